/*
 * Robolectric tests that drive the app through AppHost, which taps views by id or text, types,
 * picks spinner items, goes back and reads the screen's text. Each test starts from a registered
 * member and, in most of them, has results() fill and upload two entries of form 101. It then
 * exercises one extra on those entries: PDF export and sharing, QR generation and scanning,
 * sending to a second AppHost over Wi-Fi, the raw socket transfer, the tracking report or image
 * templates. What the app stored is read back from its database through DatabaseHelper and
 * compared with what the screens show.
 */
package ezee.abhinav.formsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import apphost.AppHost;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import ezee.bean.MultiColumn4FormResult;
import ezee.database.classdb.DatabaseHelper;
import ezee.wifiMessaging.Server.HttpServerThread;
import ezee.wifiMessaging.Server.SendDataThread;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Scanner;
import javax.imageio.ImageIO;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An entry's extras: PDF files, QR made and verified, Wi-Fi share, image templates; each reached from home. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class EntryExtrasTest {

    /** Two entries of form 101 filled and submitted (uploaded) the way FormFillTest fills them; then the form's results. */
    private static AppHost results(AppHost h, String first, String second) {
        // Opens Survey A's card from the forms list so that btn_open_Form starts a new entry.
        h.tap("linear_form").tap("Survey A");
        for (String name : new String[] {first, second}) {
            // Only the day tells the two entries apart besides the name: the first gets 15 and the
            // second 16, which the PDF test later expects as Date 2024-5-15 and 2024-5-16.
            FormFillTest.fillPageOne(h.tap("btn_open_Form").tap("Public  User"), name, 2024, 4, name.equals(first) ? 15 : 16);
            // After finishing, Cancel and back return to the results, so the next pass of the loop
            // opens a fresh form.
            h.tap("layoutfinish").tap("Cancel").back();
        }
        // Going back and tapping the card again reopens the results, now listing both entries.
        return h.back().tap("Survey A");
    }

    /**
     * PdfReader numbers its pages from 1, so the loop runs from 1 up to getNumberOfPages inclusive
     * and joins each page's text with a newline.
     */
    private static String pdfText(InputStream in) throws IOException {
        PdfReader r = new PdfReader(in);
        StringBuilder sb = new StringBuilder();
        for (int i = 1; i <= r.getNumberOfPages(); i++) sb.append(PdfTextExtractor.getTextFromPage(r, i)).append('\n');
        return sb.toString();
    }

    /**
     * Reads form 101's stored entries through the current activity's context; the tests use this
     * to compare what was sent, deleted or saved.
     */
    private static ArrayList<MultiColumn4FormResult> entries(AppHost h) {
        return new DatabaseHelper(h.current()).getMultiColumn4FormResult("101");
    }

    @Test
    public void twoEntriesExportedToPdfFilesAreListedAndOneIsSharedThroughTheFileProvider() throws Exception {
        AppHost h = results(EntriesTest.member("9811000014"), "Meena", "Ravi").tap("Pdf");
        h.tap("btn_export");
        // Exporting with no entry checked must stop at this prompt, and no file is written.
        assertTrue(h.screen(), h.screen().contains("Select at least one form"));
        // chkbx_all checks both entries; separatePDF asks for one file per entry.
        h.tap("Okay").tap("chkbx_all").tap("btn_export").tap("rdobtn_separatePDF").tap("Generate PDF");
        assertTrue(h.screen(), h.screen().contains("2 PDF created"));
        h.tap("Open");
        assertTrue(h.current() instanceof FilesListActivity);
        StringBuilder both = new StringBuilder();
        // The txtv_path label holds the output folder, and the text of every file in it is
        // gathered, so each entry only has to appear in one of the files.
        for (File f : new File(((TextView) h.view("txtv_path")).getText().toString()).listFiles()) both.append(pdfText(new FileInputStream(f)));
        assertTrue(both.toString(), both.toString().contains("Name\nMeena") && both.toString().contains("Name\nRavi")
                && both.toString().contains("Date\n2024-5-15") && both.toString().contains("Date\n2024-5-16"));

        ListView files = h.view("listv_files");
        assertEquals(2, files.getCount());
        files.performItemClick(files.getChildAt(0), 0, 0);
        // settle runs pending work so the click's intent is recorded; sent().get(0) is the first
        // intent the app started.
        Intent view = h.settle().sent().get(0);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The URI comes from the app's own provider authority and carries
        // FLAG_GRANT_READ_URI_PERMISSION, which is what lets a viewer app open it.
        assertEquals("ezee.abhinav.formsapp.provider", view.getData().getAuthority());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Opening the URI through the ContentResolver proves that it resolves to a readable PDF
        // and not just that the intent is well formed.
        String shared = pdfText(RuntimeEnvironment.getApplication().getContentResolver().openInputStream(view.getData()));
        assertTrue(shared, shared.contains("Form Id:- 101") && shared.contains("Number\n42"));

        // singlePDF merges every checked entry into one file in the same folder.
        h.back().tap("btn_export").tap("rdobtn_singlePDF").tap("Generate PDF");
        assertTrue(h.screen(), h.screen().contains("1 PDF created"));
        String single = "";
        // The folder still holds the per-entry files, whose names contain "Public" from the
        // subject, so the one file without it is the merged PDF.
        for (File f : new File(((TextView) h.tap("Open").view("txtv_path")).getText().toString()).listFiles()) if (!f.getName().contains("Public")) single = pdfText(new FileInputStream(f));
        // The split yields the text before the first header plus one piece per entry, so two
        // entries give 3 pieces.
        String[] each = single.split("Form Id:- 101");
        assertEquals(single, 3, each.length);
        // "2024-5-1" is a prefix of both 2024-5-15 and 2024-5-16, so one check fits either entry;
        // both pieces must show the total 44.5.
        for (int e = 1; e < 3; e++) assertTrue(single, each[e].contains("Date\n2024-5-1") && each[e].contains("Total\n44.5\nGender (M/F)\nGender\nMobile"));
        assertTrue(single, single.contains("Name\nMeena") && single.contains("Name\nRavi"));
    }

    @Test
    public void qrOfAnEntryIsShownGoesIntoItsPdfAndVerifiesAgainstTheServerAQrFromElsewhereIsRefused() throws Exception {
        // the DEMO group's creator (data.json): the code lets a group's creator generate QR codes
        AppHost h = results(EntriesTest.member("9000000000"), "Kiran", "Sunil");
        // From the uploaded entries this path reaches the QR generation screen.
        h.tap("Uploaded").tap("txtv_name").tap("Cancel").tap("Qr generation");
        ViewGroup rows = h.view("layout_filledForms");
        // Checking every field row puts all of the entry's answers into the QR.
        for (int i = 0; i < rows.getChildCount(); i++) rows.getChildAt(i).findViewById(R.id.chbx_checck).performClick();
        // The first row's answer is the Name, which the QR text, the PDF and the verify screen
        // must all start with.
        String name = ((TextView) rows.getChildAt(0).findViewById(R.id.txtv_fieldAns)).getText().toString();
        h.tap("btn_generateQR").tap("Yes");

        Bitmap qr = ((BitmapDrawable) ((ImageView) h.view("imgv_qr")).getDrawable()).getBitmap();
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // The pixels of the shown bitmap are decoded with ZXing; the resulting text is what is fed
        // to the scanner below.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)))).getText();
        // The file name carries the subject "Public  User" with its two spaces, as the app writes
        // it.
        PdfReader pdf = new PdfReader(new FileInputStream(new File(Environment.getExternalStorageDirectory(), "eZeeData/eZeeForms/101_Public  User.pdf")));
        boolean image = false;
        // A page counts as holding an image when its resources have an XObject dictionary, which
        // is where the embedded QR goes.
        for (int i = 1; i <= pdf.getNumberOfPages(); i++) image |= pdf.getPageN(i).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT) != null;
        assertTrue(image);
        assertTrue(PdfTextExtractor.getTextFromPage(pdf, 1).startsWith("Name\n" + name));

        while (!(h.current() instanceof HomeNewActivity)) h.back();
        // A QR text that this app did not generate ends in the exception message and leaves Verify
        // hidden.
        h.tap("Qr scan").tap("layout_scan").scan("<PrintLetterBarcodeData uid=\"123456789012\" name=\"Ravi Patil\"/>");
        assertTrue(h.screen(), h.screen().contains("Exception Caught."));
        assertEquals(View.GONE, h.view("btn_verify").getVisibility());
        h.tap("layout_scan").scan(text);
        // Scanning the decoded text shows the entry's data, starting with its Name line.
        assertTrue(h.screen(), ((TextView) h.view("txtv_data")).getText().toString().startsWith("Name\n" + name + "\n\nAddress"));
        h.tap("Verify");
        // Verify lists the entry's answers as question and answer rows; the first row is checked.
        View answer = ((ViewGroup) h.view("layout_formResult")).getChildAt(0);
        assertEquals("Name", ((TextView) answer.findViewById(R.id.txtv_question)).getText().toString());
        assertEquals(name, ((TextView) answer.findViewById(R.id.txtv_answer)).getText().toString());
        h.tap("layout_scan").scan("<PrintLetterBarcodeData uid=\"123456789012\" name=\"Ravi Patil\"/>");
        assertEquals(View.GONE, h.view("btn_verify").getVisibility()); // nothing of the verified QR is left to verify
    }

    @Test
    public void twoEntriesSentOverWifiAreListedNamedByAReceiverThatHoldsThemAndSavedByOneThatDoesNotASendWithNoReceiverIsRefused() {
        AppHost h = results(EntriesTest.member("9811000016"), "Meena", "Ravi");
        View rows = h.view("checkbox");
        while (!(rows instanceof RecyclerView)) rows = (View) rows.getParent();
        for (int i = 0; i < 2; i++) {
            ((RecyclerView) rows).scrollToPosition(i);
            h.settle();
            ((RecyclerView) rows).findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.checkbox).performClick();
        }
        // The entries are captured before the send so their names can be matched against the
        // receiver's messages later.
        ArrayList<MultiColumn4FormResult> sent = entries(h.settle());
        // button1 is the dialog's positive button; sending with no receiver chosen gives the
        // blank-id toast.
        h.tap("Share").tap("button1").tap("fabSendData");
        assertEquals("Receiver Id is blank", ShadowToast.getTextOfLatestToast());
        // Adds a receiver named Office with id 1, which is the id the receiving side shows.
        h.tap("btnAdd").type("edit_name", "Office").type("edit_input", "1").tap("fabSendData").back();
        h.select("spinner_receiver", 1).tap("fabSendData");
        // Receiver 1 is chosen but nothing is listening yet, so the send must not report success.
        assertFalse(ShadowToast.showedToast("Send Successfully"));

        // A second AppHost plays the receiving device and opens Receive on the same form.
        AppHost receiver = h.other().tap("layout_splash").tap("linear_form").tap("Survey A").tap("Share").tap("Receive");
        assertTrue(receiver.screen(), receiver.screen().contains("Your Id: 1"));
        h.tap("fabSendData");
        assertTrue(ShadowToast.showedToast("Send Successfully"));
        String listed = receiver.screen();
        // The listing must show both entries and the report id before anything is saved.
        assertTrue(listed, listed.contains("Result Count 2") && listed.contains("Report Id 101"));
        // The receiver already holds these entries, so Save reports each one as already filled;
        // the texts of both dialogs are gathered and every sent entry must be named in them.
        String told = receiver.tap("Save").screen() + receiver.tap("Okay").screen();
        receiver.tap("Okay");
        for (MultiColumn4FormResult e : sent) assertTrue(told, told.contains("You have already filled data for " + e.getRelated_Name() + " for " + e.getFilled_for()));

        // Deleting the entries at the sender empties form 101 there, so the receiver's next Save
        // no longer finds them and stores them.
        h.back().tap("Delete").tap("Delete");
        assertEquals(0, entries(h).size());
        receiver.tap("Save");
        assertTrue(ShadowToast.showedToast("Saved"));
        int asked = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Dialogs that were dismissed are skipped, so only a prompt still showing counts.
            TextView m = d.isShowing() ? d.findViewById(android.R.id.message) : null;
            if (m != null && "Upload result data".contentEquals(m.getText())) asked++;
        }
        assertEquals("two entries saved together ask once to upload them", 1, asked);
        receiver.tap("OK");
        ArrayList<MultiColumn4FormResult> saved = entries(receiver);
        assertEquals(2, saved.size());
        // Each saved entry's filled-for value must have appeared in the listing shown before
        // saving.
        assertTrue(listed, listed.contains("Filled For " + saved.get(0).getFilled_for()) && listed.contains("Filled For " + saved.get(1).getFilled_for()));
        // the sender sends in the order its shared query groups them (by filled_for's text), not the order filled
        assertEquals(new HashSet<>(Arrays.asList("Meena", "Ravi")), new HashSet<>(Arrays.asList(saved.get(0).getColumn(1), saved.get(1).getColumn(1))));
    }

    /** A Wi-Fi share of 347 characters, whose length (0x015B) the sender writes before it, reaches the receiver whole. */
    @Test
    public void aWifiShareReachesTheReceiverWholeWhateverItsLength() throws Exception {
        StringBuilder names = new StringBuilder("{\"report_ids\":[\"101\"],\"related_names\":[\"");
        while (names.length() < 344) names.append('x');
        // The prefix is 40 characters, padding with 'x' brings it to 344, and the closing three
        // characters make 347.
        String message = names.append("\"]}").toString();
        ArrayList<Object> got = new ArrayList<>();
        // The server hands each received message to this main-looper Handler, which records m.obj.
        HttpServerThread.startServer(null, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message m) { got.add(m.obj); }
        });
        Thread.sleep(500); // the receiver is listening before the sender sends
        // Sends to the loopback address, where the server above listens.
        new SendDataThread(new Handler(Looper.getMainLooper()), new ArrayList<>(Arrays.asList("127.0.0.1"))).execute(message);
        // Polls up to 100 times 50 ms, about 5 seconds, and idles the main looper each time so
        // that posted messages reach handleMessage.
        for (int i = 0; i < 100 && got.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        HttpServerThread.stopServer();
        // Exactly one message must arrive, and it must equal the whole text, with no part cut off
        // or split.
        assertEquals(Arrays.asList(message), got);
    }

    @Test
    public void theSubFormEntriesOfAnEntryFoundByAFieldValueAreShownInTheTrackingReportAnEmptyValueIsRefused() throws Exception {
        // the DEMO group's creator (data.json): the code shows the tracking report card to a group's creator
        AppHost h = EntriesTest.surveyB(EntriesTest.member("9000000000")).tap("btn_open_Form").tap("Ravi  Shinde");
        // Three values go into each form: the entry with Sita and Gita gets Ravi, the one with
        // Asha and Usha gets Devika Kale.
        EntriesTest.fill(h, "Sita", "Gita", "Ravi");
        h.tap("Cancel").back().tap("btn_open_Form").tap("Meena  Kale");
        EntriesTest.fill(h, "Asha", "Usha", "Devika Kale");
        h.tap("Cancel");
        // Field position 10 is the one matched against the entered value.
        EntriesTest.home(h).tap("linear_reports").tap("cardv_trackingReport").select("spinner_form", 1).select("spinner_fields", 10);
        h.tap("txtv_download");
        // An empty value is refused with a toast before any report opens.
        assertEquals("Enter matching value", ShadowToast.getTextOfLatestToast());
        h.type("edit_value", "Devika Kale").tap("txtv_download");
        assertTrue(h.screen(), h.current() instanceof ActivityViewtrackingReport);
        String report = h.screen();
        // Only the entry whose field holds Devika Kale matches, so only Asha's and Usha's visits
        // appear.
        assertTrue(report, report.contains("Date: Asha visit") && report.contains("Date: Usha visit")
                && !report.contains("Sita visit") && !report.contains("Gita visit"));
    }

    @Test
    public void aTemplateOverAFormGeneratesAndUploadsOneImagePerEntryATemplateWithNoFormIsRefused() throws Exception {
        // the DEMO group's creator (data.json): only a group's creator may add templates
        AppHost h = results(EntriesTest.member("9000000000"), "Kiran", "Sunil").back().back().tap("Image templates");
        h.tap("fab_addNew").type("edit_templateName", "Card").type("edit_templateDesc", "Name card").tap("btn_createTemplate");
        // Creating a template with no form chosen is refused, and the screen stays open.
        assertTrue(ShadowToast.showedToast("Select form"));
        assertTrue(h.current() instanceof CreateImageTemplateActivity);
        h.select("spinner_forms", 1).tap("btn_createTemplate");
        // Choosing the first form binds the template to form 101.
        assertEquals("101", ((TextView) h.view("txtv_formId")).getText().toString());

        File background = File.createTempFile("background", ".png");
        // A blank 300 by 200 PNG is written and picked as the template's background.
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", background);
        h.tap("imgv_defineTemplate").tap("imgv_edit").pick(background.getPath());
        // Adds one input to the template and saves it, which returns to the template list.
        h.tap("cardv_toggle").tap("layout_addNewInput").tap("Add").tap("Save");
        assertTrue(h.current() instanceof ImageTemplateActivity);

        h.tap("Card");
        ViewGroup rows = h.view("layout_formFillList");
        // Checking every entry row asks for one image per entry.
        for (int i = 0; i < rows.getChildCount(); i++) rows.getChildAt(i).findViewById(R.id.chkbox).performClick();
        h.tap("btn_generate");
        String[] images = new File(Environment.getExternalStorageDirectory(), "eZeeData/eZeeForms/Template_output").list();
        assertEquals(2, images.length);
        assertTrue(h.view("btn_generate").isEnabled());
        // The message and the two files in Template_output both show two images made and two
        // uploaded.
        assertEquals("Generated 2, Uploaded 2 and Upload Failed 0", ((TextView) h.view("txtv_message")).getText().toString());
        try (Scanner s = new Scanner(new URL("http://json.certhub.example/EzeeTestRegistration.svc/UploadCertificate").openStream()).useDelimiter("\\A")) {
            String uploaded = s.next();
            // Splitting with limit -1 keeps trailing empty pieces, so the number of pieces minus
            // one is the number of "Image" keys the stub recorded: one per uploaded image.
            assertEquals(uploaded, 2, uploaded.split("\"Image\":", -1).length - 1);
        }
    }
}
