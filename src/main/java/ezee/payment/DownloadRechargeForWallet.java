/*
 * Downloads a user's e-wallet recharge records from the server, saves them in the local database,
 * and reports the outcome through OnDownloadRechargeWallet. The constructor shows a progress
 * dialog at once, so doInBackground should follow soon after. The Retrofit callback dismisses the
 * dialog on each path it handles. The first record of the result list picks the outcome: when
 * neither Error nor NoData is set, every record is tagged and saved, and then the listener hears
 * that the download completed.
 */
package ezee.payment;

import android.app.ProgressDialog;
import android.content.Context;

import ezee.Other.APIClient;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadRechargeForWallet {

    Context mContext;
    OnDownloadRechargeWallet dataDownload;
    String groupid, serverid;
    ProgressDialog progressDialog;

    public interface OnDownloadRechargeWallet {
        void downloadRechargeWalletCompleted(String groupid);
        void downloadRechargeWalletFailed();
        void downloadRechargeWalletNoData();
    }

    /**
     * groupId is sent later as the UserMobileNo query value. The dialog is shown here, before any
     * request, and stays up until a callback dismisses it.
     */
    public DownloadRechargeForWallet(Context mCon, OnDownloadRechargeWallet od, String groupId, String serverId) {
        mContext = mCon;
        dataDownload = od;
        groupid = groupId;
        serverid = serverId;
        progressDialog = new ProgressDialog(mCon);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("Downloading E-Wallet Recharge");
        progressDialog.show();
    }

    /**
     * Despite its name, this only builds and enqueues the request, then returns at once. Retrofit
     * runs the callback later, on the main thread on Android. That callback uses the database
     * helper opened here.
     */
    public void doInBackground() {

        final DatabaseHelper dbAdapter = new DatabaseHelper(mContext);
        PaymentInterface mAPIService = APIClient.getNeedlyClient().create(PaymentInterface.class);
        dbAdapter.open();
        // The keyword and purchase type are fixed here, so only the group id changes between
        // calls.
        Call<UploadDownloadRechargeWallet> call = mAPIService.downloadRechargeWallet(groupid, "NEEDLY", 28);
        String url = call.request().url().toString();
        System.out.println(url);

        call.enqueue(new Callback<UploadDownloadRechargeWallet>() {
            @Override
            public void onResponse(Call<UploadDownloadRechargeWallet> call, Response<UploadDownloadRechargeWallet> response) {
                System.out.println(call);
                // Retrofit gives a null body for non-2xx statuses as well as for an empty success,
                // and both are reported as a failure.
                if (response.body() == null) {
                    dataDownload.downloadRechargeWalletFailed();
                    progressDialog.dismiss();
                    return;
                }
                List<RechargeWallet> groupImagesResult = response.body().getDownloadRechargeWallet11Result();

                // Only the first record's Error and NoData fields choose the branch. Later records
                // are never checked for them.
                if (groupImagesResult.get(0).getError() == null && groupImagesResult.get(0).getNoData() == null) {

                    ArrayList<RechargeWallet> rechargeWallets = new ArrayList<>();
                    for (int i = 0; i < groupImagesResult.size(); i++) {
                        RechargeWallet rechargeWallet = groupImagesResult.get(i);
                        // Each record's server Id is copied into server_id, and its status is set
                        // to "1", before the whole list is saved.
                        rechargeWallet.setServer_id(rechargeWallet.getId());
                        rechargeWallet.setStatus("1");
                        rechargeWallets.add(rechargeWallet);
                    }

                    // The save call runs before the listener is told of completion. The listener
                    // receives the same group id that was queried.
                    dbAdapter.saveTransactionHistory(rechargeWallets);
                    dataDownload.downloadRechargeWalletCompleted(groupid);

                    progressDialog.dismiss();

                } else if (groupImagesResult.get(0).getError() != null) {
                    // Any Error code (105 or another) notifies the listener and dismisses the dialog.
                    dataDownload.downloadRechargeWalletFailed();
                    progressDialog.dismiss();
                } else if (groupImagesResult.get(0).getNoData() != null) {
                    // Any NoData code (107 or another) notifies the listener and dismisses the dialog.
                    dataDownload.downloadRechargeWalletNoData();
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<UploadDownloadRechargeWallet> call, Throwable t) {
                System.out.println(call);
                t.printStackTrace();
                // A network or conversion failure goes to the listener's no-data callback, not its
                // failed one.
                dataDownload.downloadRechargeWalletNoData();
                progressDialog.dismiss();
            }
        });


    }
}
