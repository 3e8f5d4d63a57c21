/*
 * Walks a user through the app as AppHost drives it under Robolectric: registering with a one-time
 * code, joining the DEMO group, opening form 101 and filling both of its pages, then checking what
 * ViewSurvey shows, what DownloadFilledFormMain gets back from the server and what DatabaseHelper
 * has stored. The static helpers build on one another: row finds a field by scrolling
 * recycler_form, and the field and page helpers go through it. FormResultsTest reuses these
 * helpers to create entries. Each test registers its own mobile number, which keeps that user's
 * OTP and entries apart from the other tests.
 */
package ezee.abhinav.formsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import apphost.AppHost;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.SurveyResult;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadFilledFormMain;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** The core job: DEMO form 101 filled in ActivityForm as the app opens it (forms list, card, results, Open form), saved, uploaded, edited; and the rules that block saving. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class FormFillTest {

    /** Registers, joins DEMO, opens the forms list (which downloads the group's forms), form 101's card, its results and Open form; picks the default user. */
    static AppHost openForm(String mobile) {
        // Each tap moves to the next screen, so the steps must run in this order; a tap on a view
        // that is not on the current screen finds nothing.
        AppHost h = AppHost.launch().allow().tap("layout_splash").tap("btn_register");
        h.type("edit_fname", "Asha").type("edit_lname", "Patil").type("edit_email", "a@example.com").type("edit_mobNo", mobile);
        h.select("spinner_district", 1).select("spinner_taluka", 1).tap("btn_register");
        // The OTP is read only after btn_register has been tapped for this mobile, so lastOtp
        // returns the code that registration asked for.
        h.type("edit_otp", StubServer.lastOtp(mobile)).tap("imgv_next");
        h.type("edit_grpCode", "DEMO").tap("Join").tap("Join");
        h.tap("linear_form").tap("Survey A").tap("btn_open_Form");
        // The label has two spaces and must match the shown text exactly; the host returned here
        // is on ActivityForm with page 1 open.
        return h.tap("Public  User");
    }

    /** The form's row titled so, scrolled into the list. */
    static View row(AppHost h, String title) {
        RecyclerView rv = h.view("recycler_form");
        // n starts at -1 so that the rows already drawn are searched before any scroll, then takes
        // the values 0, 4, 8 and so on; with 10 items it runs -1, 0, 4, 8 and 12, and 12 scrolls
        // to min(12, 9) = 9, so the last row is always reached before the loop ends at 16.
        for (int n = -1; n < rv.getAdapter().getItemCount() + 3; n = n < 0 ? 0 : n + 4) {
            // settle lets the list lay out the rows it scrolled to; without it the children
            // searched below would still be the old ones.
            if (n >= 0) { rv.scrollToPosition(Math.min(n, rv.getAdapter().getItemCount() - 1)); h.settle(); }
            for (int i = 0; i < rv.getChildCount(); i++) {
                TextView t = rv.getChildAt(i).findViewById(R.id.txtv_title);
                // The match is a prefix match on the title, and the first drawn row that matches
                // is returned.
                if (t != null && t.getText().toString().startsWith(title)) return rv.getChildAt(i);
            }
        }
        // The message carries the screen dump, so a failure shows which rows were actually drawn.
        throw new IllegalArgumentException("no row " + title + "\n" + h.screen());
    }

    static EditText input(AppHost h, String title) {
        return row(h, title).findViewById(R.id.edit_input);
    }

    /**
     * h.tap is given only the text, so the row lookup serves to scroll the titled row into view
     * before the tap.
     */
    static void tapIn(AppHost h, String title, String text) {
        row(h, title);
        h.tap(text);
    }

    static void fillPageOne(AppHost h, String name, int year, int month, int day) {
        // Defaults to a rating of 4 and the "Low" option.
        fillPageOne(h, name, 4, "Low", year, month, day);
    }

    /** Page 1: each field a person fills (text, number, decimal, yes, rating, choice, checks, option, email, location, time, date) and the evaluated total. */
    static void fillPageOne(AppHost h, String name, int rating, String option, int year, int month, int day) {
        input(h, "Name").setText(name);
        input(h, "Address").setText("Lane 4");
        input(h, "Number").setText("42");
        input(h, "Decimal").setText("2.5");
        tapIn(h, "Yes or no", "YES");
        ((RatingBar) row(h, "Rating").findViewById(R.id.rbar_rating)).setRating(rating);
        ((Spinner) row(h, "Choice").findViewById(R.id.spinner_values)).setSelection(1);
        tapIn(h, "Checks", "Tea");
        tapIn(h, "Options", option);
        input(h, "Email").setText("meena@example.com");
        // The location is set before refresh is clicked, so the Location row reads 18.52, 73.85,
        // which the upload later holds as "18.52#73.85".
        h.gps(18.52, 73.85);
        row(h, "Location").findViewById(R.id.imgv_refresh).performClick();
        row(h, "Time").findViewById(R.id.layout_datetime).performClick();
        // The time dialog is accepted with the time it opens with.
        h.tap("OK");
        date(h, year, month, day);
        // Evaluate comes last so that the total is worked out from the values already entered.
        tapIn(h, "Total", "Evaluate");
    }

    static void date(AppHost h, int year, int month, int day) {
        row(h, "Date").findViewById(R.id.layout_datetime).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(year, month, day);
        h.tap("OK");
    }

    /** Page 2: gender and mobile; then Finish. */
    static void fillPageTwoAndFinish(AppHost h, String mobile) {
        // layoutnext goes to page 2 and layoutfinish saves the entry, after which ViewSurvey is
        // expected.
        h.tap("layoutnext");
        tapIn(h, "Gender", "FEMALE");
        input(h, "Mobile").setText(mobile);
        h.tap("layoutfinish");
    }

    /** ViewSurvey shows each of these answers. */
    static void shows(AppHost h, String... answers) {
        // Each answer must fill a whole txtv_answer line, either bare or after a "● " bullet; the
        // trailing newline keeps "Meena" from matching "Meena K".
        for (String shown : answers)
            assertTrue(shown + "\n" + h.screen(), h.screen().contains("[txtv_answer] " + shown + "\n") || h.screen().contains("[txtv_answer] \u25cf " + shown + "\n"));
    }

    /** Both pages filled with the start command's commands alone, on its default screen: rows further down scrolled to, a row's view named by its title. */
    static void fill(AppHost h, String name, String rating, String option, String mobile) {
        // "view@Title" names a view inside the row with that title, so one chain of commands can
        // fill rows that are not yet on screen.
        h.type("edit_input@Name", name).type("edit_input@Address", "Lane 4").type("edit_input@Number", "42").type("edit_input@Decimal", "2.5").tap("YES");
        h.type("rbar_rating@Rating", rating).select("spinner_values@Choice", 1).tap("Tea").tap(option).type("edit_input@Email", "meena@example.com");
        h.gps(18.52, 73.85).tap("imgv_refresh@Location").tap("layout_datetime@Time").type("time", "14:30").tap("OK");
        h.tap("layout_datetime@Date").type("date", "2024-05-15").tap("OK");
        // Next is tapped before Evaluate and before the last choice, so page 1 must refuse to
        // advance and show the empty-field error.
        assertTrue(h.screen(), h.tap("Next").screen().contains("[txtv_error] () ! Cannot be empty"));
        // Once these two are filled, layoutnext below can leave page 1.
        h.tap("Evaluate").tap("MALE");
        h.tap("layoutnext").tap("FEMALE").type("edit_input@Mobile", mobile).tap("layoutfinish");
    }

    /**
     * The short screen holds only a few rows, so every field is reached by scrolling.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void twoEntriesFilledOverTwoPagesAreSavedUploadedAndShownOneIsEditedAndUploadedAgainAndTheServerAndTheFieldReadersGiveThemBack() {
        AppHost h = AppHost.launch().allow().tap("layout_splash").tap("btn_register");
        h.type("edit_fname", "Asha").type("edit_lname", "Patil").type("edit_email", "a@example.com").type("edit_mobNo", "9876500001");
        h.select("spinner_district", 1).select("spinner_taluka", 1).tap("btn_register");
        h.type("edit_otp", StubServer.lastOtp("9876500001")).tap("imgv_next").type("edit_grpCode", "DEMO").tap("Join").tap("Join");
        // The forms list is reached here through the drawer's Survey item and not through
        // linear_form.
        assertTrue(h.screen(), h.tap("Open navigation drawer").screen().contains("[design_menu_item_text] Survey\n"));
        h.tap("Survey").tap("Survey A").tap("Open form").tap("Public  User").tap("imgv_lock@State").tap("Lock");
        fill(h, "Meena", "2", "Low", "9876500001");
        assertEquals(h.screen(), ViewSurvey.class, h.current().getClass());
        // A trail built from the same form with loaded values opens ActivityForm with the saved
        // name already filled in.
        h.tap("Same form").tap("Load values").tap("Create trail");
        assertTrue(h.screen(), h.current() instanceof ActivityForm && h.screen().contains("[edit_input] Meena\n"));
        // A trail for a different form opens that form, titled Public survey.
        h.back().tap("More options").tap("Trail").tap("Diff form").tap("Public survey").tap("Create trail");
        assertTrue(h.screen(), h.current() instanceof ActivityForm && h.screen().contains("[] Public survey\n"));
        h.back();
        // "2.0" is the rating of 2 shown as a decimal, "2024-5-15" is the date typed as
        // 2024-05-15, and "44.5" equals Number 42 plus Decimal 2.5.
        shows(h, "Meena", "Lane 4", "42", "2.5", "YES", "2.0", "Blue", "Tea", "Low", "meena@example.com", "2024-5-15", "FEMALE", "9876500001", "44.5", "MALE");

        h.gps(19.07, 72.88).tap("Edit").tap("txtv_title@Location"); // the saved place stays when the device has moved (column 18 below)
        // Only the name changes; finishing again saves over the same entry.
        h.type("edit_input@Name", "Meena K").tap("layoutnext").tap("layoutfinish");
        assertEquals(h.screen(), ViewSurvey.class, h.current().getClass());
        shows(h.tap("Cancel"), "Meena K", "2.0", "Low", "FEMALE", "MALE");
        // The edited entry appears on the Uploaded tab after the edit.
        assertTrue(h.screen(), h.back().tap("Uploaded").screen().contains("[txtv_name] Public  User"));
        h.tap("btn_open_Form").tap("Public  User");
        fill(h, "Ravi", "4", "High", "9876500002");
        assertEquals(h.screen(), ViewSurvey.class, h.current().getClass());
        shows(h.tap("Cancel"), "Ravi", "4.0", "High", "FEMALE", "MALE");
        // The count is 2, so the edit replaced the first entry rather than adding a third.
        assertTrue(h.screen(), h.back().screen().contains("[txtv_filledCount] 2"));

        List<MultiColumn4FormResult> got = new ArrayList<>();
        // The listener adds whatever the download hands back to got; the other two callbacks do
        // nothing, so on a failure got stays empty and the size check fails.
        new DownloadFilledFormMain(h.current(), new DownloadFilledFormMain.OnMainFilledFormDownload() {
            public void onMainFilledFormDownloaded() { }
            public void onMainFilledFormDownloaded(List<MultiColumn4FormResult> l) { got.addAll(l); }
            public void onMainFilledFormDownloadFailed() { }
        }).downloadMainFilledForm("5", "101", "", "", "", "", "", "", "", "", "9876500001");
        // settle lets the download deliver its result before got is read.
        h.settle();
        assertEquals(2, got.size());
        // The array holds pairs of column number and expected value; entry 0 is Meena's, and
        // column 1 holding "Meena K" shows that the server got the edit.
        String[] want = {"1", "Meena K", "3", "42", "4", "2.5", "5", "3099", "6", "2.0", "8", "3102", "9", "#3103#", "10", "3105", "13", "2024-5-15", "18", "18.52#73.85", "20", "3097", "21", "9876500001", "26", "44.5", "27", "3096"};
        for (int i = 0; i < want.length; i += 2) assertEquals("column " + want[i], want[i + 1], got.get(0).getColumn(Integer.parseInt(want[i])));
        // Ravi's entry is checked on fewer columns; column 6 holds the rating of 4 as "4.0".
        want = new String[] {"1", "Ravi", "6", "4.0", "10", "3106", "14", "27", "20", "3097", "27", "3096"};
        for (int i = 0; i < want.length; i += 2) assertEquals("column " + want[i], want[i + 1], got.get(1).getColumn(Integer.parseInt(want[i])));

        DatabaseHelper db = new DatabaseHelper(h.current());
        ArrayList<SurveyResult> entries = db.getStoredSurveyResultsForReportId("101");
        assertEquals(2, entries.size());
        for (int e = 0; e < 2; e++) {
            // The stored entries are taken to be in the same order as the download, so entry e is
            // compared with got.get(e).
            SurveyResult name = db.getSurveyResultsFor("101", entries.get(e).getRelated_name(), entries.get(e).getFilled_for()).get(0);
            // Field 1001 holds the name, so its value must equal the server's column 1; it must
            // also be marked "yes" for servers_update and carry the server's ID.
            assertEquals("1001 " + got.get(e).getColumn(1) + " yes " + got.get(e).getServerID(), name.getField_id_server() + " " + name.getField_value() + " " + name.getServers_update() + " " + name.getSever_id());
        }
    }

    @Test
    public void anEmptyMandatoryFieldADateBeforeTheFieldsRangeAndAFreeUserPastTheLimitAreRefusedTheRangesFirstDaySaves() throws Exception {
        AppHost h = openForm("9876500002");
        assertEquals("2024-1-1", ((TextView) row(h, "Date").findViewById(R.id.txtv_dateTime)).getText().toString()); // the field's default
        // The name is left empty and the date is set to 15 May 2024.
        fillPageOne(h, "", 2024, 4, 15);
        h.tap("layoutfinish");
        // Saving is refused, and the empty mandatory Name shows the error on its input.
        assertEquals("please fill details", String.valueOf(input(h, "Name").getError()));
        input(h, "Name").setText("Meena");
        input(h, "Address").setText(""); // erased again: the entry keeps no address
        input(h, "Number").setText("0"); // the field's default typed over 42: the entry keeps it
        // 31 December 2023 is one day before the field's range starts on 2024-01-01.
        date(h, 2023, 11, 31);
        h.tap("layoutfinish");
        // The toast text ends with Date.toString of the range start, so the expected text is built
        // the same way instead of being written out.
        assertTrue(ShadowToast.showedToast("date should be after or on " + new SimpleDateFormat("yyyy-MM-dd").parse("2024-01-01")));
        assertEquals(ActivityForm.class, h.current().getClass());
        // 1 January 2024, the first day of the range, is accepted.
        date(h, 2024, 0, 1);
        h.tap("layoutfinish");
        assertEquals(h.screen(), ViewSurvey.class, h.current().getClass());

        DatabaseHelper db = new DatabaseHelper(h.current());
        // Column 2 is the address and column 3 the number, as saved.
        assertEquals("", db.getMultiColumn4FormResult("101").get(0).getColumn(2));
        assertEquals("0", db.getMultiColumn4FormResult("101").get(0).getColumn(3));
        // Fifty uploaded entries for this user, each with its own filled_for and server ID (5000
        // to 5049), plus the one just saved bring the count to 51.
        for (int i = 0; i < 50; i++) {
            MultiColumn4FormResult earlier = new MultiColumn4FormResult();
            earlier.setReportID("101");
            earlier.setCycle_Type("9");
            earlier.setRelatedTo("5");
            earlier.setRelated_Name("Public  User");
            earlier.setFilled_for("OD|1|1|2024|0|0|" + i);
            earlier.setFilled_for_date("2024-1-1");
            earlier.setCreatedBy("9876500002");
            earlier.setUpdateStatus("1");
            earlier.setServerID("" + (5000 + i));
            earlier.setParentTrail_Id("-1");
            db.insertMultColumnResult(earlier);
        }
        // A new entry is started after the inserted ones, so the limit is checked when it is
        // finished.
        h.tap("Cancel").back().tap("btn_open_Form").tap("Public  User");
        fillPageOne(h, "Ravi", 2024, 5, 1);
        fillPageTwoAndFinish(h, "9876500002");
        // Finishing shows the premium-user dialog instead of saving.
        assertTrue(h.screen(), h.screen().contains("[alertTitle] " + h.current().getString(R.string.go_to_primium_user)));
        // The count stays at 51, so the refused entry was not stored.
        assertEquals(51, db.getReportWiseAllFillupCount("101", "9876500002"));
    }
}
