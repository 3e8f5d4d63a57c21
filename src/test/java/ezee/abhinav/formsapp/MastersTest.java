/*
 * Drives the app through AppHost as one person would, then checks results both on screen and
 * directly in the app database through DatabaseHelper. The helpers build state in layers:
 * creator() registers and creates the groups, officeList() adds the synced items and an office
 * level, and withOffice() adds one uploaded office. Each test starts from the layer it needs. CSV
 * and photo files are written into a per-test TemporaryFolder and handed to the app's picker by
 * path. StubServer is stopped around each test, so records uploaded in one test never reach
 * another.
 */
package ezee.abhinav.formsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import apphost.AppHost;
import ezee.bean.IdValue;
import ezee.bean.OfficeMasterBean;
import ezee.bean.Places;
import ezee.bean.StaffUserBean;
import ezee.bean.UserMasterBean;
import ezee.database.classdb.DatabaseHelper;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** The masters from the start, as a group creator: users, offices, staff, items and questions; pharmacy stock and medicine issued on an entry, as a DEMO member. */
@RunWith(RobolectricTestRunner.class)
public class MastersTest {
    /**
     * Used for registration and OTP lookup in creator(), and passed to EntriesTest.member in the
     * pharmacy test.
     */
    private static final String MOBILE = "9822500001";

    /**
     * JUnit creates this folder for each test and deletes it afterwards, together with every CSV
     * and photo written into it.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** Each test starts on a fresh portal: the server stand-in starts again from what data.json defines. */
    @Before
    public void freshServer() {
        StubServer.stop();
    }

    /** The portal this test made is not left to the tests of other test classes. */
    @After
    public void stopServer() {
        StubServer.stop();
    }

    /** A CSV file that the person has on the phone, written now; the host's pick hands it to the open picker. */
    private String csv(String text) throws IOException {
        // newFile gives a distinct name on each call, so several csv() calls in one test never
        // overwrite each other.
        File f = tmp.newFile();
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return f.getPath();
    }

    /** Picks a photo that the person has on the phone from the open photo sheet's gallery option. */
    private AppHost photo(AppHost h) throws IOException {
        File f = tmp.newFile();
        // An 8×8 blank RGB PNG is enough here: the tests only check that a stored image is
        // non-empty and stays unchanged.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", f);
        // The photo sheet must already be open, so callers first tap imgv_grpImage.
        return h.tap("imgv_gallery").pick(f.getPath());
    }

    /** A new user registers in Pune, creates group MSTGRP (whose item master the portal defines) with a sub-group, and is home. */
    private static AppHost creator() {
        // District and taluka are chosen by spinner position, not by label.
        AppHost h = AppHost.launch().tap("layout_splash").tap("btn_register");
        h.type("edit_fname", "Asha").type("edit_lname", "Patil").type("edit_email", "user@example.com").type("edit_mobNo", MOBILE);
        h.select("spinner_district", 4).select("spinner_taluka", 1).tap("btn_register");
        // The OTP is read from what StubServer last recorded for this number, so it must be the
        // number typed on the form.
        h.type("edit_otp", StubServer.lastOtp(MOBILE)).tap("imgv_next");
        // "Yes" answers the prompt that follows the availability check before the group details
        // are filled.
        h.back().tap("Create group").type("edit_grpCode", "MSTGRP").tap("btn_availability").tap("Yes");
        h.type("edit_grpName", "Masters group").type("edit_usedFor", "Masters").tap("rdobtn_open").tap("btn_submit");
        // After the first submit the group form is filled again, which creates the sub-group; the
        // final "No" answers the prompt after that second submit.
        h.type("edit_grpCode", "MSTWARD").tap("btn_availability");
        return h.type("edit_grpName", "Ward one").type("edit_usedFor", "Ward survey").tap("btn_submit").tap("No");
    }

