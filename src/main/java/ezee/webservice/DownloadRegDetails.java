/*
 * Looks up a user's registration record by mobile number from a web service and hands it to a
 * listener as a RegDetails object. The request goes on a static Volley queue that is created on
 * first use and shared by all instances. Only the first element of the result array is read, and
 * its Error and NoData fields choose between the failed, no-data and downloaded callbacks. Network
 * errors are only printed, so the listener gets no callback for them, and a null response also
 * produces no callback.
 */
package ezee.webservice;

import android.app.Activity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.RegDetails;

import org.json.JSONArray;
import org.json.JSONObject;

public class DownloadRegDetails {

    /**
     * Used only to reach the application context when the shared queue is first created.
     */
    Activity activity;
    private OnRegDetailsDownload listener;
    private static RequestQueue sharedRequestQueue;

    public DownloadRegDetails(Activity activity, OnRegDetailsDownload listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void downloadUserRegistrationDetails(String register_mobile_no) {

        // The mobile number is appended without encoding, and the keyword parameter is fixed for
        // every request.
        String url = URLHelper.URL_DOWNLOAD_REG_DETAILS + "MobileNo=" +
                register_mobile_no + "&AppKeyword=" + "EZEEFORMS";
        System.out.println("Downloading Registration Details=> " + url);

        if (sharedRequestQueue == null) {
            sharedRequestQueue = Volley.newRequestQueue(activity.getApplicationContext());
        }

        StringRequest strReq = new StringRequest(Request.Method.GET,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                // A null response skips every listener callback.
                if (response != null) {

                    try {

                        JSONObject object = new JSONObject(response);
                        JSONArray array = object.getJSONArray("DownloadRegistrationDetailResult");
                        boolean error_occured = false;

                        // Only the first record is used
                        JSONObject obj = array.getJSONObject(0);
                        // An empty array makes getJSONObject(0) throw. That exception goes to the
                        // catch block, which reports a failure to the listener.
                        String Error = obj.getString("Error");
                        String NoData = obj.getString("NoData");

                        // Error is checked before NoData, so an element that carries both "105"
                        // and "107" is reported as a failure.
                        if (Error.equals("105")) {
                            // Server error
                            listener.onRegDetailsDownlodFailed();
                        } else if (NoData.equals("107")) {
                            listener.onRegDetailsNoData();
                        } else {

                            // Every key read below must be present. One missing key throws, and
                            // the catch block reports a failure rather than passing on a partly
                            // filled object. All values, including latitude, longitude and
                            // pincode, are kept as the strings the server returned.
                            RegDetails registrationDetails = new RegDetails();
                            registrationDetails.setServerId(obj.getString("Id"));
                            registrationDetails.setU_id(obj.getString("UserId"));
                            registrationDetails.setFirstName(obj.getString("firstName"));
                            registrationDetails.setLastName(obj.getString("lastName"));
                            registrationDetails.setDistrict(obj.getString("District"));
                            registrationDetails.setFavorite(obj.getString("Favorite"));
                            registrationDetails.setLadlineNo(obj.getString("LadlineNo"));
                            registrationDetails.setQualification(obj.getString("Qualification"));
                            registrationDetails.setRefMobileNo(obj.getString("RefMobileNo"));
                            registrationDetails.setRoleID(obj.getString("RoleID"));
                            registrationDetails.setSpatialization(obj.getString("Spatialization"));
                            registrationDetails.setState(obj.getString("State"));
                            registrationDetails.setTaluka(obj.getString("Taluka"));
                            registrationDetails.setUdiseCode(obj.getString("UdiseCode"));
                            registrationDetails.setVillage(obj.getString("Village"));
                            registrationDetails.setAddress(obj.getString("address"));
                            registrationDetails.setEMailId(obj.getString("eMailId"));
                            registrationDetails.setFirmName(obj.getString("firmName"));
                            registrationDetails.setKeyword(obj.getString("keyword"));
                            registrationDetails.setLatitude(obj.getString("latitude"));
                            registrationDetails.setLongitude(obj.getString("longitude"));
                            registrationDetails.setMobileNo(obj.getString("mobileNo"));
                            registrationDetails.setPasscode(obj.getString("passcode"));
                            registrationDetails.setPincode(obj.getString("pincode"));
                            registrationDetails.setStrDevId(obj.getString("strDevId"));
                            registrationDetails.setStrSimSerialNo(obj.getString("strSimSerialNo"));
                            registrationDetails.setTypeOfUse_Id(obj.getString("typeOfUse_Id"));
                            registrationDetails.setUsertype(obj.getString("usertype"));

                            if (!error_occured) {
                                listener.onRegDetailsDownloded(registrationDetails);
                            }
                        }

                    } catch (Exception e) {
                        // Parse errors and missing keys both end here; the exception is not
                        // logged, so only the failure callback shows that something went wrong.
                        listener.onRegDetailsDownlodFailed();
                    }

                }

            }

        }, new Response.ErrorListener() {

            // Only logs the error; none of the listener's methods is called.
            @Override
            public void onErrorResponse(VolleyError error) {
                System.out.println("ERROR=>" + error);
            }
        });
        // Adding request to request queue
        sharedRequestQueue.add(strReq);

    }

    /**
     * Exactly one of these methods is called per non-null response, chosen by the first array
     * element.
     */
    public interface OnRegDetailsDownload {

        void onRegDetailsDownloded(RegDetails registrationDetails);

        void onRegDetailsDownlodFailed();

        void onRegDetailsNoData();
    }

}
