package ezee.abhinav.formsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import apphost.AppHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** What was filled, seen where the app shows it: a form's results (saved and uploaded entries) and home's counts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class FormResultsTest {

    /** A layout pass, as a frame draws the screen. */
    static void layout(AppHost h) {
        View d = h.current().getWindow().getDecorView();
        d.measure(View.MeasureSpec.makeMeasureSpec(d.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(d.getHeight(), View.MeasureSpec.EXACTLY));
        d.layout(0, 0, d.getWidth(), d.getHeight());
    }

    /** The names on the rows of each results tab (not uploaded, uploaded), laid out as drawn. */
    private static String tabs(AppHost h) {
        layout(h);
        StringBuilder sb = new StringBuilder();
        rows(h.current().getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void rows(View v, StringBuilder sb) {
        if (v.getId() == R.id.recv_filledDetails) {
            sb.append('[');
            for (int i = 0; i < ((RecyclerView) v).getChildCount(); i++)
                sb.append(((TextView) ((RecyclerView) v).getChildAt(i).findViewById(R.id.txtv_name)).getText()).append(';');
            sb.append(']');
        } else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) rows(((ViewGroup) v).getChildAt(i), sb);
    }

    @Test
    public void theFormsListDownloadsTheGroupsFormsAndACardsResultsListItsSavedThenItsUploadedEntries() {
        AppHost h = FormFillTest.openForm("9876500021");
        h.back().back();
        layout(h);
        assertTrue(h.screen(), h.screen().contains("[txtv_surveyName] Survey A") && h.screen().contains("[txtv_surveyName] Survey B"));
        h.tap("Survey A");
        assertEquals("[][]", tabs(h));

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo net = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        h.tap("btn_open_Form").tap("Close").select("spinner_list", 1);
        FormFillTest.fillPageOne(h, "Meena", 2024, 4, 15);
        FormFillTest.fillPageTwoAndFinish(h, "9876500021");
        shadowOf(cm).setActiveNetworkInfo(net);
        h.back().tap("Survey A");
        assertEquals("[Public  User;][]", tabs(h));

        h.back().back().tap("Pending uploads").tap("imgv_formsUpload");
        assertTrue(h.screen(), h.screen().contains("[txtv_pending_message] Nothing to upload"));
        h.back().tap("linear_form").tap("Survey A");
        assertEquals("[][Public  User;]", tabs(h));
    }
}
