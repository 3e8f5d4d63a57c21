/*
 * Robolectric tests of entries in DEMO's forms, run against StubServer and driven through AppHost.
 * member registers, answering the OTP only when asked, joins DEMO and grants storage reading.
 * surveyB downloads the group's beneficiaries and opens Survey B's results. row scrolls the form's
 * list until a field's row is found, and fill completes its sub-form, multi-field part, name and
 * photo. onServer asks the server directly for one creator's uploaded entries, so tests can check
 * uploads apart from what the screens show.
 */
package ezee.abhinav.formsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import apphost.AppHost;
import ezee.bean.MultiColumn4FormResult;
import ezee.webservice.DownloadFilledFormMain;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Filter;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** Entries of DEMO's forms: sub-form and multi-field parts, viewing and filtering, pending uploads, a second member's download, public forms. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class EntriesTest {

    /** Allows what the splash screen asks (the first launch of a test asks), registers (OTP when the server asks for it), joins DEMO; storage read allowed. */
    static AppHost member(String mobile) {
        AppHost h = AppHost.launch();
        // Only the first launch in a test shows the permission request, so it is allowed only when
        // its text is on screen.
        if (h.screen().contains(" permission request: ")) h.allow();
        h.tap("layout_splash").tap("btn_register");
        h.type("edit_fname", "Asha").type("edit_lname", "Patil").type("edit_email", "a@example.com").type("edit_mobNo", mobile);
        h.select("spinner_district", 1).select("spinner_taluka", 1).tap("btn_register");
        // Registration moves to OTPActivity only when the server asks for an OTP; otherwise it
        // goes straight to joining.
        if (h.current() instanceof OTPActivity) h.type("edit_otp", StubServer.lastOtp(mobile)).tap("imgv_next");
        h.type("edit_grpCode", "DEMO").tap("Join").tap("Join");
        // Granted on the application, so later screens that read storage, such as the gallery pick
        // in fill, find it allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        return h;
    }

    /** The group's beneficiaries downloaded (user master), then Survey B's results from the forms list. */
    static AppHost surveyB(AppHost h) {
        // The beneficiary download comes first so Survey B can list them to choose from.
        h.tap("User").tap("fab_download").tap("rbtn_sdt").tap("btn_download");
        return home(h).tap("linear_form").tap("Survey B");
    }

    static AppHost home(AppHost h) {
        while (!(h.current() instanceof HomeNewActivity)) h.back();
        return h;
    }

    /** The form's row titled so, scrolled into the list. */
    private static View row(AppHost h, String title) {
        RecyclerView rv = h.view("recycler_form");
        // n starts at -1 to check the rows already laid out without scrolling, then steps 0, 4, 8
        // and on while n is below count + 3, with each target clamped to the last index. With 10
        // items: no scroll, then 0, 4, 8 and 12, clamped to 9.
        for (int n = -1; n < rv.getAdapter().getItemCount() + 3; n = n < 0 ? 0 : n + 4) {
            // settle lets the RecyclerView lay out the scrolled rows before their children are
            // read.
            if (n >= 0) { rv.scrollToPosition(Math.min(n, rv.getAdapter().getItemCount() - 1)); h.settle(); }
            for (int i = 0; i < rv.getChildCount(); i++)
                for (int id : new int[] {R.id.txtv_title, R.id.txtv_subformName, R.id.txtv_formName}) {
                    TextView t = rv.getChildAt(i).findViewById(id);
                    if (t != null && t.getText().toString().startsWith(title)) return rv.getChildAt(i);
                }
        }
        // A field missing after the last scroll fails with the screen dump.
        throw new IllegalArgumentException("no row " + title + "\n" + h.screen());
    }

    private static void input(AppHost h, String title, String text) {
        ((EditText) row(h, title).findViewById(R.id.edit_input)).setText(text);
    }

    private static void open(AppHost h, View v) {
        v.performClick();
        // settle lets the click's screen or dialog come up before the next step.
        h.settle();
    }

    /** The open entry's sub-form (two rows), multi-field part (two entries), Aadhaar name and a photo from the gallery; Finish. */
    static void fill(AppHost h, String first, String second, String name) throws IOException {
        open(h, row(h, "Sub form").findViewById(R.id.layout_subform));
        // The first sub-form row takes the first value with choice 0; the second is chosen by
        // column spinner position 1 and takes choice 1.
        h.type("edit_input", first).select("spinner_values", 0).tap("btn_submit");
        h.select("spinner_colsList", 1).type("edit_input", second).select("spinner_values", 1).tap("btn_submit").back();
        open(h, row(h, "Entries").findViewById(R.id.layout_multifieldForm));
        // Each tap on add another opens a new multi-field entry, named after the sub-form value
        // with " visit" added.
        h.tap("imgv_add_another").type("edit_input", first + " visit").tap("btn_submit");
        h.tap("imgv_add_another").type("edit_input", second + " visit").tap("btn_submit").back();
        input(h, "Aadhaar name", name);
        open(h, row(h, "Photo").findViewById(R.id.imgv_picture));
        File photo = File.createTempFile("photo", ".png");
        // An 8 by 8 PNG is written to a temp file, so the gallery pick returns a real image.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", photo);
        // pick hands the file's path to the gallery request, and finishing saves the entry.
        h.tap("imgv_gallery").pick(photo.getPath()).tap("layoutfinish");
    }

    /** Survey B's entries of this creator on the server. */
    private static List<MultiColumn4FormResult> onServer(AppHost h, String creator) {
        List<MultiColumn4FormResult> got = new ArrayList<>();
        new DownloadFilledFormMain(h.current(), new DownloadFilledFormMain.OnMainFilledFormDownload() {
            public void onMainFilledFormDownloaded() { }
            // Only the list callback adds rows, so a failed download leaves the list empty.
            public void onMainFilledFormDownloaded(List<MultiColumn4FormResult> l) { got.addAll(l); }
            public void onMainFilledFormDownloadFailed() { }
        }).downloadMainFilledForm("3", "102", "", "", "", "", "", "", "", "", creator);
        // settle lets the download run and call back before the list is returned.
        h.settle();
        return got;
    }

    @Test
    public void subFormRowsAndMultiFieldEntriesAreSavedWithTheEntryAndShownAgainABeneficiaryIsFoundByName() throws IOException {
        AppHost h = surveyB(member("9811300009")).tap("btn_open_Form").tap("Close");
        open(h, row(h, "Sub form").findViewById(R.id.layout_subform));
        // Opening the sub-form before a beneficiary is picked only toasts and stays on the form.
        assertEquals("Please select user", ShadowToast.getTextOfLatestToast());
        assertTrue(h.current() instanceof ActivityForm);

        h.tap("imgv_search");
        RecyclerView names = h.view("recv_name");
        // Both downloaded beneficiaries are listed until text is typed; "rav" leaves one.
        assertEquals(2, names.getAdapter().getItemCount());
        h.type("edit_search", "rav");
        assertEquals(1, names.getAdapter().getItemCount());
        h.tap("Ravi  Shinde");
        assertEquals("Ravi  Shinde", ((Spinner) h.view("spinner_list")).getSelectedItem());
        open(h, row(h, "Sub form").findViewById(R.id.layout_subform));
        // After submitting choice 1 for column 1, switching to column 0 and back makes the screen
        // reload the saved row.
        h.select("spinner_colsList", 1).select("spinner_values", 1).tap("btn_submit").select("spinner_colsList", 0).select("spinner_colsList", 1);
        assertEquals("Child", ((Spinner) h.view("spinner_values")).getSelectedItem()); // the saved choice shows again
        h.back();

        fill(h, "Sita", "Gita", "Ravi Shinde");
        String entry = h.tap("Cancel").screen();
        // The entry shows the picked beneficiary in the spinner's double-spaced form and the typed
        // name with one space.
        assertTrue(entry, entry.contains("[txtv_name] Ravi  Shinde") && entry.contains("[txtv_answer] Ravi Shinde\n"));
        String rows = h.tap("txtv_view").screen();
        // The sub-form is shown as columns, one per row submitted by fill.
        assertTrue(rows, rows.contains("[] Member 1\n  [] Member 2\n  [] Member name\n  [] Sita\n  [] Gita\n  [] Relation\n  [] Spouse\n  [] Child"));
        String entries = h.back().tap("cardv_answer").screen();
        // Each multi-field entry is listed under its number.
        assertTrue(entries, entries.contains("[] Entry\n  [] 1\n  [] Sita visit\n  [] 2\n  [] Gita visit"));
    }

    @Test
    public void anEntryOpensWithItsValuesSubFormRowsAndImageAndTheFilterFindsOneOfTwoByAFieldsValue() throws IOException {
        AppHost h = surveyB(member("9811300010")).tap("btn_open_Form").tap("Ravi  Shinde");
        fill(h, "Sita", "Gita", "Ravi Shinde");
        h.tap("Cancel").back().tap("btn_open_Form").tap("Meena  Kale");
        fill(h, "Asha", "Usha", "Meena Kale");
        // Finished entries are found again under Uploaded in Survey B's results.
        h.tap("Cancel").back().back().tap("Survey B").tap("Uploaded").tap("Ravi  Shinde").tap("Cancel");
        assertTrue(h.screen(), h.current() instanceof ViewSurvey && h.screen().contains("[txtv_answer] Ravi Shinde\n"));
        assertTrue(h.tap("txtv_view").screen().contains("[] Sita\n  [] Gita"));
        h.back().tap("imgv_answer");
        assertTrue(h.current() instanceof ActivityImageView);
        // The gallery image saved with the entry opens in the image viewer.
        assertNotNull(((ImageView) h.view("imgv_pic")).getDrawable());

        h.back().back().tap("Filter");
        assertTrue(h.screen(), h.screen().contains("[txtv_name] Ravi  Shinde") && h.screen().contains("[txtv_name] Meena  Kale"));
        // Field position 10 is Aadhaar name, as the label checked next confirms.
        h.tap("fab_filter").select("spinner_fileds", 10).type("edit_filterValue", "Meena");
        // A part of the name matches nothing, so this filter compares whole values.
        assertTrue(h.screen(), h.screen().contains("[text1] Aadhaar name") && h.screen().contains("[txtv_matches] 0 Matches"));
        h.type("edit_filterValue", "Meena Kale");
        assertTrue(h.screen(), h.screen().contains("[txtv_matches] 1 Matches"));
        String found = h.tap("Apply filter").screen();
        // Applying the filter keeps only the matching entry in the list.
        assertTrue(found, found.contains("[txtv_name] Meena  Kale") && !found.contains("Ravi"));
    }

    @Test
    public void aTrailWithTheEntrysValuesLoadedKeepsTheLoadedYearsAndMonthsWhenOnlyTheDaysOfTheAgeAreChanged() {
        AppHost h = surveyB(member("9811300018")).tap("btn_open_Form").tap("Ravi  Shinde");
        h.type("edit_input@Age", "2").type("edit_month@Age", "4").type("edit_days@Age", "10").tap("layoutfinish");
        // The trail is created from the same form with the entry's values loaded, and only the
        // days of the age are changed.
        h.tap("Same form").tap("Load values").tap("Create trail").type("edit_days@Age", "12").tap("layoutfinish").tap("Cancel");
        // Years and months stay as loaded; only the days take the new value.
        assertTrue(h.screen(), h.screen().contains("[txtv_answer] 2 Years,4 Months,12 Days\n"));
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void twoEntriesFilledOfflineAreCountedOnPendingUploadsAndUploadedWhenTheNetworkIsBack() {
        // The entry form is opened once and closed before going offline; the small-screen
        // qualifier applies to this test only.
        AppHost h = surveyB(member("9811300011")).tap("btn_open_Form").tap("Close").back().offline();
        String[] names = {"Ravi  Shinde", "Meena  Kale"};
        for (int i = 0; i < names.length; i++) {
            h.tap("btn_open_Form").tap(names[i]);
            // Entry i picks beneficiary i + 1 and measures "10" or "11", which the server check
            // below expects in column 13.
            h.select("spinner_values@Beneficiary", i + 1).type("edit_input@Measure two", "1" + i);
            // Tapping the two titles comes after the typing and before Finish, so the typed values
            // are part of what is saved.
            h.type("edit_input@Aadhaar name", names[i].replace("  ", " ")).tap("txtv_title@Beneficiary").tap("txtv_title@Measure two");
            // The results count grows with each offline entry: 1, then 2.
            assertTrue(h.screen(), h.tap("layoutfinish").screen().contains("[txtv_filledCount] " + (i + 1)));
        }
        home(h).tap("Pending uploads").tap("imgv_formsUpload");
        assertEquals("No network", ShadowToast.getTextOfLatestToast());
        // Both entries stay pending after the refused upload.
        assertEquals("2", ((TextView) h.view("txtv_formsCnt")).getText().toString());
        // Nothing has reached the server while offline.
        assertTrue(onServer(h, "9811300011").isEmpty());

        // Back online, the same button uploads both entries and leaves nothing pending.
        assertTrue(h.online().tap("imgv_formsUpload").screen().contains("[txtv_pending_message] Nothing to upload"));
        List<MultiColumn4FormResult> got = onServer(h, "9811300011");
        assertEquals(2, got.size());
        // The server returns them in the order filled, with the name in column 11.
        assertEquals("Ravi Shinde Meena Kale", got.get(0).getColumn(11) + " " + got.get(1).getColumn(11));
        assertEquals("338503 338502", got.get(0).getColumn(1) + " " + got.get(1).getColumn(1));
        assertEquals("10 11", got.get(0).getColumn(13) + " " + got.get(1).getColumn(13));
        home(h).tap("linear_form").tap("Survey B").tap("Uploaded").tap("Meena  Kale").tap("Cancel");
        assertTrue(h.screen(), h.screen().contains("[txtv_answer] Meena Kale\n  [txtv_question] Beneficiary"));
    }

    @Test
    public void aMemberOnAFreshInstallDownloadsOneEntryByItsValueThenAllByMobileAndSeesThemInTheFormsResultsAndFindsOneByPartOfItsName() {
        AppHost h = surveyB(member("9811300012"));
        for (String name : new String[] {"Ravi  Shinde", "Meena  Kale"}) {
            h.tap("btn_open_Form").tap(name);
            input(h, "Aadhaar name", name.replace("  ", " "));
            // Each entry is finished and uploaded while the network is up, so the server keeps
            // them after the data is cleared.
            h.tap("layoutfinish").tap("Cancel").back();
        }
        // Clearing data removes the local entries, which makes the later member call act as a
        // fresh install.
        home(h).tap("Clear data").tap("OK");

        h = surveyB(member("9811300012")).tap("btn_open_Form").tap("Close").back().tap("Uploaded");
        // The fresh install shows no entries until they are downloaded.
        assertFalse(h.screen(), h.screen().contains("[txtv_name]"));
        h.tap("Download").tap("rdobtn_byFilledDtls").tap("layout_download");
        // Downloading by filled details is refused until a filter is added.
        assertEquals("Add Filters First", ShadowToast.getTextOfLatestToast());
        h.select("spinner_fileds", 10).type("edit_filterValue", "Nobody").tap("layout_add_to_filter").tap("layout_download");
        // A filter that matches no entry gives this toast instead of a download.
        assertEquals("No data found", ShadowToast.getTextOfLatestToast());
        h.back().tap("Download").tap("rdobtn_byFilledDtls").select("spinner_fileds", 10).type("edit_filterValue", "Meena Kale");
        // A match on the full name downloads that entry and asks whether to fetch the rest.
        assertTrue(h.screen(), h.tap("layout_add_to_filter").tap("layout_download").screen().contains("More forms available"));
        // Answering No keeps only the matched entry.
        String one = h.tap("No").back().screen();
        assertTrue(one, one.contains("[txtv_name] Meena  Kale") && !one.contains("Ravi"));
        h.tap("Meena  Kale").tap("Cancel");
        assertTrue(h.screen(), h.current() instanceof ViewSurvey && h.screen().contains("[txtv_answer] Meena Kale\n"));
        // Downloading by mobile fetches every entry this member uploaded.
        h.back().tap("Download").tap("rdobtn_byOfcSDT").type("edittxtv_mobileno", "9811300012").tap("layout_download");
        assertTrue(h.screen(), h.screen().contains("[snackbar_text] Downloaded"));

        String results = h.back().back().tap("Survey B").tap("Uploaded").screen();
        assertTrue(results, results.contains("[txtv_filledCount] 2") && results.contains("[txtv_name] Ravi  Shinde"));
        String found = home(h).tap("User").tap("Search by name").select("spinner_forms", 1).type("searchView", "Meena").tap("search").screen();
        // The name search on the user screen lists only the beneficiary whose name contains the
        // typed text.
        assertTrue(found, found.contains("[txtv_name] Meena  Kale") && !found.contains("Ravi"));
    }

    @Test
    public void aVisitorListsThePublicFormsAndFindsAnUploadedEntryByFourFiltersFewerAreRefused() {
        AppHost h = member("9811300031");
        h.tap("linear_form").tap("Public survey").tap("btn_open_Form").tap("Public  User");
        String[][] values = {{"Name", "Zeynep"}, {"Age", "34"}, {"Height", "150.5"}, {"Weight", "48.5"}, {"Family members", "4"}};
        for (String[] v : values) input(h, v[0], v[1]);
        // The entry is uploaded before the data is cleared, so a visitor with no registration can
        // still find it on the server.
        home(h.tap("layoutfinish").tap("Cancel")).tap("Clear data").tap("OK");

        AppHost visitor = AppHost.launch().tap("layout_splash").tap("View public forms");
        // The visitor's list holds the public forms and not DEMO's other forms.
        assertTrue(visitor.screen(), visitor.screen().contains("[txtv_surveyName] Public survey\n") && visitor.screen().contains("[txtv_surveyName] Public feedback\n")
                && !visitor.screen().contains("Survey A"));
        visitor.tap("Public survey");
        // Filters 1 to 3 take Age, Height and Weight; at f = 4, with three added, Get list is
        // refused and no list adapter is set. Family members is then added as the fourth.
        for (int f = 1; f <= 4; f++) {
            if (f == 4) {
                visitor.tap("btn_getList");
                assertEquals("Add Atleast 4 Filters", ShadowToast.getTextOfLatestToast());
                assertEquals(null, ((RecyclerView) visitor.view("recv_filledlist")).getAdapter());
            }
            visitor.select("spinner_fields", f).type("edit_value", values[f][1]).tap("txtv_addToFilter");
        }
        // With four filters the list holds the entry, and tapping its name opens it.
        visitor.tap("btn_getList").tap("txtv_name");
        String shown = visitor.screen();
        assertTrue(shown, visitor.current() instanceof DisplaySingleForm && shown.contains("[txtv_answer] Zeynep\n  [txtv_question] Name"));
        // Height keeps its decimal value, 150.5, as typed.
        assertTrue(shown, shown.contains("[txtv_answer] 150.5\n  [txtv_question] Height"));
    }
}
