package ezee.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import ezee.abhinav.formsapp.R;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.Role;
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
    private final List<String> calls = new ArrayList<>();
    private Activity activity;
    private DatabaseHelper db;

    @Before
    public void setUp() {
        StubServer.start();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        db = new DatabaseHelper(activity);
    }

    private void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { break; }
        }
    }

    private void await(int n) {
        await(() -> calls.size() >= n);
        assertEquals(n, calls.size());
    }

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
        db.save_or_update_roles(roles);

        new UploadRoles(activity, this).uploadRolesFor("UPDN");
        await(1);
        assertEquals("uploaded", calls.get(0));
        assertEquals(0, db.getPendingRolesDetails("UPDN").size());
        List<String> ids = new ArrayList<>();
        for (Role r : db.getRolesFor("UPDN")) ids.add(r.getServer_id());
        assertEquals(2, ids.size());
        assertTrue(Long.parseLong(ids.get(0)) > 0 && Long.parseLong(ids.get(1)) > 0);

        db.deleteRolesFor("UPDN");
        new DownloadRoles(activity, this).downloadRolesFor("UPDN");
        await(2);
        assertEquals("downloaded", calls.get(1));
        assertEquals("[R1 Supervisor " + ids.get(0) + " yes 9000000001, R2 Surveyor " + ids.get(1) + " yes 9000000001]", shown("UPDN"));
    }

    /** Saves one filled form by creator as the form screen does (a multi-column row: column, value, ...) and uploads it. */
    private void uploadEntry(String form, String creator, String... columns) {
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
        r.setFilled_for("OD|" + calls.size());
        r.setFilled_for_date("2024-05-15");
        for (int i = 0; i < columns.length; i += 2) r.setColumnValue(Integer.parseInt(columns[i]), columns[i + 1]);
        db.insertMultColumnResult(r);
        new UploadSurveyResult(activity, new UploadSurveyResult.OnDataUploadComplete() {
            public void dataUploadCompleted() { calls.add("entry uploaded"); }
            public void dataMultiFormUploadCompleted() { }
        }).uploadData();
        await(calls.size() + 1);
    }

    private int count(String form, String creator) {
        int[] n = {-1};
        new DownloadCountFillForm().fetchData(form, creator, c -> n[0] = c);
        await(() -> n[0] >= 0);
        return n[0];
    }

    @Test
    public void twoUploadedEntriesAreCountedForTheirFormAndCreator() {
        uploadEntry("101", "9000000071", "1", "Meena");
        uploadEntry("101", "9000000071", "1", "Ravi");
        assertEquals(2, count("101", "9000000071"));
        assertEquals(0, count("102", "9000000071"));
        assertEquals(0, count("101", "9000000072"));
    }

    @Test
    public void anEditedRoleUploadedAgainUpdatesItsServerRecord() {
        db.save_or_update_roles(new ArrayList<>(Collections.singletonList(role("EDIT", "R1", "Supervisor", "1"))));
        new UploadRoles(activity, this).uploadRolesFor("EDIT");
        await(1);
        Role r = db.getRolesFor("EDIT").get(0);
        String id = r.getServer_id();
        r.setRole_description("Lead supervisor");
        r.setServer_update("no");
        db.updateRoleDetailsBy(r.getId(), r);
        new UploadRoles(activity, this).uploadRolesFor("EDIT");
        await(2);
        assertEquals(id, db.getRolesFor("EDIT").get(0).getServer_id());

        db.deleteRolesFor("EDIT");
        new DownloadRoles(activity, this).downloadRolesFor("EDIT");
        await(3);
        assertEquals("[R1 Lead supervisor " + id + " yes 9000000001]", shown("EDIT"));
    }

    @Test
    public void uploadWhileTheServerIsUnreachableKeepsRolesPendingForALaterUpload() {
        db.save_or_update_roles(new ArrayList<>(Collections.singletonList(role("OFFL", "R1", "Supervisor", "1"))));
        StubServer.stop();
        try {
            new UploadRoles(activity, this).uploadRolesFor("OFFL");
            await(() -> ShadowToast.getLatestToast() != null);
        } finally {
            StubServer.start();
        }
        assertEquals(activity.getString(R.string.something_wrong), ShadowToast.getTextOfLatestToast());
        assertEquals(0, calls.size());
        assertEquals("0", db.getPendingRolesDetails("OFFL").get(0).getServer_id());

        new UploadRoles(activity, this).uploadRolesFor("OFFL");
        await(1);
        assertEquals(0, db.getPendingRolesDetails("OFFL").size());
    }

    @Test
    public void downloadAnsweringNoDataLeavesTheLocalRolesAlone() {
        db.save_or_update_roles(new ArrayList<>(Collections.singletonList(role("NOSRV", "R1", "Supervisor", "1"))));
        new DownloadRoles(activity, this).downloadRolesFor("NOSRV");
        await(1);
        assertEquals("download failed", calls.get(0));
        assertEquals("Supervisor", db.getRolesFor("NOSRV").get(0).getRole_description());
    }

    @Override public void onRolesUploaded() { calls.add("uploaded"); }
    @Override public void onRolesUploadFailed() { calls.add("upload failed"); }
    @Override public void onRoleDownloaded() { calls.add("downloaded"); }
    @Override public void onRoleDownloadFailed() { calls.add("download failed"); }
}
