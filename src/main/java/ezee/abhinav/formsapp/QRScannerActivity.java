/*
 * Lets the user scan a QR code, shows the fields it carries, and on request fetches the matching
 * filled form from the server to display its answers. A tap on the scan area starts
 * SurfaceActivity for a result, and onActivityResult hands the barcode text to decodeScannedData.
 * That method decrypts the text, parses a JSON array of field objects, lists their names and
 * values, and keeps form_id and result_server_id. The verify button appears only after a non-empty
 * array parses; tapping it calls downloadFilledForm, whose DownloadSingleForm callbacks hide the
 * progress bar and, on success, build one row per returned field.
 */
package ezee.abhinav.formsapp;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.vision.barcode.Barcode;

import ezee.Other.EncryptDecrypt;
import ezee.bean.SingleFormBean;
import ezee.webservice.DownloadSingleForm;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class QRScannerActivity extends AppCompatActivity implements View.OnClickListener, DownloadSingleForm.OnSingleFilledFormDownload
{

    LinearLayout layout_scan, layout_form, layout_formResult;
    TextView txtv_data;
    TextView txtv_formName;
    Button btn_verify;
    ProgressBar prgbr_verify;

    /**
     * Request code passed to SurfaceActivity; onActivityResult ignores results that carry any
     * other code.
     */
    public static final int REQUEST_CODE = 1542;

    /**
     * Both ids are taken from the last scanned entry and reset to null before each decode, and the
     * verify tap does nothing while either is null.
     */
    String form_id = null;
    String result_server_id = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrscanner);
        addActionBar();
        initUI();
    }

    public void addActionBar()
    {
        try
        {
            getSupportActionBar().setTitle(getResources().getString(R.string.scan_qr));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        catch (Exception e)
        {
            // do Nothing
        }
    }

    public void initUI()
    {
        layout_scan = (LinearLayout) findViewById(R.id.layout_scan);
        layout_scan.setOnClickListener(this);
        txtv_data = (TextView) findViewById(R.id.txtv_data);
        btn_verify = (Button) findViewById(R.id.btn_verify);
        btn_verify.setOnClickListener(this);
        // The verify button and the form panel start hidden; decodeScannedData and setFormResultUI
        // reveal them later.
        btn_verify.setVisibility(View.GONE);
        prgbr_verify = (ProgressBar) findViewById(R.id.prgbr_verify);
        prgbr_verify.setVisibility(View.GONE);
        txtv_formName = (TextView) findViewById(R.id.txtv_formName);
        layout_form = (LinearLayout) findViewById(R.id.layout_form);
        layout_form.setVisibility(View.GONE);

        layout_formResult = (LinearLayout) findViewById(R.id.layout_formResult);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                onBackPressed();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view)
    {
        if (view.getId() == R.id.layout_scan)
        {
            Intent intent = new Intent(this, SurfaceActivity.class);
            startActivityForResult(intent, REQUEST_CODE);
        }

        if(view.getId() == R.id.btn_verify)
        {


            if(form_id != null && result_server_id != null)
            {
                downloadFilledForm();
            }
        }
    }

    public void decodeScannedData(String content_string)
    {
        // The previous scan's text, form panel, verify button and ids are cleared first, so a
        // failed decode leaves none of the old state on screen.
        txtv_data.setText(null);
        layout_form.setVisibility(View.GONE);
        btn_verify.setVisibility(View.GONE);
        form_id = null;
        result_server_id = null;

        String decoded_string = "";
        try
        {
            // The scanned text is decrypted with a fixed key, and the result must be a JSON array
            // of objects, each with fields_name, field_value, form_id and result_server_id.
            decoded_string = EncryptDecrypt.Decrypt(content_string, "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ");

            JSONArray jsonArray = new JSONArray(decoded_string);
            for (int i = 0; i < jsonArray.length(); i++)
            {
                JSONObject jObject = jsonArray.getJSONObject(i);
                String field_name = jObject.getString("fields_name");
                String field_value = jObject.getString("field_value");

                // Every entry overwrites the ids, so after the loop they hold the last entry's
                // values.
                form_id = jObject.getString("form_id");
                result_server_id = jObject.getString("result_server_id");

                // Each entry adds its name and value on two lines, with a blank line after every
                // entry except the last; two entries A=1 and B=2 give "A\n1\n\nB\n2".
                if(i == (jsonArray.length() - 1))
                {
                    txtv_data.setText(txtv_data.getText() + field_name + "\n" + field_value);
                }
                else
                {
                    txtv_data.setText(txtv_data.getText() + field_name + "\n" + field_value + "\n\n");
                }

            }

            // An empty array leaves the button hidden, so verify is offered only once ids have
            // been read.
            if(jsonArray.length() > 0)
            {
                btn_verify.setVisibility(View.VISIBLE);
            }

        }
        catch (Exception e)
        {
            // Any decryption or JSON failure lands here and shows the decrypted text, which stays
            // empty if Decrypt itself threw.
            e.printStackTrace();
            txtv_data.setText("Exception Caught.\nDecoded data is =>\n" + decoded_string);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for REQUEST_CODE is decoded, and the scanner screen is expected
        // to put a Barcode parcelable under the "barcode" extra.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE)
        {
            if (data != null)
            {
                final Barcode barcode = data.getParcelableExtra("barcode");
                decodeScannedData(barcode.displayValue);
            }
        }
    }


    public void downloadFilledForm()
    {
        // The spinner stays visible until one of the two DownloadSingleForm callbacks hides it.
        prgbr_verify.setVisibility(View.VISIBLE);
        // This activity is passed as both context and listener, so the outcome arrives in
        // onSingleFilledFormDownloaded or onSingleFilledFormDownloadFailed.
        DownloadSingleForm downloadSingleForm = new DownloadSingleForm(this, this);
        downloadSingleForm.downloadFormFilledCountFor(form_id, result_server_id);
    }

    @Override
    public void onSingleFilledFormDownloaded(ArrayList<SingleFormBean> al_forms)
    {
        prgbr_verify.setVisibility(View.GONE);
        setFormResultUI(al_forms);
    }

    @Override
    public void onSingleFilledFormDownloadFailed()
    {
        // On failure only the spinner is hidden; the scanned data and the verify button stay, so
        // the user can tap verify again.
        prgbr_verify.setVisibility(View.GONE);
    }


    /**
     * Shows the form panel and takes the heading from the first returned entry. It removes all old
     * rows first, so repeated verifies rebuild the list rather than stacking rows.
     */
    public void setFormResultUI(ArrayList<SingleFormBean> al_forms)
    {
        layout_form.setVisibility(View.VISIBLE);
        txtv_formName.setText(al_forms.get(0).getHeading());
        layout_formResult.removeAllViews();

        View view;

        for (int i = 0; i < al_forms.size(); i++)
        {
            // field type "7" holds an image encoded as a string
            if (al_forms.get(i).getFieldType().equals("7"))
            {
                // An image row turns the stored string into a Bitmap with Utilities.StringToBitMap
                // and shows it under the field name.
                view = getLayoutInflater().inflate(R.layout.result_item_image, null);

                TextView txtv_question = view.findViewById(R.id.txtv_question);
                ImageView imgv_answer = view.findViewById(R.id.imgv_answer);

                String str_image = al_forms.get(i).getValue();
                Bitmap bm = Utilities.StringToBitMap(str_image);

                txtv_question.setText(al_forms.get(i).getFieldName());
                imgv_answer.setImageBitmap(bm);

                layout_formResult.addView(view);
            }
            else
            {
                // Every other field type is shown as plain question and answer text.
                view = getLayoutInflater().inflate(R.layout.result_item_text, null);

                TextView txtv_question = view.findViewById(R.id.txtv_question);
                TextView txtv_answer = view.findViewById(R.id.txtv_answer);

                txtv_question.setText(al_forms.get(i).getFieldName());
                txtv_answer.setText(al_forms.get(i).getValue());

                layout_formResult.addView(view);
            }
        }
    }


}