    /** The creator with the item master synced and office level 1 defined and uploaded, on the office list. */
    private static AppHost officeList() {
        AppHost h = creator().tap("linear_item_master").tap("Sync").back();
        // The two back() calls after upload leave the level screen and group settings, so the
        // office master opens from home.
        h.tap("Group settings").tap("Define levels").type("edit_level_name", "School").tap("btn_add").tap("btn_upload").back().back();
        return h.tap("linear_office_master");
    }

    /** Fills the office form in Pune/Baramati and saves it. */
    private static AppHost office(AppHost h, String name, String head, String mobile) {
        // choose() looks a label up among a spinner's current items, so state, district and taluka
        // are set in that order, each after the one before.
        choose(choose(choose(h, "spinner_state", "Maharashtra"), "spinner_district", "Pune"), "spinner_taluka", "Baramati");
        h.type("edit_officename", name).type("edit_officeaddress", "Main road").type("edit_officehead", head).type("edit_officemobno", mobile);
        return h.tap("btn_submit");
    }

    /** The creator at home with one office uploaded (users and staff belong to an office). */
    private static AppHost withOffice() {
        // The office is uploaded straight away; the two back() calls return to home.
        AppHost h = office(officeList().tap("fab_addNew"), "ZP School", "R. Pawar", "9822000011").tap("btn_upload");
        return h.back().back();
    }

    /**
     * Scans the adapter, reading an item's label by its type: a Places item gives its place name,
     * an IdValue gives its value, and anything else gives String.valueOf. The first match is
     * selected. An AssertionError naming the spinner and the label is thrown when nothing matches.
     */
    private static AppHost choose(AppHost h, String spinner, String label) {
        AdapterView<?> s = h.view(spinner);
        for (int i = 0; i < s.getCount(); i++) {
            Object item = s.getItemAtPosition(i);
            String text = item instanceof Places ? ((Places) item).getPlace_name() : item instanceof IdValue ? ((IdValue) item).getValue() : String.valueOf(item);
            if (label.equals(text)) return h.select(spinner, i);
        }
        throw new AssertionError(spinner + " offers no " + label);
    }

    private static String text(AppHost h, String id) {
        return ((TextView) h.view(id)).getText().toString();
    }

    /**
     * String.valueOf turns a missing error into "null" instead of throwing, so the assertion shows
     * what was there.
     */
    private static String error(AppHost h, String id) {
        return String.valueOf(((EditText) h.view(id)).getError());
    }

    /**
     * Counts adapter items rather than child views, so rows scrolled off screen still count.
     */
    private static int rows(AppHost h, String id) {
        return ((RecyclerView) h.view(id)).getAdapter().getItemCount();
    }

    private static DatabaseHelper db(AppHost h) {
        // A new helper on the current activity reads the same app database the screens write.
        return new DatabaseHelper(h.current());
    }

    private static String users(AppHost h) {
        List<String> names = new ArrayList<>();
        // Joins the three name parts and collapses the double space an empty middle name leaves:
        // "Ravi", "", "Kale" gives "Ravi Kale". It then appends whether the server id is all
        // digits, i.e. whether the record came back with an id from the server.
        for (UserMasterBean u : db(h).getAllUserRecords("MSTGRP")) names.add((u.getFirstName() + " " + u.getMiddleName() + " " + u.getLastName()).replace("  ", " ") + " " + u.getServerid().matches("\\d+"));
        return String.join(", ", names);
    }

