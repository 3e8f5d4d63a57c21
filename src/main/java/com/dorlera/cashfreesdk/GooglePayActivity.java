// The Google Pay payment screen: Google Pay is not here, so it answers at once that the payment was cancelled.
package com.dorlera.cashfreesdk;

import android.app.Activity;
import android.os.Bundle;

public class GooglePayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CFPaymentService.getCFPaymentServiceInstance().onBackPressed(this);
    }
}
