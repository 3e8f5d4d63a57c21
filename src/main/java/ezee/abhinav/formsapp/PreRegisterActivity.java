/*
 * Start-up screen that checks for two database files in the app's database directory and creates
 * each missing one through CopySDTFile or CopyeZeeFormDetails before building the UI. It offers a
 * register button, a link to the public form list and a closable banner. The register button
 * routes by stored registration state to registration, OTP verification or the home screen, and
 * finishes this activity on each route.
 */
package ezee.abhinav.formsapp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import ezee.database.classdb.CopySDTFile;
import ezee.database.classdb.CopyeZeeFormDetails;
import ezee.database.classdb.DatabaseHelper;

import java.io.File;

public class PreRegisterActivity extends AppCompatActivity implements View.OnClickListener {
    Button btn_register;
    DatabaseHelper dbHelper;
    TextView txtv_viewForm;
    ImageView linear_ad, imgv_close;
    CardView  banner_cardview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_register);
        try {

            // The copy runs only when the file is absent, so an existing database is not
            // overwritten. If copying throws, the partial file is deleted so the next launch finds
            // it missing and tries again.
            File dbFile1 = new File(Environment.getDataDirectory() + "/data/ezee.abhinav.formsapp/databases/SDT");

            if(!dbFile1.exists())
            {

                CopySDTFile obj = new CopySDTFile(getApplicationContext());

                try {
                      obj.copyFile();
                } catch (Exception e) {
                    System.out.println("Exception === "+ e);
                    dbFile1.delete();
                }

            }

            File dbFile2 = new File(Environment.getDataDirectory() + "/data/ezee.abhinav.formsapp/databases/ezee_form_extra.db");

            if(!dbFile2.exists())
            {

                CopyeZeeFormDetails obj = new CopyeZeeFormDetails(getApplicationContext());

                try {
                    obj.copyFile();
                } catch (Exception e) {
                    System.out.println("Exception === "+ e);
                    dbFile2.delete();
                }

            }

        }
        catch (Exception e)
        {
            System.out.println("Exception === "+ e);
        }

        // Runs after the copies so DatabaseHelper is created once the files are in place.
        initUI();
    }

    public void initUI() {
        dbHelper = new DatabaseHelper(this);
        btn_register = (Button) findViewById(R.id.btn_register);
        btn_register.setOnClickListener(this);
        txtv_viewForm = (TextView) findViewById(R.id.txtv_viewForm);
        txtv_viewForm.setOnClickListener(this);

        linear_ad = (ImageView) findViewById(R.id.linear_ad);
        imgv_close = (ImageView)findViewById(R.id.imgv_close);
        banner_cardview = (CardView)findViewById(R.id.banner_cardview);
        // Hides the banner image, its close icon and the card for this screen instance only.
        imgv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                linear_ad.setVisibility(View.GONE);
                imgv_close.setVisibility(View.GONE);
                banner_cardview.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_register) {
            jumpToNext();
        }
        if (view.getId()==R.id.txtv_viewForm)
        {
            Intent public_forms = new Intent(this,GlobalPublicFormList.class);
            startActivity(public_forms);
        }
    }

    public void jumpToNext() {

        // Missing details or a missing server id go to registration. Details with a server id but
        // an unverified OTP go to OTPActivity, and everything else goes to HomeNewActivity.
        if(dbHelper.getAppRegDetails() == null || dbHelper.getAppRegDetails().getServerId() == null)
        {
            Intent registration = new Intent(this, RegistrationActivity.class);
            startActivity(registration);
            // Finishing removes this screen from the back stack, so Back from the next screen does
            // not return here.
            finish();
        }
        else  if(dbHelper.getAppRegDetails() ==null || dbHelper.isOTPVerified() == false) // when user is not verified but registration details are there in the database.
        {
            Intent OTP = new Intent(this,OTPActivity.class);
            startActivity(OTP);
            finish();
        }
        else
        {
            Intent registration = new Intent(this, HomeNewActivity.class);
            startActivity(registration);
            finish();
        }
    }
}
