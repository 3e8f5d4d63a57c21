package ezee.abhinav.formsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import apphost.AppHost;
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
 * Filter, dynamic, abstract, field-wise and RBSK reports, computed from two uploaded entries. Each job's members
 * register in their own district of Maharashtra, which the reports are asked for, so other jobs' entries stay out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class FilterDynamicRbskReportsTest {

    /** Registers mobile in the district at that position of Maharashtra (OTP, or home if the number is verified) and joins group. */
    private static AppHost join(AppHost h, String mobile, String group, int district) {
        h.tap("layout_splash").tap("btn_register");
        h.type("edit_fname", "Asha").type("edit_lname", "Patil").type("edit_email", "a@example.com").type("edit_mobNo", mobile);
        h.select("spinner_district", district).select("spinner_taluka", 1).tap("btn_register");
        if (h.current() instanceof OTPActivity) h.type("edit_otp", StubServer.lastOtp(mobile)).tap("imgv_next");
        else h.tap("Join group");
        return h.type("edit_grpCode", group).tap("Join").tap("Join");
    }

    /** The group's creator (the portal's number) on a fresh install, with form 101's fields downloaded by opening the form. */
    private static AppHost creator(AppHost h) {
        h.tap("Clear data").tap("OK");
        join(h, "9000000000", "DEMO", 1);
        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.AUTO_TIME, 1);
        return h.tap("linear_form").tap("Survey A").tap("btn_open_Form").tap("Close").back().back().back();
    }

    private static EditText input(AppHost h, int field) {
        return ((ViewGroup) h.view("layout_form")).getChildAt(field).findViewById(R.id.edit_input);
    }

    /** One entry of form 101 filled offline, as FormFillTest fills it (name, number, decimal, yes/no, choice, date). */
    private static void entry(AppHost h, String name, String yesNo, int choice) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        h.start(new Intent(h.current(), SurveyForm.class).putExtra("survey_id", "101").putExtra("survey_name", "Survey A")
                .putExtra("cycle_type", "9").putExtra("cycle_start_date", "2024-01-01").putExtra("related_to", "5")
                .putExtra("is_edit", false).putExtra("is_trail", false).putExtra("load_prev", false).putExtra("trail_parent_id", "-1"));
        h.tap("Okay");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo net = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        input(h, 0).setText(name);
        input(h, 2).setText("42");
        input(h, 3).setText("2.5");
        h.tap("Evaluate").tap(yesNo).tap("High").select("spinner_values", choice);
        ((ViewGroup) h.view("layout_form")).getChildAt(12).findViewById(R.id.layout_datetime).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2024, 4, 15);
        h.tap("OK").tap("Submit").tap("Submit");
        shadowOf(cm).setActiveNetworkInfo(net);
    }

    /** Two DEMO entries (Meena: YES, Blue; Ravi: NO, Red) filled from the forms list and uploaded from Pending uploads; back home. */
    private static AppHost twoEntries(AppHost h) {
        h.tap("linear_form");
        entry(h, "Meena", "YES", 1);
        entry(h, "Ravi", "NO", 0);
        h.back().tap("Pending uploads").tap("imgv_formsUpload");
        assertTrue(h.screen(), h.screen().contains("Nothing to upload"));
        return h.back();
    }

    /** The texts under a view, in order, blanks left out. */
    private static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString().trim();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(' ').append(((TextView) v).getText());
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
    public void j45FieldWiseReportForAConditionCountsTheEntriesPerTeamAndItemAndNoConditionIsRefused() {
        AppHost h = twoEntries(join(AppHost.launch(), "9876519451", "DEMO", 4));
        h.tap("linear_reports").tap("cardv_subitem").select("spinner_state", 20).select("spinner_district", 4);
        h.tap("btn_add");
        assertEquals("Add Conditions", toast());
        assertEquals(ActivitySDTFilter.class, h.current().getClass());

        h.select("spinner_forms_fields", 0).select("spinner_condition", 1);
        ((EditText) ((ViewGroup) h.view("searchField")).findViewById(R.id.edit_input)).setText("Meena");
        h.tap("imgAddConditions").tap("btn_add");
        assertEquals(ActivityFieldWiseReport.class, h.current().getClass());
        h.select("spinner_forms", 0).select("spinner_fileds", 7);
        assertEquals("Team Choice Red Blue", texts(h.view("layout_header")));
        assertEquals("0 1", texts(h.view("recv_list")));
    }

    @Test
    public void j42TwoFiltersOfAMatrixReportAreListedEditedAndItsCountsFollowThemAFilterWithNoReportIsRefused() {
        AppHost h = creator(twoEntries(join(AppHost.launch(), "9876519421", "DEMO", 2)));
        h.tap("linear_reports").tap("cardv_subitem2").tap("Matrix Report").tap("fab_add");
        h.type("edit_report_name", "Colours").type("edit_report_title", "Colour by answer").type("edit_sub_report_title", "May");
        h.select("spinner_define_row_a", 2).select("spinner_define_row_c", 1).tap("btn_add");
        h.back().tap("Matrix Report").tap("btn_get_Count");
        assertEquals("Colours", ((TextView) h.view("txtv_reportTitle")).getText().toString());

        h.tap("fab_add").tap("rb_dist").select("spinner_filter", 0).tap("btn_view_report");
        assertEquals("Select filter", toast());
        assertEquals(FilterReportStructureActivity.class, h.current().getClass());
        h.select("spinner_filter", 1).select("spinner_district", 2).tap("btn_view_report");
        h.tap("fab_add").tap("rb_dist").select("spinner_filter", 1).select("spinner_district", 5).tap("btn_view_report");
        assertEquals("Maharashtra Nagpur 0 District Level|Maharashtra Thane 0 District Level", rows(h));

        tapInRow(h, "rv_report", 0, R.id.txt_view);
        assertEquals(ActivityPreview.class, h.current().getClass());
        assertEquals("Red Blue YES 0 1 NO 1 0", texts(h.view("layoutheader")));
        tapInRow(h.back(), "rv_report", 1, R.id.txt_view);
        assertEquals("Red Blue YES 0 0 NO 0 0", texts(h.view("layoutheader")));

        tapInRow(h.back(), "rv_report", 1, R.id.txt_edit).select("spinner_district", 2).tap("btn_view_report");
        assertEquals("Maharashtra Nagpur 0 District Level|Maharashtra Nagpur 0 District Level", rows(h));
        tapInRow(h, "rv_report", 1, R.id.txt_view).tap("Download");
        assertEquals("Red Blue YES 0 1 NO 1 0", texts(h.view("layoutheader")));
    }

    /** The filter list's rows: state, district, team and level of each. */
    private static String rows(AppHost h) {
        RecyclerView rv = h.view("rv_report");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View r = rv.getChildAt(i);
            for (int id : new int[]{R.id.txt_state, R.id.txt_district, R.id.txt_team, R.id.txtv_level})
                sb.append(id == R.id.txt_state ? (i > 0 ? "|" : "") : " ").append(((TextView) r.findViewById(id)).getText());
        }
        return sb.toString();
    }
}
