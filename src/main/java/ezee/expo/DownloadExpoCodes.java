/*
 * Downloads the expo codes linked to a mobile number, saves them locally together with that number
 * and hands the same list to the listener. The request is built from APIClient.getNeedlyClient1
 * and runs asynchronously through Retrofit's enqueue. A non-2xx status, an empty list, an error or
 * no-data marker on the first entry, or a transport failure all give the failed callback with
 * nothing saved.
 */
package ezee.expo;

import android.content.Context;

import ezee.Other.APIClient;
import ezee.Other.APIInterface;
import ezee.database.classdb.DatabaseHelper;
import ezee.expo.beans.DownloadExpoCodeResponse;
import ezee.expo.beans.DownloadExpoCodeResult;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DownloadExpoCodes {

    OnDownloadExpo onDownloadExpo;
    DatabaseHelper databaseHelper;
    public DownloadExpoCodes(Context context, OnDownloadExpo onDownloadExpo)
    {
        this.onDownloadExpo = onDownloadExpo;
        databaseHelper = new DatabaseHelper(context);

    }

    /**
     * On success the listener gets the exact list that was just saved, so it can use it without
     * reading the database.
     */
    public interface OnDownloadExpo
    {
        void OnDownloadExpoCodeSuccess(List<DownloadExpoCodeResult> list);
        void OnDownloadExpoCodeFailed();
    }

    public void DownloadExpoCode(final String mobileno)
    {
        APIInterface apiInterface= APIClient.getNeedlyClient1().create(APIInterface.class);
        Call<DownloadExpoCodeResponse> call= apiInterface.downloadExpoCode(mobileno);

        call.enqueue(new Callback<DownloadExpoCodeResponse>() {
            @Override
            public void onResponse(Call<DownloadExpoCodeResponse> call, Response<DownloadExpoCodeResponse> response) {
            if (response.isSuccessful())
            {

                // The body's list is cast to ArrayList and then passed both to saveExpoCode and to
                // the listener.
                ArrayList<DownloadExpoCodeResult> expos = (ArrayList<DownloadExpoCodeResult>) response.body().getDownloadExpoCodeResult();
                // An empty list is reported as a failure and nothing is saved.
                if (expos.size()==0)
                {
                    onDownloadExpo.OnDownloadExpoCodeFailed();
                }
                else if (expos.get(0).getError()==null && expos.get(0).getNoData()==null) {
                    // Saving comes before the success callback, so the stored codes already match
                    // the list the listener receives.
                    databaseHelper.saveExpoCode(expos,mobileno);
                    onDownloadExpo.OnDownloadExpoCodeSuccess(expos);
                }
                else
                    onDownloadExpo.OnDownloadExpoCodeFailed();
            }
            else
                onDownloadExpo.OnDownloadExpoCodeFailed();
            }

            @Override
            public void onFailure(Call<DownloadExpoCodeResponse> call, Throwable t) {

                // Transport or conversion failures give the same failed callback, and the cause is
                // dropped.
                onDownloadExpo.OnDownloadExpoCodeFailed();
            }
        });
    }
}
