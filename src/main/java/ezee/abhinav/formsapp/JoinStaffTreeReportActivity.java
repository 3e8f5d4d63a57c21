/*
 * Entry screen of the staff tree report. It prefills the mobile number from the app's stored
 * registration details. On the show button it downloads the joined staff tree for whatever number
 * is in the field and lists each staff member through JoinStaffTreeReportAdapter, whose arrow
 * opens JoinChildStaffTreeReport for that row. A second button opens TotalStaffReportActivity. A
 * single request queue is created on first use, reused for later presses, and stopped and cleared
 * in onDestroy; each press builds a fresh list, so the adapter shows the rows of the last response
 * handled.
 */
package ezee.abhinav.formsapp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.bean.RegDetails;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class JoinStaffTreeReportActivity extends AppCompatActivity {
    DatabaseHelper db;
    String mob,mobile;
    Button btn_showreport,btn_totalstaff;
    EditText edt_mob;
    TextView txtv_count;
    RegDetails regDetails;
    RecyclerView recycler_joinstaff_tree;
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_staff_tree_report);
        db = new DatabaseHelper(this);
        // getMobileNo is called on this result without a null check, so a null record would throw
        // a NullPointerException in the next statement.
        regDetails = db.getAppRegDetails();
        // This local value is used only to prefill the number field below; the report reads the
        // field's text when the button is pressed.
        String mob = regDetails.getMobileNo();
        addActionBar();



       
        txtv_count = (TextView) findViewById(R.id.txtv_count);
        recycler_joinstaff_tree = (RecyclerView) findViewById(R.id.recycler_joinstaff_tree);
        btn_showreport = (Button) findViewById(R.id.btn_showreport);
        btn_totalstaff = (Button) findViewById(R.id.btn_totalstaff);


        btn_totalstaff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(JoinStaffTreeReportActivity.this,TotalStaffReportActivity.class);
                startActivity(intent);
            }
        });

        edt_mob = (EditText) findViewById(R.id.edt_mob);
        // Prefilling starts no download; nothing is fetched until btn_showreport is tapped.
        edt_mob.setText(mob);

        btn_showreport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so an edited number is used. An empty field is
                // sent as an empty value after the base URL.
                String mob =  edt_mob.getText().toString();
                downloadStaffreport(mob);
            }
        });
    }

    private void addActionBar() {
        try {
            // When the theme has no action bar, getSupportActionBar returns null; the exception is
            // swallowed so the screen still opens.
            this.getSupportActionBar().setTitle(getResources().getString(R.string.join_stafftree_report));
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e){

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
            // Clearing the field means the null check in downloadStaffreport creates a new queue
            // rather than reusing a stopped one.
            requestQueue = null;
        }
        super.onDestroy();
    }

    //==================================Download Staff Tree Report=================================
    private void downloadStaffreport(String mobile) {
        final ArrayList<IndividalreportBean> al_individuallist = new ArrayList<>();
        al_individuallist.clear();

        // Uri.encode escapes characters such as spaces or '+' in the typed number before it is
        // appended to the base URL.
        String url = URLHelper.URL_DOWNLOAD_JOINSTAFFTREE + Uri.encode(mobile);

        System.out.println("Downloading Staff  details => " + url);
        // The queue is created on the first press and reused afterwards, so repeated taps share
        // one queue.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        StringRequest strReq = new StringRequest(Request.Method.GET,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject responseobj = new JSONObject(response);

                    // The body must be an object with a "DownloadJoinStafftreeResult" array. A
                    // non-JSON body or a missing field throws, and the catch only logs it, keeping
                    // whatever list was already shown.
                    JSONArray jsonArray = responseobj.getJSONArray("DownloadJoinStafftreeResult");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        String Error = obj.getString("Error");
                        String NoData = obj.getString("NoData");
                        // Error is tested before NoData, and either marker returns after a toast;
                        // rows added earlier in this response remain on screen.
                        if (Error.equals("105")) {
                            Toast.makeText(JoinStaffTreeReportActivity.this, "Server Error while downloading staff details", Toast.LENGTH_SHORT).show();
                            return;

                        } else if (NoData.equals("107")) {
                            Toast.makeText(JoinStaffTreeReportActivity.this, "No Details Found", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            IndividalreportBean individalreportBean = new IndividalreportBean();
                            // ReferenceNo is what the adapter shows in the mobile column and
                            // passes on as MOBILE_NO to the child report.
                            individalreportBean.setReferenceNo(obj.getString("ReferenceNo"));
                            individalreportBean.setUserName(obj.getString("UserName"));
                            individalreportBean.setChildnodecount(obj.getString("childnodecount"));
                            individalreportBean.setGroupCode(obj.getString("groupCode"));
                            al_individuallist.add(individalreportBean);

                            // This runs after every added row, so for four rows the adapter is
                            // rebuilt four times and the label ends at "Total Count : 4".
                            if (al_individuallist.size() > 0) {
                                setStaffReportData(al_individuallist);
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("ERROR=>" + error);
                // Network and HTTP failures are logged and reported with a toast, and the list
                // from any earlier press stays visible.
                Toast.makeText(JoinStaffTreeReportActivity.this, "Error while downloading staff details", Toast.LENGTH_SHORT).show();

            }
        });


        requestQueue.add(strReq);
    }

    private void setStaffReportData(ArrayList<IndividalreportBean> al_individuallist) {
        recycler_joinstaff_tree.setLayoutManager(new LinearLayoutManager(JoinStaffTreeReportActivity.this));
        // A new adapter replaces the one from any earlier press, and the count label reflects only
        // this list.
        JoinStaffTreeReportAdapter joinStaffTreeReportAdapter = new JoinStaffTreeReportAdapter(JoinStaffTreeReportActivity.this,al_individuallist);
        recycler_joinstaff_tree.setAdapter(joinStaffTreeReportAdapter);
        txtv_count.setText("Total Count : "+al_individuallist.size());
    }
}
