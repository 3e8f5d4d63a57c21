/*
 * Handles Firebase Cloud Messaging for an Android context: building a topic notification as JSON,
 * posting JSON through Volley with a key in the Authorization header, and subscribing the device
 * to a topic. The context passed to the constructor is used for the progress dialog, the request
 * queue and the toast. The queue is static, so every instance shares it.
 */
package ezee.Firebase;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import ezee.abhinav.formsapp.URLHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FIrebaseFunction {
    private static final String TAG = "FIrebaseFunction";

    Context context;
    /**
     * Created lazily from the application context, so the shared queue does not hold on to the
     * context of any one instance.
     */
    private static RequestQueue mQueue;
    public FIrebaseFunction(Context context){
        this.context =context;
    }

    // Builds the topic notification payload; it is not sent anywhere.
    public void sendNotifivcation(String topic, String message, final String title) {
        JSONObject jsonObject = new JSONObject();
        try {
            // For topic "news" this gives "/topics/news"; the finished shape is {to, data:
            // {notification: {title, body, imageUrl}}}.
            jsonObject.put("to", "/topics/" + topic);

            JSONObject jsonObject2 = new JSONObject();


            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("title", title);
            jsonObject1.put("body", message);
            jsonObject1.put("imageUrl","https://app.example/Logincss/images/a.jpg");

            jsonObject2.put("notification", jsonObject1);
            jsonObject.put("data", jsonObject2);
        } catch (JSONException e) {
            // A JSON error is only printed, and the method returns normally.
            e.printStackTrace();
        }
    }

    /**
     * Posts the JSON to URLHelper.FIREBASEAPI, sending the token as "key=<token>". A blocking
     * dialog opens before the request is queued, and each of the two listeners closes it.
     */
    private void send(final String token, final JSONObject jsonObject) {
        String url = URLHelper.FIREBASEAPI;
        System.out.println(url);
        System.out.println(jsonObject);
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Please wait");
        // Because the dialog is not cancelable, it stays open until the success or error listener
        // dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("");
        progressDialog.show();
        JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST, url, jsonObject,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        System.out.println(response);
                        progressDialog.dismiss();
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                error.printStackTrace();

            }
        }) {
            // These headers are sent with this request only; Authorization is the only entry.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                Map<String, String> params = new HashMap<>();

                params.put("Authorization", "key=" + token);
                return params;
            }
        };
        // One request queue serves every call.
        if (mQueue == null) {
            mQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        // With backoff multiplier 1, Volley adds the current timeout to itself on each retry, so a
        // 10000 ms first attempt is followed by a 20000 ms retry.
        req.setRetryPolicy(new DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1));
        mQueue.add(req);
    }

    public void subscribeToTopic(String topic) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        String msg = "Subscribed";
                        // onComplete runs on both success and failure, so a failed subscription
                        // both shows "Subscribe failed" and reaches the failure listener below,
                        // which prints the stack trace.
                        if (!task.isSuccessful()) {
                            msg = "Subscribe failed";
                        }
                        Log.d(TAG, msg);
                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
            }
        });

    }
}
