/*
 * Shows one beneficiary's header (name, standard, office code) and a numbered list of the items
 * issued under one result id, both taken from the launching intent. onCreate reads the RESULT_ID,
 * NAME_BENEFICIARY and BENEFICIARY_ID extras and resolves the user through up to four database
 * lookups. It fills the header only when a lookup succeeds, then always calls adddvoiew to build
 * one inflated row per issued item from getTrailOnTrailId.
 */
package ezee.abhinav.formsapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ezee.bean.StockItemPharmacistBean;
import ezee.bean.UserMasterBean;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

public class ReportStudentIssuedActivity extends AppCompatActivity {
    /**
     * trail_resultId selects the issued rows; name is both a lookup key and the text shown in the
     * header.
     */
    String trail_resultId,name;
    ArrayList<StockItemPharmacistBean> al_custom_item;
    DatabaseHelper databaseHelper;
    LinearLayout ll_empty;
    TextView txt_name,txt_std,txt_office;
    /**
     * Overwritten for each row in adddvoiew, so after the loop it holds only the last stock item
     * looked up.
     */
    StockItemPharmacistBean bean;
    SearchView searchVJunior;
    String beneficiary_id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_student_issued);
        addActionBar();
        ll_empty=findViewById(R.id.ll_empty);
        txt_name=findViewById(R.id.txt);
        searchVJunior=findViewById(R.id.searchVJunior);
        txt_std=findViewById(R.id.txt_std);
        txt_office=findViewById(R.id.txt_office);

        databaseHelper=new DatabaseHelper(this);
        trail_resultId=getIntent().getStringExtra("RESULT_ID");
        name=getIntent().getStringExtra("NAME_BENEFICIARY");
        beneficiary_id=getIntent().getStringExtra("BENEFICIARY_ID");

        // Try each lookup in turn until the user is found
        UserMasterBean userDetails = databaseHelper.getUserMasterDetailsBy(name);
        // The first three lookups are keyed by name; only the last one falls back to
        // beneficiary_id.
        if (userDetails == null) {
            userDetails = databaseHelper.getUserMasterDetailsByName(name);
        }
        if (userDetails==null){
            userDetails = databaseHelper.getUserMasterDetailsByName1(name);

        }
        if (userDetails==null){
            userDetails = databaseHelper.getUserMasterDetailsByNamebyId(beneficiary_id);

        }
        // When all four lookups return null, the header views keep whatever text the layout gives
        // them, including txt_name.
        if (userDetails!=null) {
            System.out.println("userDetails"+userDetails);
            String ofc_code= userDetails.getOfficeCode();

            txt_name.setText(name);

            System.out.println("Std=="+userDetails.getUd_col10());
            System.out.println("Udise=="+ofc_code);
            txt_std.setText("Std: "+userDetails.getStandard());
            txt_office.setText("Udise Code: "+ofc_code);


        }
        // Runs whether or not the user was found, so the item list does not depend on the header.
        adddvoiew();
    }

    /**
     * Clears ll_empty first, so a repeated call rebuilds the rows instead of appending duplicates;
     * an empty result only shows a toast.
     */
    public void adddvoiew(){
        ll_empty.removeAllViews();
        al_custom_item=databaseHelper.getTrailOnTrailId(trail_resultId);
        System.out.println("al_custom_item=="+al_custom_item.size());

        if (al_custom_item.isEmpty()) {
            Toast.makeText(this,""+getString(R.string.no_data_found),Toast.LENGTH_SHORT).show();
        } else {

            for (int i=0;i<al_custom_item.size();i++) {
                View v = LayoutInflater.from(this).inflate(R.layout.layout_medicine_report, null, false);
                TextView txtv_medicine=v.findViewById(R.id.txtv_medicine);
                TextView txtv_qty=v.findViewById(R.id.txtv_qty);
                if (al_custom_item.get(i).getItemId()!=null) {

                    bean = databaseHelper.getStockItemWithUnit(al_custom_item.get(i).getItemId());
                    // The serial number comes from the list index, not a running count, so skipped
                    // rows leave gaps: if index 1 has a null item id, the rows shown are numbered
                    // 1 and 3.
                    int sr=i+1;
                    String srno=String.valueOf(sr);
                    // If the item name or quantity is null, the row is still added but keeps the
                    // layout's default text.
                    if (bean.getItemName() != null && al_custom_item.get(i).getQuantity() != null) {

                        txtv_medicine.setText(srno + " . " + bean.getItemName());
                        txtv_qty.setText(al_custom_item.get(i).getQuantity());
                    }

                    ll_empty.addView(v);
                }
            }
        }

    }

    /**
     * The home arrow behaves like Back; other items fall through to the superclass.
     */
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

    /**
     * Any exception, including a null action bar, is swallowed, leaving the title and up arrow
     * unset.
     */
    public void addActionBar()
    {
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.student_issued));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch (Exception e){}
    }
}
