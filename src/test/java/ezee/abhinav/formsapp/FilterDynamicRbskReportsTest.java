/*
 * Robolectric tests of the report screens, driven through AppHost on entries that are filled and
 * uploaded in the test itself. join registers a member and joins a group, card scrolls the forms
 * list to a form and opens its results, and fill and entry fill and finish forms, so entries reach
 * the stub server before any report is asked for. creator clears data and re-registers as the
 * group's creator when a report needs that role. texts, rows and chart flatten views and
 * MPAndroidChart data into strings, so each expected report can be written as one line.
 */
package ezee.abhinav.formsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import apphost.AppHost;
import ezee.bean.SurveyFields;
import ezee.report.ActivityPreview;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/**
 * Filter, dynamic, abstract, field-wise and RBSK reports, computed from two uploaded entries. Each test's members
 * register in their own district of Maharashtra, which the reports are asked for, so other tests' entries stay out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class FilterDynamicRbskReportsTest {

    /** Registers mobile in the district at that position of Maharashtra (OTP, or home if the number is verified) and joins group. */
    private static AppHost join(AppHost h, String mobile, String group, int district) {
        // The registering member is always Asha Patil; only the mobile number and the district
        // differ.
        h.tap("layout_splash").tap("btn_register");
        h.type("edit_fname", "Asha").type("edit_lname", "Patil").type("edit_email", "a@example.com").type("edit_mobNo", mobile);
        h.select("spinner_district", district).select("spinner_taluka", 1).tap("btn_register");
        // A first registration asks for the OTP that the stub server last sent to that number; any
        // other path ends where Join group is tapped.
        if (h.current() instanceof OTPActivity) h.type("edit_otp", StubServer.lastOtp(mobile)).tap("imgv_next");
        else h.tap("Join group");
        // The group code is typed, then Join is tapped twice.
        return h.type("edit_grpCode", group).tap("Join").tap("Join");
    }

    /** The group's creator (the portal's number) on a fresh install, with form 101's fields downloaded by opening the form. */
    private static AppHost creator(AppHost h) {
        while (!(h.current() instanceof HomeNewActivity)) h.back();
        // Clear data resets the app to a fresh install, so the creator registers again from the
        // splash screen.
        h.tap("Clear data").tap("OK");
        // Registers in district 1 and opens Survey A, which downloads its fields on this install.
        return open(join(h, "9000000000", "DEMO", 1), "Survey A");
    }

    /** The form's card in the forms list, tapped: its results, from where Open form starts ActivityForm. */
    private static AppHost card(AppHost h, String form) {
        // Grants the permission on the application's shadow, so any check for it passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        h.tap("linear_form");
        RecyclerView cards = h.view("recv_surveyList");
        // Scrolls one position further on each pass until the screen shows the card's line "]
        // form", then taps it; the loop does not end if the card never appears.
        for (int i = 0; !h.screen().contains("] " + form + "\n"); i++) cards.scrollToPosition(i);
        return h.tap(form);
    }

    /** Opens the form from its card, which downloads its fields, and goes back home. */
    private static AppHost open(AppHost h, String form) {
        // Close dismisses what opening the form shows, and three backs return home.
        return card(h, form).tap("btn_open_Form").tap("Close").back().back().back();
    }

    /** Opens the form for that subject, sets the choice fields' positions and the inputs' texts by title, finishes (which uploads) and goes back to its results. */
    private static void fill(AppHost h, String subject, Object... titleAndValue) {
        h.tap("btn_open_Form").tap(subject);
        // Values come in title and value pairs: an Integer sets a spinner position and a String
        // sets an input's text, so fill(h, s, "Patients seen", "12") types 12 into that input.
        for (int i = 0; i < titleAndValue.length; i += 2)
            if (titleAndValue[i + 1] instanceof Integer) ((Spinner) FormFillTest.row(h, (String) titleAndValue[i]).findViewById(R.id.spinner_values)).setSelection((Integer) titleAndValue[i + 1]);
            else FormFillTest.input(h, (String) titleAndValue[i]).setText((String) titleAndValue[i + 1]);
        // settle lets the field listeners run before layoutfinish finishes and uploads the entry.
        h.settle().tap("layoutfinish").tap("Cancel").back();
    }

    /** One entry of form 101 (name, number, decimal, answer, choice, date, evaluated total; page 2 as FormFillTest fills it), uploaded on finish. */
    private static void entry(AppHost h, String name, String yesNo, int choice) {
        h.tap("btn_open_Form").tap("Public  User");
        FormFillTest.input(h, "Name").setText(name);
        FormFillTest.input(h, "Number").setText("42");
        FormFillTest.input(h, "Decimal").setText("2.5");
        // Yes or no is set by tapping the option's text inside that row.
        FormFillTest.tapIn(h, "Yes or no", yesNo);
        ((Spinner) FormFillTest.row(h, "Choice").findViewById(R.id.spinner_values)).setSelection(choice);
        FormFillTest.date(h, 2024, 4, 15);
        // The Total row's Evaluate button computes the total from the values entered above.
        FormFillTest.tapIn(h, "Total", "Evaluate");
        FormFillTest.fillPageTwoAndFinish(h, "9876500001");
        h.tap("Cancel").back();
    }

    /** Two DEMO entries (Meena: YES, Blue; Ravi: NO, Red) filled from the forms list and uploaded; back home. */
    private static AppHost twoEntries(AppHost h) {
        card(h, "Survey A");
        entry(h, "Meena", "YES", 1);
        entry(h, "Ravi", "NO", 0);
        // Two backs return home from the form's results.
        return h.back().back();
    }

    /** The texts under a view, in order, blanks left out and spaces run together. */
    private static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        // The text is trimmed and every run of whitespace becomes one space, so views reading
        // "Red" and " Blue\n" give "Red Blue".
        return sb.toString().trim().replaceAll("\\s+", " ");
    }

    private static void collect(View v, StringBuilder sb) {
        // Buttons and EditTexts are TextViews too, so their text is gathered as well; empty texts
        // add nothing.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(' ').append(((TextView) v).getText());
        // Children are visited in index order, depth first, so the words follow the view tree's
        // order.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
    }

    /** Taps the view with that id in the list's row. */
    private static AppHost tapInRow(AppHost h, String list, int row, int id) {
        ((RecyclerView) h.view(list)).getChildAt(row).findViewById(id).performClick();
        return h.settle();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void fieldWiseReportForAConditionCountsTheEntriesPerTeamAndItemAndNoConditionIsRefused() {
        // Registering in district 4 keeps other tests' entries out of this district's report.
        AppHost h = twoEntries(join(AppHost.launch().allow(), "9876519451", "DEMO", 4));
        // State position 20 with district 4 asks for the member's own district.
        h.tap("linear_reports").tap("cardv_subitem").select("spinner_state", 20).select("spinner_district", 4);
        h.tap("btn_add");
        assertEquals("Add Conditions", toast());
        // Adding with no condition gives a toast and stays on the filter screen.
        assertEquals(ActivitySDTFilter.class, h.current().getClass());
        // A condition set on Survey A and then a change of form leaves nothing to report, so Add
        // is still refused.
        h.select("spinner_forms_fields", 0).select("spinner_condition", 1).tap("imgAddConditions").select("spinner_forms", 1).tap("btn_add");
        assertEquals(ActivitySDTFilter.class, h.current().getClass()); // Survey A's condition went with the form change
        h.select("spinner_forms", 0);
        AdapterView<?> fields = h.view("spinner_forms_fields");
        int gender = 0;
        while (!((SurveyFields) fields.getItemAtPosition(gender)).getTitle().equals("Gender")) gender++;
        h.select("spinner_forms_fields", gender).select("spinner_condition", 1).tap("FEMALE").tap("imgAddConditions"); // both entries' gender

        h.select("spinner_forms_fields", 0).select("spinner_condition", 1);
        ((EditText) h.view("searchField").findViewById(R.id.edit_input)).setText("Meena");
        // A condition on the first field with Meena leaves only her entry to be counted.
        h.tap("imgAddConditions").tap("btn_add");
        assertEquals(ActivityFieldWiseReport.class, h.current().getClass());
        // Field position 7 is Choice, which the header names.
        h.select("spinner_forms", 0).select("spinner_fileds", 7);
        assertEquals("Team Choice Red Blue", texts(h.view("layout_header")));
        // Meena chose Blue, so the one team row counts 0 for Red and 1 for Blue.
        assertEquals("0 1", texts(h.view("recv_list")));
    }

    @Test
    public void twoFiltersOfAMatrixReportAreListedEditedAndItsCountsFollowThemAFilterWithNoReportIsRefused() {
        // The entries are made in district 2, and then the creator defines the report.
        AppHost h = creator(twoEntries(join(AppHost.launch().allow(), "9876519421", "DEMO", 2)));
        h.tap("linear_reports").tap("cardv_subitem2").tap("Matrix Report").tap("fab_add");
        h.type("edit_report_name", "Colours").type("edit_report_title", "Colour by answer").type("edit_sub_report_title", "May");
        // Row a at position 2 and row c at 1 cross the answer with the colour.
        h.select("spinner_define_row_a", 2).select("spinner_define_row_c", 1).tap("btn_add").tap("btn_get_Count");
        assertEquals("Colours", ((TextView) h.view("txtv_reportTitle")).getText().toString());

        h.tap("fab_add").tap("rb_dist").select("spinner_filter", 0).tap("btn_view_report");
        // Filter position 0 is not a filter, so View report gives a toast and stays.
        assertEquals("Select filter", toast());
        assertEquals(FilterReportStructureActivity.class, h.current().getClass());
        h.select("spinner_filter", 1).select("spinner_district", 2).tap("btn_view_report");
        h.tap("fab_add").tap("rb_dist").select("spinner_filter", 1).select("spinner_district", 3).tap("btn_view_report");
        // Districts 2 and 3 list as Nagpur and Nashik, each at district level.
        assertEquals("Maharashtra Nagpur 0 District Level|Maharashtra Nashik 0 District Level", rows(h));

        tapInRow(h, "rv_report", 0, R.id.txt_view);
        assertEquals(ActivityPreview.class, h.current().getClass());
        // Nagpur holds both entries: YES crossed with Blue is Meena's 1 and NO crossed with Red is
        // Ravi's 1.
        assertEquals("Red Blue YES 0 1 NO 1 0", texts(h.view("layoutheader")));
        tapInRow(h.back(), "rv_report", 1, R.id.txt_view);
        // Nashik has no entries, so every cell is 0.
        assertEquals("Red Blue YES 0 0 NO 0 0", texts(h.view("layoutheader")));

        tapInRow(h.back(), "rv_report", 1, R.id.txt_edit).select("spinner_district", 2).tap("btn_view_report");
        // Editing the second filter to district 2 makes both rows Nagpur.
        assertEquals("Maharashtra Nagpur 0 District Level|Maharashtra Nagpur 0 District Level", rows(h));
        tapInRow(h, "rv_report", 1, R.id.txt_view).tap("Download");
        // After Download, the edited filter shows Nagpur's counts.
        assertEquals("Red Blue YES 0 1 NO 1 0", texts(h.view("layoutheader")));

        while (!(h.current() instanceof ezee.report.ActivityReportList)) h.back();
        h.offline().tap("fab_add").type("edit_report_name", "Sizes").type("edit_report_title", "Size by answer").type("edit_sub_report_title", "May");
        h.select("spinner_define_row_a", 2).select("spinner_define_row_c", 1).tap("btn_add").online().back(); // kept here only: the server never had it
        h.tap("img_Delete@Sizes").tap("Okay");
        // The report made offline is kept only on the device, so deleting it from the server fails
        // with this toast.
        assertEquals("Failed to Delete", toast());
    }

    @Test
    public void dynamicReportOverTwoFormsIsShownTheOldBuildersDateRangeListsTheEntriesAsCsvAndAnEmptyTitleIsRefused() throws Exception {
        // Entries in district 5; opening Survey B downloads its fields for the second form of the
        // report.
        AppHost h = open(twoEntries(join(AppHost.launch().allow(), "9876519431", "DEMO", 5)), "Survey B");
        h.tap("linear_reports").tap("cardv_dynamic_report_new").tap("defineReport").tap("fab_add").tap("btn_add");
        // Adding a title with empty fields is refused, and the title screen stays.
        assertEquals("Enter Valid field", toast());
        assertEquals(ActivityDynamicReportTitle.class, h.current().getClass());
        h.type("edit_report_name", "Entries").type("edit_report_title", "Entry list").type("edit_sub_report_title", "May").tap("btn_add").tap("fab_add");
        h.type("edit_report_name", "Visits").type("edit_report_title", "Visit list").type("edit_sub_report_title", "June").tap("btn_add");
        assertEquals("DEMO Entries DEMO Visits", texts(h.view("recyclerviewReportTitle")));

        h.back().tap("add_field_define_Report").tap("Two").tap("Select form one").tap("Survey A");
        tapInRow(h, "recyclerviewField_Of_form1", 0, R.id.chv_field);
        // Survey A's rows 0 and 7 are Name and Choice, which the preview shows as columns.
        tapInRow(h, "recyclerviewField_Of_form1", 7, R.id.chv_field).tap("Select form two").tap("Survey B").tap("btn_benefeciary");
        tapInRow(h, "recyclerviewbenefeciary", 10, R.id.chv_field).tap("Save"); // the beneficiary's firstname
        assertEquals("Fields saved", toast());
        h.tap("Show preview").select("spinner_state", 20).select("spinner_district", 5).select("spinner_forms_fields", 0).select("spinner_condition", 2);
        ((EditText) h.view("searchField").findViewById(R.id.edit_input)).setText("Zed");
        // Even with this condition the preview lists both entries.
        h.tap("imgAddConditions").tap("btn_add");
        assertEquals(ActivityShowDynamicReport.class, h.current().getClass());
        assertEquals("Beneficiary Details firstname Survey A Name Choice Public Meena Blue Public Ravi Red", texts(h.view("vrt_list")));
        assertFalse(h.tap("firstname").screen().contains("Add Filter")); // a master column has no group-by, total or count

        // The old builder runs as the creator, asking for the member's entries by mobile number.
        creator(h).tap("linear_reports").tap("cardv_dynamic_report_old").type("edit_mobileno", "9876519431").tap("txtv_from_date");
        java.util.Calendar weekAgo = java.util.Calendar.getInstance();
        weekAgo.add(java.util.Calendar.DAY_OF_MONTH, -7);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(weekAgo.get(java.util.Calendar.YEAR), weekAgo.get(java.util.Calendar.MONTH), weekAgo.get(java.util.Calendar.DAY_OF_MONTH));
        h.tap("OK").tap("txtv_to_date").tap("OK").tap("btn_submit").tap("Select columns");
        for (String column : new String[]{"Name", "Choice"}) {
            ViewGroup rows = h.view("linear_show_col");
            for (int i = 0; i < rows.getChildCount(); i++)
                if (column.equals(((TextView) rows.getChildAt(i).findViewById(R.id.txtv_form_name)).getText().toString())) rows.getChildAt(i).findViewById(R.id.check_form_name).performClick();
        }
        String listed = texts(h.tap("btn_submit").view("list_item"));
        // The \d+ part stands for a value that changes from run to run, so the list is matched by
        // a pattern.
        assertTrue(listed, listed.matches("User_Id OfficeCode User_Name Date_Of_Birth ID Name Choice 338501 Public User \\d+ Meena 3102 338501 Public User \\d+ Ravi 3101"));
        java.io.File file = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "ezeeforms/Dynamicreport Survey A.csv");
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With storage denied, nothing is written when Csv is tapped.
        assertFalse(h.tap("Csv").screen(), file.exists()); // written once storage is allowed
        // A plain file is created at the path of the folder, so the write fails once storage is
        // allowed.
        assertTrue(file.getParentFile().createNewFile()); // a plain file where the folder must be: the write fails
        h.allow();
        assertEquals("File not stored", toast());
        // Removing that file lets the next Csv create the folder and the file.
        assertTrue(file.getParentFile().delete());
        h.tap("Csv");
        assertEquals("File Stored", toast());
        String csv = new String(java.nio.file.Files.readAllBytes(file.toPath()));
        // Every CSV value is quoted, and the header lists the selected columns in the same order
        // as the screen.
        assertTrue(csv, csv.startsWith("\"User_Id\",\"OfficeCode\",\"User_Name\",\"Date_Of_Birth\",\"ID\",\"Name\",\"Choice\"") && csv.contains("\"Meena\",\"3102\"") && csv.contains("\"Ravi\",\"3101\""));
    }

    /** A chart's bars or slices: each data set's label and values. */
    static String chart(AppHost h, String id) {
        StringBuilder sb = new StringBuilder();
        com.github.mikephil.charting.data.ChartData<?> d = ((com.github.mikephil.charting.charts.Chart<?>) h.view(id)).getData();
        for (com.github.mikephil.charting.data.DataSet<?> set : d.getDataSets()) {
            sb.append(sb.length() > 0 ? "|" : "").append(set.getLabel());
            for (com.github.mikephil.charting.data.Entry e : set.getEntries()) sb.append(' ').append((int) e.getVal());
        }
        return sb.toString();
    }

    @Test
    public void anRbskMembersEntriesForChildrenOfTwoSchoolsShowInTheDayToDayReportTheGraphsTheFieldWiseGraphAndEachSchoolsReportAChartTapListsThem() {
        // Joins the RBSK_MAHA group in district 3 and continues as User.
        AppHost h = join(AppHost.launch().allow(), "9876519461", "RBSK_MAHA", 3).tap("User");
        for (String school : new String[]{"27250100101", "27250100102"}) // each school's children (data.json), by its UDISE code
            h.tap("fab_download").tap("rbtn_udise").type("edt_udise_code", school).tap("linear_multiple_selection").tap("-Select All").tap("btn_submit").tap("btn_download");
        card(EntriesTest.home(h), "RBSK screening");
        // Referred at position 1 reads Yes and Nutrition at 0 reads SAM, so Kiran is Yes, SAM and
        // Sneha is No, MAM.
        fill(h, "Kiran  Jadhav", "Referred to expert", 1, "Nutrition status", 0);
        fill(h, "Sneha  More", "Referred to expert", 0, "Nutrition status", 1);
        h.back().back().tap("linear_reports").tap("cardv_subitem2");
        h.tap("Define Fields for Report").tap("fab").select("spinner_field", 0).select("spinner_item", 1).tap("img_add");
        // The defined fields list is kept, to be compared after a fresh install.
        String defined = texts(h.select("spinner_field", 1).select("spinner_item", 0).tap("img_add").tap("button_submit").view("recyclerview"));
        h.back();
        h.tap("RBSK Day to day Report").select("spinner_team", 1);
        // 2 is the number of forms filled; each defined field shows only the chosen item's count.
        assertEquals("2 Referred to expert Yes : 1 Nutrition status SAM : 1", texts(h.view("txtv_total_form_filled_Count")) + " " + texts(h.view("layout_fields")));
        assertEquals("Total Children Registered 2|Total Children Screened 0|1 2|Referred to expert Yes 1|Nutrition status SAM 1", chart(h, "total_disease_count"));
        // Tapping the Referred to expert bar opens the list of the children it counts.
        h.tap("total_disease_count@Referred to expert").select("spinner_team", 1);
        assertEquals(ezee.report.ui.main.ActivityBeneficiaryDetails.class, h.current().getClass());
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        // Both children are shown with the day they were filled, which is today.
        assertEquals("Kiran Jadhav " + today + " ● Yes ● SAM Sneha More " + today + " ● No ● MAM", texts(h.view("table_layout")));

        h.back().back().tap("Bar Graph").tap("Child tracking");
        assertEquals("Maharashtra", ((ezee.bean.Places) ((android.widget.Spinner) h.view("spinner_state")).getSelectedItem()).getPlace_name());
        h.select("spinner_district", 3).tap("btn_download");
        assertEquals("Total Children Registered 2|Total Children Screened 0|Referred to expert 1|SAM 1|MAM 1", chart(h, "total_disease_count"));
        assertEquals("[Total Children Registered, Total Children Screened, Referred to expert, SAM, MAM] 2 0 1 1 1", // the pie: each count under its own label
                ((com.github.mikephil.charting.charts.PieChart) h.view("total_children_count")).getData().getXVals() + chart(h, "total_children_count"));
        h.back().tap("Item wise graph").select("spinner_state", 20).select("spinner_district", 3).select("spinner_define_row_a", 2).tap("btn_add");
        // Nutrition status counts one SAM and one MAM, and no child is Normal.
        assertEquals("SAM 1|MAM 1|Normal 0", chart(h, "total_children_count"));
        h.back().tap("School wise report");
        for (String[] school : new String[][]{{"27250100101", "1 1 1 1 0"}, {"27250100102", "1 1 0 0 1"}}) {
            h.type("edit_school_udise", school[0]).tap("btn_download");
            // Each school shows registered, screened, referred, SAM and MAM: 101 holds Kiran
            // (referred, SAM) and 102 holds Sneha (MAM).
            assertEquals(school[1], texts(h.view("edit_registered_child")) + " " + texts(h.view("edit_screening_checked_child")) + " "
                    + texts(h.view("edit_referred_to_hospital")) + " " + texts(h.view("edit_sam")) + " " + texts(h.view("edit_mam")));
        }
        EntriesTest.home(h).tap("Clear data").tap("OK"); // on a fresh install the defined fields come from the server
        card(join(h, "9876519461", "RBSK_MAHA", 3), "RBSK screening").tap("btn_open_Form"); // which downloads the form's fields
        // The fields defined before the reset come back the same from the server.
        assertEquals(defined, texts(EntriesTest.home(h).tap("linear_reports").tap("cardv_subitem2").tap("Define Fields for Report").view("recyclerview")));
    }

    @Test
    public void defineFieldsForReportWithNoActiveGroupClosesWithAToast() {
        // Opening Define Fields with no group joined finishes the activity at once.
        assertTrue(org.robolectric.Robolectric.buildActivity(ezee.report.ActivityReportFieldList.class).setup().get().isFinishing());
        assertEquals("No active group", toast());
    }

    @Test
    public void anAbstractReportWithTwoFieldsIsViewedPerOfficeOfTheLevelWithCountsMadeFromTheEntries() {
        AppHost h = AppHost.launch().allow().tap("layout_splash").tap("btn_register");
        h.type("edit_fname", "Asha").type("edit_lname", "Patil").type("edit_email", "a@example.com").type("edit_mobNo", "9876519441");
        h.select("spinner_district", 1).select("spinner_taluka", 1).tap("btn_register").type("edit_otp", StubServer.lastOtp("9876519441")).tap("imgv_next");
        // Creates group ABSGRP, then ABSGRPW, and answers No to the final prompt.
        h.back().tap("Create group").type("edit_grpCode", "ABSGRP").tap("btn_availability").tap("Yes");
        h.type("edit_grpName", "Clinics").type("edit_usedFor", "Clinic visits").tap("rdobtn_open").tap("btn_submit");
        h.type("edit_grpCode", "ABSGRPW").tap("btn_availability").type("edit_grpName", "Ward one").type("edit_usedFor", "Ward visits").tap("btn_submit").tap("No");
        // One level named District is defined and uploaded.
        h.tap("Group settings").tap("Define levels").type("edit_level_name", "District").tap("btn_add").tap("btn_upload").back().back();
        h.tap("Download item").tap("Sync").back().tap("Office");
        // Two offices are added in district 1 and then uploaded, to serve as the form's subjects.
        for (String name : new String[]{"Clinic one", "Clinic two"})
            h.tap("fab_addNew").type("edit_officename", name).select("spinner_district", 1).select("spinner_taluka", 1).tap("btn_submit").back();
        card(h.tap("fab_addNew").tap("btn_upload").back().back(), "Office visit");
        // Clinic two gets both values; Clinic one gets only Patients seen.
        fill(h, "Clinic two", "Patients seen", "12", "Medicines given", "5");
        fill(h, "Clinic one", "Patients seen", "8");
        h.back().back();

        h.tap("linear_reports").tap("card_abstractReport").tap("Define report title").tap("fabaddTitle");
        h.type("edit_report_name", "Visits").type("edit_report_heading", "Clinic visits").type("edit_report_sub_heading", "This month").select("spinner_layout", 1).tap("btn_add");
        assertEquals("ABSGRP Visits", texts(h.view("reportlist")));
        h.back().tap("Add field to report").tap("Download fields");
        for (int i = 0; i < 2; i++) {
            ((ViewGroup) h.view("layout_available_fields")).getChildAt(0).findViewById(R.id.imgv_add).performClick();
            h.settle().tap("Same as").tap("Set");
        }
        assertEquals("Patients seen Medicines given", texts(h.view("layout_selected_fields")));
        h.tap("Save");
        assertEquals("Fields Uploaded", toast());
        h.back().tap("View report abstract").tap("btn_view");
        // Each cell counts entries, not values: Clinic two's 12 and 5 show as 1 and 1, and Clinic
        // one's missing Medicines given shows as 0.
        assertEquals("X Master count Forms count Patients seen Medicines given Referred to Clinic one 0 1 1 0 0 Clinic two 0 1 1 1 0", texts(h.view("table_report_result")));

        card(EntriesTest.home(h), "Office visit").tap("btn_open_Form").tap("Clinic two");
        ((Spinner) FormFillTest.row(h, "Referred to").findViewById(R.id.spinner_values)).setSelection(1);
        // Referred to is set to position 1 before the first finish is attempted.
        h.tap("layoutfinish"); // refused, Patients seen is empty: the rows are shown again with the chosen office
        FormFillTest.input(h, "Patients seen").setText("3");
        // Once Patients seen has a value, the finish goes through, and the entry's answer names
        // Clinic one.
        assertTrue(h.screen(), h.tap("layoutfinish").tap("Cancel").screen().contains("[txtv_answer] Clinic one\n"));
    }

    /** The filter list's rows: state, district, team and level of each. */
    private static String rows(AppHost h) {
        RecyclerView rv = h.view("rv_report");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View r = rv.getChildAt(i);
            // The state starts each row, and the other values follow with spaces, so two rows read
            // "Maharashtra Nagpur 0 District Level|Maharashtra Nashik 0 District Level".
            for (int id : new int[]{R.id.txt_state, R.id.txt_district, R.id.txt_team, R.id.txtv_level})
                sb.append(id == R.id.txt_state ? (i > 0 ? "|" : "") : " ").append(((TextView) r.findViewById(id)).getText());
        }
        return sb.toString();
    }
}
