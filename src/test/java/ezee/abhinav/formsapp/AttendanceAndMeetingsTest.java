package ezee.abhinav.formsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import apphost.AppHost;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import ezee.bean.EmployeeTrackBean;
import ezee.bean.JrAttendanceDtls;
import ezee.bean.SurveyResult;
import ezee.database.classdb.DatabaseHelper;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** Attendance, meetings, reminders, tracking and work reports, each from the start as a new user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceAndMeetingsTest {


    private static AppHost register(AppHost h, String first, String mobile) {
        h.tap("layout_splash").tap("btn_register");
        h.type("edit_fname", first).type("edit_lname", "Patil").type("edit_email", "user@example.com").type("edit_mobNo", mobile);
        h.select("spinner_district", 1).select("spinner_taluka", 1).tap("btn_register");
        return h.type("edit_otp", StubServer.lastOtp(mobile)).tap("imgv_next");
    }

    /** A new user who creates a group (with a sub-group) and reaches home; the server is shared by the tests of a run. */
    private static AppHost creator(String me, String group) {
        AppHost h = register(AppHost.launch().allow(), "Asha", me);
        h.back().tap("Create group").type("edit_grpCode", group).tap("btn_availability").tap("Yes");
        h.type("edit_grpName", "Asha group").type("edit_usedFor", "Health survey").tap("rdobtn_open").tap("btn_submit");
        h.type("edit_grpCode", group + "W").tap("btn_availability");
        return h.type("edit_grpName", "Ward one").type("edit_usedFor", "Ward survey").tap("btn_submit").tap("No");
    }

    /** The creator defines a level and a role. */
    private static AppHost settings(AppHost h) {
        h.tap("Group settings").tap("Define levels").type("edit_level_name", "District").tap("btn_add").tap("btn_upload").back();
        h.tap("Define roles").type("edit_roleCode", "R1").type("edit_roleDescription", "Nurse").type("edit_display_seq", "1")
                .type("edit_no_of_days", "1").tap("btn_submit").tap("btn_upload").back().back();
        return h;
    }

    /** The creator adds juniors with route tracing on (the n-th in the n-th office, when there are offices) and refreshes the list. */
    private static AppHost addJuniors(AppHost h, String creator, String... juniors) {
        h.tap("Add junior").tap("cardv_addHeader");
        for (int i = 0; i < juniors.length; i++) {
            h.type("edit_mobNo", juniors[i]).type("edit_refMobNo", creator).select("spinner_district", 1).select("spinner_taluka", 1).select("spinner_team", 1);
            if (((Spinner) h.view("spinner_office")).getCount() > i) h.select("spinner_office", i);
            h.tap("Trace yes").tap("radioJunior").tap("btn_add").back();
        }
        return h.tap("Refresh").back();
    }

    /** Clears the app's data from home, then registers (an OTP only for a new number) and joins the group by its code. */
    private static AppHost switchUser(AppHost h, String first, String mobile, String group) {
        h.tap("Clear data").tap("OK").tap("layout_splash").tap("btn_register");
        h.type("edit_fname", first).type("edit_lname", "Kale").type("edit_email", "user@example.com").type("edit_mobNo", mobile);
        h.select("spinner_district", 1).select("spinner_taluka", 1).tap("btn_register");
        if (h.current() instanceof OTPActivity) h.type("edit_otp", StubServer.lastOtp(mobile)).tap("imgv_next");
        return h.type("edit_grpCode", group).tap("Join").tap("Join");
    }

    private static void is(AppHost h, Class<? extends Activity> screen) {
        assertEquals(h.screen(), screen, h.current().getClass());
    }

    private static String text(AppHost h, String id) {
        return ((TextView) h.view(id)).getText().toString();
    }

    private static String today() {
        Calendar c = Calendar.getInstance();
        return Utilities.getZeroAppendedDate(c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.MONTH), c.get(Calendar.YEAR));
    }

    private static AppHost attendee(AppHost h, String first, String mobile) {
        return h.tap("fab_addNew").type("edit_fname", first).type("edit_lname", "Kale").type("edit_mobile", mobile)
                .type("edit_address", "Main road").tap("btn_submit");
    }

    @Test
    public void twoAttendeesAreAddedAndListedAnEmptyFirstNameAndARepeatedMobileAreRefused() {
        AppHost h = creator("9876543201", "ATTGRP").tap("Group settings").tap("Define attendance");
        attendee(h, "Ravi", "9822000001");
        attendee(h, "Sita", "9822000002");
        attendee(h, "", "9822000003");
        assertTrue(ShadowToast.showedToast("Enter first name"));
        is(h, AttendanceActivity.class);
        attendee(h.back(), "Ravi", "9822000001");
        assertTrue(ShadowToast.showedToast("9822000001 is already added"));
        h.back().tap("fab_addNew").type("edit_fname", "Gita").type("edit_lname", "Kale").type("edit_mobile", "9822000004").tap("btn_submit");
        assertTrue(ShadowToast.showedToast("Enter address"));
        h.back().back().tap("Define attendance");
        RecyclerView list = h.view("recv_attendanceDetails");
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(h.screen(), h.screen().contains("Ravi"));
        list.scrollToPosition(1);
        assertTrue(h.settle().screen(), h.screen().contains("Sita"));
    }

    @Test
    public void logInLogOutAndLogInAgainAreUploadedWithThePlaceAndMyAttendanceCountsThem() {
        AppHost h = creator("9876543202", "LOGGRP").gps(18.52, 73.85);
        for (String button : Arrays.asList("Log in", "Log out", "Log in")) {
            h.tap("Attendance");
            assertEquals(button, text(h, "btn_logInOut"));
            h.tap("btn_logInOut");
            is(h, HomeNewActivity.class);
        }
        h.tap("Attendance").tap("Attendance").tap("cardv_myAttendance");
        assertEquals("1", text(h, "txtv_presentCnt"));
        assertEquals(String.valueOf(100.0 / Calendar.getInstance().getActualMaximum(Calendar.DATE)), text(h, "txtv_percentage"));
        ArrayList<JrAttendanceDtls> day = new DatabaseHelper(h.current()).getAttendanceInOutDetailsFor("9876543202", today());
        assertEquals(3, day.size());
        for (JrAttendanceDtls d : day) assertEquals("18.52,73.85", d.getLatitude() + "," + d.getLongitude());
    }

    /** An office of the group's type and category (the portal's item master for OFCGRP), placed where the device is. */
    private static AppHost office(AppHost h, String name, double lat, double lng) {
        h.gps(lat, lng).tap("fab_addNew").type("edit_officename", name);
        return h.select("spinner_district", 1).select("spinner_taluka", 1).tap("btn_submit").back();
    }

    @Test
    public void officeWiseAttendanceAndTheStaffTrackingReportCountTheJuniorsLogInsPerOfficeAndTheGeofenceMapShowsTheOffices() {
        AppHost h = settings(creator("9876543206", "OFCGRP")).tap("Download item").tap("Sync").back().tap("Office");
        office(office(h, "Clinic one", 18.50, 73.80), "Clinic two", 18.60, 73.90).tap("fab_addNew").tap("btn_upload").back().back();
        addJuniors(h, "9876543206", "9822000061", "9822000062");
        for (String[] j : new String[][] {{"Ravi", "9822000061"}, {"Sita", "9822000062"}})
            switchUser(h, j[0], j[1], "OFCGRP").tap("Join group").tap("imgv_download").back().tap("Attendance").tap("btn_logInOut");
        switchUser(h, "Asha", "9876543206", "OFCGRP").tap("Download item").tap("Sync").back().tap("Office").tap("fab_download");
        h.select("spinner_state", 20).select("spinner_district", 1).tap("radio_btn_self").tap("btn_download").back();
        h.tap("Add junior").back().tap("Attendance").tap("Attendance").tap("cardv_juniorAttendance").select("spinner_junior", 1).back();
        h.tap("cardv_datewiseAtt");
        for (String[] o : new String[][] {{"0", "Ravi"}, {"1", "Sita"}}) {
            h.select("spinner_office", Integer.parseInt(o[0]));
            assertTrue(h.screen(), h.screen().contains("] " + o[1] + "\n") && h.screen().contains("] 1 / "));
        }
        h.offline().tap("imgv_prevDate"); // last month, not downloaded: this month's log-ins are not shown for it
        assertTrue(h.screen(), !h.screen().contains("] 1 / "));
        h.online();
        h.back().tap("cardv_ofc_track");
        assertEquals("P", text(h, "txtv_status"));
        h.back().back().back().tap("Geofence");
        List<Marker> offices = new ArrayList<>();
        for (Fragment f : ((AppCompatActivity) h.current()).getSupportFragmentManager().getFragments())
            if (f instanceof SupportMapFragment) ((SupportMapFragment) f).getMapAsync(map -> offices.addAll(map.getMarkers()));
        h.settle();
        assertEquals("18.5,73.8 18.6,73.9", positions(offices));
    }

    @Test
    public void theCalendarAndRemindersFromHomeShowTheTwoRemindersStoredForADate() {
        AppHost h = creator("9876543204", "REMGRP");
        Calendar c = Calendar.getInstance();
        String date = c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH);
        ArrayList<SurveyResult> rows = new ArrayList<>();
        for (String note : Arrays.asList("Visit clinic", "Call Meena")) {
            SurveyResult r = new SurveyResult("101", "9", "5", "Meena", "1", "13", "13", date, date, "", "9876543204", "0", "1");
            r.setReminder_description(note);
            r.setReminder_status("1");
            r.setReminder_mobile("");
            rows.add(r);
        }
        new DatabaseHelper(h.current()).saveSurveyResult(rows);
        h.tap("Reminders");
        is(h, CalendarViewActivity.class);
        assertTrue(h.screen(), h.screen().contains("Visit clinic") && h.screen().contains("Call Meena"));
        h.tap("" + c.get(Calendar.DAY_OF_MONTH));
        is(h, RemindersActivity.class);
        assertEquals(2, ((RecyclerView) h.view("recv_remindersList")).getAdapter().getItemCount());
        assertTrue(h.screen(), h.screen().contains("Visit clinic") && h.screen().contains("Call Meena"));
        h.tap("imgv_edit").type("edit_reminder_desc", "Visit clinic at ten").tap("Update");
        assertEquals(2, ((RecyclerView) h.view("recv_remindersList")).getAdapter().getItemCount());
        assertTrue(h.screen(), h.screen().contains("[txtv_reminder_desc] Visit clinic at ten"));
    }

    @Test
    public void aJuniorsTwoTrackedPlacesAreUploadedAndShownToTheCreatorAsMarkersAndALine() {
        AppHost h = addJuniors(settings(creator("9876543205", "TRKGRP").gps(18.52, 73.85)), "9876543205", "9822000051");
        switchUser(h, "Ravi", "9822000051", "TRKGRP");
        h.gps(18.50, 73.80).waitMinutes(15).gps(18.55, 73.90).waitMinutes(15);
        switchUser(h, "Asha", "9876543205", "TRKGRP").tap("Add junior").back().tap("Tracking");
        assertTrue(h.screen(), h.view("spinner_subgroup").getHeight() > 0 && h.view("spinner_junior").getHeight() > 0);
        h.tap("Track junior");
        assertTrue(h.screen(), h.screen().matches("(?s).*\\[map] map: marker 18.5,73.8 \\d\\d:\\d\\d:\\d\\d; marker 18.55,73.9 \\d\\d:\\d\\d:\\d\\d; marker [^;]*; lines: 1\n.*"));
        List<String> names = new ArrayList<>();
        for (EmployeeTrackBean t : new DatabaseHelper(h.current()).getJuniorLatLong("9822000051", new SimpleDateFormat("dd-MM-yyyy").format(new Date()))) names.add(t.getJunior_name());
        assertTrue(names.toString(), !names.isEmpty() && names.stream().allMatch("Ravi Kale"::equals));
    }

    @Test
    public void theTotalStaffReportAndTheWorkReportCountTheTwoEntriesAJuniorFilledTotalStaffRefusesSubmitWithoutAForm() {
        AppHost h = addJuniors(settings(creator("9876543207", "WRKGRP")), "9876543207", "9822000071");
        h.tap("linear_reports").tap("cardv_join_staff").tap("btn_totalstaff").tap("btn_submit");
        is(h, TotalStaffReportActivity.class);
        assertTrue(ShadowToast.showedToast("Select form name"));
        switchUser(h.back().back().back(), "Ravi", "9822000071", "WRKGRP");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        h.tap("linear_form").tap("Home visit");
        for (String name : Arrays.asList("Meena", "Sita")) {
            h.tap("btn_open_Form").tap("Public  User");
            FormFillTest.input(h, "Name").setText(name);
            FormFillTest.tapIn(h, "Visited", "YES");
            h.tap("layoutfinish");
            is(h, ViewSurvey.class);
            h.tap("Cancel").back();
        }
        switchUser(h.back().back(), "Asha", "9876543207", "WRKGRP").tap("linear_form").back().tap("Download settings");
        h.tap("linear_reports").tap("cardv_join_staff").tap("btn_totalstaff").tap("linear_from_date").tap("OK").tap("linear_to_date").tap("OK").tap("btn_submit");
        assertEquals("Total Count : 1", text(h, "txtv_count"));
        for (String shown : Arrays.asList("[txt_name] Ravi Kale\n", "[txt_mobileNo] 9822000071\n", "[txt_froms_count] 2\n"))
            assertTrue(h.screen(), h.screen().contains(shown));
        h.tap("linear_from_date").type("date", "2020-01-01").tap("OK").tap("linear_to_date").type("date", "2020-01-31").tap("OK").tap("btn_submit");
        assertEquals("Total Count : 0", text(h, "txtv_count"));
        h.back().back().tap("cardv_analytics").select("spinner_report_type", 4);
        is(h, WorkReportActivity.class);
        h.tap("btn_getCount");
        assertEquals(1, ((RecyclerView) h.view("recv_countDetails")).getAdapter().getItemCount());
        assertTrue(h.screen(), h.screen().contains("[txtv_count] 2\n  [txtv_mobile] 9822000071\n  [txtv_name] Ravi Kale\n"));
    }

    private static String positions(List<Marker> markers) {
        StringBuilder sb = new StringBuilder();
        for (Marker m : markers) sb.append(sb.length() > 0 ? " " : "").append(m.getPosition().latitude).append(',').append(m.getPosition().longitude);
        return sb.toString();
    }

    /** Creates a Teams meeting titled so, with the two juniors as participants, from the meetings list. */
    private static AppHost meeting(AppHost h, String title) {
        h.tap("fab_createNew").tap("cardv_teams").type("edit_meetingTitle", title).type("edit_agenda", "Stock of " + title);
        h.tap("cardv_startDate").tap("OK").tap("cardv_startTime").tap("OK").tap("layout_addParticipant");
        h.tap("9822000031").tap("9822000032").tap("Done");
        assertEquals("2 participants added", text(h, "txtv_participant_added"));
        return h.tap("btn_createMeeting");
    }

    @Test
    public void twoMeetingsWithParticipantsAreCreatedListedAndShownAnEmptyTitleIsRefused() {
        AppHost h = addJuniors(settings(creator("9876543203", "MEETGRP")), "9876543203", "9822000031", "9822000032").tap("Meetings");
        h.tap("fab_createNew").tap("cardv_teams").tap("btn_createMeeting");
        assertEquals("Enter meeting title", String.valueOf(((TextView) h.view("edit_meetingTitle")).getError()));
        meeting(h.back(), "Weekly review");
        is(h, MeetingsListActivity.class);
        meeting(h, "Stock check");
        assertEquals(2, ((RecyclerView) h.view("recv_details")).getAdapter().getItemCount());
        assertTrue(h.screen(), h.screen().contains("Weekly review") && h.screen().contains("Stock check"));
        h.tap("Weekly review");
        is(h, MeetingDetails.class);
        assertEquals("Stock of Weekly review", text(h, "txtv_agenda"));
        assertEquals("Microsoft Teams", text(h, "txtv_meetingType"));
        assertEquals("2 Participants", text(h, "txtv_participantCnt"));
        assertTrue(h.screen(), h.screen().contains("Weekly review"));
    }
}
