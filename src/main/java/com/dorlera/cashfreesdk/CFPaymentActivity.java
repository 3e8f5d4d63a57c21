package com.dorlera.cashfreesdk;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;

import com.dorlera.cashfreesdk.util.SdkPreferences;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * Shows the payment page in a WebView by posting a generated HTML form. The result comes back
 * through onPaymentResult.
 */
public class CFPaymentActivity extends AppCompatActivity implements PaymentResultCallback {

    private WebView webView;


    /**
     * The template is a format string: the first %s receives paymentUrl and the second the hidden
     * inputs. Any literal percent sign in it must be written %%. readLine drops line breaks, so
     * template lines are joined without separators.
     */
    private String buildPaymentForm(Map<String, String> urlParams, String paymentUrl) {

        InputStream is = getResources().openRawResource(R.raw.cashfree_pay_form);
        StringBuilder iskit = new StringBuilder();
        try {
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            String line;
            while ((line = br.readLine()) != null) {
                iskit.append(line);
            }
        } catch (IOException e) {
        } finally {
            try {
                is.close();
            } catch (IOException e) {
            }
        }
        StringBuilder sb = new StringBuilder();
        for (String k : urlParams.keySet()) {
            // Keys starting "_fb" are never posted, matching the filter in onCreate.
            if (k.startsWith("_fb"))
                continue;
            // Key and value are HTML-encoded so quotes or angle brackets cannot escape the
            // attribute. A null value becomes the text "null".
            String i = String.format("<input type=\"hidden\" name=\"%s\" value=\"%s\"/>", TextUtils.htmlEncode(k), TextUtils.htmlEncode(String.valueOf(urlParams.get(k))));
            sb.append(i);
        }
        // Always added, after all the extras.
        sb.append(String.format("<input type=\"hidden\" name=\"%s\" value=\"%s\"/>", "hideHeader", "1"));
        String formatted = sb.toString();
        // The template takes the payment URL and the hidden inputs
        String ret = String.format(iskit.toString(), paymentUrl, formatted);
        return ret;
    }

    /**
     * Wraps and mutates the icon so the tint applies only to this toolbar's copy. Does nothing
     * when the toolbar has no navigation icon.
     */
    public static void tintNavigationIcon(final Toolbar toolbar, final int color1) {
        final Drawable navDwable = toolbar.getNavigationIcon();
        if (navDwable != null) {
            final Drawable drawableNew = DrawableCompat.wrap(navDwable);
            DrawableCompat.setTint(drawableNew.mutate(), color1);
            toolbar.setNavigationIcon(drawableNew);
        }
    }

    @Override
    public void onPaymentResult(Map<String, String> params) {

        String message;
        if (params.containsKey("txStatus") && params.get("txStatus").equals("SUCCESS")) {
            message = "Payment successful";
        } else if (params.containsKey("txStatus") && params.get("txStatus").equals("CANCELLED")) {
            SdkPreferences.onPaymentFinished(getApplicationContext());
            CFPaymentService.getCFPaymentServiceInstance().onBackPressed(this);
            return;
        } else {
            message = "Payment failed";
        }

        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        SdkPreferences.onPaymentFinished(getApplicationContext());

        CFPaymentService.getCFPaymentServiceInstance().onCFResponseReceived(this, params);

    }

