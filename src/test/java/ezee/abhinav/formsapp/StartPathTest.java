/*
 * Drives the app from launch to home through AppHost, tapping and typing by view id or visible
 * text, while StubServer hands back the OTP each registration asked for. The first test registers
 * and verifies a user, creates a group with a sub-group, relaunches, and then clears data. A
 * second user then joins by code, switches to another group and comes back. The second test checks
 * the refusals on that path: empty and short fields, a wrong OTP, a resend made while offline, and
 * an unknown group code. Both tests use the helpers register, is and text.
 */
package ezee.abhinav.formsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;
import apphost.AppHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubserver.StubServer;

/** The start path: register, OTP, create or join a group, home; and the rules it checks on the way. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    /**
     * Chains from the splash tap to the second Register tap, selecting position 1 in the district
     * spinner before the taluka spinner. It returns the host so the caller continues on whatever
     * screen that submit led to.
     */
    private static AppHost register(AppHost h, String first, String mobile) {
        h.tap("layout_splash").tap("btn_register");
        h.type("edit_fname", first).type("edit_lname", "Patil").type("edit_email", "user@example.com").type("edit_mobNo", mobile);
        return h.select("spinner_district", 1).select("spinner_taluka", 1).tap("btn_register");
    }

    private static void is(AppHost h, Class<? extends Activity> screen) {
        // The host's screen dump is the assertion message, so a failure shows what was on screen
        // and not just the wrong class.
        assertEquals(h.screen(), screen, h.current().getClass());
    }

    private static String text(AppHost h, String id) {
        // Casts the view with that id to TextView; a view of another type fails with a
        // ClassCastException.
        return ((TextView) h.view(id)).getText().toString();
    }

    @Test
    public void firstUserCreatesAGroupWithASubGroupAndSecondUserJoinsItByCodeAndSwitchesBackToIt() {
        AppHost h = AppHost.launch();
        // A phone has an Android id, which registration keeps as the device id.
        Settings.Secure.putString(h.current().getContentResolver(), Settings.Secure.ANDROID_ID, "5f2c9a1e7b3d4c60");
        register(h, "Asha", "9876543210");
        is(h, OTPActivity.class);
        // The Get OTP sheet, rebuilt with its screen (as on a rotation), still tells and shares the request.
        h.tap("txtv_get_otp").current().recreate();
        // settle lets the rebuilt sheet finish before English is picked and the request is shared.
        // The number is checked twice: as plain text, and percent-encoded as it appears in the
        // shared link.
        String shown = h.settle().tap("rdb_english").tap("all_share").screen();
        assertTrue(shown, shown.contains("with the number 9876543210") && shown.contains("Mobile%20No%20%3A9876543210"));
        // back leaves the share result. lastOtp returns the code the stub issued for that number,
        // so the genuine OTP is typed.
        h.back().type("edit_otp", StubServer.lastOtp("9876543210")).tap("imgv_next");
        is(h, JoinGroup.class);
        // The join screen comes first after the OTP, and backing out of it offers Create group.
        // Yes answers the dialog that follows the availability check.
        h.back().tap("Create group").type("edit_grpCode", "ASHAGRP").tap("btn_availability").tap("Yes");
        h.type("edit_grpName", "Asha group").type("edit_usedFor", "Health survey").tap("rdobtn_open").tap("btn_submit");
        is(h, CreateSubGroup.class);
        h.type("edit_grpCode", "WARD1").tap("btn_availability");
        // Tapping No on the dialog after the sub-group submit ends at home, as the next check
        // shows.
        h.type("edit_grpName", "Ward one").type("edit_usedFor", "Ward survey").tap("btn_submit").tap("No");
        is(h, HomeNewActivity.class);
        assertEquals("ASHAGRP", text(h, "subgrp"));
        assertEquals("* Ward one", text(h, "subGrpList"));
        assertEquals("0 0", text(h, "Count_office") + " " + text(h, "Count_User")); // the new group's own: none
        h.tap("More").tap("linear_reports").tap("cardv_summary").tap("btn_getSummary"); // no forms yet: nothing to sum
        is(h, SummaryReportActivity.class);

        // A new launch over the same stored data skips registration: the splash tap goes straight
        // home with the created group still current.
        h = AppHost.launch().tap("layout_splash");
        is(h, HomeNewActivity.class);
        assertEquals("ASHAGRP", text(h, "subgrp"));

        // Clear data wipes the install back to the splash, so a second user registers on the same
        // device from scratch.
        h.tap("Clear data").tap("OK");
        is(h, SplashActivity.class);
        register(h, "Ravi", "9822000001").type("edit_otp", StubServer.lastOtp("9822000001")).tap("imgv_next");
        // The first Join looks the code up and the second confirms the group it found.
        h.type("edit_grpCode", "ASHAGRP").tap("Join").tap("Join");
        is(h, HomeNewActivity.class);
        assertEquals("ASHAGRP", text(h, "subgrp"));
        assertEquals("Ravi Patil", text(h, "juniorgroupname"));

        // DEMO is a group the stub already holds, so joining it needs no creation step.
        h.tap("Join group").type("edit_grpCode", "DEMO").tap("Join").tap("Join");
        assertEquals("DEMO", text(h, "subgrp"));
        assertEquals("3", text(h.pull("swipeContainer"), "Count_User")); // DEMO's users in this district (data.json)
        // Choosing the first group from the join list and answering Yes switches back to it.
        h.tap("Join group").tap("ASHAGRP").tap("Yes");
        is(h, HomeNewActivity.class);
        assertEquals("ASHAGRP", text(h, "subgrp"));
    }

    @Test
    public void startPathRefusesMissingOrInvalidFieldsAWrongOtpAndAnUnknownGroupCode() {
        // The first name is empty, so the submit must stay on registration and put the error on
        // that field.
        AppHost h = register(AppHost.launch(), "", "9811100002");
        is(h, RegistrationActivity.class);
        assertEquals("Please Fill Details", String.valueOf(((EditText) h.view("edit_fname")).getError()));
        // With the first name filled, the five-digit number is refused. The name's error is
        // cleared, and no OTP was ever requested for the number.
        h.type("edit_fname", "Meena").type("edit_mobNo", "12345").tap("btn_register");
        assertEquals("Invalid Mobile Number", String.valueOf(((EditText) h.view("edit_mobNo")).getError()));
        assertNull(((EditText) h.view("edit_fname")).getError());
        assertNull(StubServer.lastOtp("9811100002"));

        // Appending a digit to the real OTP guarantees a mismatch, which keeps the user on the OTP
        // screen with the message.
        h.type("edit_mobNo", "9811100002").tap("btn_register").type("edit_otp", StubServer.lastOtp("9811100002") + "1").tap("imgv_next");
        is(h, OTPActivity.class);
        assertTrue(h.screen().contains("OTP does not match"));
        // Three minutes pass so resend is offered again. The host is offline only for that tap, so
        // the resend cannot go out.
        h.waitMinutes(3).offline().tap("txtv_resend").online();
        assertTrue(h.screen(), h.view("txtv_resend").isShown()); // a resend that could not go out can be asked for again
        h.type("edit_otp", StubServer.lastOtp("9811100002")).tap("imgv_next");

        // After the correct OTP the join screen opens. An unknown code shows the not-found
        // message, and Okay leaves the user on that screen.
        h.type("edit_grpCode", "NOSUCH").tap("Join");
        assertTrue(h.screen().contains("No group found with code NOSUCH"));
        h.tap("Okay");
        is(h, JoinGroup.class);
        // The failed join stored no group locally.
        assertEquals(0, new ezee.database.classdb.DatabaseHelper(h.current()).getAllGroups().size());
    }
}
