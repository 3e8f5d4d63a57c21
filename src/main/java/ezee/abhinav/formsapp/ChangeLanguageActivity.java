/*
 * Lets the user pick English or Marathi and applies the choice after confirmation. onCreate checks
 * the radio button that matches the saved "default_language" preference and falls back to English
 * for any other value. The change button records "en" or "mr" in selected_language and opens a
 * dialog whose positive button calls Utilities.updateResources. The preference is saved, RESULT_OK
 * set and the screen closed only when that call returns true.
 */
package ezee.abhinav.formsapp;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import ezee.Other.SharedClass;

public class ChangeLanguageActivity extends AppCompatActivity implements View.OnClickListener{

    //Global Declaration
    RadioGroup rdogrp_lang;
    RadioButton rdobtn_english,rdobtn_marathi;
    Button btn_change;
    /**
     * Language code chosen when the button is pressed and read later by the dialog's positive
     * button; it stays "" until a choice is made.
     */
    private  String selected_language="";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_language);
        addActionBar();
        initUI();
        String language = new SharedClass(ChangeLanguageActivity.this).loadLanguagePreference("default_language");
        // The comparison ignores case, so "EN" also selects English.
        if(language.equalsIgnoreCase("en")){
            rdobtn_english.setChecked(true);
        }else if(language.equalsIgnoreCase("mr")){
            rdobtn_marathi.setChecked(true);
        }else{
            rdobtn_english.setChecked(true);
        }
    }

    public void addActionBar(){
        try{
            getSupportActionBar().setTitle(getResources().getString(R.string.change_language));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (Exception e){}
    }
    public void initUI(){
        rdogrp_lang = (RadioGroup)findViewById(R.id.rdogrp_lang);
        rdobtn_english = (RadioButton)findViewById(R.id.rdobtn_english);
        rdobtn_marathi = (RadioButton)findViewById(R.id.rdobtn_marathi);
        btn_change = (Button) findViewById(R.id.btn_change);
        btn_change.setOnClickListener(this);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId())
        {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        if(view.getId()==R.id.btn_change){
            // getCheckedRadioButtonId returns -1 when nothing is checked, which leads to the toast
            // branch.
            int checked_rdobtn_id = rdogrp_lang.getCheckedRadioButtonId();
            if(checked_rdobtn_id ==  R.id.rdobtn_english){
                selected_language ="en";
                showConfirmationPop();
            }else if(checked_rdobtn_id ==  R.id.rdobtn_marathi){
                selected_language ="mr";
                showConfirmationPop();
            }else{
                Toast.makeText(this, getResources().getString(R.string.plz_select_lang), Toast.LENGTH_SHORT).show();
            }
        }
    }

    //Show popup to confirm changing the language
    public void showConfirmationPop(){
        AlertDialog.Builder builder = new AlertDialog.Builder(ChangeLanguageActivity.this);
        builder.setTitle(getResources().getString(R.string.msg));
        builder.setMessage(getResources().getString(R.string.chnge_lang_confirm_msg));
        builder.setPositiveButton(R.string.change,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // If updating the resources fails, nothing is saved and the activity stays
                        // open with the old language.
                        boolean success = Utilities.updateResources(ChangeLanguageActivity.this, selected_language);
                        if (success) {
                            SharedClass sharedClass = new SharedClass(ChangeLanguageActivity.this);
                            sharedClass.saveLanguagePreference("default_language", selected_language);
                            Intent returnIntent = new Intent();
                            // The caller gets RESULT_OK with an empty intent, so all it learns is
                            // that the language changed.
                            setResult(RESULT_OK,returnIntent);
                            finish();
                        }
                    }
                });
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