    @Test
    public void usersAreAddedEditedPreviewedFilteredUploadedClearedAndDownloadedBack() throws IOException {
        AppHost h = withOffice().tap("linear_beneficiary_master").tap("fab_addNew");
        // Submitting without a first name leaves the form open with an error on edit_fname.
        h.type("edit_lname", "Kale").tap("rdobtn_male").tap("btn_submit");
        assertEquals("Enter First Name", error(h, "edit_fname"));
        // After a successful submit the form stays open and is filled again for the next user.
        h.type("edit_fname", "Ravi").select("spinner_class_std", 2).tap("edit_dateofbirth").type("date", "2012-01-05").tap("OK").tap("btn_submit");
        h.type("edit_fname", "Meena").type("edit_lname", "Joshi").tap("rdobtn_female").select("spinner_class_std", 3);
        choose(h, "spinner_type", "Adult").tap("btn_submit");
        // The upload button counts the saved records not yet uploaded: two here.
        assertEquals("Upload (2)", text(h, "btn_upload"));
        List<String> dobs = new ArrayList<>();
        for (UserMasterBean u : db(h).getAllUserRecords("MSTGRP")) dobs.add(u.getFirstName() + " " + u.getDOB());
        assertEquals("a record saved with no DOB keeps none", "Meena , Ravi 2012-1-5", String.join(", ", dobs));
        h.tap("btn_upload").back();
        assertEquals("Count 2", text(h, "txtv_count"));

        // Rows are found by their shown name, which keeps two spaces where the empty middle name
        // sits.
        h.tap("Meena  Joshi");
        assertEquals("3rd Adult", text(h, "txtv_class_std") + " " + text(h, "txtv_type"));
        h.tap("Edit");
        assertEquals(3, ((Spinner) h.view("spinner_class_std")).getSelectedItemPosition());
        // "Upload later" answers the prompt shown on leaving while an edited record is still not
        // uploaded.
        h.type("edit_fname", "Meenakshi").tap("btn_submit").tap("btn_upload").back().tap("Upload later");
        assertEquals("Meenakshi  Joshi", text(h, "txtv_name"));
        h.back().tap("linear_beneficiary_master");

        h.tap("Generate csv");
        String saved = ShadowToast.getTextOfLatestToast();
        // The toast carries the export path; the part after the "Saved at :" prefix is read back
        // as a file.
        assertTrue(saved, saved.matches("Saved at :.*/eZee Forms/ezeeform_.*_userReport.csv"));
        assertTrue(new String(Files.readAllBytes(Paths.get(saved.substring("Saved at :".length()))), StandardCharsets.UTF_8).contains("Meenakshi"));
        h.tap("fab_filter");
        choose(h, "spinner_type", "Adult").tap("btn_apply_filter");
        assertEquals("Count 1", text(h, "txtv_count"));
        h.tap("fab_filter").tap("btn_clear_filter");
        assertEquals("Count 2", text(h, "txtv_count"));

        // Clear data asks twice. It removes only the phone's copies, which is why a download can
        // bring them back.
        h.tap("Clear data").tap("Yes").tap("Yes");
        assertEquals("Count 0", text(h, "txtv_count"));
        // A download filtered to Student brings back one user only; "true" shows it returned with
        // a server id.
        choose(h.tap("fab_download"), "spinner_type", "Student").tap("btn_download");
        assertEquals("Count 1", text(h, "txtv_count"));
        assertEquals("Ravi Kale true", users(h));
        // With the first spinner entry, the download brings back both users.
        h.tap("Clear data").tap("Yes").tap("Yes").tap("fab_download").select("spinner_type", 0).tap("btn_download");
        assertEquals("Count 2", text(h, "txtv_count"));
        assertEquals("Meenakshi Joshi true, Ravi Kale true", users(h));
        // The delete reaches the server as well: after another clear and download, only one user
        // returns.
        h.tap("button_delete@Meenakshi").tap("Okay");
        assertEquals("Count 1", text(h, "txtv_count"));
        h.tap("Clear data").tap("Yes").tap("Yes").tap("fab_download").select("spinner_type", 0).tap("btn_download");
        assertEquals("Ravi Kale true", users(h));
    }

