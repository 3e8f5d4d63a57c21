/*
 * Checks the first launch: the splash is the first screen, its version label ends with the app's
 * version number, and a tap on a fresh install goes to pre-registration rather than home.
 */
package ezee.abhinav.formsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import apphost.AppHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashShowsVersionAndATapOnAFreshInstallOpensPreRegistration() {
        AppHost host = AppHost.launch();
        assertEquals(SplashActivity.class, host.current().getClass());
        assertTrue(((TextView) host.view("txtv_versionName")).getText().toString().endsWith(" 3.37"));
        host.tap("layout_splash");
        assertEquals(PreRegisterActivity.class, host.current().getClass());
    }
}
