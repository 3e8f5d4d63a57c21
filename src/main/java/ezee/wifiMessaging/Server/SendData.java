/*
 * Turns an object into JSON with Gson and sends it to peers on the same Wi-Fi subnet. Each target
 * address is this device's Wi-Fi IPv4 address with its last octet replaced by one of the given
 * values. The string and address list go to a SendDataThread, which reports back through the
 * handler.
 */
package ezee.wifiMessaging.Server;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.text.format.Formatter;

import com.google.gson.Gson;

import ezee.wifiMessaging.Entity.StudDetails;

import java.util.ArrayList;

public class SendData {

    Context mContext;
    public SendData(Context context){
        mContext = context;
    }

    public void sendDataToServer(Handler handler, Object object, ArrayList<String> ipAddressLastDigit) {
        Gson gson = new Gson();
        ArrayList<String> mIpAddress = configIpAddress(ipAddressLastDigit);
        String strData = gson.toJson(object);
        SendDataThread sendDataThread = new SendDataThread(handler,mIpAddress);
        sendDataThread.execute(strData);
    }

    private ArrayList<String> configIpAddress(ArrayList<String> ipAddressLastDigit){
        ArrayList<String> mServerIPs = new ArrayList<String>();
        // A null list gives an empty address list, which SendDataThread reports as a failure
        // (message 0).
        if(ipAddressLastDigit!= null){
            for(String lastDigit: ipAddressLastDigit){
                String mPartialIp = getWifiPartialIp();
                mServerIPs.add(mPartialIp + "." + lastDigit);
            }
        }

        return mServerIPs;
    }

    /*
     * Get partial IP address
     * */
    private String getWifiPartialIp() {
        WifiManager wifiMgr = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
        int ip = wifiInfo.getIpAddress();
        String ipAddress = Formatter.formatIpAddress(ip);
        int index = ipAddress.lastIndexOf(".");
        ipAddress = ipAddress.substring(0, index);
        return ipAddress;
    }


     /*
     * Get JSON string of sample student details
     * */
    private String getJsonData(Object obj) {
        // Builds a one-element list holding a fixed sample StudDetails record and returns it as a
        // JSON array string.
        Gson gson = new Gson();
        StudDetails studDetails = new StudDetails();
        studDetails.setFirstName("Alex");
        studDetails.setLastName("Sample");
        studDetails.setId(1);
        studDetails.setAddress("Pune");
        ArrayList<StudDetails> studDetailses = new ArrayList<StudDetails>();
        studDetailses.add(studDetails);
        String studentDetails = gson.toJson(studDetailses);
        return studentDetails;
    }
}
