/*
 * Each test registers its own number through home(), joins DEMO and works one feature through
 * AppHost. Results are checked in screen dumps, toasts, the app database and what StubServer
 * returns over HTTP. Separate numbers keep one test's server records apart from another's. chat()
 * clears app data after each member, so a later home() call with a new number acts as a second
 * install sharing the same server.
 */
package ezee.abhinav.formsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import apphost.AppHost;
import ezee.database.classdb.DatabaseHelper;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** Notifications, news, help and videos, profile, language, payment, the alarms' work and customer care, as a member of DEMO. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsHelpProfileTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Registers, verifies the OTP (a number verified before needs none) and joins DEMO: home. */
    private static AppHost home(String mobile) {
        AppHost h = AppHost.launch().tap("layout_splash").tap("btn_register");
        h.type("edit_fname", "Asha").type("edit_lname", "Patil").type("edit_email", "a@example.com").type("edit_mobNo", mobile);
        h.select("spinner_district", 1).select("spinner_taluka", 1).tap("btn_register");
        // The instanceof check lets this helper register a number a second time in the same test,
        // when no OTP screen appears.
        if (h.current() instanceof OTPActivity) h.type("edit_otp", StubServer.lastOtp(mobile)).tap("imgv_next");
        // The first Join submits the code and the second confirms.
        return h.type("edit_grpCode", "DEMO").tap("Join").tap("Join");
    }

    /** From home, the Welcome video's chat refreshed (its screen is answered), two messages sent, and the app data cleared: the next member is another install. */
    private static String chat(AppHost h, String... messages) {
        // The screen is captured right after refresh and before this member sends anything, so it
        // shows only messages already on the server.
        String seen = h.tap("Videos").tap("layout_broadcasted").tap("Welcome").tap("imgv_refresh").screen();
        for (String m : messages) h.type("edit_msg", m).tap("imgv_send");
        // Three back() calls reach home, where Clear data is offered; OK confirms.
        h.back().back().back().tap("Clear data").tap("OK");
        return seen;
    }

    private static void is(AppHost h, Class<?> screen) {
        assertEquals(h.screen(), screen, h.current().getClass());
    }

    private static void shows(AppHost h, String... texts) {
        for (String t : texts) assertTrue(t + " in\n" + h.screen(), h.screen().contains(t));
    }

    /** What the server stand-in answers for this address, as any client would read it. */
    private static String server(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The entry form's row titled so, scrolled into view. */
    private static View row(AppHost h, String title) {
        // Steps through the adapter in fours, scrolling each position into view so its rows are
        // attached. It then checks the attached rows for a title that starts with the given text
        // and throws when none matches.
        RecyclerView form = h.view("recycler_form");
        for (int n = 0; n < form.getAdapter().getItemCount(); n += 4) {
            form.scrollToPosition(n);
            for (int i = 0; i < ((RecyclerView) h.view("recycler_form")).getChildCount(); i++)
                if (((TextView) form.getChildAt(i).findViewById(R.id.txtv_title)).getText().toString().startsWith(title)) return form.getChildAt(i);
        }
        throw new IllegalArgumentException("no row " + title);
    }

    @Test
    public void twoPushedMessagesAreStoredAndListedAndOneIsDeleted() {
        AppHost h = home("9876520048");
        // Each push is a data key and a JSON body; the second uses a different key and field
        // names.
        h.push("notification={\"title\":\"Camp\",\"body\":\"Health camp on Monday\"}");
        h.push("testdata2={\"key_1\":\"Meeting(Ravi-9822000001)\",\"body\":\"Bring the forms\",\"Mobileno\":\"9822000001\"}");
        h.tap("Notifications");
        is(h, ShowSavedNotification.class);
        // The second message's key_1 is shown split into its title, name and number.
        shows(h, "Health camp on Monday", "Camp", "Bring the forms", "Meeting", "Ravi", "9822000001");
        h.tap("imageDelete");
        assertFalse(h.screen().contains("Health camp on Monday"));
        shows(h, "Bring the forms");
        // Deleting removes the stored row as well, leaving one notification in the database.
        assertEquals(1, new DatabaseHelper(app()).get_notification_received().size());
    }

    @Test
    public void newsTestimonialsAndImagesFromTheServerAreListedInTheirTabs() {
        AppHost h = home("9876520049").tap("News");
        is(h, NewsAndTestmonial.class);
        shows(h, "Forms open for May", "Training on Friday");
        h.tap("Video");
        shows(h, "A health worker speaks");
        h.tap("Images");
        shows(h, "Welcome");
    }

    @Test
    public void helpTopicsOpenToSubTopicsAndDescriptionsAndEachVideoListOpensItsPlayer() {
        AppHost h = home("9876520050").tap("Help");
        shows(h, "Getting started", "Reports");
        h.tap("Getting started");
        shows(h, "Joining a group", "Filling a form", "Join a group, then download its forms.");
        h.tap("Joining a group");
        shows(h, "Type the group code on Join group and tap Join.");
        h.tap("video_thumbnail");
        is(h, HelpVideoPlayActivity.class);
        // Four back() calls return from the player to home.
        h.back().back().back().back().tap("Videos").tap("layout_live").tap("Live training");
        is(h, PlayLiveStreamingVideo.class);
        assertEquals("dQw4w9WgXcQ", h.current().getIntent().getStringExtra("video"));
        shows(h.back().back().tap("layout_broadcasted"), "[txtv_vdoTitle] Welcome", "[txtv_vdoTitle] Uploading entries");
        h.tap("Welcome");
        assertEquals("7fcBLqK1NUA", h.current().getIntent().getStringExtra("video"));

        // The first number sends two messages. The second number sees them and replies.
        chat(h.back().back().back(), "Is the form ready?", "Which page first?");
        String seen = chat(home("9876520056"), "Page one first.", "Yes, it is ready.");
        assertTrue(seen, seen.contains("[txtv_msg] Is the form ready?") && seen.contains("[txtv_msg] Which page first?"));
        seen = chat(home("9876520050"));
        // When the first number returns on a fresh install, it sees the replies but not the
        // messages it sent itself.
        assertTrue(seen, seen.contains("[txtv_msg] Page one first.") && seen.contains("[txtv_msg] Yes, it is ready.") && !seen.contains("Which page"));
    }

    @Test
    public void profileEditedInTwoDetailsIsSavedUploadedAndShownAgainAnEmptyFirstNameIsRefused() throws Exception {
        // An empty first name keeps the edit screen open with the can_not_empty error.
        AppHost h = home("9876520051").tap("imgv_navHead").tap("Edit").type("edit_fname", "").tap("Save");
        is(h, ProfileEditActivity.class);
        assertEquals(app().getString(R.string.can_not_empty), String.valueOf(((EditText) h.view("edit_fname")).getError()));
        h.type("edit_fname", "Asha").type("edit_mname", "Kiran").type("edit_occupation", "Teacher").tap("Save");
        is(h, ProfileViewActivity.class);
        // The shown full name puts "Mr" before the names and adds the new middle name.
        assertEquals("Mr Asha Kiran Patil", ((TextView) h.view("txtv_fullName")).getText().toString());
        assertEquals("Teacher", ((TextView) h.view("txtv_occupation")).getText().toString());
        // The server's profile record shows that the edit was uploaded.
        String stored = server(URLHelper.URL_DOWNLOAD_PROFILE_DETAILS_SINGLE_NEW + "9876520051");
        assertTrue(stored, stored.contains("\"MiddleName\":\"Kiran\"") && stored.contains("\"Occupation\":\"Teacher\""));
        String taluka = ((TextView) h.view("txtv_talukaName")).getText().toString();
        assertFalse(taluka.isEmpty());
        assertEquals(taluka, ((TextView) h.tap("Refresh").view("txtv_talukaName")).getText().toString());
    }

    @Test
    public void marathiChosenRestartsHomeInMarathiAndStaysOnTheNextStart() {
        AppHost h = home("9876520052").tap("Change language").tap("rdobtn_marathi").tap("btn_change").tap("Change");
        is(h, HomeNewActivity.class);
        shows(h, "फॉर्म्स ॲप", "अधिक");
        // A fresh launch still shows Marathi, so the choice is kept across starts.
        h = AppHost.launch().tap("layout_splash");
        is(h, HomeNewActivity.class);
        shows(h, "फॉर्म्स ॲप", "अधिक");
        // Help is reached through its Marathi label.
        h.tap("मदत");
        is(h, HelpActivity.class);
    }

    @Test
    @Config(qualifiers = "w480dp-h2400dp")
    public void paymentDetailsOfAnEntryShowTheAmountsEachWayEndsUnpaidAndOnlyATestMakesTheUserPaid() {
        AppHost h = home("9876520053");
        Settings.Global.putInt(app().getContentResolver(), Settings.Global.AUTO_TIME, 1);
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        h.tap("linear_form").tap("Survey A").tap("btn_open_Form").tap("Public  User");
        String[][] typed = {{"Name", "Meena"}, {"Number", "42"}, {"Decimal", "2.5"}};
        for (String[] t : typed) ((EditText) row(h, t[0]).findViewById(R.id.edit_input)).setText(t[1]);
        // Scrolls Total into view before Evaluate is tapped.
        row(h, "Total");
        h.tap("Evaluate");
        row(h, "Date").findViewById(R.id.layout_datetime).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2024, 4, 15);
        h.tap("OK").tap("layoutfinish").tap("Cancel").tap("layout_pay");
        is(h, PaymentDetails.class);
        // Amount 100 with 18 percent GST gives 18, and 100 + 18 makes 118 payable.
        for (String[] shown : new String[][] {{"txtv_amount", "100"}, {"txtv_gstPercentage", "18"}, {"txtv_gst_amount", "18"}, {"txtv_payableAmount", "118"}})
            assertEquals(shown[1], ((TextView) h.view(shown[0])).getText().toString());
        // Neither payment route completes: both show their toast, and the payment status stays
        // blank.
        h.tap("btn_pay_now").tap("Razorpay");
        assertEquals("Temporarily Unavailable", ShadowToast.getTextOfLatestToast());
        h.tap("btn_pay_now").tap("Cashfree");
        assertEquals(app().getString(R.string.unable_to_gen_token), ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) h.view("txtv_payStatus")).getText().toString());
        assertFalse(((TextView) AppHost.launch().tap("layout_splash").view("txtv_recharge")).getText().toString().contains("Paid"));

        // Only the server's paid flag is changed; the next launch reads it and shows the user as
        // paid.
        StubServer.setPaid("9876520053", true);
        assertEquals("You are Paid User", ((TextView) AppHost.launch().tap("layout_splash").view("txtv_recharge")).getText().toString());

        AppHost.launch().tap("layout_splash").tap("Clear data").tap("OK");
        // After clearing data, another number enters through EntriesTest.home to define payment
        // details for its group.
        h = EntriesTest.home(home("9000000000").tap("linear_form")).tap("Group settings").tap("Define payment details");
        h.type("edit_amount", "250").type("edit_gst_percentage", "12").tap("rdobtn_pay_yes").tap("btn_save").tap("Okay").back().tap("Define payment details");
        // Reopening the screen shows the saved amount, GST and pay choice.
        shows(h, "[edit_amount] 250\n", "[edit_gst_percentage] 12\n", "[rdobtn_pay_yes] Pay yes (checked)");
    }

    @Test
    public void alarmsAreSetAndTheirReceiversUploadThePlaceAndTheLastUsedDetailsOnceADay() throws Exception {
        AppHost h = home("9876520054").gps(18.52, 73.85);
        String lastUsed = URLHelper.URL_UPLOAD_LAST_USED_DETAILS + "?RegistredMobNo=9876520054";
        // Splitting on the field name gives one part more than its count: one occurrence splits
        // into two parts, so 2 − 1 = 1.
        assertEquals(1, server(lastUsed).split("\"Last_Used_Date\"").length - 1);

        List<String> set = new ArrayList<>();
        // Collects the receiver class that each scheduled alarm's PendingIntent targets.
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) app().getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms())
            set.add(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertTrue(set.toString(), set.contains("ezee.Receivers.LatLongBroadcastReceiver") && set.contains("ezee.Receivers.LastUsedDetailsReceiver"));
        // After 15 minutes the location row is on the server, and the last-used count is still 1.
        h.waitMinutes(15);
        String track = server(URLHelper.URL_DOWNLOAD_LAT_LONG + "9876520054");
        assertTrue(track, track.contains("\"Latitude\":\"18.52\"") && track.contains("\"Longitude\":\"73.85\"") && track.contains("\"GroupCode\":\"DEMO\""));
        assertEquals(1, server(lastUsed).split("\"Last_Used_Date\"").length - 1);
        int rows = track.split("\"Latitude\"").length - 1;
        h.waitMinutes(45); // three alarms, each one row
        assertEquals(rows + 3, server(URLHelper.URL_DOWNLOAD_LAT_LONG + "9876520054").split("\"Latitude\"").length - 1);
    }

    @Test
    public void customerCareShowsFourOptionsAndEachOpensItsAppWithTheCodesNumberOrAddress() {
        AppHost h = home("9876520055");
        // Each option has its label, the expected intent action and text the intent must carry.
        String[][] options = {{"Call", Intent.ACTION_DIAL, "tel:0000000000"}, {"Text", Intent.ACTION_SENDTO, "smsto:0000000000"},
                {"WhatsApp", Intent.ACTION_VIEW, "+910000000000"}, {"Email", Intent.ACTION_CHOOSER, "care@support.example"}};
        for (String[] o : options) {
            h.tap("Customer care");
            shows(h, "Call", "Email", "Text", "WhatsApp");
            Intent sent = h.tap(o[0]).sent().get(h.sent().size() - 1);
            assertEquals(o[1], sent.getAction());
            Intent inner = sent.getParcelableExtra(Intent.EXTRA_INTENT);
            // Email goes out as a chooser wrapping an intent with EXTRA_EMAIL; the other three
            // carry the target in their data string.
            String got = inner != null ? inner.getStringArrayExtra(Intent.EXTRA_EMAIL)[0] : sent.getDataString();
            assertTrue(got, got.contains(o[2]));
        }
    }
}
