/*
 * Fetches the code generation URL and its client credentials from the server and hands them to a
 * listener. getCodeGenerationURL builds a fresh Volley queue, sends one GET and stops the queue in
 * both response paths. The listener then gets a failure call or a success call carrying a
 * ThreeValueBean.
 */
package ezee.webservice;

import android.app.Activity;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.ThreeValueBean;

import org.json.JSONObject;

public class DownloadGenerateCodeURL {

    Activity activity;
    private OnCodeGenerationURLDownload listener;
    public DownloadGenerateCodeURL(Activity activity, OnCodeGenerationURLDownload listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void getCodeGenerationURL(){
        String url= URLHelper.URL_DOWNLOAD_GENERATE_CODE_URL;
        System.out.println("Downloading code neneration URL => "+url);

        // A new queue is made for each call, and stopping it in both callbacks keeps it from
        // living past this one request.
        final RequestQueue requestQueue = Volley.newRequestQueue(activity);
        StringRequest strReq = new StringRequest(Request.Method.GET,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                requestQueue.stop();

                try {
                    // Only the first element of the result array is read; an empty array or a
                    // missing key throws and lands in the catch as a failure.
                    JSONObject jsonObject=new JSONObject(response).getJSONArray("GenerateTokenURLResult").getJSONObject(0);

                    if(jsonObject.getString("Error").equals("105")){
                        Toast.makeText(activity, "Error (105) while getting code generation URL", Toast.LENGTH_SHORT).show();
                        listener.onCodeGenerationURLDownloadFailed();
                    } else {
                        String client_id=jsonObject.getString("Client_ID");
                        String client_secrete=jsonObject.getString("Client_Secret");
                        String url=jsonObject.getString("URL");

                        // The bean puts the client id in server id, the client secret in local id
                        // and the URL in value, so consumers must read the fields in that mapping.
                        ThreeValueBean value=new ThreeValueBean();
                        value.setServer_Id(client_id);
                        value.setLocal_id(client_secrete);
                        value.setValue(url);

                        // A reply without Error 105 but with an empty URL is still reported as a
                        // failure.
                        if(url==null||url.equals("")) {
                            listener.onCodeGenerationURLDownloadFailed();
                        }else {
                            listener.onCodeGenerationURLDownloaded(value);
                        }

                    }

                } catch (Exception e) {
                    // Any parse or missing-field exception becomes a failure callback instead of
                    // propagating.
                    listener.onCodeGenerationURLDownloadFailed();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();
                System.out.println("ERROR=>" + error);
                listener.onCodeGenerationURLDownloadFailed();
            }
        });

        requestQueue.add(strReq);
    }

    public interface OnCodeGenerationURLDownload{
        void onCodeGenerationURLDownloadFailed();
        void onCodeGenerationURLDownloaded(ThreeValueBean value);
    }
}
