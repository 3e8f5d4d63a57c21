/*
 * Lets the user pick stored form results for one image template, paint each picked result's field
 * values onto the template's background picture, save the picture as a JPEG on external storage
 * and upload it. onCreate loads the template details and input definition from the local database,
 * starts a download when no definition is stored, and lists every stored result for the template's
 * form as a checkbox row. The Generate button walks the rows one at a time: each checked row is
 * painted, saved and uploaded, and the upload callback starts the next row, so only one upload
 * runs at a time. Row k in the layout and entry k in al_result must describe the same result,
 * because both are read by index.
 */
package ezee.abhinav.formsapp;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import ezee.Other.PermissionsCheck;
import ezee.bean.ImgInput;
import ezee.bean.ImgTemplateBean;
import ezee.bean.SurveyResult;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadTemplateDefinition;
import ezee.webservice.UploadGeneratedImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class TemplateGenerateListActivity extends AppCompatActivity implements DownloadTemplateDefinition.OnTemplateDefinitionDownload,View.OnClickListener{

    ImgTemplateBean templateDetails;
    ArrayList<ImgInput> al_inputs;
    ArrayList<SurveyResult> al_result;
    DatabaseHelper db;
    LinearLayout layout_formFillList;
    Button btn_generate;
    ProgressBar progressBar;
    /**
     * Server id of the template, read from the launching intent; it keys the template details, the
     * stored definition and the download.
     */
    String template_server_id="";
    /**
     * Output folder of the last save attempt; it stays null until a save reaches the folder step
     * and then keeps that value for the life of the activity.
     */
    String path = null;
    /**
     * This counter, generated_count and upload_count belong to one Generate run; onClick resets
     * all three to zero before the chain starts, and txtv_message shows them after each upload
     * callback.
     */
    int upload_failed_count;

    int generated_count = 0;

    TextView txtv_message;

    int upload_count = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_template_generate_list);

        db = new DatabaseHelper(this);

        template_server_id = getIntent().getStringExtra("template_server_id");
        templateDetails = db.getTemplateDetailsFor(template_server_id);

        addActionBar();
        // initUI must run before al_inputs is loaded on the next line, because it resets al_inputs
        // to an empty list; it also binds progressBar, which downloadImageTemplateDefinition uses.
        initUI();

        al_inputs = db.getTemplateDefinitionFor(template_server_id);

        // With no stored definition a download is started, and the list below is built at once
        // without waiting for it.
        if (al_inputs.size()<=0) downloadImageTemplateDefinition();



        setUpFormFilledList();
    }

    public void addActionBar() {
        try {
            // Any exception here, such as a null templateDetails or a missing action bar, is
            // swallowed and the default title stays.
            getSupportActionBar().setTitle(templateDetails.getTemplate_name());
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e){}
    }

    public void initUI(){
        al_inputs = new ArrayList<>();
        al_result = new ArrayList<>();

        progressBar = (ProgressBar)findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);

        layout_formFillList = (LinearLayout)findViewById(R.id.layout_formFillList);
        btn_generate = (Button)findViewById(R.id.btn_generate);
        btn_generate.setOnClickListener(this);

        txtv_message = (TextView)findViewById(R.id.txtv_message);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_refresh,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Refresh downloads the definition again; handled items still fall through to the
        // superclass.
        if (id == android.R.id.home) onBackPressed();
        else if (id == R.id.action_refresh) downloadImageTemplateDefinition();

        return super.onOptionsItemSelected(item);
    }

    public void setUpFormFilledList(){

        // Results are fetched by the template's form id, and views are cleared only when there are
        // results, so an empty query leaves the layout unchanged.
        al_result = db.getStoredSurveyResultsForReportId(templateDetails.getForm_id());

        if (al_result.size()>0) {
            layout_formFillList.removeAllViews();

            for (int i = 0 ; i < al_result.size(); i++) {
                // One row per result, in list order; generateAndUploadImage and generateImages
                // rely on child index k matching result index k.
                View v = getLayoutInflater().inflate(R.layout.item_form_list_template, null);
                CheckBox box = (CheckBox) v.findViewById(R.id.chkbox);

                TextView txtv_relatedName = (TextView) v.findViewById(R.id.txtv_relatedName);
                TextView txtv_filledFor = (TextView) v.findViewById(R.id.txtv_filledFor);

                txtv_relatedName.setText(al_result.get(i).getRelated_name());
                txtv_filledFor.setText(al_result.get(i).getFilled_for());

                layout_formFillList.addView(v);
            }
        }
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.btn_generate) {

            // The checks run in order (background present, definition loaded, results present),
            // and the first that fails shows a toast and stops.
            if ((templateDetails.getBackground_image() == null) || (templateDetails.getBackground_image().equals(""))) {
                Toast.makeText(this, getResources().getString(R.string.template_has_no_bg), Toast.LENGTH_SHORT).show();
                return;
            } else if (al_inputs.size()<=0) {
                Toast.makeText(this, getResources().getString(R.string.template_has_no_definition), Toast.LENGTH_SHORT).show();
                return;
            } else if (al_result.size()<=0){
                Toast.makeText(this, getResources().getString(R.string.nothing_to_generate), Toast.LENGTH_SHORT).show();
                return;
            }


            boolean permission_given = PermissionsCheck.checkStoragePermission(this);


            // Without storage permission this tap only requests it and does not start generation.
            if (permission_given) {
                // The button stays disabled until the chain has passed the last row.
                btn_generate.setEnabled(false);
                generated_count = 0;
                upload_count = 0;
                upload_failed_count = 0;
                generateAndUploadImage(0);
            } else{
                PermissionsCheck.getStoragePermissions(this);
            }
        }

    }

    /**
     * Paints and saves every checked row in one loop on the calling thread, without uploading,
     * then offers to open the output folder when path is set.
     */
    public void generateImages() {

        final ProgressDialog progressDialog = new ProgressDialog(this);

        progressDialog.setMessage(getResources().getString(R.string.please_wait));
        progressDialog.show();

        int generating_count = 0;

        for (int k = 0 ; k < al_result.size() ; k++){

            View v = layout_formFillList.getChildAt(k);
            CheckBox chkbox = (CheckBox) v.findViewById(R.id.chkbox);
            TextView txtv_relatedName = (TextView) v.findViewById(R.id.txtv_relatedName);
            TextView view = (TextView) v.findViewById(R.id.txtv_filledFor);

            if (chkbox.isChecked()) {

                generating_count++;

                progressDialog.setMessage(getResources().getString(R.string.please_wait) + "\nGenerating Image " + generating_count);

                Bitmap bm = paintImage(al_result.get(k));
                String string_bm = Utilities.BitMapToString(bm);
                // The name joins report id, server id, related name and row index, e.g. report 5,
                // server 12, name "A", row 3 gives "5_12_A_3.jpg"; the index keeps names of
                // different rows apart.
                String file_name = al_result.get(k).getReport_id()+"_"+al_result.get(k).getSever_id()+"_"+al_result.get(k).getRelated_name()+"_"+k+".jpg";

                boolean is_saved = saveImageToInternalStorage(bm,file_name);

            }
        }

        progressDialog.dismiss();

        // path also counts saves from earlier runs in this activity, not just this loop.
        if (path!=null) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setMessage(getResources().getString(R.string.jpg_genreated_message) + "\nPath=>" + path);
            builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                    Uri selectedUri = Uri.parse(path);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Opens a chooser for the folder path, using a generic folder type.
                    intent.setDataAndType(selectedUri, "resource/folder");

                    startActivity(Intent.createChooser(intent, "Open Folder"));
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {

                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();

        }
    }

    /**
     * Handles row k, then moves to row k+1, directly for unchecked rows or from the upload
     * callback for checked ones. Example with 3 rows where rows 0 and 2 are checked: row 0 is
     * painted, saved and uploaded; its callback calls k=1, which is unchecked and calls k=2; row 2
     * uploads, and since 3 is not below 3 its callback re-enables the button.
     */
    public void generateAndUploadImage(final int k){

            View v = layout_formFillList.getChildAt(k);
            CheckBox chkbox = (CheckBox) v.findViewById(R.id.chkbox);
            TextView txtv_relatedName = (TextView) v.findViewById(R.id.txtv_relatedName);
            TextView view = (TextView) v.findViewById(R.id.txtv_filledFor);

            if (chkbox.isChecked()) {

                Bitmap bm = paintImage(al_result.get(k));
                String string_bm = Utilities.BitMapToString(bm);
                String file_name = al_result.get(k).getReport_id()+"_"+al_result.get(k).getSever_id()+"_"+al_result.get(k).getRelated_name()+"_"+k+".jpg";

                boolean is_saved = saveImageToInternalStorage(bm,file_name);
                // Only successful saves are counted, and the upload below still runs when the save
                // fails.
                if (is_saved) generated_count++;

                String to_upload_bitmap_string = Utilities.BitMapToString(bm);

                String mobile_no = "";

                // The number is looked up among all stored answers for this result's report,
                // related name and filled-for value.
                ArrayList<SurveyResult> filled_result = db.getSurveyResultsFor(al_result.get(k).getReport_id(),al_result.get(k).getRelated_name(),al_result.get(k).getFilled_for());

                for (int h = 0 ; h<filled_result.size() ; h++){
                    // The first field whose type is "21" supplies the number; with none, an empty
                    // string is sent.
                    if (filled_result.get(h).getField_type().equals("21")){
                        mobile_no = filled_result.get(h).getField_value();
                        break;
                    }
                }

                // Success and failure both update the counters and continue the chain, so one
                // failed upload does not stop the remaining rows.
                UploadGeneratedImage uploadGeneratedImage = new UploadGeneratedImage(this, new UploadGeneratedImage.onUploadGeneratedImage() {
                    @Override
                    public void onGeneratedImageUploaded() {
                        // On the last row the button is re-enabled.
                        upload_count++;
                        txtv_message.setText("Generated " + generated_count + ", Uploaded " + upload_count + " and Upload Failed " + upload_failed_count);
                        if (k+1<al_result.size()) {
                            generateAndUploadImage(k + 1);
                        }
                        else btn_generate.setEnabled(true);
                    }

                    @Override
                    public void onGeneratedImageUploadFailed() {

                        upload_failed_count++;
                        txtv_message.setText("Generated " + generated_count + ", Uploaded " + upload_count + " and Upload Failed " + upload_failed_count);
                        if (k+1<al_result.size()) {
                            generateAndUploadImage(k + 1);
                        }
                        else btn_generate.setEnabled(true);
                    }
                });
                // The upload sends the result's creator id, the painted picture as a string and
                // the number found above.
                uploadGeneratedImage.uploadGeneratedImages(al_result.get(k).getCreated_by(),to_upload_bitmap_string,mobile_no);
        } else {
            // Skip unchecked rows and move on to the next one
            if (k+1<al_result.size()) generateAndUploadImage(k + 1);
            else btn_generate.setEnabled(true);
        }

    }

    /**
     * Starts from the template background decoded from its string and applies each input in
     * definition order, so later inputs draw over earlier ones; types other than "1" and "2" are
     * skipped. Every value is read per field from the stored answers for this result's related
     * name and filled-for value.
     */
    public Bitmap paintImage(SurveyResult result){

        String background_img = templateDetails.getBackground_image();
        Bitmap bitmap = Utilities.StringToBitMap(background_img);

        String rel_name = result.getRelated_name();
        String filled_for = result.getFilled_for();

        for (int i = 0 ; i < al_inputs.size() ; i++){

            ImgInput ii = al_inputs.get(i);

            String field_id = ii.getField_id();

            if (ii.getInput_type().equals("1")) { // String Input Type

                int red = ii.getRed();
                int green = ii.getGreen();
                int blue = ii.getBlue();
                // Alpha is fixed at 255, so the text is always opaque; e.g. red 255, green 0, blue
                // 0 gives opaque red.
                int color = Color.argb(255, red, green, blue);

                String value = db.getValueForField(templateDetails.getForm_id(), rel_name, field_id, filled_for);
                bitmap = drawTextOnImage(bitmap, value, ii.getX_coordinate(), ii.getY_coordinate(), ii.getTextSize(), color);
            } else if (ii.getInput_type().equals("2")){ // Image Type

                String value = db.getValueForField(templateDetails.getForm_id(), rel_name, field_id, filled_for);
                // The stored answer for an image field is decoded from its string form before
                // being drawn.
                Bitmap value_bm = Utilities.StringToBitMap(value);
                bitmap = drawImageOnImage(bitmap,value_bm,ii.getX_coordinate(),ii.getY_coordinate(),ii.getWidth(),ii.getHeight());
            }
        }

        return bitmap;
    }

    /**
     * Draws on a new bitmap the size of bm with bm copied in, leaving bm itself untouched. With
     * null text the copy comes back unchanged; if creating the bitmap throws, null is returned.
     */
    public Bitmap drawTextOnImage(Bitmap bm, String text, int x, int y, float textSize, int color) {

        Bitmap newBitmap = null;

        try {
            Bitmap.Config bitmapConfig = bm.getConfig();
            if(bitmapConfig == null) {
                // getConfig can return null, so ARGB_8888 is used in that case.
                bitmapConfig = Bitmap.Config.ARGB_8888;
            }

            newBitmap = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), bitmapConfig);
            Canvas newCanvas = new Canvas(newBitmap);
            newCanvas.drawBitmap(bm, 0, 0, null);

            Rect rectText1 = new Rect();

            if (text != null) {
                Paint paintText1 = new Paint(Paint.ANTI_ALIAS_FLAG);
                paintText1.setColor(color);
                paintText1.setTextSize(textSize);
                paintText1.setStyle(Paint.Style.FILL);
                paintText1.getTextBounds(text, 0, text.length(), rectText1);
                // Canvas.drawText treats y as the text baseline, so glyphs sit above y rather than
                // below it.
                newCanvas.drawText(text, x, y, paintText1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newBitmap;
    }

    /**
     * Draws into background, or into a mutable copy when background is immutable, and returns the
     * bitmap drawn on. If the Canvas or scaling throws, for example on a null pic, the bitmap comes
     * back without the picture.
     */
    public Bitmap drawImageOnImage(Bitmap background,Bitmap pic,int x_to_draw,int y_to_draw,int width,int height){

        try {

            if (!background.isMutable()) {
                background = background.copy(Bitmap.Config.ARGB_8888, true);
            }
            Canvas newCanvas = new Canvas(background);

            // The picture is stretched to the given width and height regardless of its own aspect
            // ratio and drawn with its top-left corner at the given point.
            Bitmap img_bitmap = Bitmap.createScaledBitmap(pic, width, height, true);

            newCanvas.drawBitmap(img_bitmap, x_to_draw, y_to_draw, new Paint());
        } catch (Exception e){
            e.printStackTrace();
        }

        return background;
    }

    /**
     * Returns true only when the whole file was written; on any exception a toast is shown and
     * false is returned.
     */
    public boolean saveImageToInternalStorage(Bitmap bm, String file_name){

        boolean saved;

        try {

            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // The JPEG is encoded at quality 100 into memory before any file is touched.
            bm.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

            // path is set before the folder is created, so it is non-null even when the later
            // write fails.
            path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/eZeeData/eZeeForms/Template_output";

            File dir = new File(path);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            File img_file = new File(dir, file_name);
            // createNewFile returns false for an existing file, and the stream then overwrites it,
            // so a repeated name replaces the earlier image.
            img_file.createNewFile();

            FileOutputStream fo = new FileOutputStream(img_file);
            try {
                fo.write(bytes.toByteArray());
            } finally {
                // Closing in finally releases the file even when the write throws.
                fo.close();
            }

            saved = true;
        } catch (Exception e){
            Toast.makeText(this, "Error while saving image to Internal storage", Toast.LENGTH_SHORT).show();
            saved= false;
        }

        return saved;
    }

    public void downloadImageTemplateDefinition(){

        // The spinner is hidden by whichever download callback runs.
        progressBar.setVisibility(View.VISIBLE);
        DownloadTemplateDefinition download = new DownloadTemplateDefinition(this,this);
        download.downloadTemplateDefinitionFor(template_server_id);
    }

    @Override
    public void onTemplateDefinitionDownloaded() {
        // al_inputs is reloaded from the stored definition.
        al_inputs = db.getTemplateDefinitionFor(template_server_id);
        // The list rows are not rebuilt here; a non-empty definition now lets Generate pass its
        // definition check.
        Toast.makeText(this, "Definition Downloaded", Toast.LENGTH_SHORT).show();
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onTemplateDefinitionDownloadFailed() {
        // On failure al_inputs keeps its previous contents, so Generate stays blocked if it was
        // empty.
        progressBar.setVisibility(View.GONE);
    }
}
