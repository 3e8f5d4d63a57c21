/*
 * Posts a caller-supplied body to an app-version upload endpoint on a background thread, then
 * reads the JSON reply on the UI thread. doInBackground returns the raw reply, or "error" on an
 * exception, and onPostExecute receives it. A handler message whose what is the server's status is
 * sent only when the reply's Error field is the text "null".
 */
package ezee.webservice;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

public class UpdateAppService extends AsyncTask<String, Void, String> {

    Context mContext;
    Activity activity;
    int what;
    String body;
    Handler handler;
    /**
     * Stays null unless the server answers 200 or an exception sets it to "error".
     */
    String res;

    public UpdateAppService(Context mContext, Activity activity, Handler handler, String body) {
        this.mContext = mContext;
        this.activity = activity;
        this.body = body;
        this.handler = handler;
    }

    // Soap Primitives
    SoapObject response = null;

    @Override
    protected String doInBackground(String... params) {
        StringBuilder sb = null;
        try {
            String url = "https://json.service.example/Service.svc/UploadAppUpdate/AppVersion";
            java.net.URL update_app_url = null;
            update_app_url = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) update_app_url.openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.connect();

            // The body is written as-is, with no content type set here; closing the writer flushes
            // it before getResponseCode waits for the reply.
            Writer writer = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream()));
            writer.write(body);
            Log.d("AppVersion", body);
            writer.close();
            int responseCode = conn.getResponseCode();
            System.out.println("Response code: " + responseCode);

            if (responseCode == HttpURLConnection.HTTP_OK) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                sb = new StringBuilder();
                String line;
                // Lines are joined without separators, which keeps a JSON reply intact.
                while ((line = reader.readLine()) != null) {
                    // Append server response in string
                    sb.append(line);
                }
                reader.close();
                res = sb.toString();
            }
            conn.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
            res = "error";
        }
        return res;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        try {
            Log.i("DATA REACH SUCCES!", " " + s);
            // Each array entry overwrites these; with an empty array str_error stays empty, so no
            // message is sent.
            int status = 3;
            String str_error = "";
            if (!s.equals("error")) {
                if (s.contains("UploadAppUpdateResult")) {
                    JSONObject obj = new JSONObject(s);
                    // The result field holds a JSON array encoded as a string, so it is parsed a
                    // second time; for example
                    // {"UploadAppUpdateResult":"[{\"Error\":\"null\",\"status\":1}]"} ends with a
                    // message whose what is 1.
                    String str = obj.getString("UploadAppUpdateResult");
                    JSONArray jarr = new JSONArray(str);

                    // Only the last entry's Error and status survive the loop.
                    for (int i = 0; i < jarr.length(); i++) {
                        JSONObject jobj = jarr.getJSONObject(i);
                        str_error = jobj.getString("Error");
                        status = jobj.getInt("status");
                    }
                    if (str_error.equals("null")) {
                        handler.obtainMessage(status).sendToTarget();
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }
}
