/*
 * Shows one filled form downloaded from the server. onCreate takes the "report_id" and
 * "result_server_id" extras, hides the form area and starts DownloadSingleForm with this activity
 * as its listener. On success, the callback hides the progress bar and builds one row per field;
 * on failure, it only hides the progress bar.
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

import ezee.bean.SingleFormBean;
import ezee.webservice.DownloadSingleForm;

import java.util.ArrayList;

public class DisplaySingleForm extends AppCompatActivity implements DownloadSingleForm.OnSingleFilledFormDownload{
    LinearLayout layout_form ,layout_formResult;
    TextView txtv_formName;
    String form_id;
    ProgressBar progress;
    String result_server_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_single_form);
        addActionBar();
        form_id = getIntent().getStringExtra("report_id");
        result_server_id = getIntent().getStringExtra("result_server_id");
        initUI();
        downloadForm();
    }
    public void addActionBar() {
        // Any exception, such as one from a null action bar, is swallowed, so the screen opens
        // without a title.
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.view));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
    }
    public void initUI(){
        txtv_formName = (TextView) findViewById(R.id.txtv_formName);
        layout_form = (LinearLayout) findViewById(R.id.layout_form);
        // The form area stays hidden until a download succeeds, and the progress bar stays hidden
        // until downloadForm starts.
        layout_form.setVisibility(View.GONE);
        layout_formResult = (LinearLayout) findViewById(R.id.layout_formResult);
        progress = (ProgressBar) findViewById(R.id.progress);
        progress.setVisibility(View.GONE);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            //respond to menu item selection
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);

    }
    /**
     * Expects at least one bean, because the heading is taken from the first. The row views are
     * inflated without a parent and added to layout_formResult in list order.
     */
    public void setFormResultUI(ArrayList<SingleFormBean> al_forms){
        layout_form.setVisibility(View.VISIBLE);
       txtv_formName.setText(al_forms.get(0).getHeading());
        // Clearing first means a repeated call replaces the rows instead of adding duplicates.
        layout_formResult.removeAllViews();
        for(int i = 0 ;i<al_forms.size();i++){
            // Field type "7" is shown as an image decoded from its string value; every other type
            // is shown as text.
            if(al_forms.get(i).getFieldType().equals("7")){
                View v = getLayoutInflater().inflate(R.layout.result_item_image,null);
                TextView txtv_question = (TextView)v.findViewById(R.id.txtv_question);
                ImageView imgv_answer = (ImageView) v.findViewById(R.id.imgv_answer);
                String str_image = al_forms.get(i).getValue();
                Bitmap bm = Utilities.StringToBitMap(str_image);
                txtv_question.setText(al_forms.get(i).getFieldName());
                imgv_answer.setImageBitmap(bm);
                layout_formResult.addView(v);
            }else
            {
                View v = getLayoutInflater().inflate(R.layout.result_item_text,null);
                TextView txtv_question = (TextView)v.findViewById(R.id.txtv_question);
                TextView  txtv_answer = (TextView) v.findViewById(R.id.txtv_answer);
                txtv_question.setText(al_forms.get(i).getFieldName());
                txtv_answer.setText(al_forms.get(i).getValue());
                layout_formResult.addView(v);
            }


        }

    }
    public void downloadForm(){
        // The progress bar stays visible until one of the two download callbacks hides it.
        progress.setVisibility(View.VISIBLE);
        DownloadSingleForm download = new DownloadSingleForm(this,this);
        download.downloadFormFilledCountFor(form_id,result_server_id);
    }

    @Override
    public void onSingleFilledFormDownloaded(ArrayList<SingleFormBean> al_forms) {
        progress.setVisibility(View.GONE);
        setFormResultUI(al_forms);
    }

    @Override
    public void onSingleFilledFormDownloadFailed() {
        // After a failure the form area stays hidden, so only the empty screen remains.
        progress.setVisibility(View.GONE);
    }
}
