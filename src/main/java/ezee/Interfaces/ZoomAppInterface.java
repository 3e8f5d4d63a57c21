package ezee.Interfaces;

import android.content.Context;
import android.webkit.JavascriptInterface;

public class ZoomAppInterface {
    Context mContext;
    OnAccessTokenGenerated listener;

    /**
     * Instantiate the interface and set the context
     */
    public ZoomAppInterface(Context c, OnAccessTokenGenerated listener) {
        mContext = c;
        this.listener = listener;
    }

    /**
     * Passes the authorization code from the web page to the listener
     */
    @JavascriptInterface
    public void showToast(String authorization_code) {
        // The page calls this method by name, so renaming it breaks the JavaScript side.
        listener.onZoomAccessTokenGenerated(authorization_code);
    }

    public interface OnAccessTokenGenerated {
        void onZoomAccessTokenGenerated(final String access_token);

        void onZoomAccessTokenGenerateFailed();
    }
}
