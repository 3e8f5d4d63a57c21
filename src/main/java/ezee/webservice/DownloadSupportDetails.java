/*
 * Fetches the support members' mobile numbers from a fixed service endpoint and passes them to the
 * listener as SupportMember objects with only the mobile number filled. downloadSupport shows a
 * progress dialog that cannot be cancelled, runs one GET on a queue made for that call, and stops
 * the queue in both handlers. The result reaches the listener as a member list, a failure or a
 * no-data signal, and every path closes the dialog; nothing is stored locally.
 */
package ezee.webservice;

import android.app.Activity;
import android.app.ProgressDialog;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.bean.SupportMember;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadSupportDetails {
    Activity activity;
    private OnDownloadSupportDetails listener;
    public interface OnDownloadSupportDetails{
        public void OnDownloadSupportComplete(ArrayList<SupportMember>al_members);
        public void OnDownloadSupportFailed();
        public void OnDownloadSupportNoData();
    }

    public DownloadSupportDetails(Activity activity,OnDownloadSupportDetails listener) {
        this.activity = activity;
        this.listener=listener;
    }

    public void downloadSupport(){
        final ProgressDialog pd=new ProgressDialog(activity);
        pd.setMessage("Downloading details...");
        pd.show();
        // Once this is set the back key cannot close the dialog, so it goes away only through the
        // dismiss calls in the handlers.
        pd.setCancelable(false);
        String url="https://support.example/web_Services/SupportService.svc/DownloadSupportMember";
        System.out.println("Downloading coupon details => "+url);
        final RequestQueue requestQueue= Volley.newRequestQueue(activity);
        StringRequest strReq=new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                requestQueue.stop();
                try{
                    JSONObject obj=new JSONObject(response);
                    JSONArray array=obj.getJSONArray("DownloadSupportMemberResult");
                    // Members keep the response order; an empty array reaches
                    // OnDownloadSupportComplete with an empty list, not the no-data callback.
                    ArrayList<SupportMember>supportMembers=new ArrayList<>();
                    for(int i=0;i<array.length();i++){
                        JSONObject jsonObject=array.getJSONObject(i);
                        String Error=jsonObject.getString("Error");
                        String NoData=jsonObject.getString("NoData");
                        // After a failed or no-data callback the dialog is dismissed and the
                        // method returns, so OnDownloadSupportComplete does not follow and
                        // the listener gets one callback.
                        if(Error.equals("105")){
                            listener.OnDownloadSupportFailed();
                            pd.dismiss();
                            return;
                        }
                        if(NoData.equals("107")){
                            listener.OnDownloadSupportNoData();
                            pd.dismiss();
                            return;
                        }
                        String MobileNo=jsonObject.getString("MobileNo");
                        // Only MobileNo is read; the other three constructor arguments are null,
                        // so users of these objects can rely on the mobile number alone.
                        SupportMember supportMember=new SupportMember(null,null,MobileNo,null);
                        supportMembers.add(supportMember);
                    }
                    listener.OnDownloadSupportComplete(supportMembers);
                    pd.dismiss();
                }catch (Exception e){
                    e.printStackTrace();
                    listener.OnDownloadSupportFailed();
                    pd.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();
                error.printStackTrace();
                System.out.println("ERROR=>"+error);
                listener.OnDownloadSupportFailed();
                pd.dismiss();
            }
        });
        requestQueue.add(strReq);    }
}
