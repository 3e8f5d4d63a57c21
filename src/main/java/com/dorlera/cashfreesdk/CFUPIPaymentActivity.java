/*
 * Runs a UPI payment from an Android activity. It creates an order on a server, opens a UPI app on
 * the returned pay link, reads that app's result, and then polls a verification endpoint until it
 * gets a final status. Payment inputs arrive as intent extras and are copied into SdkPreferences,
 * which every step reads and writes as shared state (orderId, token, payLink, selectedApp,
 * PAYMENT_IN_PROGRESS) and which deliverResult clears. onCreate must fill upiAppRanks before
 * createOrder, because the chooser's sort reads it. Results reach the caller as a string map
 * passed through deliverResult, either directly or after verification through ResponseListener and
 * RetryTask.
 */
package com.dorlera.cashfreesdk;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import com.dorlera.cashfreesdk.util.MessageUtil;
import com.dorlera.cashfreesdk.util.SdkPreferences;
import com.dorlera.cashfreesdk.util.SessionManager;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class CFUPIPaymentActivity extends AppCompatActivity {


    /**
     * Log tag, also used by ResponseListener for its own log lines.
     */
    static final String TAG = CFUPIPaymentActivity.class.getName();
    /**
     * Package-visible so ResponseListener can dismiss it when verification ends; order creation
     * and verification each assign a new dialog to this field.
     */
    ProgressDialog progressDialog;
    /**
     * Verification retries made so far; startVerification resets it to 0 and ResponseListener
     * increments it, stopping after 5.
     */
    int retryCount = 0;

    /**
     * True while the verification dialog is up; set in verifyPayment and cleared only by the
     * dialog's dismiss listener, so polling retries reuse one dialog instead of stacking new ones.
     */
    private boolean progressShowing;

    /**
     * Sort rank keyed by upper-cased app label, lower sorts first; filled in onCreate and read by
     * the chooser comparator.
     */
    private HashMap<String, Integer> upiAppRanks;

    /**
     * Shared by order creation and every verify call; stopped in onDestroy.
     */
    private RequestQueue requestQueue;

    /**
     * Builds the queue on first use from the application context; after onDestroy nulls the field,
     * a later call builds a fresh one.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * Package names of widely used UPI apps; onActivityResult uses membership here to decide
     * whether a non-success result with no transaction id counts as a cancellation instead of
     * going to verification.
     */
    public static final List<String> UPI_PACKAGES = new ArrayList<String>(Arrays.asList("com.google.android.apps.nbu.paisa.user", "net.one97.paytm", "com.phonepe.app", "in.org.npci.upiapp", "in.amazon.mShop.android.shopping"));
    /**
     * Placeholder strings that, compared after lower-casing, make a returned txnId count as
     * absent.
     */
    private static final List INVALID_VALUES = new ArrayList<String>(Arrays.asList("null", "undefined"));


    /**
     * Posts one verification request to url with the stored token and ids. ResponseListener
     * handles the reply and, for a still-pending status, schedules RetryTask to call this method
     * again, so it runs once per poll.
     */
    void verifyPayment(String url) {
        // Only the first poll opens a dialog; retries arrive while progressShowing is still true.
        if (!progressShowing) {
            progressDialog = new ProgressDialog(CFUPIPaymentActivity.this);
            progressDialog.setTitle("Confirming Payment");
            progressDialog.setMessage("Please wait while we confirm you payment...");
            progressShowing = true;
            progressDialog.setCancelable(false);
            progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    progressShowing = false;
                }
            });
            progressDialog.show();

        }

        RequestQueue queue = getRequestQueue();

        // A new listener per request, bound to this url so RetryTask can repeat the same call.
        ResponseListener paymentVerifyResponseLtsnr = new ResponseListener(CFUPIPaymentActivity.this, url);
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(com.android.volley.VolleyError error) {
                // A network or HTTP error ends polling at once: no retry, and the FAILED result
                // goes to the caller without a toast.
                progressDialog.dismiss();
                error.printStackTrace();
                handleFailure("Unable to verify payment.", SdkPreferences.getString("selectedApp"), false, true, false);
            }
        };

        StringRequest stringPostRequest = new StringRequest(Request.Method.POST, url,
                paymentVerifyResponseLtsnr, errorListener) {
            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=UTF-8";
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                Log.d(TAG, "Verify Request Header : ");

                // The token was stored from the jwtToken field of the order creation reply.
                String authorizationString = "Bearer ".concat(SdkPreferences.getString("token"));

                Map<String, String> oldHeaders = super.getHeaders();
                Map<String, String> newHeaders = new HashMap<String, String>();

                // Removing any inherited Authorization entry keeps the putAll below from
                // overwriting the bearer value put first.
                oldHeaders.remove("Authorization");
                newHeaders.put("Authorization", authorizationString);
                Log.d(TAG, "Authorization header set");

                newHeaders.putAll(oldHeaders);

                return newHeaders;
            }

            @Override
            protected Map<String, String> getParams() {
                Log.d(TAG, "Payment verification params");
                Map<String, String> params = new HashMap<>();

                // orderId and appId come from the intent extras; transactionId comes from the
                // order creation reply.
                String orderId = SdkPreferences.getString("orderId");
                String appId = SdkPreferences.getString("appId");
                String txnId = SdkPreferences.getString("transactionId");

                params.put("orderId", orderId);
                Log.d(TAG, "orderId" + orderId);
                params.put("appId", appId);
                Log.d(TAG, "appId" + appId);
                params.put("transactionId", txnId);
                Log.d(TAG, "transactionId" + txnId);


                return params;
            }
        };

        // Drops any cached entry for this URL and disables caching, so each poll reaches the
        // server.
        queue.getCache().remove(url);
        stringPostRequest.setShouldCache(false);
        // 20-second timeout with zero Volley retries; repeated polling is done by ResponseListener
        // instead.
        stringPostRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        queue.add(stringPostRequest);


    }

    /**
     * Builds a CANCELLED result; message and cancelledApp are only logged. The map is delivered
     * only when sendCallback is true; otherwise the caller gets nothing from this call.
     */
    private void showCancelled(String message, String cancelledApp, boolean sendCallback) {

        Log.d(TAG, "message = " + message);
        Log.d(TAG, "cancelled App = " + cancelledApp);
        Map<String, String> response = new HashMap<>();

        response.put("txStatus", "CANCELLED");

        if (sendCallback) {
            deliverResult(response);
        }

    }

    /**
     * Builds a FAILED result carrying message, then optionally toasts, starts verification and
     * delivers, in that order. No call here passes both shouldVerify and sendCallback as true, so
     * a failure sent to verification reaches the caller through ResponseListener instead.
     */
    final void handleFailure(String message, String cancelledApp, boolean shouldVerify, boolean sendCallback, boolean showToast) {


        Map<String, String> response = new HashMap<>();

        response.put("txMsg", message);
        response.put("txStatus", "FAILED");

        Log.d(TAG, "failureResponse = " + message);

        if (showToast) {
            MessageUtil.showToast(CFUPIPaymentActivity.this, "Payment failed.");
        }

        if (shouldVerify) {
            startVerification();
        }

        if (sendCallback) {
            deliverResult(response);
        }

    }


    /**
     * Clears SdkPreferences through the application context first, then passes the map to the
     * payment service singleton.
     */
    void deliverResult(Map<String, String> response) {

        SdkPreferences.clear(getApplicationContext());
        CFPaymentService.getCFPaymentServiceInstance().onCFResponseReceived(CFUPIPaymentActivity.this, response);

    }

    /**
     * Posts the order and, on an OK reply, stores transactionId, jwtToken and payLink before
     * opening the chooser. If PAYMENT_IN_PROGRESS is already set because a UPI app was launched
     * and has not yet returned, it skips the request and reopens the chooser with the stored
     * payLink.
     */
    private void createOrder() {

        RequestQueue queue = getRequestQueue();

        // Stage "PROD" selects the production endpoint; any other stage value selects the test
        // one.
        String url = this.getText(CFPaymentService.getStage(this).equals("PROD")? R.string.endpoint_upi_prod: R.string.endpoint_upi_test).toString();

        if (!SdkPreferences.getBoolean("PAYMENT_IN_PROGRESS")) {

            Log.d(TAG, "Order creation request");

            progressDialog = new ProgressDialog(CFUPIPaymentActivity.this);
            progressDialog.setTitle("Initiating Payment");
            progressDialog.setMessage("Please wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();

            Response.Listener<String> paymentResponseLtsnr = new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.d(TAG, "Order Create Resp: " + response.trim());
                    // Dismissed before parsing, so every branch below, including a JSON error,
                    // leaves no dialog behind.
                    progressDialog.dismiss();
                    JSONObject jsonResponse;
                    try {
                        jsonResponse = new JSONObject(response);
                        // get throws JSONException when "status" is missing, which lands in the
                        // catch below with a generic message.
                        if (jsonResponse.get("status").equals("OK")) {
                            Log.d(TAG, "Order created successfully");
                            SdkPreferences.putString("transactionId", jsonResponse.getString("transactionId"));
                            SdkPreferences.putString("token", jsonResponse.getString("jwtToken"));
                            SdkPreferences.putString("payLink", jsonResponse.getString("payLink"));
                            Log.d(TAG, "paylink = " + SdkPreferences.getString("payLink"));


                            // The stored token is what verifyPayment later sends as the bearer
                            // header, and payLink is the URI the chooser resolves.
                            showUpiChooser();


                        } else {
                            String failureResponse = jsonResponse.getString("message");
                            Log.d(TAG, "Order creation failed");
                            Log.e(TAG, failureResponse);
                            handleFailure(failureResponse, null, false, true, true);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        handleFailure("Unable to process this request", null, false, true, true);
                    }
                }
            };
            Response.ErrorListener errorListener = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    progressDialog.dismiss();
                    error.printStackTrace();
                    Log.e(TAG, "Volley error during order creation");
                    handleFailure("Unable to create order.", null, false, true, true);
                }
            };

            StringRequest stringPostRequest = new StringRequest(Request.Method.POST, url,
                    paymentResponseLtsnr, errorListener) {

                @Override
                public String getBodyContentType() {
                    return "application/x-www-form-urlencoded; charset=UTF-8";
                }

                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();

                    Log.d(TAG, "Order Creation Params : ");

                    // Every field is read from SdkPreferences, which onCreate filled from the
                    // intent extras.
                    params.put("orderId", SdkPreferences.getString("orderId"));
                    Log.d("orderId", SdkPreferences.getString("orderId"));

                    params.put("orderCurrency", SdkPreferences.getString("orderCurrency"));
                    Log.d("orderCurrency", SdkPreferences.getString("orderCurrency"));

                    params.put("source", SdkPreferences.getString("source"));
                    Log.d("source", SdkPreferences.getString("source"));

                    params.put("paymentModes", SdkPreferences.getString("paymentModes"));
                    Log.d("paymentModes", SdkPreferences.getString("paymentModes"));

                    params.put("orderNote", SdkPreferences.getString("orderNote"));
                    Log.d("orderNote", SdkPreferences.getString("orderNote"));

                    params.put("appId", SdkPreferences.getString("appId"));
                    Log.d("appId", SdkPreferences.getString("appId"));

                    params.put("tokenData", SdkPreferences.getString("tokenData"));
                    Log.d("tokenData", "set");

                    params.put("customerName", SdkPreferences.getString("customerName"));
                    Log.d("customerName", "set");

                    params.put("customerEmail", SdkPreferences.getString("customerEmail"));
                    Log.d("customerEmail", "set");

                    params.put("customerPhone", SdkPreferences.getString("customerPhone"));
                    Log.d("customerPhone", "set");

                    params.put("orderAmount", SdkPreferences.getString("orderAmount"));
                    Log.d("orderAmount", SdkPreferences.getString("orderAmount"));

                    params.put("notifyUrl", SdkPreferences.getString("notifyUrl"));
                    Log.d("notifyUrl", SdkPreferences.getString("notifyUrl"));

                    return params;
                }
            };
            // Same no-cache, 20-second, no-retry settings as verification, so order creation is
            // attempted once.
            queue.getCache().remove(url);
            stringPostRequest.setShouldCache(false);
            stringPostRequest.setRetryPolicy(new DefaultRetryPolicy(
                    20000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            queue.add(stringPostRequest);
        } else {
            showUpiChooser();
        }
    }

    /**
     * Resolves the activities that can view payLink. With a preset upiClientPackage it launches
     * that app directly or fails; otherwise it draws one button per resolved app in rank order and
     * launches the tapped one. Each launch records selectedApp and sets PAYMENT_IN_PROGRESS before
     * startActivityForResult with request code 1, whose result onActivityResult reads.
     */
    private void showUpiChooser() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(SdkPreferences.getString("payLink")));

        PackageManager pm = getPackageManager();
        List<ResolveInfo> apps;
        apps = pm.queryIntentActivities(intent, 0);

        final String upiAppPackage = SdkPreferences.getString("upiClientPackage");

        // A non-empty upiClientPackage means the caller chose the app, so no chooser UI is built.
        if (!upiAppPackage.isEmpty()) {

            boolean found = false;
            ResolveInfo matchedResolveInfo = null;
            for (ResolveInfo resolveInfo : apps) {
                if (resolveInfo.activityInfo.packageName.equals(upiAppPackage)) {
                    found = true;
                    matchedResolveInfo = resolveInfo;
                    break;
                }
            }
            if (found) {
                intent.setClassName(
                        matchedResolveInfo.activityInfo.packageName,
                        matchedResolveInfo.activityInfo.name);
                SdkPreferences.putString("selectedApp", matchedResolveInfo.activityInfo.packageName);
                Log.d(TAG, "Pre Selected app package: " + getPackageManager().getApplicationLabel(matchedResolveInfo.activityInfo.applicationInfo).toString());
                // Set before launching, so if createOrder runs again before the app returns it
                // reuses the existing payLink instead of posting a second order.
                SdkPreferences.putBoolean("PAYMENT_IN_PROGRESS", true);
                startActivityForResult(intent, 1);
            } else {
                // The preset app is not among the resolved activities; the caller gets FAILED
                // without a toast.
                handleFailure("Upi client not found", upiAppPackage, false, true, false);
            }
        } else {
            // Apps whose labels are both ranked sort by ascending rank, and ranked apps come
            // before unranked ones. Unranked pairs compare equal, and Collections.sort is stable,
            // so those keep the package manager's order. Example: labels ranked 4 and 2 sort as 2
            // then 4, and an unranked label follows both.
            Collections.sort(apps, new Comparator<ResolveInfo>() {
                @Override
                public int compare(ResolveInfo o1, ResolveInfo o2) {

                    String name1 = getPackageManager().getApplicationLabel(o1.activityInfo.applicationInfo).toString().toUpperCase();
                    String name2 = getPackageManager().getApplicationLabel(o2.activityInfo.applicationInfo).toString().toUpperCase();

                    if (upiAppRanks.containsKey(name1) && upiAppRanks.containsKey(name2)) {
                        return Integer.compare(upiAppRanks.get(name1), upiAppRanks.get(name2));
                    } else if (upiAppRanks.containsKey(name1)) {
                        return -1;
                    } else if (upiAppRanks.containsKey(name2)) {
                        return 1;
                    }

                    return 0; // Equal
                }
            });

            ScrollView mainScrollView = new ScrollView(this);

            LinearLayout.LayoutParams scrollLayoutParams = new
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);

            // Added with addContentView, so the list sits on top of the layout set in onCreate
            // rather than replacing it.
            addContentView(mainScrollView, scrollLayoutParams);
            LinearLayout mainLinearLayout = new LinearLayout(this);
            mainLinearLayout.setOrientation(LinearLayout.VERTICAL);
            mainScrollView.addView(mainLinearLayout);

            TextView noUpiAppText = new TextView(this);
            noUpiAppText.setPadding(25, 35, 0, 25);
            noUpiAppText.setTextSize(15f);
            noUpiAppText.setBackgroundColor(Color.parseColor("white"));
            noUpiAppText.setTypeface(noUpiAppText.getTypeface(), Typeface.BOLD);

            LinearLayout.LayoutParams linearLayoutParams = new
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            noUpiAppText.setLayoutParams(linearLayoutParams);

            mainLinearLayout.addView(noUpiAppText);

            // Button ids double as indexes into the sorted apps list. Id -1 marks the no-app
            // button, which finishes the activity and clears stored state without sending any
            // result.
            View.OnClickListener appClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    int id = view.getId();

                    if (id == -1) {
                        finish();
                        SdkPreferences.clear(getApplicationContext());

                    } else {
                        // The same intent object is pinned to whichever app was tapped and then
                        // launched.
                        intent.setClassName(
                                apps.get(id).activityInfo.packageName,
                                apps.get(id).activityInfo.name);
                        SdkPreferences.putString("selectedApp", apps.get(id).activityInfo.packageName);

                        Log.d(TAG, "Selected app package: " + getPackageManager().getApplicationLabel(apps.get(id).activityInfo.applicationInfo).toString());

                        SdkPreferences.putBoolean("PAYMENT_IN_PROGRESS", true);
                        startActivityForResult(intent, 1);
                    }

                }
            };

            // With no resolving app, the header explains this and a single button with id -1 lets
            // the user leave.
            if (apps.size() == 0) {
                noUpiAppText.setText(R.string.CFUPI_text_noUpiApp);

                Button noUpiAppDirectButton = new Button(this);
                noUpiAppDirectButton.setText(R.string.CFUPI_buttonText_noUpiApp);
                noUpiAppDirectButton.setOnClickListener(appClickListener);
                noUpiAppDirectButton.setLayoutParams(scrollLayoutParams);
                noUpiAppDirectButton.setId(-1);
                mainLinearLayout.addView(noUpiAppDirectButton);

            } else {
                noUpiAppText.setText(R.string.CFUPI_text_upiAppExists);
            }

            LinearLayout buttonsLinearLayout = new LinearLayout(CFUPIPaymentActivity.this);
            buttonsLinearLayout.setOrientation(LinearLayout.VERTICAL);


            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Icon edge is 12% of screen width in pixels, truncated: a 1080 px wide screen gives
            // 1080*12/100 = 129.
            int iconSize = displayMetrics.widthPixels * 12 / 100;

            // Divider above the first entry:
            View divider = new View(this);
            divider.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    2,
                    Gravity.CENTER));
            divider.setBackgroundColor(Color.GRAY);
            buttonsLinearLayout.addView(divider);

            // i follows the sorted order, so the button with id i launches apps.get(i).
            int i = 0;
            for (ResolveInfo ri : apps) {

                ActivityInfo activityInfo = ri.activityInfo;
                Drawable icon = activityInfo.loadIcon(pm);
                // Bounds must be set here because setCompoundDrawables uses the drawable's
                // existing bounds rather than sizing it.
                icon.setBounds(0, 0, iconSize, iconSize);
                Button button = new Button(this);
                button.setCompoundDrawables(icon, null, null, null);
                button.setId(i++);
                button.setOnClickListener(appClickListener);
                // The leading spaces push the label away from the icon.
                button.setText(String.format("       %s", pm.getApplicationLabel(activityInfo.applicationInfo)));
                button.setTextAlignment(Button.TEXT_ALIGNMENT_TEXT_START);
                button.setMinWidth(50);
                button.setPadding(40, 40, 40, 40);
                button.setTextSize(16.0f);
                button.setTextColor(Color.parseColor("black"));
                button.setBackgroundColor(Color.parseColor("white"));

                LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START);
                button.setLayoutParams(buttonLayoutParams);

                View middleDivider = new View(this);
                middleDivider.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        2,
                        Gravity.CENTER));
                middleDivider.setBackgroundColor(Color.GRAY);

                buttonsLinearLayout.addView(button);
                buttonsLinearLayout.addView(middleDivider);

            }
            mainLinearLayout.addView(buttonsLinearLayout);
        }

    }

    /**
     * Resets the poll counter and starts verification against the stage-specific endpoint. It is
     * called after a reported success, for apps outside UPI_PACKAGES, and from handleFailure when
     * a failure needs confirming.
     */
    private void startVerification() {

        Log.d(TAG, "verifying Payment ....");
        retryCount = 0;

        String verifyUrl = this.getText(CFPaymentService.getStage(this).equals("PROD")? R.string.endpoint_upi_verify_prod: R.string.endpoint_upi_verify_test).toString();

        verifyPayment(verifyUrl);


    }

    //Response from the application

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The UPI app has returned, so a later createOrder call posts a new order instead of
        // reusing payLink.
        SdkPreferences.putBoolean("PAYMENT_IN_PROGRESS", false);

        String selectedAppPackage = SdkPreferences.getString("selectedApp");

        // A missing data bundle or missing "response" extra is treated as a cancel in the UPI app.
        // The caller hears about it only when upiClientPackage was preset; otherwise the chooser
        // stays on screen for another try.
        if (data == null || data.getExtras() == null || data.getExtras().get("response") == null)

        {
            Log.d(TAG, "Cancelled from UPI app");
            Log.d(TAG, "Scenario response null");

            MessageUtil.showToast(CFUPIPaymentActivity.this, "Payment Cancelled, Try again");
            showCancelled("Cancelled from UPI app", SdkPreferences.getString("selectedApp"), !SdkPreferences.getString("upiClientPackage").isEmpty() ? true : false);

        } else

        {
            // The response is an &-separated list of URL-encoded key=value pairs, and only Status
            // and txnId are used, with keys matched case-insensitively. Example:
            // "txnId=T1&Status=SUCCESS" gives status SUCCESS and txnId T1.
            String response = (String) data.getExtras().get("response");

            // Default when no Status key appears, so a response without one takes the non-success
            // path.
            String status = "FAILED";
            String txnId = null;

            String[] responseArray = new String[0];

            try {
                responseArray = response.split("\\&");
            } catch (NullPointerException e) {
                e.printStackTrace();
                handleFailure("Unexpected Response", SdkPreferences.getString("selectedApp"), true, false, true);
            }

            try {

                for (String s : responseArray) {

                    String[] keyValuePair = s.split("=");

                    String key = URLDecoder.decode(keyValuePair[0], "UTF-8");

                    String value = null;

                    // A pair without "=" leaves value null, so a bare "Status" key sets status to
                    // null, which is handled as non-success below.
                    if (keyValuePair.length > 1) {
                        value = URLDecoder.decode(keyValuePair[1], "UTF-8");
                    }

                    if (key.equalsIgnoreCase("Status")) {
                        status = value;
                    }

                    if (key.equalsIgnoreCase("txnId")) {
                        txnId = value;
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                Log.d(TAG, "Payment Failed");
                Log.d(TAG, "Scenario Unable to parse application response");
                // Any parse error starts verification with a toast; the verification reply, not
                // this FAILED map, reaches the caller.
                handleFailure("Unable to parse application response", selectedAppPackage, true, false, true);
                return;
            }

            // A reported success is still confirmed with the server before the caller is told.
            if (status != null && status.equalsIgnoreCase("SUCCESS")) {
                Log.d(TAG, "Handling success or no status");
                startVerification();
            } else {

                Log.d(TAG, "Handling all non success scenarios");

                // Results from apps outside UPI_PACKAGES are verified whatever status they report.
                if (selectedAppPackage == null || selectedAppPackage.isEmpty() || !UPI_PACKAGES.contains(selectedAppPackage)) {
                    Log.d(TAG, "Non popular app");
                    startVerification();
                } else {
                    Log.d(TAG, "Known App package:" + selectedAppPackage);
                    // From a listed app, a missing or placeholder txnId is taken as the user
                    // backing out; a real txnId sends the result to verification.
                    if (txnId == null || INVALID_VALUES.contains(txnId.toLowerCase())) {
                        Log.d(TAG, "Cancelled in UPI app");
                        MessageUtil.showToast(CFUPIPaymentActivity.this, "Payment Cancelled");
                        showCancelled("Payment cancelled in UPI app", selectedAppPackage, !SdkPreferences.getString("upiClientPackage").isEmpty() ? true : false);
                    } else {
                        Log.d(TAG, "Payment failed in UPI app");
                        handleFailure("Payment failed in UPI app", selectedAppPackage, true, false, true);
                    }
                }

            }
        }
    }


    @Override
    public void onBackPressed() {

        // When confirmOnExit is set, only "Yes" cancels; "No" leaves the payment screen as it is.
        if (CFPaymentService.getCFPaymentServiceInstance().getConfirmOnExit(CFUPIPaymentActivity.this)) {

            new AlertDialog.Builder(CFUPIPaymentActivity.this)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle("Exiting payment")
                    .setMessage("Are you sure you want to exit payment?")
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            SdkPreferences.clear(getApplicationContext());
                            Log.d(TAG, "onBackPressed");
                            // Sends CANCELLED to the caller; deliverResult clears the preferences
                            // again after this call.
                            showCancelled("Payment Cancelled", null, true);

                        }

                    })
                    .setNegativeButton("No", null)
                    .show();

        } else {
            SdkPreferences.clear(getApplicationContext());
            Log.d(TAG, "onBackPressed");
            showCancelled("Payment Cancelled", null, true);
        }

    }