    @Test
    public void usersFromABulkCsvAreSavedListedAndUploaded() throws IOException {
        // Excel upload, then the load button, opens the bulk upload screen checked next.
        AppHost h = withOffice().tap("linear_beneficiary_master").tap("fab_addNew").tap("Excel upload").tap("btn_load_excel");
        assertEquals(BulkUserUpload.class, h.current().getClass());
        // A header row and two data rows; the screen lists the rows before anything is saved.
        h.tap("layout_browse").pick(csv("UID,First,Middle,Last,DOB,Gender,Standard\nS-21,Kiran,M,Deshmukh,2012-01-05,M,5\nS-22,Pooja,R,Naik,2011-03-09,F,6\n"));
        assertEquals(2, rows(h, "recv_userDetails"));
        // screen() dumps views as "[id] text" lines, so a field is checked by its id and value
        // together.
        assertTrue(h.screen(), h.screen().contains("[txt_fname] Pooja\n") && h.screen().contains("[txt_mname] R\n"));
        // The second tap on the same button saves the listed rows locally, so they wait for
        // upload.
        h.tap("btn_load_excel");
        assertEquals("Upload (2)", text(h, "btn_upload"));
        h.tap("btn_upload").back();
        assertEquals("Count 2", text(h, "txtv_count"));
        assertEquals("Pooja R Naik true, Kiran M Deshmukh true", users(h));
        // The download screen's Csv option takes a file without gender and standard columns; the
        // user still ends with a server id.
        h.tap("fab_download").tap("Csv").pick(csv("UID,First,Middle,Last,DOB\nS-23,Anil,K,More,2012-02-01\n"));
        assertTrue(users(h), users(h).contains("Anil K More true"));
        // Csv sam upload, from the add screen, takes just UID and the three name columns.
        h.tap("fab_addNew").tap("Csv sam upload").pick(csv("UID,First,Middle,Last\nS-24,Anil,V,Gore\n"));
        assertTrue(users(h), users(h).contains("Anil V Gore true"));
    }

    @Test
    public void officesByHandAndFromACsvAreListedUploadedAndDownloadedBack() throws IOException {
        AppHost h = officeList().tap("fab_addNew");
        h.type("edit_officehead", "R. Pawar").tap("btn_submit");
        assertEquals("Enter Office Name", error(h, "edit_officename"));
        // The photo sheet, rebuilt with its screen (as on a rotation), still offers the gallery.
        h.tap("imgv_grpImage").current().recreate();
        // settle() lets the recreated activity and its sheet finish before photo() taps the
        // gallery option.
        office(photo(h.settle()), "ZP School", "R. Pawar", "9822000011");
        // The office, edited and saved with no new photo, keeps its photo.
        String id = db(h).getAllMasterRecords("MSTGRP").get(0).getId(), image = db(h).getAllMasterRecordsedit(id).get(0).getImage();
        assertNotEquals("", image);
        // Passing the record id opens the office form on that existing office.
        h.start(new Intent(h.current(), OfficeMasterUpload.class).putExtra("id", id));
        assertEquals(image, db(h.tap("btn_submit").back()).getAllMasterRecordsedit(id).get(0).getImage());
        office(h, "Anganwadi", "S. More", "9822000012");
        h.tap("Excel upload");
        assertEquals("School & Anganwadi Data", String.valueOf(h.current().getTitle()));
        h.tap("layout_browse").pick(csv("Office,Address,Head,Mobile,UDISE\nGovt School,Ward 3,K. Shinde,9822000013,27250100102\nAnganwadi 2,Ward 4,L. Jadhav,9822000014,27250100103\n"));
        assertTrue(h.screen(), h.screen().contains("[txtv_office_name] Anganwadi 2"));
        h.tap("btn_load_excel");
        // Four records wait for upload: two entered by hand and two from the CSV.
        assertEquals("Upload (4)", text(h, "btn_upload"));
        h.tap("btn_upload").back();
        assertEquals("Count 4", text(h, "txtv_count"));
        assertEquals("R. Pawar", text(h, "txtv_officeHead"));

        h.tap("Clear data").tap("Yes").tap("Yes");
        assertEquals("Count 0", text(h, "txtv_count"));
        h.tap("fab_download").tap("btn_download");
        assertEquals("Count 4", text(h, "txtv_count"));
        List<String> offices = new ArrayList<>();
        for (OfficeMasterBean o : db(h).getAllMasterRecords("MSTGRP")) offices.add(o.getOfficeName() + " " + o.getOfficeHead());
        // After clearing and downloading, offices come back in the order they were added.
        assertEquals("ZP School R. Pawar, Anganwadi S. More, Govt School K. Shinde, Anganwadi 2 L. Jadhav", String.join(", ", offices));
        // Taps the delete button of the row showing ZP; "Okay" confirms.
        h.tap("button_delete@ZP").tap("Okay");
        assertEquals("Count 3", text(h, "txtv_count"));
        // The delete reached the server, so downloading again still gives three.
        h.tap("Clear data").tap("Yes").tap("Yes").tap("fab_download").tap("btn_download");
        assertEquals("Count 3", text(h, "txtv_count"));
        office(h.tap("fab_addNew"), "Anganwadi 3", "T. Gore", "9822000015").back().back().tap("linear_office_master");
        // An office saved but not uploaded makes the office list ask to upload on opening.
        assertTrue(h.screen(), h.screen().contains("[alertTitle] Upload\n  [message] Upload the records that are not uploaded yet?\n"));
    }

