/*
 * Wraps a Context to check for a network connection and to show toasts about a missing network or
 * missing data.
 */
package ezee.abhinav.formsapp;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public class CheckWifi_MobileConnectClass {

    //Global declaration
    Context context;

    public CheckWifi_MobileConnectClass(Context context) {
        this.context = context;
    }

    public void getInstance() {
        new CheckWifi_MobileConnectClass(context);
    }

    /**
     * Returns true only when an active network exists and is connected or connecting; no active
     * network, or any exception during the query, gives false.
     */
    public boolean checkConnectivity() {
        boolean status = false;
        ConnectivityManager cm;
        try {
            cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null) {
                if (info.isConnectedOrConnecting()) {
                    status = true;
                } else {
                    status = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return status;
    }

    public void noNetwork() {
        Toast.makeText(context, context.getString(R.string.no_network), Toast.LENGTH_LONG).show();
    }

    /**
     * Unlike noNetwork, this message is fixed English text rather than a string resource.
     */
    public void dataNotAvailable() {
        Toast.makeText(context, "Data not available to upload", Toast.LENGTH_LONG).show();
    }
}
