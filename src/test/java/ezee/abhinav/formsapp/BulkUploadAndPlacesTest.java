/*
 * Robolectric tests that drive the registration place spinners and three bulk CSV upload screens
 * against a real DatabaseHelper. registeredWithActiveGroup seeds the database with places, a
 * registration, an active joined group, an uploaded office and a village, and the tests call it
 * before building a screen, so that what the screen saves can carry those values. pickCsv plays
 * the file picker: it catches the Browse intent and returns a written CSV file to the screen.
 * bulkUsers combines the two for the user screen and reports the rows shown and the pending rows
 * stored, so each test compares a single string.
 */
package ezee.abhinav.formsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;
import apphost.AppHost;
import ezee.bean.OfficeMasterBean;
import ezee.bean.Places;
import ezee.bean.RegDetails;
import ezee.bean.UserMasterBean;
import ezee.bean.VillageBean;
import ezee.database.classdb.CopySDTFile;
import ezee.database.classdb.DatabaseHelper;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BulkUploadAndPlacesTest {

    /** The place names a spinner offers, its "select" entry left out. */
    private static String places(Spinner s) {
        List<String> names = new ArrayList<>();
        // Starts at 1 because adapter position 0 holds the select entry, not a Places item; names
        // are comma-joined so one assertEquals checks the whole list and its order.
        for (int i = 1; i < s.getAdapter().getCount(); i++) names.add(((Places) s.getAdapter().getItem(i)).getPlace_name());
        return String.join(",", names);
    }

    @Test
    public void registrationReadsTheSdtPlaces() {
        // The splash tap leads to the screen that offers Register.
        AppHost host = AppHost.launch().tap("layout_splash").tap("btn_register");
        assertEquals(RegistrationActivity.class, host.current().getClass());
        Spinner state = host.view("spinner_state"), district = host.view("spinner_district");
        // Counts the select entry too, which places() skips by starting at index 1.
        assertEquals(37, state.getAdapter().getCount());
        assertEquals("Maharashtra", ((Places) state.getSelectedItem()).getPlace_name());
        assertEquals("Kolhapur,Nagpur,Nashik,Pune,Thane", places(district));
        // Choosing another state reloads the district spinner, so the second places() call reads
        // the new state's districts.
        host.select("spinner_state", 11);
        assertEquals("Gujarat", ((Places) state.getSelectedItem()).getPlace_name());
        assertEquals("Ahmadabad,Rajkot,Surat,Vadodara", places(district));
    }

    /** Places copied as on first start; a registered user in Pune/Haveli with an active group, an uploaded office and a village there. */
    static void registeredWithActiveGroup(DatabaseHelper db) {
        // Without the copied places data the registration codes below and the place spinners would
        // have nothing to resolve against.
        new CopySDTFile(RuntimeEnvironment.getApplication()).copyFile();
        RegDetails reg = new RegDetails();
        reg.setFirstName("Asha");
        reg.setMobileNo("9000000001");
        reg.setState("27");
        reg.setDistrict("521");
        // Taluka 4001 is the value the office and village below are tied to and the value every
        // saved row in these tests is expected to carry.
        reg.setTaluka("4001");
        db.insertRegistrationDetails(reg);
        ContentValues g = new ContentValues();
        g.put("grp_code", "BULK");
        g.put("grp_name", "Bulk group");
        g.put("reference_no", "9000000000");
        db.addJoinedGroup(g);
        // Makes BULK the current group; the expected rows in the user and office tests all carry
        // BULK as their group code.
        db.setCurrentJoinedGroup("BULK", "", "", "");
        OfficeMasterBean office = new OfficeMasterBean();
        office.setGroupCode("BULK");
        office.setTaluka("4001");
        office.setOfficeCode("OF7");
        office.setOfficeName("Ward office");
        // Status "1" marks this office as uploaded, which lets the office test expect the CSV's
        // office, not this one, first in the pending list.
        office.setUploadstatus("1");
        db.insertMasterData(new ArrayList<>(Collections.singletonList(office)), "insertdata", "0");
        // The only village under taluka 4001, so bulkUsers finds it at spinner position 1.
        db.insertVillages(new ArrayList<>(Collections.singletonList(new VillageBean("V9", "Wagholi", "4001"))));
    }

    /** Taps Browse and hands the screen the picked CSV file as the file picker would. */
    static void pickCsv(Activity screen, String text) throws Exception {
        screen.findViewById(R.id.layout_browse).performClick();
        // Clicking Browse starts an activity for result instead of opening a real picker; the
        // assertion pins the request code the screen uses.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(1245, pick.requestCode);
        File csv = new File(screen.getFilesDir(), "picked.csv");
        try (FileWriter w = new FileWriter(csv)) {
            w.write(text);
        }
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(csv)));
    }

    /** Loads a CSV on the bulk user screen, saves it, and gives the number of rows it showed and the pending rows stored. */
    static String bulkUsers(DatabaseHelper db, String csv) throws Exception {
        // setup() runs the activity through create, start and resume, so its spinners are filled
        // before they are used.
        BulkUserUpload screen = Robolectric.buildActivity(BulkUserUpload.class).setup().get();
        ((Spinner) screen.findViewById(R.id.spinner_village)).setSelection(1);
        // The header line is prepended here, so callers pass only data rows.
        pickCsv(screen, "UID,First,Middle,Last,DOB,Gender,Standard\n" + csv);
        // The number of rows the list shows is taken before saving and becomes the part of the
        // result before the first ';'.
        StringBuilder out = new StringBuilder().append(((RecyclerView) screen.findViewById(R.id.recv_userDetails)).getAdapter().getItemCount());
        screen.findViewById(R.id.btn_load_excel).performClick();
        // Saving is expected to close the screen with RESULT_OK.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Each pending row is appended after a ';' as student id, first name, group, taluka,
        // village and office code.
        for (UserMasterBean u : db.getAllUserRecordsUpload())
            out.append(';').append(u.getStudentid()).append(' ').append(u.getFirstName()).append(' ').append(u.getGroupCode()).append(' ')
                    .append(u.getTaluka()).append(' ').append(u.getVillage()).append(' ').append(u.getOfficeCode());
        return out.toString();
    }

    @Test
    public void bulkUserUploadReadsItsCsvThroughReadCsvAndSavesTheRows() throws Exception {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        registeredWithActiveGroup(db);
        // The CSV has four lines: S-11, a blank line, a row with an empty UID, and S-12. Only two
        // rows are shown and stored, so the blank line and the row without an id are dropped
        // before listing.
        assertEquals("2;S-11 Ravi BULK 4001 V9 OF7;S-12 Meena BULK 4001 V9 OF7",
                bulkUsers(db, "S-11,Ravi,K,Patil,2012-01-05,M,5\n\n,NoId,,Rao,,F,5\nS-12,Meena,,Joshi,2011-03-09,F,6\n"));
    }

    @Test
    public void loadingAStudentAgainUpdatesItsRowInsteadOfAddingOne() throws Exception {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        registeredWithActiveGroup(db);
        // The first load stores S-11 and S-12 as pending rows.
        bulkUsers(db, "S-11,Ravi,K,Patil,2012-01-05,M,5\nS-12,Meena,,Joshi,2011-03-09,F,6\n");
        // The second load shows one row, but two rows stay stored, with S-11 now under its new
        // first name, so a repeated student id replaces its row in place.
        assertEquals("1;S-11 Ravindra BULK 4001 V9 OF7;S-12 Meena BULK 4001 V9 OF7", bulkUsers(db, "S-11,Ravindra,K,Patil,2012-01-05,M,5\n"));
    }

    @Test
    public void bulkOfficeUploadReadsItsCsvAndSavesTheOffices() throws Exception {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        registeredWithActiveGroup(db);
        // Each "code:value" pair becomes an item of master type 1 for BULK: substring(0, 1) takes
        // the code and substring(2) the text after the colon, so "1:School" gives item 1, value
        // School.
        for (String item : new String[] {"1:School", "2:Primary"}) {
            ContentValues v = new ContentValues();
            v.put("GroupCode", "BULK");
            v.put("MasterType", "1");
            v.put("Item", item.substring(0, 1));
            v.put("ItemValues", item.substring(2));
            db.insertItemDetails(v);
        }
        BulkUploadOfficeActivity screen = Robolectric.buildActivity(BulkUploadOfficeActivity.class).setup().get();
        pickCsv(screen, "Office,Address,Head,Mobile,UDISE\nZP School,Wagholi,R. Pawar,9000000011,27250100101\n");
        // The one data row of the CSV is the only row shown.
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.recv_userDetails)).getAdapter().getItemCount());
        screen.findViewById(R.id.btn_load_excel).performClick();
        assertTrue(screen.isFinishing());
        // Index 0 is expected to be the CSV's office, not the seeded OF7, whose upload status is
        // "1".
        OfficeMasterBean o = db.getAllMasterRecordsupload().get(0);
        // Category School and type Primary come from the two items inserted above; the group and
        // taluka come from the seeded registration and group.
        assertEquals("ZP School Wagholi 27250100101 BULK 4001 School Primary", o.getOfficeName() + " " + o.getAddress() + " "
                + o.getOffice_udise_code() + " " + o.getGroupCode() + " " + o.getTaluka() + " " + o.getOfficeCategory() + " " + o.getOfficeType());
    }

    @Test
    public void bulkStaffUploadForAGroupWithNoStaffCategoryOrTypeSaysSoInsteadOfCrashing() throws Exception {
        // Only offices and villages are seeded, with no staff category or type items, which is the
        // case the toast below reports.
        registeredWithActiveGroup(new DatabaseHelper(RuntimeEnvironment.getApplication()));
        BulkStaffUploadActivity screen = Robolectric.buildActivity(BulkStaffUploadActivity.class).setup().get();
        pickCsv(screen, "First,Last,Mobile\nRavi,Patil,9000000012\n");
        // The screen is expected to show this toast, not fail, once the CSV is picked.
        assertEquals("Sub group, category or type not available for this group", ShadowToast.getTextOfLatestToast());
    }
}