    @Test
    public void staffByHandAndFromACsvAreListedUploadedAndDownloadedBack() throws IOException {
        AppHost h = withOffice().tap("linear_staff_master").tap("Add new");
        h.type("edit_lname", "Kale").type("edit_mobileno", "9822000021").tap("btn_submit");
        assertEquals("Enter First Name", error(h, "edit_fname"));
        // The last name and mobile stay filled from the refused submit, so only the first name is
        // needed here.
        h.type("edit_fname", "Vijay").tap("btn_submit");
        h.type("edit_fname", "Sunita").type("edit_lname", "Rao").type("edit_mobileno", "9822000022").tap("btn_submit");
        // The uploaded office's code fills the CSV's OfficeCode column, so the imported staff
        // belong to that office.
        String office = db(h).getAllMasterRecords("MSTGRP").get(0).getOfficeCode();
        h.tap("Excel upload").tap("layout_browse").pick(csv("First,Last,Mobile,Aadhar,Address,DOB,DOJ,Department,Designation,Qualification,OfficeCode,Team\n"
                + "Anil,Gore,9822000031,,Ward 1,,,Health,Nurse,BSc," + office + ",1\nRekha,Pawar,9822000032,,Ward 2,,,Health,ANM,BSc," + office + ",1\n"));
        h.tap("btn_load_excel");
        // Two staff by hand and two from the CSV wait for upload.
        assertEquals("Upload (4)", text(h, "btn_upload"));
        h.tap("btn_upload").back();
        assertEquals(4, rows(h, "recv_staffData"));

        h.tap("Download").tap("btn_download");
        List<String> staff = new ArrayList<>();
        // The created date is checked only for being non-empty after download, so the test does
        // not depend on the date itself.
        for (StaffUserBean s : db(h).getAllStaffRecords("MSTGRP")) staff.add(s.getFirstName() + " " + s.getMobileNo() + " " + s.getCreatedDate().isEmpty());
        assertEquals("Vijay 9822000021 false, Sunita 9822000022 false, Anil 9822000031 false, Rekha 9822000032 false", String.join(", ", staff));
        assertEquals(4, rows(h, "recv_staffData"));
        h.tap("button_delete@Vijay").tap("Okay");
        assertEquals(3, rows(h, "recv_staffData"));
        // Offline, a delete fails: it says so and its progress dialog closes, so the screen is usable again.
        h.offline().tap("button_delete@Sunita").tap("Okay").online();
        assertTrue(h.screen(), ShadowToast.showedToast("Failed to Delete") && !h.screen().contains("Deleting Human Resource"));
        // A fresh launch goes from splash straight to home, since the person is already
        // registered. The re-download shows three, so the offline delete never reached the server.
        h = AppHost.launch().tap("layout_splash").tap("linear_staff_master").tap("Download").tap("btn_download");
        assertEquals(3, rows(h, "recv_staffData"));
        // A staff member given a photo, then edited and saved with no new photo, keeps it.
        Intent edit = new Intent(h.current(), StaffMasterUpload.class).putExtra("id", db(h).getAllStaffRecords("MSTGRP").get(0).getId());
        h.start(edit);
        // After the photo is picked, submit saves it with the record.
        photo(h.tap("imgv_grpImage")).tap("btn_submit").back();
        String image = db(h).getAllStaffRecordsedit(edit.getStringExtra("id")).get(0).getImage();
        assertNotEquals("", image);
        h.start(edit);
        assertEquals(image, db(h.tap("btn_submit").back()).getAllStaffRecordsedit(edit.getStringExtra("id")).get(0).getImage());
    }

