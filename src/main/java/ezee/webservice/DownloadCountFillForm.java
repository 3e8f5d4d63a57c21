/*
 * Fetches through a Retrofit service how many forms a mobile number has filled for one report, and
 * hands that count to a caller-supplied Callback. Each handled outcome ends in a single onResult
 * call, with 0 reported for a null body, a network failure or an unparsable count.
 */
package ezee.webservice;

import ezee.Other.APIClient;
import ezee.Other.APIInterface;
import ezee.bean.ReportFillUpCount;

import retrofit2.Call;
import retrofit2.Response;

public class DownloadCountFillForm {

    public void fetchData(String serverID, String mobileNo, final Callback<Integer> callback) {

        // A new service proxy is created on every call from the client that APIClient.getClient()
        // returns.
        APIInterface mAPIService = APIClient.getClient().create(APIInterface.class);

        mAPIService.DownloadFormCountWithCreatedByReportId(serverID, mobileNo).enqueue(new retrofit2.Callback<ReportFillUpCount>() {
            @Override
            public void onResponse(Call<ReportFillUpCount> call, Response<ReportFillUpCount> response) {
                // body() is null when the response was unsuccessful or carried no content, and
                // that case reports 0.
                if (response.body() != null) {
                    // Only the first entry of the result list is read, and its count string is
                    // parsed as an integer.
                    // An empty list or a blank or non-numeric count reports 0.
                    int count = 0;
                    try {
                        count = Integer.valueOf(response.body().getDownloadFormCountWithCreatedByReportIdResult().get(0).getCount());
                    } catch (IndexOutOfBoundsException | NumberFormatException e) {
                        count = 0;
                    }
                    callback.onResult(count);
                } else {
                    callback.onResult(0);
                }
            }

            @Override
            public void onFailure(Call<ReportFillUpCount> call, Throwable t) {
                // Network and conversion failures also report 0, so the caller cannot tell a
                // failure from a real count of zero.
                callback.onResult(0);
            }
        });
    }

    public interface Callback<T> {
        void onResult(T data);
    }

}
