/*
 * Delivers one string to each address in a list over TCP on a background thread, then reports on
 * the main thread. doInBackground sends to the addresses one after another. onPostExecute posts
 * message 1 to the handler when every send succeeded, or 0 otherwise, including for an empty or
 * null list.
 */
package ezee.wifiMessaging.Server;

import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;

import ezee.wifiMessaging.Constants.Constants;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;

public class SendDataThread extends AsyncTask<String, Void, Boolean> {
    BufferedReader bufferedReader = null;
    private Handler handler;
    ArrayList<String> mIpAddress;
    public SendDataThread(Handler handler, ArrayList<String> ipAddress) {
        this.handler = handler;
        mIpAddress = ipAddress;
    }

    @Override
    protected Boolean doInBackground(String... data) {
        boolean noError = false;
        if(mIpAddress != null && mIpAddress.size()>0){
            noError = true;
            for(String ipAddress: mIpAddress){
                // sendData is called before the && so that every address is tried even after an
                // earlier failure; one failure still leaves the result false.
                noError = sendData(data[0],ipAddress) && noError;
            }
        }
        return noError;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        if (result) {
            handler.obtainMessage(1).sendToTarget();
        } else {
            handler.obtainMessage(0).sendToTarget();
        }
    }

    private boolean sendData(String data, String ipAddress) {

        Socket socket = null;
        OutputStream dataOut = null;

        if (data == null || ipAddress == null)
            return false;
        try {

            socket = new Socket(ipAddress, Constants.SERVER_PORT);
            Log.e("SendDataThread","Just Connected "+socket.getRemoteSocketAddress().toString());

            dataOut = socket.getOutputStream();
            DataOutputStream out = new DataOutputStream(dataOut);
            // writeUTF prefixes a two-byte length, so a string over 65535 encoded bytes throws
            // UTFDataFormatException, which is caught below as an IOException and counted as a
            // failed send.
            out.writeUTF( data );
            socket.setSoTimeout(10000);
        } catch(UnknownHostException e){
            e.printStackTrace();
            Log.e("SendDataThread","UnKnownHost Exception ");
            return  false;
        } catch (IOException e) {
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException io) {
                    io.printStackTrace();
                }
            }
            e.printStackTrace();
            return false;
        }
        // Reaching here means the write succeeded; the send counts only if the close also
        // succeeds.
        try {
            socket.close();
            Log.e("SendDataThread","Socket Closed");
            return true;
        } catch (IOException e) {
            return false;
        }

    }
}
