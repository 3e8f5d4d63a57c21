// Short messages shown by the payment SDK.
package com.dorlera.cashfreesdk.util;

import android.content.Context;
import android.widget.Toast;

public class MessageUtil {
    private MessageUtil() {
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
