/*
 * Builds groups through the UI with AppHost and StubServer, then checks the settings, team, report
 * and messaging screens of one group. The helpers stack on each other: registration fills the
 * form, and register adds the OTP. creator makes a group with a sub-group, and team adds two
 * members under the creator's number and brings the creator back to define a level and a role.
 * juniors adds both members to the creator's team. Results are read from screen dumps, field
 * errors, toasts, the local database and the intents handed to the SMS app. The class runs on a
 * 1600 dp tall screen unless a test sets its own size.
 */
package ezee.abhinav.formsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import apphost.AppHost;
import ezee.Other.BottomSheetEditRole;
import ezee.bean.Role;
import ezee.database.classdb.DatabaseHelper;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

/** Group settings, team and messages of one group, from a fresh install: levels, roles, settings, juniors, team reports, SMS and notifications. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class TeamAndSettingsTest {

    /** Fills registration; a new number then asks for its OTP, a verified one goes on to the join screen. */
    private static AppHost registration(AppHost h, String first, String mobile) {
        h.tap("layout_splash").tap("btn_register");
        h.type("edit_fname", first).type("edit_lname", "Patil").type("edit_email", "user@example.com").type("edit_mobNo", mobile);
        return h.select("spinner_district", 1).select("spinner_taluka", 1).tap("btn_register");
    }

    private static AppHost register(AppHost h, String first, String mobile) {
        // Only fits a number not verified before, since it types into the OTP field of whatever
        // screen registration led to.
        return registration(h, first, mobile).type("edit_otp", StubServer.lastOtp(mobile)).tap("imgv_next");
    }

    /** A fresh install whose user creates an open group with one sub-group; ends at home. */
    private static AppHost creator(String first, String mobile, String code) {
        AppHost h = register(AppHost.launch(), first, mobile);
        // The creator backs out of the join screen to reach Create group, and Yes confirms the
        // code after the availability check.
        h.back().tap("Create group").type("edit_grpCode", code).tap("btn_availability").tap("Yes");
        h.type("edit_grpName", first + " group").type("edit_usedFor", "Health survey").tap("rdobtn_open").tap("btn_submit");
        // The sub-group code is the group code with W appended; the reports test reads it back as
        // REPGRPW.
        h.type("edit_grpCode", code + "W").tap("btn_availability");
        h.type("edit_grpName", "Ward one").type("edit_usedFor", "Ward survey").tap("btn_submit").tap("No");
        is(h, HomeNewActivity.class);
        return h;
    }

    /** A group from the start: its creator, two members who register and join it by code under the creator's number, then the creator back on a fresh install who joins it again and defines a level and a role; ends at the creator's home. */
    private static AppHost team(String code, String creator, String member1, String member2) {
        AppHost h = creator("Neha", creator, code);
        // Each Clear data wipes the install, so the next person registers from scratch on the same
        // device.
        h.tap("Clear data").tap("OK");
        // Each member picks a private join and gives the creator's number as reference; the later
        // tests count these two as the creator's juniors.
        register(h, "Ravi", member1).type("edit_grpCode", code).tap("Join").tap("rdobtn_private").type("edit_refNo", creator).tap("Join");
        h.tap("Clear data").tap("OK");
        register(h, "Sita", member2).type("edit_grpCode", code).tap("Join").tap("rdobtn_private").type("edit_refNo", creator).tap("Join");
        h.tap("Clear data").tap("OK");
        // The creator's number is already verified, so registration alone reaches the join screen,
        // and the open group needs no reference number.
        registration(h, "Neha", creator).type("edit_grpCode", code).tap("Join").tap("Join");
        is(h, HomeNewActivity.class);
        // The level and the role are uploaded so later screens have a Health worker role to show
        // and filter by.
        h.tap("Group settings").tap("Define levels").type("edit_level_name", "Ward").tap("btn_add").tap("btn_upload").back();
        h.tap("Define roles").type("edit_roleCode", "ASHA").type("edit_roleDescription", "Health worker").type("edit_display_seq", "1").tap("btn_submit").tap("btn_upload");
        // The two backs leave the roles and settings screens, returning home.
        return h.back().back();
    }

    /** The creator adds the first member as a junior and the second as a senior, both under the creator's number; ends on Add junior. */
    private static AppHost juniors(AppHost h, String creator, String member1, String member2) {
        h.tap("Add junior").tap("cardv_addHeader");
        // The first member goes in as a junior, with position 1 of spinner_team and the creator's
        // number as reference.
        h.type("edit_mobNo", member1).select("spinner_team", 1).type("edit_refMobNo", creator).tap("radioJunior").tap("btn_add");
        shows(h, "Junior added", "Text message", "WhatsApp");
        // The text-message choice hands an smsto intent for the member's number to another app,
        // which the host records as sent.
        shows(h.tap("layout_text"), "sent to another app: smsto:" + member1);
        h.type("edit_mobNo", member2).tap("radioSenior").tap("btn_add");
        shows(h, "Junior added");
        // The second share also goes by text; Refresh then reloads the list so both members show.
        return h.tap("layout_text").tap("Refresh");
    }

    private static String error(AppHost h, String id) {
        // String.valueOf turns a missing error into the text null, so callers compare errors as
        // strings in every case.
        return String.valueOf(((EditText) h.view(id)).getError());
    }

    private static void is(AppHost h, Class<? extends Activity> screen) {
        assertEquals(h.screen(), screen, h.current().getClass());
    }

    private static String text(AppHost h, String id) {
        return ((TextView) h.view(id)).getText().toString();
    }

    private static void shows(AppHost h, String... texts) {
        String s = h.screen();
        // Each text missing from the dump fails with the whole dump as its message.
        for (String t : texts) assertTrue(t + " not in\n" + s, s.contains(t));
    }

    /** Ticks the contact row of that mobile number on the send-SMS screen. */
    private static void check(AppHost h, String mobile) {
        ViewGroup rows = h.view("layout_contacts");
        // Every row is visited, so each row with that number is ticked. A number not in the list
        // leaves all rows unticked without failing.
        for (int i = 0; i < rows.getChildCount(); i++)
            if (mobile.equals(((TextView) rows.getChildAt(i).findViewById(R.id.textMob)).getText().toString())) rows.getChildAt(i).findViewById(R.id.chbox_send).performClick();
    }

    /** Taps a view that hands a message to the SMS app, and gives back what it handed over (the host settles it away). */
    private static Intent sent(AppHost h, View v) {
        v.performClick();
        // settle runs the posted work, and the last recorded intent is the one this click
        // produced. If nothing was recorded, get(-1) throws.
        Intent i = h.settle().sent().get(h.sent().size() - 1);
        // An SMS handoff is recognised by its SENDTO action.
        assertEquals(Intent.ACTION_SENDTO, i.getAction());
        return i;
    }

    /**
     * This test sets a small 320 by 470 dp screen, overriding the class's tall one.
     */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void groupSettingsLevelsAndRolesAreDefinedEditedUploadedAndReadBackOtherSettingsAreShownAgain() {
        AppHost h = creator("Kiran", "9822100001", "KIRGRP");
        h.tap("Group settings").tap("Define levels");
        is(h, DefineLevels.class);
        // Adding with an empty name must put the error on the name field.
        h.tap("btn_add");
        assertEquals("Cannot be empty", error(h, "edit_level_name"));
        h.type("edit_level_name", "State").tap("btn_add").tap("imgv_add_level").type("edit_level_name", "District").tap("btn_add");
        // Upload shows the number of levels not yet uploaded: two were added locally.
        shows(h, "[btn_upload] Upload (2)", "[txtv_level_name] State", "[txtv_level_name] District");
        // State is renamed to Region before upload. After upload and Refresh nothing is pending,
        // and the renamed level is listed.
        h.tap("imgv_edit").type("edit_levelName", "Region").tap("Update");
        h.tap("btn_upload").tap("Refresh");
        shows(h, "[btn_upload] Upload (0)", "Region", "District");

        h.back().tap("Define roles");
        is(h, DefineRole.class);
        // The number of days is cleared after submit, as the next line checks.
        h.type("edit_roleCode", "SUP").type("edit_roleDescription", "Supervisor").type("edit_display_seq", "1").type("edit_no_of_days", "5").tap("btn_submit");
        assertEquals("", text(h, "edit_no_of_days"));
        // The same code in lower case is refused, so codes are matched regardless of case.
        h.type("edit_roleCode", "sup").type("edit_roleDescription", "Again").type("edit_display_seq", "3").tap("btn_submit");
        assertEquals("Role with code 'sup' is already added in a list", ShadowToast.getTextOfLatestToast());
        h.type("edit_roleCode", "WRK").type("edit_roleDescription", "Worker").type("edit_display_seq", "2").tap("btn_submit");
        shows(h, "[btn_upload] Upload (2)", "Supervisor", "Worker");
        h.tap("imgv_edit");
        // The edit sheet of the first role shows the 5 days it was saved with.
        assertEquals("5", text(h, "edit_rNoOfDays"));
        h.type("edit_rDescription", "Head supervisor").type("edit_rNoOfDays", "7").tap("Update");
        h.tap("btn_upload").tap("Refresh");
        shows(h, "[btn_upload] Upload (0)", "Head supervisor", "Worker");
        // Read back from the database, the first role is the edited supervisor with 7 days. The
        // worker never had days set, so its value is empty.
        ArrayList<Role> roles = new DatabaseHelper(h.current()).getRolesFor("KIRGRP");
        assertEquals("7", roles.get(0).getNo_of_days());
        assertEquals("", roles.get(1).getNo_of_days());
        // The role edit sheet, rebuilt by the framework (as on a rotation), shows the role it was opened for.
        Fragment sheet = new FragmentFactory().instantiate(getClass().getClassLoader(), BottomSheetEditRole.class.getName());
        // Only the arguments of a sheet built by its constructor are copied onto the factory-built
        // instance, so the view must be filled from those arguments alone.
        sheet.setArguments(new BottomSheetEditRole(0, roles.get(0)).getArguments());
        // onCreateView is called directly, with no container and no saved state.
        View edit = sheet.onCreateView(h.current().getLayoutInflater(), null, null);
        assertEquals("Head supervisor", ((TextView) edit.findViewById(R.id.edit_desciption)).getText().toString());

        h.back();
        is(h, GroupSettingsActivity.class);
        h.tap("switch_autoNotify"); // on with no count limit: Save keeps the stored record and goes on
        // Save returns home. Reopening Group settings then shows both switches still on.
        h.tap("switch_latlong").tap("switch_team_no_and_team_type_field").tap("Save");
        is(h, HomeNewActivity.class);
        h.tap("Group settings");
        assertTrue(((Switch) h.view("switch_latlong")).isChecked());
        assertTrue(((Switch) h.view("switch_team_no_and_team_type_field")).isChecked());
        // The switch is stored as setting_10 of the group, under that description.
        assertEquals("Have any team no and team type field",
                new DatabaseHelper(h.current()).getOtherSettingsFor("KIRGRP", "setting_10").getDescription());
    }

    @Test
    public void creatorAddsTwoRegisteredMembersAsJuniorAndSeniorAndSeesThemInTheDirectoryTheTreeAndTheJuniorPicker() {
        AppHost h = team("NEHGRP", "9822300001", "9822300002", "9822300003");
        assertEquals("2", text(h, "totalJunior")); // the two members who joined under the creator
        // shareReport hands an image SEND intent to another app.
        shows(h.tap("shareReport"), "sent to another app: #Intent;action=android.intent.action.SEND;type=image/*");
        // Adding with no number shows Enter mobile. back then leaves the form so juniors can open
        // it again.
        h.tap("Add junior").tap("cardv_addHeader").tap("btn_add");
        assertEquals("Enter mobile", error(h, "edit_mobNo"));
        juniors(h.back(), "9822300001", "9822300002", "9822300003");
        shows(h, "[txtv_count] 2", "Ravi Patil", "Sita Patil (Senior)");
        // The tree under the group lists both member numbers.
        shows(h.tap("Tree report").tap("NEHGRP"), "[txtv_mobile] 9822300002", "[txtv_mobile] 9822300003");
        h.back().back();
        h.tap("Directory").tap("btn_getDirectory");
        shows(h, "9822300002", "9822300003", "Health worker");
        // The participant picker of a new meeting is reached through teams and must list both
        // juniors.
        h.back().back().tap("Meetings").tap("fab_createNew").tap("cardv_teams").tap("layout_addParticipant");
        is(h, SelectJuniorsActivity.class);
        shows(h, "Ravi Patil", "9822300002", "Sita Patil", "9822300003");
        // A second role, Worker, is added so the role filter of the tree report has something
        // besides Health worker.
        h.back().back().back().tap("Group settings").tap("Define roles").type("edit_roleCode", "WRK").type("edit_roleDescription", "Worker").type("edit_display_seq", "2").tap("btn_submit");
        h.back().back().tap("Add junior").tap("Junior tree report").tap("btn_dwnld");
        shows(h, "[txtv_direct_junior] 2", "[txtv_total_junior] 2");
        shows(h.select("spinner_roles", 2), "[txtv_direct_junior] 2", "[txtv_total_junior] 0"); // both juniors are health workers
        shows(h.select("spinner_roles", 1), "[txtv_total_junior] 2");
        // Tapping the total opens the list of the juniors it counts.
        h.tap("txtv_total_junior");
        shows(h, "Ravi Patil", "Sita Patil");
        h.back().back().back().tap("Clear data").tap("OK").allow(); // the splash asks for the app's permissions
        for (String[] u : new String[][] {{"Ravi", "9822300002"}, {"Sita", "9822300003"}, {"Neha", "9822300001"}}) { // each of the three fills an entry today, the members joined under the creator
            registration(h, u[0], u[1]).type("edit_grpCode", "NEHGRP").tap("Join");
            // Members join privately under the creator. The creator, last in the list, joins the
            // open group with Join alone.
            if (!u[1].equals("9822300001")) h.tap("rdobtn_private").type("edit_refNo", "9822300001");
            // The FormFillTest helpers fill the Name field of the Team visit form and answer YES
            // to Visited.
            FormFillTest.input(h.tap("Join").tap("linear_form").tap("Team visit").tap("btn_open_Form").tap("Public  User"), "Name").setText("Meena");
            FormFillTest.tapIn(h, "Visited", "YES");
            h.tap("layoutfinish").tap("Cancel").back().back().back();
            // The creator's install is not cleared, so the home counts read next are the
            // creator's.
            if (!u[1].equals("9822300001")) h.tap("Clear data").tap("OK");
        }
        h.pull("swipeContainer");
        assertEquals("2 3 3", text(h, "totalJunior") + " " + text(h, "totalForm") + " " + text(h, "total_form_filled")); // Today: the creator's and the juniors' entries of today
    }

    @Test
    public void messagesTemplatesAreSavedAndPickedAnSmsGoesToTwoMembersNotificationsGoToCheckedMembersAndToAll() {
        AppHost h = juniors(team("MSGGRP", "9822400001", "9822400002", "9822400003"), "9822400001", "9822400002", "9822400003");
        // Tapping the member's number opens its actions, and layout_message leads on to the
        // templates.
        h.tap("9822400002").tap("layout_message").tap("txtv_add_template");
        is(h, AddMessageTemplate.class);
        h.tap("btn_addTemplate");
        assertEquals("Cannot be empty", error(h, "edit_message"));
        h.type("edit_message", "Meeting at ten").tap("btn_addTemplate").type("edit_message", "Bring your forms").tap("btn_addTemplate");
        h.type("edit_message", "Camp on Monday").tap("btn_addTemplate").type("edit_message", "Upload today").tap("btn_addTemplate");
        h.type("edit_message", "Bring the register").tap("btn_addTemplate"); // four rows just fill the default screen; a fifth needs the list to take only the room left
        shows(h, "[txtv_templateCnt] 5", "[txtv_templateText] Meeting at ten", "[txtv_templateText] Bring your forms");
        // The page is measured and laid out by hand at 320 by 414 px. This checks that the count
        // line still fits above the list once five templates are shown.
        View page = ((ViewGroup) h.current().findViewById(android.R.id.content)).getChildAt(0);
        page.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(414, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 320, 414);
        View cnt = h.view("txtv_templateCnt");
        assertTrue("the count line shows within the default screen's 414 px", cnt.getHeight() > 0 && cnt.getBottom() <= 414);
        // New template toggles the editor: the first tap hides it and the second shows it again.
        assertFalse(h.tap("New template").view("edit_message").isShown());
        assertTrue(h.tap("New template").view("edit_message").isShown());
        h.back().tap("9822400002").tap("layout_message").tap("Bring your forms");
        assertEquals("Bring your forms", text(h, "edit_message"));
        // The positive button of the latest dialog sends the chosen template, and sent returns the
        // intent it produced.
        Intent sms = sent(h, ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // The smsto address holds only the member's number.
        assertEquals("smsto:9822400002", sms.getDataString());
        assertEquals("Bring your forms", sms.getStringExtra("sms_body"));

        shows(h.back().back().tap("Sendsms"), "[buttonnotification_topic] Send notification to group");
        // Sending with no message puts the error on the field before any intent is made.
        h.tap("imgv_sendSMS");
        assertEquals("Please enter a message", error(h, "edit_message"));
        h.type("edit_message", "Meeting at ten");
        check(h, "9822400002");
        check(h, "9822400003");
        sms = sent(h, h.view("imgv_sendSMS"));
        // The two ticked numbers each end with a semicolon in the smsto address.
        assertEquals("smsto:9822400002;9822400003;", sms.getDataString());
        assertEquals("Meeting at ten", sms.getStringExtra("sms_body"));

        // A title without a message is refused with a toast.
        h.tap("radioNotification").type("title_notification", "Meeting").tap("imgv_sendNotification");
        assertEquals("Enter Message", ShadowToast.getTextOfLatestToast());
        h.type("edit_notification", "Meeting at ten").tap("imgv_sendNotification");
        shows(h, "Sent successfully");
        // Sending to the choice at position 1 of spinner_send_to is refused while the message is
        // empty.
        h.tap("OK").tap("More options").select("spinner_send_to", 1).tap("imgv_send");
        assertEquals("Message cannot be empty", ShadowToast.getTextOfLatestToast());
        h.type("edit_message", "All meet at ten").tap("imgv_send");
        assertEquals("Notification Sent", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void teamReportsListTheMembersWithTheirCounts() {
        AppHost h = juniors(team("REPGRP", "9822500001", "9822500002", "9822500003"), "9822500001", "9822500002", "9822500003");
        // The junior report for the creator's number lists both members, both joined and none
        // outstanding.
        h.back().tap("linear_reports").tap("cardv_junior_report").tap("rdb_juniorReport").type("search_join_and_form", "9822500001").tap("search_img");
        shows(h, "[textMemberCount] 2", "[textJoinedMemberCount] 2", "[textNotJoinedMemberCount] 0", "Ravi Patil", "Sita Patil (Senior)");
        // The senior report for the first member shows the creator as that member's senior.
        h.tap("rdb_seniorReport").type("search_join_and_form", "9822500002").tap("search_img");
        shows(h, "[textMemberCount] 1", "[textJoinedMemberCount] 1", "[textNotJoinedMemberCount] 0", "Neha Patil (Senior)");
        h.back().tap("cardv_join_staff").tap("btn_showreport");
        shows(h, "Neha Patil", "Ravi Patil", "Sita Patil", "Total Count : 3");
        h.back().tap("cardv_individual");
        // The individual counts: one group created, two juniors added, three joined and one
        // sub-group.
        shows(h, "[txt_groupcreated] 1", "[txt_junior_add] 2", "[txt_junior_joingroup] 3", "[txt_total_subgroup] 1");
        h.tap("linear_group_created");
        shows(h, "[txt_groupcode] REPGRP", "Total Count : 1");
        h.back().tap("linear_total_subgroup");
        // The sub-group is listed under the group code with W appended, as creator made it.
        shows(h, "[txt_subgroup] REPGRPW", "Total Count : 1");
        h.back().tap("linear_junior_joingroup");
        shows(h, "Neha Patil", "Ravi Patil", "Sita Patil", "Total Count : 3");
        h.back().tap("linear_junior_add");
        shows(h, "9822500002", "9822500003", "Total Count : 2");
        // Three backs return home before the junior join report is opened.
        h.back().back().back().tap("Junior join report").tap("btn_view_report");
        shows(h, "[txtv_jrName] Ravi", "[txtv_jrName] Sita", "Count : 2");
    }
}