    @Test
    public void itemMasterIsDownloadedAndListedAndProductQuestionsAreAddedAndListed() {
        AppHost h = creator().tap("linear_item_master").tap("Sync");
        // Sync lists the seven items the portal defines for this group.
        assertEquals(7, rows(h, "recv_itemMaster"));
        assertTrue(h.screen(), h.screen().contains("[txtv_itemName] Primary"));
        // Submitting an empty question shows a toast instead of saving.
        h.back().tap("Question").tap("fab_add").tap("btn_submit");
        assertEquals("Add Question", ShadowToast.getTextOfLatestToast());
        h.type("edit_question", "Is the product packed?").tap("rdb_yes_no").tap("btn_submit");
        // The second question takes number position 1 from the spinner.
        h.tap("fab_add").select("spinner_question_no", 1).type("edit_question", "Batch number").tap("btn_submit");
        assertEquals(2, rows(h, "recycler_questions"));
        assertTrue(h.screen(), h.screen().contains("[textView_question] Batch number"));
    }

    /** The issued/received rows a list shows: item, what and quantity. */
    private static String stock(AppHost h) {
        List<String> rows = new ArrayList<>();
        for (String line : h.screen().split("\n")) {
            // Only lines indented by exactly two spaces are read; the text after "] " is kept, so
            // "  [txtv_qty] 100" gives "100".
            if (line.startsWith("  [txtv_item] ") || line.startsWith("  [txtv_rec_iss] ") || line.startsWith("  [txtv_qty] ")) rows.add(line.substring(line.indexOf(']') + 2));
        }
        return String.join(" ", rows);
    }

