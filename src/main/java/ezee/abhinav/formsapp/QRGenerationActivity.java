/*
 * Lets the user pick answers from one filled form and pack the chosen ones into an encrypted QR
 * code, optionally written out with the answer text as a PDF. Three intent extras select the
 * form's results from the local database, and setFilledForUI adds one checkbox row per result, in
 * result order. generateQR depends on that order: it walks the results by index, reads the row at
 * the same child index, builds a JSON array from checked rows, encrypts it and draws the QR into
 * imgv_qr. generatePDF then reads textForPDF and the bitmap that generateQR left behind, so it
 * only works after a QR has been drawn.
 */
package ezee.abhinav.formsapp;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.qrcode.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import ezee.Other.EncryptDecrypt;
import ezee.Other.PermissionsCheck;
import ezee.bean.SurveyFields;
import ezee.bean.SurveyResult;
import ezee.database.classdb.DatabaseHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class QRGenerationActivity extends AppCompatActivity implements View.OnClickListener {
    LinearLayout layout_filledForms;
    Button btn_generateQR;
    ImageView imgv_qr;
    TextView txtv_message;
    DatabaseHelper db;
    ArrayList<SurveyResult> al_results;
    /**
     * The first three come from the intent and select the results; result_server_id is copied from
     * the first result and written into every JSON entry.
     */
    String report_id,related_name,filled_for,result_server_id;
    /**
     * Reset and rebuilt by each generateQR call from the checked rows, then consumed by
     * generatePDF.
     */
    String textForPDF = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrgeneration);
        report_id = getIntent().getStringExtra("report_id");
        related_name = getIntent().getStringExtra("related_name");
        filled_for = getIntent().getStringExtra("filled_for");
        addActionBar();
        initUI();
        setFilledForUI();
    }
    public void addActionBar(){
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.generate_qr));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (Exception e){}
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    public void initUI(){
        db = new DatabaseHelper(this);
        al_results = new ArrayList<>();
        al_results.clear();
        layout_filledForms = (LinearLayout) findViewById(R.id.layout_filledForms);
        imgv_qr = (ImageView) findViewById(R.id.imgv_qr);
        txtv_message = (TextView) findViewById(R.id.txtv_message);
        txtv_message.setVisibility(View.GONE);
        btn_generateQR = (Button) findViewById(R.id.btn_generateQR);
        btn_generateQR.setOnClickListener(this);
    }


    public void setFilledForUI(){
        // With no results the list stays empty, and generateQR then encodes an empty JSON array.
        al_results = db.getSurveyResultsForGenerationOfQR(report_id,related_name,filled_for);
        if(al_results.size() > 0 ){
            result_server_id = al_results.get(0).getSever_id();
            layout_filledForms.removeAllViews();
            for(int i=0;i<al_results.size();i++) {
                // Each row's title is looked up by the result's server field id and shown next to
                // the stored answer.
                SurveyFields field = db.getSurveyFieldsForFieldId(al_results.get(i).getField_id_server());

                View v = getLayoutInflater().inflate(R.layout.item_check_qr_field, null);
                CheckBox box = (CheckBox) v.findViewById(R.id.chbx_checck);
                TextView txtv_fieldName = (TextView) v.findViewById(R.id.txtv_fieldName);
                TextView txtv_fieldAns = (TextView) v.findViewById(R.id.txtv_fieldAns);
                txtv_fieldName.setText(field.getTitle());
                txtv_fieldAns.setText(al_results.get(i).getField_value());
                // Rows are added in result order, so child i matches al_results.get(i), which
                // generateQR relies on.
                layout_filledForms.addView(v);
            }
        }
    }


    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.btn_generateQR){
            // Generation starts only once storage permission is granted, because the PDF step that
            // may follow writes to external storage; otherwise permission is requested and the
            // user must tap again.
            boolean permission_given = PermissionsCheck.checkStoragePermission(this);
            if(permission_given){
                generateQR();
            }else{
                PermissionsCheck.getStoragePermissions(this);
            }
        }
    }

    public void generateQR(){
        JsonArray jArray = new JsonArray();
        textForPDF = "";
        for(int i=0;i<al_results.size();i++){
            View v = layout_filledForms.getChildAt(i);
            CheckBox chbx_checck = (CheckBox) v.findViewById(R.id.chbx_checck);
            TextView txtv_fieldName = (TextView) v.findViewById(R.id.txtv_fieldName);
            TextView txtv_fieldAns = (TextView) v.findViewById(R.id.txtv_fieldAns);
            String field_name = txtv_fieldName.getText().toString().trim();
            String field_value = txtv_fieldAns.getText().toString().trim();
            if(chbx_checck.isChecked()){
                // Each checked field adds a name line, a value line and a blank line, e.g.
                // "Age\n30\n\n".
                textForPDF+= field_name+"\n"+field_value+"\n\n";
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("form_id",report_id);
                jsonObject.addProperty("result_server_id",result_server_id);
                jsonObject.addProperty("fields_name",field_name);
                jsonObject.addProperty("field_value",field_value);
                jArray.add(jsonObject);
            }
        }
        //now encrypt the JSON...
        try{
            // The message is shown and the old QR cleared before encoding, so a failure leaves no
            // stale code; both catch blocks hide the message again.
            txtv_message.setVisibility(View.VISIBLE);
            imgv_qr.setImageBitmap(null);
            // The JSON text is encrypted with the fixed key string, and newlines are stripped so
            // the QR content is a single line.
            String encryptedData = EncryptDecrypt.Encrypt(jArray.toString(),"0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ");
            encryptedData = encryptedData.replace("\n","");
            // The QR is drawn as a 400 by 400 pixel bitmap.
            imgv_qr.setImageBitmap(new BarcodeEncoder().encodeBitmap(encryptedData, BarcodeFormat.QR_CODE, 400, 400));

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // Yes writes the PDF; No only closes the dialog.
            builder.setMessage("Do you want to create PDF?");

            builder.setPositiveButton(getResources().getString(R.string.yes),new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    generatePDF();
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    //do nothing...
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        }catch (WriterException e){
            e.printStackTrace();
            txtv_message.setVisibility(View.GONE);
            Toast.makeText(this, "Could not generate QR code", Toast.LENGTH_LONG).show();
        }catch (Exception e){
            e.printStackTrace();
            txtv_message.setVisibility(View.GONE);
            Toast.makeText(this, "Could not generate QR code", Toast.LENGTH_LONG).show();
        }

    }

    public void generatePDF(){
        Document document = new Document();

        try {
            // The folder under external storage is created if missing; the file is named report_id
            // + "_" + related_name, e.g. "12" and "Home" give "12_Home.pdf".
            String PDF_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/eZeeData/eZeeForms";
            File mydir = new File(PDF_PATH);
            if(!mydir.exists()){
                mydir.mkdirs();
            }
            Log.d("PDFCreator", "PDF Path: " + PDF_PATH);
            File file = new File(mydir, report_id+"_"+related_name+".pdf");
            FileOutputStream fOut = new FileOutputStream(file);
            // The writer must be attached before document.open for content to reach the file.
            PdfWriter.getInstance(document, fOut);


            //open the document
            document.open();

            Font paraFont= new Font(Font.FontFamily.COURIER);
            Paragraph p1 = new Paragraph(textForPDF, paraFont);
            p1.setAlignment(Paragraph.ALIGN_CENTER);
            p1.setFont(paraFont);

            //add paragraph to document
            document.add(p1);

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The QR is taken back from imgv_qr; the cast expects the BitmapDrawable that
            // setImageBitmap produced in generateQR.
            Bitmap bitmap = ((BitmapDrawable)imgv_qr.getDrawable()).getBitmap();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            // The bitmap is recompressed to JPEG at quality 100 so iText can load it and centre it
            // below the text.
            Image myImg = Image.getInstance(stream.toByteArray());
            myImg.setAlignment(Image.MIDDLE);
            document.add(myImg);
        } catch (DocumentException de) {
            Log.e("PDFCreator", "DocumentException:" + de);
        } catch (IOException e) {
            Log.e("PDFCreator", "ioException:" + e);
        }finally {
            // close runs in finally, so the document is closed even when adding content fails;
            // errors are only logged, with no message to the user.
            document.close();
        }
    }
}
