package ezee.webservice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import ezee.bean.Role;
import ezee.database.classdb.DatabaseHelper;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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

    private void await(int n) {
        long end = System.currentTimeMillis() + 15000;
        while (calls.size() < n && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { break; }
        }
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
        for (String id : ids) assertEquals(true, Long.parseLong(id) > 0);

        db.deleteRolesFor("UPDN");
        new DownloadRoles(activity, this).downloadRolesFor("UPDN");
        await(2);
        assertEquals("downloaded", calls.get(1));
        ArrayList<Role> back = db.getRolesFor("UPDN");
        assertEquals(2, back.size());
        assertEquals("R1 Supervisor " + ids.get(0) + " yes 9000000001",
                back.get(0).getRole_code() + " " + back.get(0).getRole_description() + " " + back.get(0).getServer_id() + " "
                        + back.get(0).getServer_update() + " " + back.get(0).getCreated_by());
        assertEquals("R2 Surveyor " + ids.get(1), back.get(1).getRole_code() + " " + back.get(1).getRole_description() + " " + back.get(1).getServer_id());
    }

    @Override public void onRolesUploaded() { calls.add("uploaded"); }
    @Override public void onRolesUploadFailed() { calls.add("upload failed"); }
    @Override public void onRoleDownloaded() { calls.add("downloaded"); }
    @Override public void onRoleDownloadFailed() { calls.add("download failed"); }
}