    @Override
    public void onBackPressed() {

        // Goes back inside the WebView only when at least two history entries lie behind the
        // current page. Otherwise back means leaving the payment.
        if (webView.canGoBackOrForward(-2)) {
            webView.goBack();

        } else {
            if (CFPaymentService.getCFPaymentServiceInstance().getConfirmOnExit(this)) {
                new AlertDialog.Builder(this)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle("Exiting payment")
                        .setMessage("Are you sure you want to exit payment?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                                // On confirmation the service is notified first, then the default
                                // back handling runs.
                                CFPaymentService.getCFPaymentServiceInstance().onBackPressed(CFPaymentActivity.this);
                                CFPaymentActivity.super.onBackPressed();
                            }
                        })
                        .setNegativeButton("No", null)
                        .show();
            } else {
                // Without a confirmation step, only the service is notified.
                CFPaymentService.getCFPaymentServiceInstance().onBackPressed(this);
            }

        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashfree_payment);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        TextView amountTV = toolbar.findViewById(R.id.amountTV);
        TextView orderIdTV = toolbar.findViewById(R.id.orderIdTV);

        if (CFPaymentService.getCFPaymentServiceInstance().getOrientation(this) == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        webView = findViewById(R.id.web_view_main);
        // Enable javascript
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        final ProgressBar progressBar = findViewById(R.id.progress_web_view);
        progressBar.setVisibility(View.VISIBLE);

        String paymentUrl;

        final WebChromeClient webChromeClient = new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                progressBar.setProgress(progress);

                // The bar is hidden when loading completes and shown again once a new load reports
                // less than 100.
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    if (progressBar.getVisibility() == View.GONE)
                        progressBar.setVisibility(View.VISIBLE);
                }
            }

        };
        webView.setWebChromeClient(webChromeClient);

        WebViewClient webViewClient = new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return false;
            }
        };

        webView.setWebViewClient(webViewClient);


        // Create an instance of the object which can get asynchronous
        // callbacks in javascript
        PaymentJsBridge cfjsi = new PaymentJsBridge(this, this);

        // Attach the object to window.PaymentJSInterface
        webView.addJavascriptInterface(cfjsi, "PaymentJSInterface");

        Map<String, String> params = new HashMap<>();

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        for (String s : extras.keySet()) {
            if (s.startsWith("_fb")) {
                continue;
            }
            // String.valueOf turns extras of any type into text.
            String value = String.valueOf(extras.get(s));
            params.put(s, value);
        }

        if (extras.containsKey("orderId") && !extras.getString("orderId").isEmpty()) {
            orderIdTV.setText(String.format("Order  #%s", extras.getString("orderId")));
        }

        // Shown only when both amount and currency are non-empty. INR gets a rupee sign prefix,
        // e.g. "₹ 100.00"; other currency codes follow the amount, e.g. "100.00 USD".
        if (extras.containsKey("orderAmount") && !extras.getString("orderAmount").isEmpty() && extras.containsKey("orderCurrency") && !extras.getString("orderCurrency").isEmpty()) {
            if (extras.getString("orderCurrency").equalsIgnoreCase("INR")) {
                amountTV.setText(String.format("\u20B9 %s", extras.getString("orderAmount")));
            } else
                amountTV.setText(String.format("%s %s", extras.getString("orderAmount"), extras.getString("orderCurrency")));
        }


        // Stored colors must be strings Color.parseColor accepts, such as "#1A2B3C"; an
        // unparseable value throws.
        if (!SdkPreferences.getValue("color1").isEmpty()) {
            int color1 = Color.parseColor(SdkPreferences.getValue("color1"));
            toolbar.setBackgroundColor(color1);

        }

        if (!SdkPreferences.getValue("color2").isEmpty()) {
            int color2 = Color.parseColor(SdkPreferences.getValue("color2"));
            amountTV.setTextColor(color2);
            orderIdTV.setTextColor(color2);
            tintNavigationIcon(toolbar, color2);
        }

        // Unlike AmazonPayActivity, an unrecognised stage falls back to the test endpoint here.
        switch (CFPaymentService.getStage(this)) {
            case "PROD":
                paymentUrl = getText(R.string.endpoint_prod).toString();
                break;
            case "LOCAL":
                paymentUrl = getText(R.string.endpoint_local).toString();
                break;
            default:
                paymentUrl = getText(R.string.endpoint_test).toString();
                break;
        }

        String form = buildPaymentForm(params, paymentUrl);

        // The form is loaded as in-memory HTML; the page it posts to is paymentUrl.
        webView.loadDataWithBaseURL("", form, "text/html", "UTF-8", "");

    }


    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow behaves exactly like back.
        onBackPressed();
        return true;
    }
}