    /** Each row of a list as the texts of those views of it. */
    private static String rowTexts(AppHost h, String list, int... ids) {
        // Reads only the child views laid out at the time, so a row off screen is missed.
        ViewGroup rows = h.view(list);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            List<String> row = new ArrayList<>();
            for (int id : ids) row.add(((TextView) rows.getChildAt(i).findViewById(id)).getText().toString());
            texts.add(String.join(" ", row));
        }
        return String.join(", ", texts);
    }

    /**
     * The tall screen qualifier lays out every row at once, so rowTexts sees them all.
     */
    @Test
    @Config(qualifiers = "h4000dp")
    public void stockItemsAddedIssuedAndReceivedShowInTheStockReportAndTheIssuedReceivedListMedicineIssuedOnAnEntryShowsInTheStudentReports() {
        // EntriesTest.member joins with this file's number before opening the pharmacy screens.
        AppHost h = EntriesTest.member(MOBILE).tap("linear_pharmacy").tap("Download stock item").tap("fab_add");
        h.type("edt_item_name", "Paracetamol").type("edt_company_name", "Cipla").type("edt_description", "Fever").type("edt_mrp", "20");
        h.type("edt_packing", "10 tabs").select("spinner_unit", 1).tap("btn_submit");
        h.tap("fab_add").type("edt_item_name", "ORS").type("edt_company_name", "FDC").type("edt_description", "Dehydration");
        h.type("edt_mrp", "15").type("edt_packing", "1 sachet").select("spinner_unit", 4).tap("btn_submit");
        assertEquals("Count 2", text(h, "txtv_count"));
        assertTrue(h.screen(), h.screen().contains("[txtv_item]  ORS"));

        h.back().tap("Received issued stock item").tap("fab_add").tap("rb_receive").tap("btn_submit");
        // Receiving with no quantity entered sets this error on the quantity field.
        assertEquals("Select item, issue or receive, and enter quantity", error(h, "edt_qty"));
        // No item is chosen for these two records, so both go to the item shown first,
        // Paracetamol, as stock() shows below.
        h.type("edt_qty", "100").tap("btn_submit").tap("fab_add").tap("rb_issue").type("edt_qty", "30").tap("btn_submit").tap("fab_add");
        choose(h, "spinner_item", "ORS").tap("rb_receive").type("edt_qty", "25").tap("btn_submit");
        assertEquals("Count 3", text(h, "txtv_count"));
        assertEquals("Paracetamol 100 Received Paracetamol 30 Issued ORS 25 Received", stock(h));
        h.back().tap("Stock report");
        // Each row shows quantity, type, opening and closing stock per item: Paracetamol receives
        // 100 from 0 to 100, then issues 30 from 100 to 70; ORS receives 25 from 0 to 25.
        assertEquals("100 Received 0 100, 30 Issued 100 70, 25 Received 0 25",
                rowTexts(h, "rv_stock", R.id.txtv_qty, R.id.txtv_rec_iss, R.id.txtv_open_stock, R.id.txtv_close_stock));

        EntriesTest.surveyB(EntriesTest.home(h)).tap("btn_open_Form").tap("Ravi  Shinde").select("spinner_values@Stock item", 1).tap("layoutfinish").tap("rdbtn_issue").tap("Create trail");
        h.tap("btn_submit");
        // Submitting the issue screen with no items listed shows a toast.
        assertEquals("Add at least one item", ShadowToast.getTextOfLatestToast());
        // Two lines are added: quantity 2 of the first item, then item position 1 with quantity 1.
        // The report shows these as Paracetamol 2 and ORS 1.
        h.type("edt_qty", "2").tap("iv_item_add").select("spinner_items", 1).type("edt_qty", "1").tap("iv_item_add").tap("btn_submit");
        assertEquals(ViewSurvey.class, h.current().getClass());
        EntriesTest.home(h).tap("linear_pharmacy").tap("Student medicine report");
        assertEquals("RaviShinde Paracetamol 2, RaviShinde ORS 1", rowTexts(h, "ll_empty", R.id.txtv_name, R.id.txtv_medicine, R.id.txtv_qty));

        EntriesTest.home(h).tap("linear_form").tap("Survey B").tap("Uploaded").tap("Ravi  Shinde").tap("rdbtn_issue").tap("Create trail").tap("btn_show_report");
        assertEquals(ReportStudentIssuedActivity.class, h.current().getClass());
        assertEquals("1 . Paracetamol 2, 2 . ORS 1", rowTexts(h, "ll_empty", R.id.txtv_medicine, R.id.txtv_qty));
        // The medicine issued on the entry is not in this list; deleting the 30-tablet issue
        // leaves only the two receipts.
        EntriesTest.home(h).tap("linear_pharmacy").tap("Received issued stock item").tap("txtv_delete@Issued").tap("Okay");
        assertEquals("Paracetamol 100 Received ORS 25 Received", stock(h));

        EntriesTest.home(h).tap("linear_form").tap("Survey B").tap("Uploaded").tap("Ravi  Shinde").tap("Same form").tap("Load values").tap("Create trail");
        FormFillTest.shows(h.tap("layoutfinish").tap("Cancel"), "ORS"); // the entry's stock item is loaded, not the first item
    }
}
