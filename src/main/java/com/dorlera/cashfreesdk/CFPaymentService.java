/*
 * Starts a payment screen for the chosen payment mode and hands the outcome back as an activity
 * result. Callers get the shared instance from getCFPaymentServiceInstance, then call doPayment,
 * upiPayment, gPayPayment or doAmazonPayment, each of which routes through triggerPayment. Stage,
 * colors, confirm-on-exit and orientation are written to SdkPreferences, where the getters here
 * read them back, while the chosen UPI package is held in the instance. Failures and cancellation
 * build a key-value map that onCFResponseReceived copies into a result intent before finishing the
 * given activity.
 */
package com.dorlera.cashfreesdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.dorlera.cashfreesdk.util.SdkPreferences;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CFPaymentService {
    public static final String PARAM_APP_ID = "appId";
    /**
     * The bank, EMI and wallet code constants all share the key paymentCode, so a params map can
     * carry only one of these codes at a time.
     */
    public static final String PARAM_BANK_CODE = "paymentCode";
    public static final String PARAM_CARD_CVV = "card_cvv";
    public static final String PARAM_CARD_HOLDER = "card_holder";
    public static final String PARAM_CARD_MM = "card_expiryMonth";
    public static final String PARAM_CARD_NUMBER = "card_number";
    public static final String PARAM_CARD_YYYY = "card_expiryYear";
    public static final String PARAM_CUSTOMER_EMAIL = "customerEmail";
    public static final String PARAM_CUSTOMER_NAME = "customerName";
    public static final String PARAM_CUSTOMER_PHONE = "customerPhone";
    public static final String PARAM_EMI_CODE = "paymentCode";
    public static final String PARAM_NOTIFY_URL = "notifyUrl";
    public static final String PARAM_ORDER_AMOUNT = "orderAmount";
    public static final String PARAM_ORDER_CURRENCY = "orderCurrency";
    public static final String PARAM_ORDER_ID = "orderId";
    public static final String PARAM_ORDER_NOTE = "orderNote";
    public static final String PARAM_PAYMENT_MODES = "paymentModes";
    public static final String PARAM_PAYMENT_OPTION = "paymentOption";
    public static final String PARAM_WALLET_CODE = "paymentCode";
    public static final String PARAM_VENDOR_SPLIT = "vendorSplit";
    /**
     * Stored under the type extra of every result intent built by onCFResponseReceived, so the
     * receiver can tell these results apart from others.
     */
    public static final String CASH_FREE_RESPONSE = "CashFreeResponse";
    static final String COLOR1 = "color1";
    static final String COLOR2 = "color2";
    static final String PAYMENT_IN_PROGRESS = "PAYMENT_IN_PROGRESS";
    public static final String PAYMENT_CHANNEL = "AMAZON";
    public static final String PARAM_UPI_VPA = "upi_vpa";
    public static final String STAGE_LOCAL_SERVICE = "LOCAL";
    public static final String STAGE_TEST_SERVICE = "TEST";
    public static final String STAGE_PROD_SERVICE = "PROD";
    /**
     * Passed to startActivityForResult on each launch, so callers match it in onActivityResult.
     */
    public static int REQ_CODE = 9919;
    private static final String TAG = "CFPaymentService";
    private static final String TYPE = "type";

    private static final String CONFIRM_ON_EXIT = "confirmOnExit";
    private static final String KEY_ORIENTATION = "orientation";
    private static CFPaymentService instance;
    /**
     * Empty means no UPI app was chosen, and triggerPayment then adds no upiClientPackage extra.
     */
    private String upiClientPackage = "";
    private String amazonClientPackage = "";



    private CFPaymentService() {
    }

    /**
     * Reports an error through the same path as a finished payment: the activity gets RESULT_OK
     * with txStatus FAILED and is finished, so callers must read txStatus rather than the result
     * code.
     */
    private void failureResponse(Activity activity, String txMsg) {
        Map<String, String> response = new HashMap<>();
        response.put("txStatus", "FAILED");
        response.put("txMsg", txMsg);
        onCFResponseReceived(activity, response);
    }

    /**
     * Lazily creates one shared instance, so a package chosen with selectUpiClient stays in effect
     * for later calls on it.
     */
    public static CFPaymentService getCFPaymentServiceInstance() {
        if (instance == null) {
            instance = new CFPaymentService();
        }
        return instance;
    }

    /**
     * Reads the stage saved by the most recent triggerPayment call; the context argument is not
     * used.
     */
    static String getStage(Context context) {
        return SdkPreferences.getString("stage");
    }

    private void triggerPayment(Activity activity, Map<String, String> params, String token, String stage, PaymentMode paymentMode) {
        // The stage is saved before any validation, so it is stored even when the checks below
        // fail.
        SdkPreferences.setString("stage", stage);
        Intent intent;

        if (paymentMode == PaymentMode.UPI) {
            intent = new Intent(activity, CFUPIPaymentActivity.class);
            if (!this.upiClientPackage.equals("")) {
                intent.putExtra("upiClientPackage", this.upiClientPackage);
            }
        } else if (paymentMode == PaymentMode.AMAZON_PAY) {
            intent = new Intent(activity, AmazonPayActivity.class);
        }else if (paymentMode == PaymentMode.GPAY) {
            intent = new Intent(activity, GooglePayActivity.class);
            intent.putExtra("paymentMode","gpay");
        } else {
            intent = new Intent(activity, CFPaymentActivity.class);
        }

        // Only the presence of each key is checked, so a key mapped to an empty value still
        // passes.
        String[] requiredParams = {
                "appId",
                "orderId",
                "orderAmount",
                "customerEmail",
                "customerPhone"
        };
        for (int i = 0; i < requiredParams.length; i++) {
            if (!params.containsKey(requiredParams[i])) {
                failureResponse(activity, requiredParams[i] + " not provided");
                return;
            }
        }

        // Every entry is copied, not just the required ones, so keys such as paymentModes or
        // vendorSplit reach the launched activity.
        for (String key : params.keySet()) {
            intent.putExtra(key, params.get(key));
        }

        intent.putExtra("tokenData", token);
        intent.putExtra("source", "app-sdk");

        // An empty token is rejected only after all extras have been added; the built intent is
        // then dropped without starting.
        if ("".equals(token)) {
            failureResponse(activity, "Please provide a valid token");
            return;
        }
        // Start the activity now
        activity.startActivityForResult(intent, REQ_CODE);
    }

    public void doAmazonPayment(Activity activity, Map<String, String> params, String token, String stage) {
        triggerPayment(activity, params, token, stage, PaymentMode.AMAZON_PAY);
    }

    public void doPayment(Activity activity, Map<String, String> params, String token, String stage) {
        triggerPayment(activity, params, token, stage, PaymentMode.NORMAL);
        // These writes run after triggerPayment returns, clearing colors that an earlier call to
        // the six-argument overload stored.
        SdkPreferences.setString("color1", "");
        SdkPreferences.setString("color2", "");
    }

    public void doPayment(Activity activity, Map<String, String> params, String token, String stage, String color1,
                          String color2) {
        triggerPayment(activity, params, token, stage, PaymentMode.NORMAL);
        SdkPreferences.setString("color1", color1);
        SdkPreferences.setString("color2", color2);
    }

    public void gPayPayment(Activity activity, Map<String, String> params, String token, String stage) {
        triggerPayment(activity, params, token, stage, PaymentMode.GPAY);
    }

    /**
     * Returns the value stored by setConfirmOnExit; the context argument is not used.
     */
    boolean getConfirmOnExit(Context context) {
        return SdkPreferences.getBoolean("confirmOnExit");
    }

    /**
     * Values written by setOrientation are only 0 or 1.
     */
    int getOrientation(Context context) {
        return SdkPreferences.getInt("orientation");
    }

    public String[] getUpiClients(Context context) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("upi://pay"));
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> info = pm.queryIntentActivities(intent, 0);
        String[] clients = new String[info.size()];
        int i = 0;
        for (ResolveInfo ri : info) {
            ActivityInfo ai = ri.activityInfo;
            String packageName = ai.packageName;
            clients[i] = packageName;
            i++;
        }

        return clients;
    }

    /**
     * A cancel is reported like any other result: RESULT_OK with txStatus Cancelled.
     */
    void onBackPressed(Activity activity) {
        Map<String, String> response = new HashMap<>();
        response.put("txStatus", "Cancelled");
        onCFResponseReceived(activity, response);
    }

    /**
     * The type extra is written first, so a response key named type would overwrite it. For
     * example, a failure yields the extras type, txStatus and txMsg.
     */
    void onCFResponseReceived(Activity activity, Map<String, String> response) {
        Intent result = new Intent();
        result.putExtra("type", CASH_FREE_RESPONSE);
        Iterator<String> keys = response.keySet().iterator();
        while (keys.hasNext()) {
            String key = keys.next();
            String value = response.get(key);
            result.putExtra(key, value);
        }
        // Set the result and finish the calling activity
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }


    /**
     * Takes effect on the next upiPayment call; passing an empty string restores the default of no
     * chosen app.
     */
    public void selectUpiClient(String packageName) {
        this.upiClientPackage = packageName;
    }

    public void setConfirmOnExit(Context context, boolean confirmOnExit) {
        SdkPreferences.setBoolean("confirmOnExit", confirmOnExit);
    }

    /**
     * For example, 0 stays 0, while 1 and 8 are both stored as 1.
     */
    public void setOrientation(Context context, int orientation) {
        // Any value other than 0 is stored as 1
        SdkPreferences.setInt("orientation", orientation == 0 ? 0 : 1);
    }

    public void upiPayment(Activity activity, Map<String, String> params, String token, String stage) {
        triggerPayment(activity, params, token, stage, PaymentMode.UPI);
    }

    /**
     * Selects the activity that triggerPayment launches; NORMAL, and any mode without its own
     * branch, opens CFPaymentActivity.
     */
    public enum PaymentMode {
        GPAY, AMAZON_PAY, UPI, NORMAL,

    }
}
