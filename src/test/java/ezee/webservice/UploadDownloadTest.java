/*
 * Exercises the webservice upload and download classes against StubServer without any screens.
 * Each test seeds the local database through DatabaseHelper and starts an operation with a
 * listener. It then waits until that listener appends to calls, and checks calls, toasts and the
 * stored rows. The test class itself is the roles listener. await idles the main looper so
 * callbacks posted there run. Tests that stop the stub restart it in finally, so later tests find
 * it running.
 */
package ezee.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.os.Looper;
import android.widget.ProgressBar;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import ezee.abhinav.formsapp.R;
import ezee.bean.DynamicReportRelationBean;
import ezee.bean.FilterReportBean;
import ezee.bean.GroupLevels;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.MultiFormResult;
import ezee.bean.ProductQuestionBean;
import ezee.bean.RegDetails;
import ezee.bean.Role;
import ezee.bean.StaffUserBean;
import ezee.bean.StockItemPharmacistBean;
import ezee.bean.Survey;
import ezee.bean.SurveyResult;
import ezee.database.classdb.CreateTables;
import ezee.database.classdb.DatabaseHelper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UploadDownloadTest implements UploadRoles.RolesUploadComplete, DownloadRoles.OnRoleDownload {
    /**
     * Callbacks append here in the order they run. Waits count entries, so the position of an
     * entry shows which operation answered.
     */
    private final List<String> calls = new ArrayList<>();
    private Activity activity;
    private DatabaseHelper db;

    @Before
    public void setUp() {
        // The stub is started before each test. Tests that stop it start it again themselves.
        StubServer.start();
        // A plain activity serves as the context and toast host the webservice classes are given.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        db = new DatabaseHelper(activity);
    }

    /**
     * Polls for up to 15 seconds. Each round idles the main looper so posted callbacks run, then
     * sleeps 20 ms. On timeout or interrupt it returns quietly and leaves the failure to the
     * caller's assertion.
     */
    private void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { break; }
        }
    }

    /**
     * Waits for at least n entries, then asserts exactly n, so an extra callback already in by
     * then fails the test.
     */
    private void await(int n) {
        await(() -> calls.size() >= n);
        assertEquals(n, calls.size());
    }

    /**
     * A role as saved locally before any upload: server id 0, update flag no, a fixed creator and
     * 3 days.
     */
    private static Role role(String grp, String code, String desc, String seq) {
        Role r = new Role(grp, desc, code, "imei-1");
        r.setServer_id("0");
        r.setServer_update("no");
        r.setCreated_by("9000000001");
        r.setDisplay_sequence(seq);
        r.setNo_of_days("3");
        return r;
    }

    /** The group's local roles: code, description, server id, uploaded flag, creator. */
    private String shown(String grp) {
        // Each role becomes one entry. For example, role R1 with server id 12 after an upload
        // reads R1 Supervisor 12 yes 9000000001.
        List<String> out = new ArrayList<>();
        for (Role r : db.getRolesFor(grp))
            out.add(r.getRole_code() + " " + r.getRole_description() + " " + r.getServer_id() + " " + r.getServer_update() + " " + r.getCreated_by());
        return out.toString();
    }

    @Test
    public void rolesUploadedGetServerIdsAndDownloadBringsThemBack() {
        ArrayList<Role> roles = new ArrayList<>();
        roles.add(role("UPDN", "R1", "Supervisor", "1"));
        roles.add(role("UPDN", "R2", "Surveyor", "2"));
        // Both roles are stored as pending.
        db.save_or_update_roles(roles);

        new UploadRoles(activity, this).uploadRolesFor("UPDN");
        // Exactly one callback is expected, and it must be uploaded.
        await(1);
        assertEquals("uploaded", calls.get(0));
        assertEquals(0, db.getPendingRolesDetails("UPDN").size());
        List<String> ids = new ArrayList<>();
        for (Role r : db.getRolesFor("UPDN")) ids.add(r.getServer_id());
        assertEquals(2, ids.size());
        // Each role must have received a positive server id from the stub.
        assertTrue(Long.parseLong(ids.get(0)) > 0 && Long.parseLong(ids.get(1)) > 0);

        // The local roles are deleted, so only the download can restore them. They must come back
        // with the same ids, the flag yes and the creator kept.
        db.deleteRolesFor("UPDN");
        new DownloadRoles(activity, this).downloadRolesFor("UPDN");
        await(2);
        assertEquals("downloaded", calls.get(1));
        assertEquals("[R1 Supervisor " + ids.get(0) + " yes 9000000001, R2 Surveyor " + ids.get(1) + " yes 9000000001]", shown("UPDN"));
    }

    /** Saves one filled form by creator as the form screen does (a multi-column row: column, value, ...) and uploads it. */
    private void uploadEntry(String form, String creator, String... columns) {
        // Location, cycle and related fields are fixed values. The row starts with server id 0 and
        // update status 0, so it counts as not uploaded.
        MultiColumn4FormResult r = new MultiColumn4FormResult();
        r.setReportID(form);
        r.setCreatedBy(creator);
        r.setServerID("0");
        r.setUpdateStatus("0");
        r.setState("27");
        r.setDistrict("530");
        r.setTaluka("4026");
        r.setCycle_Type("9");
        r.setRelatedTo("5");
        r.setRelated_Name("Public User");
        // The suffix is the current size of calls, so consecutive entries in one test get
        // different values (OD|0, OD|1, ...).
        r.setFilled_for("OD|" + calls.size());
        r.setFilled_for_date("2024-05-15");
        // Column ids sit at even indexes and values at odd ones. An odd-length list throws at the
        // last columns[i + 1].
        for (int i = 0; i < columns.length; i += 2) r.setColumnValue(Integer.parseInt(columns[i]), columns[i + 1]);
        db.insertMultColumnResult(r);
        new UploadSurveyResult(activity, new UploadSurveyResult.OnDataUploadComplete() {
            public void dataUploadCompleted() { calls.add("entry uploaded"); }
            public void dataMultiFormUploadCompleted() { }
        }).uploadData();
        // Waits for this upload's own callback, counted from the entries already in calls.
        await(calls.size() + 1);
    }

    private int count(String form, String creator) {
        // -1 means not yet answered, so a real count of 0 still ends the wait.
        int[] n = {-1};
        new DownloadCountFillForm().fetchData(form, creator, c -> n[0] = c);
        await(() -> n[0] >= 0);
        return n[0];
    }

    @Test
    public void twoUploadedEntriesAreCountedForTheirFormAndCreator() {
        uploadEntry("101", "9000000071", "1", "Meena");
        uploadEntry("101", "9000000071", "1", "Ravi");
        // Two entries of form 101 by one creator count 2, while another form or another creator
        // counts 0.
        assertEquals(2, count("101", "9000000071"));
        assertEquals(0, count("102", "9000000071"));
        assertEquals(0, count("101", "9000000072"));
    }

    /** Public search (name and district filters): how many entries of the public form 103 it lists. */
    private int search(String name, String district) {
        JsonArray filters = new JsonArray();
        // Column type 1 carries the name and column type 2 the district, both for form 103.
        for (String[] f : new String[][]{{"1", name}, {"2", district}}) {
            JsonObject o = new JsonObject();
            o.addProperty("ReportID", "103");
            o.addProperty("Column_Type", f[0]);
            o.addProperty("Value", f[1]);
            filters.add(o);
        }
        int[] n = {-1};
        new DownloadFilledFormListByFormFilter(activity, new DownloadFilledFormListByFormFilter.FormListDownloadListener() {
            public void onFormListDownloaded(ArrayList<SurveyResult> l) { n[0] = l.size(); }
            // A failed download counts as 0 so the wait ends.
            public void onFormListDownloadFailed() { n[0] = 0; }
        }).downloadFilledFormList(filters);
        await(() -> n[0] >= 0);
        return n[0];
    }

    @Test
    public void thePublicFormsEntriesAreFoundByEachFieldAndValueAsked() {
        List<String> forms = new ArrayList<>();
        new DownloadFormList(activity, new DownloadFormList.OnFormListDownload() {
            public void onFormListDownloaded(ArrayList<Survey> l) { for (Survey f : l) forms.add(f.getServerId()); calls.add("forms"); }
            public void onFormListDownloadFailed() { calls.add("no forms"); }
        }).downloadFormListFor("", "");
        await(1);
        assertTrue(forms.toString(), forms.contains("103") && !forms.contains("101"));

        // Three entries: the first name in districts 530 and 521, and a second name in 530.
        uploadEntry("103", "9000000073", "1", "Yusuf", "2", "530");
        uploadEntry("103", "9000000073", "1", "Yusuf", "2", "521");
        uploadEntry("103", "9000000073", "1", "Omar", "2", "530");
        // Only one entry has the first name in 530. The second name in 521 matches nothing, so
        // both filters must hold together.
        assertEquals(1, search("Yusuf", "530"));
        assertEquals(0, search("Omar", "521"));

        int[] history = {-1};
        new DownloadMultiformResult(activity, new DownloadMultiformResult.OnItemsDownloadComplete() {
            public void downloadMultiFormResultComplete(ArrayList<MultiFormResult> l) { history[0] = l.size(); }
            public void downloadMultiFormResultFailed() { history[0] = 0; }
        }, new ProgressBar(activity)).downloadMultiForm("103", "1101", "Yusuf");
        await(() -> history[0] >= 0);
        assertEquals(2, history[0]);

        // One report cell pairs the value combination with the field ids it belongs to, under
        // filter 7, form 103 and report 70.
        JsonObject cell = new JsonObject();
        cell.addProperty("combinations", "Yusuf,530");
        cell.addProperty("fieldid", "1101,1102");
        cell.addProperty("filterid", "7");
        cell.addProperty("formid", "103");
        cell.addProperty("reportid", "70");
        JsonArray cells = new JsonArray();
        cells.add(cell);
        new ezee.report.WebServices.DownloadReportCount(activity, new ezee.report.WebServices.DownloadReportCount.OnReportCountDownloadComplete() {
            public void downloadReportCountComplete() { calls.add("counted"); }
            public void onNothingDownloaded() { calls.add("not counted"); }
        }, new ProgressBar(activity)).uploadReportCount(cells);
        await(calls.size() + 1);
        // The stored count for that filter, field pair and combination is 1, which is the single
        // entry with that name in district 530.
        assertEquals("1", db.getReportCountavailableMaster("7", "1101,1102", "Yusuf,530"));

        // A value containing an ampersand must survive the trip: the history lookup by that value
        // finds exactly one entry.
        uploadEntry("103", "9000000073", "1", "Joshi & Sons", "2", "530");
        int[] shop = {-1};
        new DownloadMultiformResult(activity, new DownloadMultiformResult.OnItemsDownloadComplete() {
            public void downloadMultiFormResultComplete(ArrayList<MultiFormResult> l) { shop[0] = l.size(); }
            public void downloadMultiFormResultFailed() { shop[0] = 0; }
        }, new ProgressBar(activity)).downloadMultiForm("103", "1101", "Joshi & Sons");
        await(() -> shop[0] >= 0);
        assertEquals(1, shop[0]);
    }

    @Test
    public void anEditedRoleUploadedAgainUpdatesItsServerRecord() {
        db.save_or_update_roles(new ArrayList<>(Collections.singletonList(role("EDIT", "R1", "Supervisor", "1"))));
        new UploadRoles(activity, this).uploadRolesFor("EDIT");
        await(1);
        // The edited role keeps its row id and has its flag reset to no, so the next upload sends
        // it again.
        Role r = db.getRolesFor("EDIT").get(0);
        String id = r.getServer_id();
        r.setRole_description("Lead supervisor");
        r.setServer_update("no");
        db.updateRoleDetailsBy(r.getId(), r);
        new UploadRoles(activity, this).uploadRolesFor("EDIT");
        await(2);
        // The re-upload updates the existing server record, so the server id does not change.
        assertEquals(id, db.getRolesFor("EDIT").get(0).getServer_id());

        db.deleteRolesFor("EDIT");
        // The download returns the edited description under the same id.
        new DownloadRoles(activity, this).downloadRolesFor("EDIT");
        await(3);
        assertEquals("[R1 Lead supervisor " + id + " yes 9000000001]", shown("EDIT"));
    }

    @Test
    public void uploadWhileTheServerIsUnreachableKeepsRolesPendingForALaterUpload() {
        db.save_or_update_roles(new ArrayList<>(Collections.singletonList(role("OFFL", "R1", "Supervisor", "1"))));
        // With the stub stopped the upload fails. finally restarts the stub even if the wait
        // throws.
        StubServer.stop();
        try {
            new UploadRoles(activity, this).uploadRolesFor("OFFL");
            // The wait is on the toast, which the failure path shows.
            await(() -> ShadowToast.getLatestToast() != null);
        } finally {
            StubServer.start();
        }
        // The failure shows the generic error, reports once, and leaves server id 0 on the pending
        // role.
        assertEquals(activity.getString(R.string.something_wrong), ShadowToast.getTextOfLatestToast());
        assertEquals("[upload failed]", calls.toString());
        assertEquals("0", db.getPendingRolesDetails("OFFL").get(0).getServer_id());

        // With the stub back, a second upload clears the pending list. await(2) counts the earlier
        // failure entry.
        new UploadRoles(activity, this).uploadRolesFor("OFFL");
        await(2);
        assertEquals(0, db.getPendingRolesDetails("OFFL").size());
    }

    @Test
    public void downloadAnsweringNoDataLeavesTheLocalRolesAlone() {
        // Nothing was uploaded for this group, so the download answers with no data. That reports
        // failure and leaves the local role as it was.
        db.save_or_update_roles(new ArrayList<>(Collections.singletonList(role("NOSRV", "R1", "Supervisor", "1"))));
        new DownloadRoles(activity, this).downloadRolesFor("NOSRV");
        await(1);
        assertEquals("download failed", calls.get(0));
        assertEquals("Supervisor", db.getRolesFor("NOSRV").get(0).getRole_description());
    }

    @Test
    public void aUserCheckWhileTheServerIsUnreachableAnswersTheCaller() {
        StubServer.stop();
        try {
            // With the stub stopped, the check must still answer through onInvalidUser with the
            // number it was asked about.
            new DownloadUserDetails(activity, new DownloadUserDetails.OnValidUserCheckComplete() {
                public void onValidUser(RegDetails regDetails) { calls.add("valid"); }
                public void onInvalidUser(String mobile_no) { calls.add("invalid " + mobile_no); }
            }).checkIfUserIsRegistered("9822000021", "UNRCH");
            await(1);
        } finally {
            StubServer.start();
        }
        assertEquals("invalid 9822000021", calls.get(0));
    }

    @Test
    public void twoIssuedRowsUploadedTogetherAreReportedOnce() {
        // Two Issued rows for one item are inserted as not uploaded.
        for (String qty : new String[]{"5", "7"}) {
            StockItemPharmacistBean b = new StockItemPharmacistBean();
            b.setItemId("1");
            b.setReceived_Issued("Issued");
            b.setQuantity(qty);
            b.setUnit("Box");
            b.setDate("15-05-2024");
            b.setGroupCode("ISSU");
            b.setCreatedBy("9000000074");
            b.setIsUpdate("no");
            b.setServerId("");
            db.insertItemIssuedReceived(b, "no");
        }
        JsonArray rows = new JsonArray();
        // The pending rows are sent in one array with their local ids.
        for (StockItemPharmacistBean b : db.getNotUploadStockIssued("Issued")) {
            JsonObject o = new JsonObject();
            o.addProperty("ID", b.getId());
            o.addProperty("ItemId", b.getItemId());
            o.addProperty("Received_Issued", b.getReceived_Issued());
            o.addProperty("Quantity", b.getQuantity());
            o.addProperty("Unit", b.getUnit());
            o.addProperty("Date", b.getDate());
            o.addProperty("GroupCode", b.getGroupCode());
            o.addProperty("CreatedBy", b.getCreatedBy());
            rows.add(o);
        }
        assertEquals(2, rows.size());
        new UploadIssuedReceivedPharmacist(activity, new UploadIssuedReceivedPharmacist.OnStockItemIssueReceiveUpload() {
            public void onStockItemIssueReceiveUploaded() { calls.add("uploaded"); }
            public void onStockItemIssueReceiveFailed() { calls.add("upload failed"); }
        }).uploadDataToServer(rows);
        // A single await(1) then an exact count proves completion is reported once for both rows,
        // and no Issued rows remain pending.
        await(1);
        assertEquals("uploaded", calls.get(0));
        assertEquals(0, db.getNotUploadStockIssued("Issued").size());
    }

    /** A filter of report 77 of group FLTR for a district, as the filter screen saves it before its upload. */
    private static FilterReportBean filter(String district) {
        FilterReportBean f = new FilterReportBean();
        f.setCreated_by("9000000001");
        f.setCreated_date("15-5-2024");
        f.setGroup_id("FLTR");
        f.setReport_id("77");
        f.setState("27");
        f.setDistrict(district);
        f.setTaluke("0");
        f.setTeam_id("0");
        f.setLevel("District Level");
        f.setMonths("0");
        f.setFilter_name("");
        f.setModify_by("");
        f.set_modify_date("");
        f.setIs_update("no");
        f.setServer_id("0");
        return f;
    }

    /** Uploads filters as the filter screen does, each with its local id. */
    private void uploadFilters(List<FilterReportBean> filters) {
        JsonArray json = new JsonArray();
        for (FilterReportBean f : filters) {
            JsonObject o = new JsonObject();
            o.addProperty("created_by", f.getCreated_by());
            // ID carries the local row id with each filter.
            o.addProperty("ID", f.getId());
            o.addProperty("ServerId", f.getServer_id());
            o.addProperty("district", f.getDistrict());
            o.addProperty("state", f.getState());
            o.addProperty("taluka", f.getTaluke());
            o.addProperty("team_id", f.getTeam_id());
            o.addProperty("report_id", f.getReport_id());
            o.addProperty("group_id", f.getGroup_id());
            o.addProperty("levels", f.getLevel());
            o.addProperty("filter_name", f.getFilter_name());
            o.addProperty("months", f.getMonths());
            json.add(o);
        }
        new UploadFilterReport(activity, new UploadFilterReport.OnFilterUpload() {
            public void onFilterUploaded() { calls.add("filter uploaded"); }
            public void onFilterFailed() { calls.add("filter not kept here"); }
        }).uploadDataToServer(json);
        // Each upload waits for its own callback.
        await(calls.size() + 1);
    }

    /** The districts of the filters of report 77 stored on this phone. */
    private String storedFilterDistricts() {
        List<String> out = new ArrayList<>();
        // Reads the filter table directly, ordered by district so the result's order is fixed.
        try (Cursor c = db.getReadableDatabase().rawQuery("select district from " + CreateTables.TABLE_FILTER_STRUCTURE + " where report_id=? order by district", new String[]{"77"})) {
            while (c.moveToNext()) out.add(c.getString(0));
        }
        return out.toString();
    }

    @Test
    public void aReportsFiltersDownloadedAreEachStoredOnce() {
        // The first filter is saved locally and uploaded.
        db.insertFilterReport(new ArrayList<>(Collections.singletonList(filter("530"))), "no");
        uploadFilters(db.getNotUploadFilter());
        assertEquals("filter uploaded", calls.get(0));
        // The second filter gets local id 900 and is uploaded without ever being stored here.
        FilterReportBean fromOtherPhone = filter("521");
        fromOtherPhone.setId("900");
        uploadFilters(Collections.singletonList(fromOtherPhone));

        // Downloading the report's filters must return both filters.
        new DownloadFilterReport(activity, new DownloadFilterReport.OnFilterDownloadComplete() {
            public void downloadFilterSuccess(ArrayList<FilterReportBean> l) { calls.add("filters " + l.size()); }
            public void downloadFilterFailed() { calls.add("no filters"); }
        }).downloadDashboardFieldDetails("FLTR", "77", "9000000001");
        await(3);
        assertEquals("filters 2", calls.get(2));
        // Each district is stored once: the filter already held locally is not added a second
        // time.
        assertEquals("[521, 530]", storedFilterDistricts());
    }

    @Test
    public void aRegisteredUsersDetailsComeBackWithTheQualificationAndReferenceNumberStored() {
        JsonObject reg = new JsonObject();
        reg.addProperty("mobileNo", "9000000081");
        reg.addProperty("firstName", "Asha");
        reg.addProperty("lastName", "Pawar");
        reg.addProperty("keyword", "EZEEFORMS");
        reg.addProperty("RefMobileNo", "9000000082");
        reg.addProperty("Qualification", "Graduate");
        // Every other registration field is sent blank.
        for (String k : new String[] {"District", "State", "Taluka", "eMailId", "latitude", "longitude", "strDevId", "usertype", "typeOfUse_Id",
                "Favorite", "LadlineNo", "RoleID", "Spatialization", "UdiseCode", "Village", "address", "firmName", "passcode", "pincode", "strSimSerialNo"})
            reg.addProperty(k, "");
        JsonArray regs = new JsonArray();
        regs.add(reg);
        // Registers the user directly through CommonAsync at the registration URL, with the
        // reference number and qualification set.
        new ezee.senddata.CommonAsync(ezee.abhinav.formsapp.URLHelper.URL_APP_REG, regs, out -> calls.add("registered")).execute();
        await(1);

        ezee.bean.RegDetails[] got = {null};
        new DownloadRegDetails(activity, new DownloadRegDetails.OnRegDetailsDownload() {
            public void onRegDetailsDownloded(ezee.bean.RegDetails d) { got[0] = d; calls.add("details"); }
            public void onRegDetailsDownlodFailed() { calls.add("details failed"); }
            public void onRegDetailsNoData() { calls.add("no details"); }
        }).downloadUserRegistrationDetails("9000000081");
        await(2);
        assertEquals("details", calls.get(1));
        // Both the qualification and the reference number come back in the downloaded details.
        assertEquals("Graduate 9000000082", got[0].getQualification() + " " + got[0].getRefMobileNo());
    }

    @Test
    public void subFormResultsAnsweringNoDataReportOneFailure() {
        // The stub holds no sub-form results for this request, so the download reports failure.
        new DownloadSubForms(activity, new DownloadSubForms.OnItemsDownloadComplete() {
            public void downloadSubResultComplete() { calls.add("sub results"); }
            public void downloadSubResultFailed() { calls.add("sub results failed"); }
        }, new ProgressBar(activity)).downloadSubForm("2", "103", "9000000091", "OD|1");
        await(1);
        // An extra idle after the wait must not bring a second failure callback.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[sub results failed]", calls.toString());
    }

    @Test
    public void levelUploadWhileTheServerIsUnreachableReportsFailure() {
        // A level as saved before upload: server id 0 and updated flag no.
        GroupLevels level = new GroupLevels("LVLS", "", "District", "1", "9000000001", "imei-1");
        level.setServer_updated("no");
        level.setServer_id("0");
        db.saveLevelDetails(new ArrayList<>(Collections.singletonList(level)));
        StubServer.stop();
        try {
            new UploadGroupLevel(activity, new UploadGroupLevel.OnLevelsUpload() {
                public void onLevelsUploaded() { calls.add("levels uploaded"); }
                public void onLevelsUploadFailed() { calls.add("levels upload failed"); }
            }).uploadeLevels();
            await(1);
        } finally {
            StubServer.start();
        }
        assertEquals("levels upload failed", calls.get(0));
        // After the failed upload the level is still pending.
        assertEquals(1, db.getPendingLevelsDetails().size());
    }

    private static StaffUserBean staff(String id, String mobile, String name) {
        StaffUserBean s = new StaffUserBean();
        s.setId(id);
        s.setMobileNo(mobile);
        s.setFirstName(name);
        s.setGroupCode("STAF");
        s.setCreatedBy("9000000001");
        return s;
    }

    @Test
    public void twoNewStaffUploadedTogetherReportCompletionOnce() {
        ArrayList<StaffUserBean> al_staff = new ArrayList<>();
        al_staff.add(staff("1", "9000000101", "Asha"));
        al_staff.add(staff("2", "9000000102", "Meena"));
        // Two staff members go up in one call. There must be one success toast and exactly one
        // completion.
        new StaffDataUpload(activity, db, () -> calls.add("staff uploaded")).uploadStaffData(al_staff);
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Uploaded Success ", ShadowToast.getTextOfLatestToast());
        assertEquals("[staff uploaded]", calls.toString());
    }

    @Test
    public void fieldRelationsDownloadedForAReportReplaceItsRelationsAndLeaveTheGroupsRoles() {
        // A role is stored first, so the test can show that downloading relations leaves it
        // untouched.
        db.save_or_update_roles(new ArrayList<>(Collections.singletonList(role("RELN", "R1", "Supervisor", "1"))));
        DynamicReportRelationBean r = new DynamicReportRelationBean();
        r.setGroup_code("RELN");
        r.setSub_group_code("");
        r.setReport_server_id("901");
        r.setRln_form_form_id("11");
        r.setRln_form_field_id("21");
        r.setRln_to_form_id("12");
        r.setRln_to_field_id("22");
        r.setRln_type("Equal");
        r.setCreated_by("9000000082");
        r.setImei("imei-1");
        r.setServer_updated("0");
        r.setServer_id("0");
        db.saveDynamicReportRelationDetails(new ArrayList<>(Collections.singletonList(r)));
        // The upload callback passes the relation's server id, which is recorded in calls.
        new UploadReportRelation(activity, new UploadReportRelation.OnReportRelationUpload() {
            public void onReportRelationUploaded(String id) { calls.add(id); }
            public void onReportRelationUploadFailed() { calls.add("relation upload failed"); }
        }).uploadAddedField();
        await(1);
        // Downloading the relations of report 901 for that creator replaces the local relation
        // with the server's copy.
        new DownloadFieldRelations(activity, new DownloadFieldRelations.OnReportFieldRelationDownload() {
            public void onReportFieldRelationDownloaded() { calls.add("relations"); }
            public void onReportFieldRelationDownloadFailed() { calls.add("no relations"); }
        }).downloadFieldRelations("901", "9000000082");
        await(2);
        assertEquals("relations", calls.get(1));
        assertEquals(calls.get(0), db.getDynamicReportRelation().get(0).getServer_id());
        // The role is still pending with server id 0 and flag no.
        assertEquals("[R1 Supervisor 0 no 9000000001]", shown("RELN"));
    }

    @Test
    public void aQuestionUploadedComesBackWithItsFieldsWhenTheCreatorsQuestionsAreDownloaded() {
        JsonObject q = new JsonObject();
        // Keys and values alternate in kv, and the loop below reads them in pairs.
        String[] kv = {"LocalId", "1", "GroupCode", "QUES", "SubGroupCode", "7", "QuestionSet", "", "QuestionNo", "1",
                "Question", "Is the product packed?", "QuestionType", "1", "ItemNames", "", "ItemIds", "", "MandatoryFlag", "2",
                "IMEI", "imei-1", "AppVersion", "3.37", "CreatedBy", "9000000083", "ModifiedBy", "", "ModifyDate", ""};
        for (int i = 0; i < kv.length; i += 2) q.addProperty(kv[i], kv[i + 1]);
        JsonArray rows = new JsonArray();
        rows.add(q);
        new UploadProductMasterQuestion(activity, new UploadProductMasterQuestion.OnQuestionsUpload() {
            public void onQuestionsUploaded() { calls.add("question uploaded"); }
            public void onQuestionsUploadFailed() { calls.add("question upload failed"); }
        }).uploadQuestionDetails(rows);
        await(1);
        new DownloadQuestionDetails(activity, new DownloadQuestionDetails.OnQuestionDownload() {
            public void onQuestionDownloded() { calls.add("questions"); }
            public void onQuestionDownloadFailed() { calls.add("questions failed"); }
            public void onQuestionDownloadNoData() { calls.add("no questions"); }
        }).downloadQuestions("9000000083");
        await(2);
        assertEquals("[question uploaded, questions]", calls.toString());
        // Stored questions are read back by group, sub-group 7 and an empty question set.
        ProductQuestionBean b = db.getProductQuestions("QUES", "7", "").get(0);
        assertEquals("1 Is the product packed? 1 2 9000000083", b.getQuestion_no() + " " + b.getQuestion() + " "
                + b.getQuestion_type() + " " + b.getMandatory_flag() + " " + b.getCreated_by());
    }

    /**
     * The roles listener callbacks; each appends one fixed word to calls.
     */
    @Override public void onRolesUploaded() { calls.add("uploaded"); }
    @Override public void onRolesUploadFailed() { calls.add("upload failed"); }
    @Override public void onRoleDownloaded() { calls.add("downloaded"); }
    @Override public void onRoleDownloadFailed() { calls.add("download failed"); }
}
