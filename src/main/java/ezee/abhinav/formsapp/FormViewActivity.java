/*
 * Shows one filled form's answers, read from the local database by the five identifiers passed in
 * the intent extras. When nothing is stored locally, it downloads the details and re-reads the
 * database in downloadDetailsComplete. setUI rebuilds the whole layout: image fields show a stored
 * bitmap or download on tap, a few field types are skipped, and all others become title/value
 * rows. The tap handler and downloadImageComplete share tempImageView, tempTapTextView and
 * temp_server_id, so a completed download updates the image that was tapped last.
 */
package ezee.abhinav.formsapp;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ezee.bean.FilledDetails;
import ezee.bean.FilledImage;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadFilledDetails;
import ezee.webservice.DownloadImageForField;

import java.util.ArrayList;

public class FormViewActivity extends AppCompatActivity implements DownloadFilledDetails.OnDetailsDownloadComplete , DownloadImageForField.OnImageDownloadComplete {

    ProgressBar progressBar;

    LinearLayout layout_form;

    ArrayList<FilledDetails> al_filled_details;

    DatabaseHelper db;

    /**
     * These default to empty strings, but onCreate overwrites them with extras, and a missing key
     * yields null.
     */
    String master_id="",related_id="",filled_for="";
    String report_id="",mobile_no="";

    ImageView tempImageView;
    TextView tempTapTextView;
    String temp_server_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_view);
        // addActionBar uses only a string resource, so it can run before the extras are read.
        addActionBar();

        master_id=getIntent().getExtras().getString("master_id");
        related_id=getIntent().getExtras().getString("related_id");
        filled_for=getIntent().getExtras().getString("filled_for");
        report_id=getIntent().getExtras().getString("report_id");
        mobile_no=getIntent().getExtras().getString("mobile_no");

        // Must run before the database lookup below, because initUI creates db.
        initUI();

        //Check if we have filled details in local
        al_filled_details=db.getFilledDetails(master_id,related_id,filled_for,report_id,mobile_no);
        // The download is started only when the local database has no rows. Its callback reloads
        // from the database instead of using downloaded data directly.
        if (al_filled_details.size()<=0){
            //Fetch details online
            DownloadFilledDetails dfdeatils=new DownloadFilledDetails(this,this,progressBar);
            dfdeatils.downloadFilledDetails(master_id,related_id,filled_for,report_id,mobile_no);
        }else{
            //Set Data to UI
            setUI(al_filled_details);
        }
    }

    public void addActionBar(){
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.filled_form));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (Exception e){

        }
    }

    public void initUI(){
        db=new DatabaseHelper(this);
        progressBar=findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);

        al_filled_details=new ArrayList<>();
        al_filled_details.clear();

        layout_form=findViewById(R.id.layout_form);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void downloadDetailsComplete() {
        //Load fields once again
        al_filled_details=db.getFilledDetails(master_id,related_id,filled_for,report_id,mobile_no);
        setUI(al_filled_details);
    }

    public void setUI(final ArrayList<FilledDetails> al_filled_details){
        // Clearing first keeps a second call, such as the one after a download, from duplicating
        // rows.
        layout_form.removeAllViews();
        for (int i=0;i<al_filled_details.size();i++){
            if (al_filled_details.get(i).getFieldstype().equals("7")){
                //Image field
                View v=getLayoutInflater().inflate(R.layout.layout_view_image,null);
                TextView txtv_title=v.findViewById(R.id.txtv_title);
                final ImageView imgv_contentImage=v.findViewById(R.id.imgv_contentImage);
                final ProgressBar pb_image=v.findViewById(R.id.pb_image);
                final TextView txtv_tapMsg=v.findViewById(R.id.txtv_tapMsg);

                pb_image.setVisibility(View.GONE);

                txtv_title.setText(al_filled_details.get(i).getFieldName());
                layout_form.addView(v);

                // A final copy of the loop index lets the click listener read this field's value
                // later.
                final int finalI=i;
                //To Show Image
                FilledImage image=db.getImageForServerId(al_filled_details.get(i).getValue());
                if (image==null){
                    imgv_contentImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // These fields record which views the download result belongs to. A
                            // second tap before the first download finishes overwrites them.
                            tempImageView=imgv_contentImage;
                            tempTapTextView=txtv_tapMsg;
                            temp_server_id=al_filled_details.get(finalI).getValue();
                            DownloadImageForField dnImage=new DownloadImageForField(FormViewActivity.this,FormViewActivity.this,pb_image);
                            dnImage.downloadImage(temp_server_id);
                        }
                    });
                }else{
                    // The stored image is a string that Utilities.StringToBitMap turns into a
                    // bitmap, and the tap message is hidden because no download is needed.
                    Bitmap bm=Utilities.StringToBitMap(image.getStr_image());
                    imgv_contentImage.setImageBitmap(bm);
                    txtv_tapMsg.setVisibility(View.GONE);
                }

            }else {
                if (al_filled_details.get(i).getFieldstype().equals("23") ||
                        al_filled_details.get(i).getFieldstype().equals("22") ||
                        al_filled_details.get(i).getFieldstype().equals("31") ||
                        al_filled_details.get(i).getFieldstype().equals("32")) {
                    //--  These field types are not shown
                } else {
                    View v = getLayoutInflater().inflate(R.layout.layout_view_details, null);
                    TextView txtv_title = v.findViewById(R.id.txtv_title);
                    TextView txtv_value = v.findViewById(R.id.txtv_value);

                    txtv_title.setText(al_filled_details.get(i).getFieldName());
                    txtv_value.setText(al_filled_details.get(i).getValue());
                    layout_form.addView(v);
                }
            }
        }
    }

    @Override
    public void downloadImageComplete() {
        // Reads the downloaded image back from the database by the id recorded at tap time, then
        // shows it in the view captured with it.
        FilledImage image=db.getImageForServerId(temp_server_id);
        Bitmap bm=Utilities.StringToBitMap(image.getStr_image());
        tempImageView.setImageBitmap(bm);
        tempTapTextView.setVisibility(View.GONE);
    }
}
