/*
 * Downloads one user's master record by server id and inserts it into the local database.
 * getItemMasterDetails queues a GET on a static Volley queue that is created lazily from the
 * application context and shared by all instances. The response listener copies each JSON entry
 * into a UserMasterBean, and saveUserDetailsToLocalDb stores the list and reports success.
 * Sentinel codes, parse errors and network errors each show a toast and call onUserDownloadFailed.
 */
package ezee.webservice;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.UserMasterBean;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadSingleUser
{
    DatabaseHelper db;
    Activity activity;

    OnUserDownload listener;

    /**
     * Static, so every instance reuses one queue; it is created on first use and never stopped.
     */
    private static RequestQueue sharedRequestQueue;

    public DownloadSingleUser(Activity context, OnUserDownload listener)
    {
        db = new DatabaseHelper(context);
        this.activity = context;
        this.listener = listener;
    }

    public interface OnUserDownload
    {
        void onUserDownloaded();

        void onUserDownloadFailed();
    }

    /**
     * Example: server id 77 requests base+"ServerId=77".
     */
    public void getItemMasterDetails(String user_server_id)
    {
        String url = URLHelper.URL_DOWNLOAD_SINGLE_USER + "ServerId=" + user_server_id;
        Log.e("Download User Details", url);
        // Created on first use from the application context, so the static queue does not keep an
        // Activity alive.
        if (sharedRequestQueue == null)
        {
            sharedRequestQueue = Volley.newRequestQueue(activity.getApplicationContext());
        }

        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>()
        {
            @Override
            public void onResponse(String response)
            {
                try
                {
                    // Built inside the callback, so each response starts from an empty list.
                    ArrayList<UserMasterBean> al_userDetails = new ArrayList<UserMasterBean>();
                    al_userDetails.clear();

                    JSONObject responseobj = new JSONObject(response);
                    JSONArray jsonArray = responseobj.getJSONArray("DownloadUserMasterServerIdResult");

                    for (int i = 0; i < jsonArray.length(); i++)
                    {
                        JSONObject object = jsonArray.getJSONObject(i);

                        String Error = object.getString("Error");
                        String NoData = object.getString("NoData");

                        // With Error "105", or NoData "107" below, the failure callback fires here
                        // inside the loop and parsing stops; there is no flag, so the size check
                        // after the loop still sees any entries parsed before the sentinel.
                        if (Error.equals("105"))
                        {
                            Toast.makeText(activity, "Server Error while downloading User Details", Toast.LENGTH_SHORT).show();
                            listener.onUserDownloadFailed();
                            break;
                        }

                        if (NoData.equals("107"))
                        {
                            Toast.makeText(activity, "No data found", Toast.LENGTH_SHORT).show();
                            listener.onUserDownloadFailed();
                            break;
                        }

                        // JSON keys and setter names differ in many places: ReferenceNo goes to
                        // setReferalNumber, UDType1 to UDType10 go to ud_col1 to ud_col10,
                        // StudentId to field2, FormFilledByName and FormFilledByMobile to field8
                        // and field9, FormStatus to field7 and flag to field11.
                        UserMasterBean userMasterBean=new UserMasterBean();

                        userMasterBean.setAadharCard(object.getString("AadharCard"));
                        userMasterBean.setAddress(object.getString("Address"));
                        userMasterBean.setCreatedBy(object.getString("CreatedBy"));
                        userMasterBean.setCreatedDate(object.getString("CreatedDate"));
                        userMasterBean.setDOB(object.getString("DOB"));
                        userMasterBean.setDistrict(object.getString("District"));
                        userMasterBean.setGroupCode(object.getString("GroupCode"));
                        userMasterBean.setServerid(object.getString("ID"));
                        userMasterBean.setFirstName(object.getString("FirstName"));
                        userMasterBean.setLastName(object.getString("LastName"));
                        userMasterBean.setMiddleName(object.getString("MiddleName"));
                        userMasterBean.setOfficeCode(object.getString("OfficeCode"));
                        userMasterBean.setMobileNo(object.getString("MobileNo"));
                        userMasterBean.setState(object.getString("State"));
                        userMasterBean.setUID(object.getString("UID"));
                        userMasterBean.setUserCategory(object.getString("UserCategory"));
                        userMasterBean.setUserType(object.getString("UserType"));
                        userMasterBean.setTaluka(object.getString("Taluka"));
                        userMasterBean.setSubGroupCode(object.getString("SubGroupCode"));
                        userMasterBean.setReferalNumber(object.getString("ReferenceNo"));
                        userMasterBean.setUd_col1(object.getString("UDType1"));
                        userMasterBean.setUd_col2(object.getString("UDType2"));
                        userMasterBean.setUd_col3(object.getString("UDType3"));
                        userMasterBean.setUd_col4(object.getString("UDType4"));
                        userMasterBean.setUd_col5(object.getString("UDType5"));
                        userMasterBean.setUd_col6(object.getString("UDType6"));
                        userMasterBean.setUd_col7(object.getString("UDType7"));
                        userMasterBean.setUd_col8(object.getString("UDType8"));
                        userMasterBean.setUd_col9(object.getString("UDType9"));
                        userMasterBean.setUd_col10(object.getString("UDType10"));
                        userMasterBean.setField2(object.getString("StudentId"));
                        userMasterBean.setGender(object.getString("gender"));
                        userMasterBean.setStandard(object.getString("standard"));
                        userMasterBean.setMothername(object.getString("mothername"));
                        userMasterBean.setField8(object.getString("FormFilledByName"));
                        userMasterBean.setField9(object.getString("FormFilledByMobile"));
                        userMasterBean.setField7(object.getString("FormStatus"));
                        userMasterBean.setField11(object.getString("flag"));
                        // Both status fields are set to "1" for every downloaded user rather than
                        // read from the response.
                        userMasterBean.setUploadstatus("1");
                        userMasterBean.setImage_upload_status("1");

                        al_userDetails.add(userMasterBean);
                    }
                    // An empty array reaches neither callback.
                    if (al_userDetails.size() > 0)
                    {
                        saveUserDetailsToLocalDb(al_userDetails);
                    }

                }
                catch (Exception e)
                {
                    // Also catches anything thrown by the database insert or by the success
                    // callback, since both run inside this try.
                    Toast.makeText(activity, "Parse Error", Toast.LENGTH_SHORT).show();
                    listener.onUserDownloadFailed();
                    e.printStackTrace();
                }
            }
        },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        error.printStackTrace();
                        Toast.makeText(activity, activity.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                        System.out.println("ERROR=>" + error);
                        listener.onUserDownloadFailed();
                    }
                });
        // By this point the null check above has created the queue.
        sharedRequestQueue.add(strReq);
    }

    public void saveUserDetailsToLocalDb(ArrayList<UserMasterBean> alDetails)
    {
        // onUserDownloaded follows the insert whatever it returns, as long as it does not throw.
        db.insertUserData(alDetails, "insert", "0");
        listener.onUserDownloaded();
    }

}
