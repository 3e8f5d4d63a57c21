/*
 * Requests an OTP through the Retrofit interface built by APIClient, showing the caller's progress
 * bar while the call is pending. The first entry of the response's result list decides the
 * outcome. With no error, its numeric status goes to onOtpSendSuccess, and status 1 first updates
 * the local OTP state. Any error value, an empty body or a network failure calls onOtpSendFailed.
 * Both callbacks end by hiding the progress bar.
 */
package ezee.webservice;

import android.app.Activity;
import android.view.View;
import android.widget.ProgressBar;

import ezee.Other.APIClient;
import ezee.Other.APIInterface;
import ezee.bean.SendOtpResponce;
import ezee.database.classdb.DatabaseHelper;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SendOtp {
    Activity activity;
    private OnOtpSend listener;
    ProgressBar progressBar;
    DatabaseHelper databaseHelper;

    public SendOtp(Activity activity, OnOtpSend listener, ProgressBar progressBar) {
        // Built from the activity; used only for the status-1 update in onResponse.
        databaseHelper = new DatabaseHelper(activity);
        this.activity = activity;
        this.listener = listener;
        this.progressBar = progressBar;
    }

    public void sendOtpData(String mob, String ref_mob, String imei)
    {
        APIInterface mAPIService = APIClient.getClient().create(APIInterface.class);
        progressBar.setVisibility(View.VISIBLE);

        // Passes the three caller values plus the fixed "EZEEFORMS" and 1 unchanged.
        Call<SendOtpResponce> sendOtpResponce = mAPIService.downloadSendOtpResponce(mob, ref_mob,imei,"EZEEFORMS",1);
        // enqueue is asynchronous, so sendOtpData returns at once and the callbacks run later.
        sendOtpResponce.enqueue(new Callback<SendOtpResponce>() {
            @Override
            public void onResponse(Call<SendOtpResponce> call, Response<SendOtpResponce> response) {
                if(response.body()!=null){
                    if(response.body().getDownloadJsonSendOtpResult().get(0).getError()==null){
                        // Example: status "1" updates the local OTP state and then calls
                        // onOtpSendSuccess(1); "0" calls onOtpSendSuccess(0) without the update,
                        // so listeners must check the value.
                        int status = Integer.parseInt(response.body().getDownloadJsonSendOtpResult().get(0).getStatus());
                        if (status == 1) {
                            //Update Status of otp
                            databaseHelper.updateOTPStatusInReg();
                        }
                            listener.onOtpSendSuccess(status);
                        progressBar.setVisibility(View.GONE);
                    }
                    else if(Objects.requireNonNull(response.body().getDownloadJsonSendOtpResult().get(0).getError()).equals("105")){
                        listener.onOtpSendFailed();
                        progressBar.setVisibility(View.GONE);
                    }
                    else {
                        listener.onOtpSendFailed();
                    }
                }
                else {
                    listener.onOtpSendFailed();
                }
                // Hides the bar on every onResponse path that gets this far, including the ones
                // that did not hide it earlier.
                progressBar.setVisibility(View.GONE);
            }
            @Override
            public void onFailure(Call<SendOtpResponce> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                listener.onOtpSendFailed();
            }
        });
    }
    public interface OnOtpSend{
        public void onOtpSendSuccess(int status);
        public void onOtpSendFailed();
    }
}
