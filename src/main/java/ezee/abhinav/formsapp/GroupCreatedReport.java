/*
 * Shows the groups created under one mobile number, which arrives in the MOBILENO intent extra.
 * onCreate queues a Volley GET to the group-code download URL with that number appended. The
 * response listener parses the JSON array into beans and passes the growing list to
 * setGroupReportData, which installs a new GroupCreatedAdapter and updates the total count label.
 * If a row carries server error code 105 or no-data code 107, parsing stops and a toast is shown.
 * The request queue is kept in a field so onDestroy can stop it.
 */
package ezee.abhinav.formsapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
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

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GroupCreatedReport extends AppCompatActivity {
    TextView txtv_count;
    RecyclerView recycler_groupcreated;
    String mob;
    RequestQueue requestQueue;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_created_report);

        Intent in=getIntent();
        mob=in.getStringExtra("MOBILENO");
        addActionBar();

        // This call only queues the request. Volley delivers the response on the main thread after
        // onCreate returns, so the two views looked up below are already set when the listener
        // uses them.
        downloadGroupCreated(mob);
        txtv_count = (TextView) findViewById(R.id.txtv_count);
        recycler_groupcreated = (RecyclerView) findViewById(R.id.recycler_groupcreated);
    }
    private void addActionBar() {
        try
        {
            // getSupportActionBar returns null when the theme has no action bar; the catch
            // swallows the resulting exception so the screen still opens.
            getSupportActionBar().setTitle(getResources().getString(R.string.create_group));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }catch(Exception ignored){}
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId())
        {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    private void downloadGroupCreated(String mob) {
        // The list is final so the anonymous listener can add to it; it starts empty for each
        // download.
        final ArrayList<IndividalreportBean> al_individuallist = new ArrayList<>();
        al_individuallist.clear();

        String url=URLHelper.URL_DOWNLOAD_CREATEGROUPCODE+mob;

        System.out.println("Downloading All attendance details => "+url);
        requestQueue = Volley.newRequestQueue(this);

        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try
                {
                    JSONObject completeObj=new JSONObject(response);

                    JSONArray parentArray=completeObj.getJSONArray("DownloadCreateGroupcodeResult");


                    for(int i=0;i<parentArray.length();i++)
                    {
                        JSONObject obj=parentArray.getJSONObject(i);
                        // getString throws if a key is absent. The outer catch then prints the
                        // stack trace, and any rows already shown stay on screen.
                        String Error = obj.getString("Error");
                        String NoData = obj.getString("NoData");
                        // A flagged row ends the whole loop, so later rows are never parsed,
                        // although earlier rows may already be displayed.
                        if (Error.equals("105")){
                            Toast.makeText(GroupCreatedReport.this, "Server Error while downloading attendance details", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (NoData.equals("107")){
                            Toast.makeText(GroupCreatedReport.this, "No Details Found", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        IndividalreportBean individalreportBean = new IndividalreportBean();
                        individalreportBean.setID(  obj.getString("ID"));
                        individalreportBean.setfName( obj.getString("fName"));
                        individalreportBean.setlName( obj.getString("lName"));
                        individalreportBean.setCreatedBy( obj.getString("CreatedBy"));
                        individalreportBean.setCreatedDate( obj.getString("CreatedDate"));
                        individalreportBean.setGroupCode( obj.getString("groupCode"));

                        al_individuallist.add(individalreportBean);
                        // The view is rebuilt after every added row, each time with the list so
                        // far. For example, three rows cause three rebuilds ending at "Total Count
                        // : 3", so the final adapter and count cover all parsed rows.
                        if (al_individuallist.size()>0)
                        {
                            setGroupReportData(al_individuallist);
                        }
                    }


                }catch (Exception e){e.printStackTrace();}
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures are only printed, so the screen stays empty and the user sees
                // no message.
                System.out.println("ERROR=>"+error);
            }

        });
        requestQueue.add(strReq);
    }
    private void setGroupReportData(ArrayList<IndividalreportBean> al_individuallist) {
        recycler_groupcreated.setLayoutManager(new LinearLayoutManager(GroupCreatedReport.this));
        GroupCreatedAdapter groupCreatedAdapter=new GroupCreatedAdapter(GroupCreatedReport.this,al_individuallist);
        recycler_groupcreated.setAdapter(groupCreatedAdapter);

        txtv_count.setText("Total Count : "+al_individuallist.size());
    }

    @Override
    protected void onDestroy() {
        // The null check covers destruction before the queue was created. stop halts the queue's
        // dispatchers so a late response is not processed after the activity is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
}
