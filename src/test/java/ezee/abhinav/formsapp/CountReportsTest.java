/*
 * End-to-end tests of the reports screens, driven through AppHost taps on view ids and texts
 * against StubServer. twoEntries stops the server, registers a member, fills two entries of form
 * 101 and returns home. reports then opens the reports page from More. The tests cover the
 * individual, analytics and dashboard counts, count reports made into PDFs from server and device
 * data, form fill counts and summaries, team and item counts, and matrix reports over one and two
 * forms. The PDF checks read page one of files written to the ezeeforms folder on external
 * storage.
 */
package ezee.abhinav.formsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import apphost.AppHost;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/**
 * Count reports made from two DEMO entries (both YES and Blue; one High and FEMALE, one Low and finished on its first
 * page, so its Gender is empty), filled and uploaded from the forms list, then reached from home as a member and as the
 * group's creator (9000000000, DEMO's creator in data.json).
 * Each test starts the server afresh, so every count is of these two entries only.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class CountReportsTest {
    /**
     * Registering with this number makes the user the group's creator, which the count-report and
     * matrix-report screens here are reached as.
     */
    private static final String CREATOR = "9000000000";

    private static AppHost register(AppHost h, String mobile) {
        h.tap("layout_splash").tap("btn_register");
        // District and taluka are picked at position 1, the first entry after each spinner's
        // select entry.
        h.type("edit_fname", "Asha").type("edit_lname", "Patil").type("edit_email", "a@example.com").type("edit_mobNo", mobile);
        h.select("spinner_district", 1).select("spinner_taluka", 1).tap("btn_register");
        // The screen dump is the failure message, so a failed registration shows where the flow
        // stopped.
        assertEquals(h.screen(), OTPActivity.class, h.current().getClass());
        // The OTP is taken from the stub server's last OTP for this mobile. Join is tapped twice
        // to finish joining DEMO.
        return h.type("edit_otp", StubServer.lastOtp(mobile)).tap("imgv_next").type("edit_grpCode", "DEMO").tap("Join").tap("Join");
    }

    /** Fills form 101 in ActivityForm as FormFillTest does (the option given, Blue, YES), finishes it (it goes up); back at its results. With no mobile it finishes on page one, Gender and Mobile left empty. */
    private static void fill(AppHost h, String name, String option, String mobile) {
        FormFillTest.fillPageOne(h, name, 2024, 4, 15);
        FormFillTest.tapIn(h, "Options", option);
        // A null mobile finishes on page one, so the entry keeps Gender and Mobile empty;
        // otherwise page two is filled and finished.
        if (mobile == null) h.tap("layoutfinish"); else FormFillTest.fillPageTwoAndFinish(h, mobile);
        // Cancel leaves the dialog shown after finishing, and back returns to the form's results
        // list.
        h.tap("Cancel").back();
    }

    /** A fresh server and install: registers, joins DEMO, fills two entries from the forms list (card, results, Open form); ends at home. */
    private static AppHost twoEntries(String mobile) {
        // Stopping first means openForm's calls start a fresh server, which the exact counts in
        // every test depend on.
        StubServer.stop();
        AppHost h = FormFillTest.openForm(mobile);
        fill(h, "Meena", "High", mobile);
        // The second entry is opened from the results list for the "Public  User" beneficiary,
        // spelled with the double space the list shows.
        fill(h.tap("btn_open_Form").tap("Public  User"), "Ravi", "Low", null);
        // Two backs lead from the form's results to home.
        return h.back().back();
    }

    private static AppHost reports(AppHost h) {
        return h.tap("More").tap("linear_reports");
    }

    private static void has(AppHost h, String... texts) {
        String screen = h.screen();
        // Each missing text fails with the whole screen dump in its message.
        for (String t : texts) assertTrue(t + " in\n" + screen, screen.contains(t));
    }

    private static String text(AppHost h, String id) {
        return ((TextView) h.view(id)).getText().toString();
    }

    private static void pickDate(AppHost h, String id, Calendar day) {
        h.tap(id);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        h.tap("OK");
    }

    /** The last week, as the count reports' date pickers give it. */
    private static void lastWeek(AppHost h) {
        Calendar from = Calendar.getInstance();
        // From seven days back to today, so entries made during the test fall inside the range.
        from.add(Calendar.DAY_OF_MONTH, -7);
        pickDate(h, "txtv_from_date", from);
        pickDate(h, "txtv_to_date", Calendar.getInstance());
    }

    private static String pdf(String name) throws Exception {
        File f = new File(new File(Environment.getExternalStorageDirectory(), "ezeeforms"), name);
        // Only page one's text is extracted; the expected strings below are that page's text.
        return PdfTextExtractor.getTextFromPage(new PdfReader(f.getPath()), 1);
    }

    @Test
    public void analyticsIndividualAndDashboardCountTheGroupsRecords() {
        String member = "9876518001";
        AppHost h = reports(twoEntries(member));
        h.tap("cardv_individual");
        // Both entries count for this member.
        assertEquals("2", text(h, "txt_report_result"));
        h.back().tap("cardv_analytics").type("search_join_and_form", member).tap("search_img");
        assertFalse(h.screen(), h.screen().contains("Self Form Filled")); // no member joined under this one: no rows
        // Report type 3 with a district picked opens the filled-forms list instead of a table.
        h.select("spinner_report_type", 3).tap("Download").select("spinner_district", 1).tap("btn_download");
        assertEquals(FormFilledActivity.class, h.current().getClass());
        // Splitting on a marker gives one more part than its occurrences when text follows the
        // last one, as it does here: three parts mean two rows, one for each entry.
        assertEquals(h.screen(), 2, h.screen().split("\\[txtv_mobile\\] " + member).length - 1);
        assertEquals(h.screen(), 2, h.screen().split("\\[txtv_viewForm\\] View form").length - 1);

        // Clearing data and registering again on the same AppHost keeps the server, so the creator
        // sees the two entries made as a member.
        h.back().back().back().tap("Clear data").tap("OK");
        reports(register(h, CREATOR)).tap("cardv_analytics").type("search_join_and_form", member).tap("search_img");
        assertFalse(h.screen(), h.screen().contains("Self Form Filled")); // no member joined under this one: no rows
        h.back().tap("cardv_dashboard");
        assertEquals("2", text(h, "txt_total_join_group"));
        assertEquals("3", text(h, "txt_beneficiary_master"));
    }

    @Test
    public void countReportOverTwoFieldsShowsEachCellFromServerAndDeviceInItsPdfAndNeedsAName() throws Exception {
        AppHost h = reports(twoEntries(CREATOR)).tap("Count report");
        h.tap("Define report title").tap("fabaddTitle");
        h.type("edit_report_heading", "Head").type("edit_report_sub_heading", "Sub").select("spinner_layout", 1).tap("btn_add");
        // Adding without a report name is refused with this toast.
        assertTrue(ShadowToast.showedToast("Enter report name"));
        // Heading, sub-heading and layout are entered again with the name before the second add,
        // which is then uploaded.
        h.type("edit_report_name", "Yes by gender").type("edit_report_heading", "Head").type("edit_report_sub_heading", "Sub")
                .select("spinner_layout", 1).tap("btn_add").tap("btn_upload");
        h.back().back().tap("Add field to count report").tap("fabaddTitle");
        ViewGroup fields = h.view("linear_add_view");
        // Each field row's spinner is set by its field's name, not by position: Yes or no to 1 and
        // Gender to 3. The PDF below shows Yes and No as rows and the genders as columns.
        for (int i = 0; i < fields.getChildCount(); i++) {
            String field = ((TextView) fields.getChildAt(i).findViewById(R.id.txtv_item_name)).getText().toString();
            Spinner rowOrColumn = fields.getChildAt(i).findViewById(R.id.spinner_row_col);
            if (field.equals("Yes or no")) rowOrColumn.setSelection(1);
            if (field.equals("Gender")) rowOrColumn.setSelection(3);
        }
        // The report is saved with multiple selection, uploaded, and the screen is left back to
        // the report menu.
        h.tap("rdb_multiple_selection").tap("btn_submit").tap("btn_upload").back().back();

        // before any count is downloaded the percentage report lists the report's fields, with no counts
        has(h.tap("Generate count report server").tap("btn_generate_perc_pdf"), "[txtv_row_heading] Yes", "[txtv_row_heading] Grand Total");
        h.back();
        lastWeek(h);
        // Downloading the counts for the last week comes before generating the PDF; the Close tap
        // dismisses what follows the generate step.
        h.tap("btn_dwnld").tap("btn_dwnld_next").tap("btn_generate_pdf").tap("Close");
        // Only the High entry is FEMALE, so Yes/Female is 1. The Low entry has an empty Gender and
        // counts in no gender column of the server report.
        assertEquals("eZee Form Count Report\nMale Female Other\nYes 0 1 0\nNo 0 0 0", pdf("Yes by genderCountReport.pdf"));
        // ISO_8859_1 maps each byte to one char, so the binary PDF can be searched for the
        // embedded font's name.
        assertTrue(new String(Files.readAllBytes(new File(new File(Environment.getExternalStorageDirectory(), "ezeeforms"), "Yes by genderCountReport.pdf").toPath()), StandardCharsets.ISO_8859_1).contains("DejaVuSans-Bold"));
        h.tap("btn_generate_perc_pdf").tap("btn_generate_pdf").back();
        // Page one of the percentage report holds only its title as text.
        assertEquals("eZee Form Percentage Count Report", pdf("Yes by genderReport.pdf"));

        // The local report counts from the device's own entries, over the same last week.
        h.back().tap("Generate count report local");
        lastWeek(h);
        h.tap("btn_dwnld").tap("btn_generate_pdf");
        assertTrue(ShadowToast.showedToast("PDF created"));
        // getUserCount counts the beneficiaries (local_master_id) holding either item of a cell; both entries are
        // of the one default beneficiary of a form related to none.
        assertEquals("eZee Form Local Report\nMale Female Other\nYes 1 1 1\nNo 0 1 0", pdf("Yes by genderLocal.pdf"));
    }

    @Test
    public void formFillCountAndSummaryShowTwoTheDetailsListBothAndACustomRangeNeedsDates() {
        AppHost h = reports(twoEntries("9876518003")).tap("cardv_formFillCount");
        // Position 5 is the custom range, which refuses to count until both dates are picked;
        // position 4 is a range that includes today's entries.
        h.select("spinner_daySpan", 5).tap("btn_getCount");
        assertTrue(ShadowToast.showedToast("Please pick both dates"));
        h.select("spinner_daySpan", 4).tap("btn_getCount");
        // Form 101 holds both entries and form 102 none.
        has(h, "[txtv_count] 2\n  [txtv_formId] 101", "[txtv_count] 0\n  [txtv_formId] 102");
        h.tap("txtv_count");
        // Tapping a count opens its entries, ids 1 and 2.
        has(h, "[txtv_count] Total Count : 2", "[txtv_id] 1", "[txtv_id] 2");

        // Position 4 is refused here for lacking dates, so the summary's custom range sits at 4,
        // where the count screen's sits at 5.
        h.back().back().tap("cardv_summary").select("spinner_daySpan", 4).tap("btn_getSummary");
        assertTrue(ShadowToast.showedToast("Please pick both dates"));
        h.select("spinner_daySpan", 1).tap("btn_getSummary");
        // Each field is listed with the number of entries that answered it, 2 for each field
        // checked.
        has(h, "[] Yes or no\n  [] 2", "[] Options\n  [] 2", "[] Email\n  [] 2");
    }

    @Test
    public void teamWiseAndItemCountsShowTheEntriesPerTeamAndItem() {
        AppHost h = reports(twoEntries("9876518004")).tap("cardv_subitem4").tap("btn_add");
        // The default year and month cover both entries.
        assertEquals("2", text(h, "txt_count"));
        h.select("spinner_year", 1).select("spinner_months", 1).tap("btn_add");
        // The first year and month in the spinners hold none of them, so no count row is shown.
        assertFalse(h.screen(), h.screen().contains("[txt_count]"));
        h.back().tap("cardv_subitem5").tap("btn_add");
        // Both entries answered YES, giving YES 2 and NO 0.
        has(h, "[txtv_item] YES\n  [txtv_item] NO\n  [txtv_item] 2\n  [txtv_item] 0");
        h.select("spinner_define_row_a", 3).tap("btn_add");
        // Row field position 3 switches the count to the options, one entry each for Low and High.
        has(h, "[txtv_item] Low\n  [txtv_item] High\n  [txtv_item] 1\n  [txtv_item] 1");
        h.back().tap("card_graphReport").tap("cardv_team_wise_report").tap("btn_download");
        assertEquals(MainTeamWiseResult.class, h.current().getClass());
    }

    @Test
    public void matrixReportsOverOneFormAndOverTwoFormsPreviewTheirCounts() {
        // Survey B is opened once from the forms list and left unfilled; the loop goes back until
        // home, however many screens that takes.
        AppHost h = twoEntries(CREATOR).tap("linear_form").tap("Survey B").tap("btn_open_Form");
        while (!(h.current() instanceof HomeNewActivity)) h.back();
        reports(h).tap("cardv_subitem2").tap("Matrix Report").tap("fab_add");
        h.select("spinner_define_row_a", 1).select("spinner_define_row_c", 2).type("edit_report_title", "T").type("edit_sub_report_title", "S").tap("btn_add");
        // Adding without a name marks the name field with this error rather than saving.
        assertEquals("Enter Report Name", String.valueOf(((EditText) h.view("edit_report_name")).getError()));
        h.type("edit_report_name", "One form").tap("btn_add").tap("btn_preview");
        // The preview grid crosses YES and NO with Red and Blue: both entries are Blue and YES, so
        // Blue/YES is 2 and every other cell is 0.
        has(h, "[] YES\n  [] NO\n  [] Red\n  [] 0\n  [] 0\n  [] Blue\n  [] 2\n  [] 0", "[txtv_ReportName] One form");
        h.back().tap("fab_add").select("spinner_define_row_a", 1).select("spinner_define_row_c", 2).type("edit_report_title", "T").type("edit_sub_report_title", "S");
        h.type("edit_report_name", "Other form").tap("btn_add");
        has(h, "[txtv_reportName] One form", "[txtv_reportName] Other form");
        // Five parts mean four buttons, a Get count and a Preview for each of the two reports.
        assertEquals(h.screen(), 5, h.screen().split("\\[btn_get_Count\\] Get count|\\[btn_preview\\] Preview").length);
        // "@One form" targets the button in the row that shows that report name.
        assertEquals(FilterReportStructureListActivity.class, h.tap("btn_get_Count@One form").current().getClass());
        assertEquals(ezee.report.ActivityPreview.class, h.back().tap("btn_preview@Other form").current().getClass());
        has(h, "[txtv_ReportName] Other form");
        h.back();

        h.back().tap("Matrix Report New").tap("fab_add");
        // Forms are picked for slots A, B, C and E, and a row field for each below.
        h.select("spinner_report_name", 1).select("spinner_report_B", 2).select("spinner_report_C", 1).select("spinner_report_E", 2);
        h.select("spinner_define_row_a", 1).select("spinner_define_row_b", 1).select("spinner_define_row_c", 2).select("spinner_define_row_e", 1);
        h.type("edit_report_name", "Two forms").type("edit_report_title", "T2").type("edit_sub_report_title", "S2").tap("btn_add").tap("btn_preview");
        // The first form's YES/NO against Red/Blue grid comes first, followed by the rows One and
        // Two, both 0 0.
        has(h, "[] YES\n  [] NO\n  [] Red\n  [] 0\n  [] 0\n  [] Blue\n  [] 2\n  [] 0\n  [] One\n  [] 0\n  [] 0\n  [] Two\n  [] 0\n  [] 0");
        // The single-form ones deleted (on the server too), it is deleted here and downloaded back: it keeps its eight forms,
        // so its edit opens, with form A as saved.
        h.back().back().tap("Matrix Report").tap("img_Delete@One form").tap("Okay").tap("img_Delete@Other form").tap("Okay");
        h.back().tap("Matrix Report New").tap("img_Delete@Two forms").tap("Okay").tap("Download").tap("img_edit@Two forms");
        // Position 1 is the form picked for slot A when this report was made.
        assertEquals(1, ((Spinner) h.view("spinner_report_name")).getSelectedItemPosition());
    }
}
