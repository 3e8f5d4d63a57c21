/*
 * Checks what the app shows after entries are filled, using FormFillTest's helpers to register
 * users and save entries: the forms list, the two results tabs of a form's card, search by name,
 * and home's counts and charts. tabs renders each results list in the window as "[name;name;]", so
 * a whole tab state can be compared as one string. Entries are made either through the form
 * screens or by inserting rows with DatabaseHelper; the expected counts and lists are then read
 * back from what is drawn. Network state is switched with offline and online to keep an entry from
 * uploading until it is sent from Pending uploads.
 */
package ezee.abhinav.formsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import apphost.AppHost;
import ezee.bean.MultiColumn4FormResult;
import ezee.database.classdb.DatabaseHelper;
import java.util.Set;
import java.util.TreeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** What was filled, seen where the app shows it: a form's results (saved and uploaded entries) and home's counts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class FormResultsTest {

    /** The names on the rows of each results tab (not uploaded, uploaded), as drawn. */
    private static String tabs(AppHost h) {
        StringBuilder sb = new StringBuilder();
        rows(h.window(), sb);
        return sb.toString();
    }

    private static void rows(View v, StringBuilder sb) {
        // Once a results list is found, its rows are read and the walk does not go deeper into it;
        // any other ViewGroup is searched child by child in view order.
        if (v.getId() == R.id.recv_filledDetails) {
            sb.append('[');
            // Only rows that are currently drawn are read, so rows scrolled out of view are left
            // out.
            for (int i = 0; i < ((RecyclerView) v).getChildCount(); i++) {
                TextView name = ((RecyclerView) v).getChildAt(i).findViewById(R.id.txtv_name); // none on an ad row
                if (name != null) sb.append(name.getText()).append(';');
            }
            sb.append(']');
        } else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) rows(((ViewGroup) v).getChildAt(i), sb);
    }

    private static int count(AppHost h, String id) {
        // Throws NumberFormatException if the view's text is not a whole number.
        return Integer.parseInt(((TextView) h.view(id)).getText().toString());
    }

    @Test
    public void theFormsListDownloadsTheGroupsFormsAndACardsResultsListItsSavedThenItsUploadedEntries() {
        AppHost h = FormFillTest.openForm("9876500021");
        // Two steps back from ActivityForm lead through the card to the forms list.
        h.back().back();
        assertTrue(h.screen(), h.screen().contains("[txtv_surveyName] Survey A") && h.screen().contains("[txtv_surveyName] Survey B"));
        h.tap("Survey A");
        // A new user's form has no entries on either tab.
        assertEquals("[][]", tabs(h));

        // While offline the saved entry cannot upload, so it stays on the first tab until it is
        // sent.
        h.offline().tap("btn_open_Form").tap("Public  User");
        FormFillTest.fillPageOne(h, "Meena", 2024, 4, 15);
        FormFillTest.fillPageTwoAndFinish(h, "9876500021");
        h.online();
        assertEquals("[Public  User;][]", tabs(h));

        // Pending uploads sends the entry, after which nothing is left to upload.
        h.back().back().tap("More options").tap("Pending uploads").tap("imgv_formsUpload");
        assertTrue(h.screen(), h.screen().contains("[txtv_pending_message] Nothing to upload"));
        h.back().tap("linear_form").tap("Survey A");
        assertEquals("[][Public  User;]", tabs(h));
        // h.tap throws because the row is on the Uploaded tab and not on screen.
        assertThrows(IllegalArgumentException.class, () -> h.tap("Public  User")); // on the Uploaded tab, not in view

        DatabaseHelper db = new DatabaseHelper(h.current()); // a free user's sixth entry shows too, after an ad row
        // Five uploaded entries with distinct filled_for values and server IDs 6001 to 6005 are
        // added straight to the database.
        for (int i = 1; i <= 5; i++) {
            MultiColumn4FormResult r = new MultiColumn4FormResult();
            r.setReportID("101"); r.setCycle_Type("9"); r.setRelatedTo("5"); r.setRelated_Name("Child " + i); r.setFilled_for("OD|1|1|2024|0|0|" + i);
            r.setFilled_for_date("2024-1-1"); r.setCreatedBy("9876500021"); r.setUpdateStatus("1"); r.setServerID("" + (6000 + i)); r.setParentTrail_Id("-1");
            db.insertMultColumnResult(r);
        }
        assertEquals("[][Public  User;Child 1;Child 2;Child 3;Child 4;Child 5;]", tabs(h.back().tap("Survey A")));
        // Search by name lists every stored entry that holds the text (five Child and Public  User), six (for a free user an ad row follows each five)
        h.back().back().tap("linear_beneficiary_master").tap("Search by name").type("searchView", "l").tap("search");
        Set<String> stored = new TreeSet<>(), shown = new TreeSet<>();
        // The expected set is the server IDs of the stored entries whose name holds "l".
        for (MultiColumn4FormResult e : db.getMultiColumn4FormResultByName("101", "l")) stored.add(e.getServerID());
        RecyclerView list = h.view("recyclerView");
        // Every position is scrolled to in turn so that each row is drawn at least once; the set
        // drops rows that are seen on more than one pass.
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            h.settle();
            for (int i = 0; i < list.getChildCount(); i++) {
                // Rows without txtv_resultid, such as ad rows, are skipped.
                TextView id = list.getChildAt(i).findViewById(R.id.txtv_resultid);
                if (id != null) shown.add(id.getText().toString());
            }
        }
        assertTrue(stored.toString(), stored.size() >= 6); // other tests' entries of the group may match too
        assertEquals(stored, shown);
    }

    @Test
    public void afterTwoEntriesAreUploadedHomesPullToRefreshCountsThemInItsTotalsAndWeeklyChartAndItsGroupChartOpensTheSubGroupsForms() {
        // Three steps back from ActivityForm lead to home.
        AppHost h = FormFillTest.openForm("9876500031").back().back().back();
        // Pulling to refresh reloads home before the total is read, so the baseline matches what
        // the later refresh will count from.
        int groupFilledBefore = count(h.pull("swipeContainer"), "totalFillForm"); // the group's week before these two entries
        FormFillTest.fillPageOne(h.tap("linear_form").tap("Survey A").tap("btn_open_Form").tap("Public  User"), "Meena", 2024, 4, 15);
        FormFillTest.fillPageTwoAndFinish(h, "9876500031");
        h.tap("Cancel").back().tap("btn_open_Form").tap("Public  User");
        FormFillTest.fillPageOne(h, "Ravi", 2024, 5, 1);
        FormFillTest.fillPageTwoAndFinish(h, "9876500031");
        h.tap("Cancel").back().back().tap("Survey A");
        // Both entries are listed on the Uploaded tab, so both reached the server before home is
        // refreshed.
        assertEquals("[][Public  User;Public  User;]", tabs(h));
        h.back().back();
        assertEquals(HomeNewActivity.class, h.current().getClass());
        h.pull("swipeContainer").tap("refreshOverallCount");
        assertEquals(groupFilledBefore + 2, count(h, "totalFillForm"));
        assertEquals(0, count(h, "totalJunior") + count(h, "totalForm")); // no juniors: the junior report shows none
        // overallCount counts this user's two entries only, while totalFillForm counts the whole
        // group.
        assertEquals(2, count(h, "overallCount"));
        float charted = 0;
        // Only the "Form Filled" data set is summed; the week's sum must equal the group total.
        for (BarDataSet set : ((BarChart) h.view("weeklyReport")).getData().getDataSets())
            if (set.getLabel().equals("Form Filled")) for (BarEntry e : set.getEntries()) charted += e.getVal();
        assertEquals(groupFilledBefore + 2, charted, 0f);
        // the active group's chart: DEMO's sub-group (data.json) and its forms, which the forms list downloaded
        assertTrue(h.screen(), h.screen().contains("[activeGrpGraph] (chart) Demo surveys | Total Forms 3 | Open Forms 3 | Close Forms 0\n"));
        // Tapping the sub-group's bar opens a screen whose pie chart lists that sub-group's forms.
        h.tap("activeGrpGraph@Demo surveys");
        assertEquals(h.screen(), ActiveGroupServeyGraph.class, h.current().getClass());
        assertEquals("[Survey A, Survey B, Public survey]", String.valueOf(((PieChart) h.view("formGraph")).getData().getXVals()));
    }
}
