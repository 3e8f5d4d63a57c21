package ezee.abhinav.formsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import apphost.AppHost;
import ezee.bean.MultiColumn4FormResult;
import ezee.webservice.DownloadFilledFormMain;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** The core job: a DEMO form downloaded, filled offline in SurveyForm, saved, uploaded; and the rules that block saving. */
@RunWith(RobolectricTestRunner.class)
public class FormFillTest {

    /** Registers, joins DEMO, opens the forms list (which downloads the group's forms), then form 101 as AdapterSurveyList opens it. */
    private static AppHost openForm(String mobile) {
        AppHost h = AppHost.launch().tap("layout_splash").tap("btn_register");
        h.type("edit_fname", "Asha").type("edit_lname", "Patil").type("edit_email", "a@example.com").type("edit_mobNo", mobile);
        h.select("spinner_district", 1).select("spinner_taluka", 1).tap("btn_register");
        h.type("edit_otp", StubServer.lastOtp(mobile)).tap("imgv_next");
        h.type("edit_grpCode", "DEMO").tap("Join").tap("Join").tap("linear_form");
        assertEquals("Survey A", ((TextView) h.view("txtv_surveyName")).getText().toString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        h.start(new Intent(h.current(), SurveyForm.class).putExtra("survey_id", "101").putExtra("survey_name", "Survey A")
                .putExtra("cycle_type", "9").putExtra("cycle_start_date", "2024-01-01").putExtra("related_to", "5")
                .putExtra("is_edit", false).putExtra("is_trail", false).putExtra("load_prev", false).putExtra("trail_parent_id", "-1"));
        return h.tap("Okay");
    }

    private static EditText input(AppHost h, int field) {
        return ((ViewGroup) h.view("layout_form")).getChildAt(field).findViewById(R.id.edit_input);
    }

    /** Fills name, number, decimal (and evaluates their total), yes, a radio and a spinner choice, a date; taps Submit. */
    private static void fillAndSubmit(AppHost h, String name, int year, int month, int day) {
        input(h, 0).setText(name);
        input(h, 2).setText("42");
        input(h, 3).setText("2.5");
        h.tap("Evaluate").tap("YES").tap("High").select("spinner_values", 1);
        ((ViewGroup) h.view("layout_form")).getChildAt(12).findViewById(R.id.layout_datetime).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(year, month, day);
        h.tap("OK").tap("Submit");
    }

    @Test
    public void formFilledOfflineIsSavedThenUploadedFromPendingUploadsAndTheServerGivesItBack() {
        AppHost h = openForm("9876500001");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo net = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        fillAndSubmit(h, "Meena", 2024, 4, 15);
        h.tap("Submit");
        shadowOf(cm).setActiveNetworkInfo(net);
        h.back().tap("Pending uploads");
        assertEquals("1", ((TextView) h.view("txtv_formsCnt")).getText().toString());
        h.tap("imgv_formsUpload");
        assertTrue(h.screen(), h.screen().contains("[txtv_pending_message] Nothing to upload"));

        List<MultiColumn4FormResult> got = new ArrayList<>();
        new DownloadFilledFormMain(h.current(), new DownloadFilledFormMain.OnMainFilledFormDownload() {
            public void onMainFilledFormDownloaded() { }
            public void onMainFilledFormDownloaded(List<MultiColumn4FormResult> l) { got.addAll(l); }
            public void onMainFilledFormDownloadFailed() { }
        }).downloadMainFilledForm("5", "101", "", "", "", "", "", "", "", "", "9876500001");
        h.settle();
        assertEquals(1, got.size());
        MultiColumn4FormResult r = got.get(0);
        assertEquals("338501", r.getRelated_Id());
        String[] want = {"1", "Meena", "3", "42", "4", "2.5", "5", "3099", "8", "3102", "10", "3106", "13", "2024-5-15", "26", "44.5"};
        for (int i = 0; i < want.length; i += 2) assertEquals("column " + want[i], want[i + 1], r.getColumn(Integer.parseInt(want[i])));
    }

    @Test
    public void anEmptyMandatoryFieldOrADateBeforeTheFieldsRangeBlocksSubmitTheRangesFirstDayPasses() throws Exception {
        AppHost h = openForm("9876500002");
        fillAndSubmit(h, "", 2024, 4, 15);
        assertEquals("please fill details", String.valueOf(input(h, 0).getError()));
        assertFalse(h.screen().contains("Save confirmation popup"));
        fillAndSubmit(h, "Meena", 2023, 11, 31);
        assertTrue(ShadowToast.showedToast("date should be after or on " + new SimpleDateFormat("yyyy-MM-dd").parse("2024-01-01")));
        assertFalse(h.screen().contains("Save confirmation popup"));
        fillAndSubmit(h, "Meena", 2024, 0, 1);
        assertTrue(h.screen().contains("Save confirmation popup"));
    }
}