// Activity life cycle methods

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cfupipayment);

        try {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "Action bar not available");
        }

        // Orientation 0 locks portrait; any other value locks landscape.
        if (CFPaymentService.getCFPaymentServiceInstance().getOrientation(CFUPIPaymentActivity.this) == 0) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        // Every string extra is copied into SdkPreferences under its own key, and extras whose
        // getString is null are skipped. These are the keys createOrder and verifyPayment read.
        Bundle extras = this.getIntent().getExtras();

        Log.d(TAG, "Getting values from extras bundle");
        if (extras != null && !extras.isEmpty()) {
            Set<String> keys = extras.keySet();
            for (String key : keys) {
                if (extras.getString(key) != null) {
                    Log.d(TAG, key + " : set");
                    SdkPreferences.putString(key, extras.getString(key));
                }
            }
        }

        // Keys must match upper-cased app labels exactly; two labels share rank 1.
        upiAppRanks = new HashMap<>();
        upiAppRanks.put("TEZ", 1);
        upiAppRanks.put("GOOGLE PAY", 1);
        upiAppRanks.put("BHIM", 2);
        upiAppRanks.put("PHONEPE", 3);
        upiAppRanks.put("PAYTM", 4);
        upiAppRanks.put("WHATSAPP", 5);


        // Runs after upiAppRanks is filled, because createOrder can reach the chooser's sort
        // directly.
        createOrder();
    }

    @Override
    public boolean onNavigateUp() {

        // Up navigation runs the same cancel flow as the back button.
        onBackPressed();
        return true;
    }


    @Override
    protected void onStart() {
        super.onStart();

        // Reports this activity's start to SessionManager.
        SessionManager.getInstance().onActivityStarted(CFUPIPaymentActivity.this);

    }

    @Override
    protected void onDestroy() {
        // Stops the shared queue and drops the reference.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Same as onNavigateUp, for the support action bar.
        onBackPressed();
        return true;
    }
}
