/*
 * Uploads form results that are not yet uploaded, as a WorkManager job. doWork reads the
 * registration details and pending rows from DatabaseHelper, sends them as a JSON array through a
 * Retrofit call and shows a notification. It then blocks until the callback records the server's
 * answer, and rows the server confirms get their server id written back. The job returns success
 * when that happens or when nothing is pending, retry on an empty, error or failed response, and
 * failure on any exception thrown in doWork.
 */
package ezee.worker;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import ezee.Other.APIClient;
import ezee.Other.APIInterface;
import ezee.Other.NotificationUtils;
import ezee.abhinav.formsapp.ActivityTabsResult;
import ezee.abhinav.formsapp.R;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.RegDetails;
import ezee.bean.UploadMultifieldFormResultBean;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SyncDataWorker extends Worker {

    private static final String TAG = SyncDataWorker.class.getSimpleName();

    public SyncDataWorker(
            @NonNull Context appContext,
            @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {

        Context applicationContext = getApplicationContext();
        Log.i(TAG, "Uploading Data to Remote host");
        try {

            // Declared final because the callback below captures it to write back server ids.
            final DatabaseHelper db = new DatabaseHelper(applicationContext);
            RegDetails regDetails = db.getAppRegDetails();
            ArrayList<MultiColumn4FormResult> list = db.getMultiColumn4FormResultNotUploaded(regDetails);
            // With no pending rows the job ends at once with success, making no call and showing
            // no notification.
            if (list.size() > 0) {

                Gson gson = new Gson();
                JsonArray jsArray = gson.toJsonTree(list).getAsJsonArray();
                APIInterface mAPIService = APIClient.getClient().create(APIInterface.class);
                Call<UploadMultifieldFormResultBean> call = mAPIService.postResult(jsArray);
                // enqueue returns before the response arrives; the latch makes doWork, which
                // WorkManager runs on a background thread, wait for the callback so that the
                // returned Result reflects the upload.
                final CountDownLatch uploadDone = new CountDownLatch(1);
                // A one-element array lets the anonymous callback set the outcome, since captured
                // locals must be effectively final.
                final boolean[] uploadSucceeded = {false};
                call.enqueue(new Callback<UploadMultifieldFormResultBean>() {
                    @Override
                    public void onResponse(Call<UploadMultifieldFormResultBean> call, Response<UploadMultifieldFormResultBean> response) {
                        UploadMultifieldFormResultBean uploadResult = response.body();
                        // A null body or an empty result list counts down without setting success,
                        // so the job is retried.
                        if (uploadResult == null || uploadResult.getUploadmultiColumn4FormResults() == null
                                || uploadResult.getUploadmultiColumn4FormResults().isEmpty()) {
                            Log.e(TAG, "Upload returned no result, status " + response.code());
                            uploadDone.countDown();
                            return;
                        }
                        List<MultiColumn4FormResult> listResult = uploadResult.getUploadmultiColumn4FormResults();

                        // Only the first returned item's error and noData fields are checked; when
                        // both are null every returned item is marked, so three items mean three
                        // updateReportResultStatus calls.
                        if (listResult.get(0).getError() == null && listResult.get(0).getNoData() == null) {
                            for (int i = 0; i < listResult.size(); i++) {
                                db.updateReportResultStatus(listResult.get(i).getLocalId(), listResult.get(i).getServerID());
                            }
                            uploadSucceeded[0] = true;
                        } else if (listResult.get(0).getError() == null) {

                            Toast.makeText(applicationContext, applicationContext.getResources().getString(R.string.something_wrong),
                                    Toast.LENGTH_SHORT).show();
                        } else if (listResult.get(0).getNoData() == null) {

                            Toast.makeText(applicationContext, applicationContext.getResources().getString(R.string.something_wrong),
                                    Toast.LENGTH_SHORT).show();
                        }
                        uploadDone.countDown();
                    }

                    @Override
                    public void onFailure(Call<UploadMultifieldFormResultBean> call, Throwable t) {
                        Log.e(TAG, "Error uploading data", t);
                        // A failed call also releases the wait and leads to a retry.
                        uploadDone.countDown();
                    }
                });
                NotificationUtils notificationUtils;
                notificationUtils = new NotificationUtils(applicationContext);
                Intent resultIntent = new Intent(getApplicationContext(), ActivityTabsResult.class);
                resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Shown while the upload is still in flight; tapping it opens ActivityTabsResult
                // in a new task that clears any existing one.
                notificationUtils.showNotificationMessage("Result Data", "Uploading Data", "0", resultIntent);
                // There is no timeout, so doWork waits until a callback counts down; an interrupt
                // here throws InterruptedException, which is caught below and gives failure.
                uploadDone.await();
                return uploadSucceeded[0] ? Result.success() : Result.retry();
            } else {
                return Result.success();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            Log.e(TAG, "Error fetching data", throwable);
            return Result.failure();
        }
    }

    @Override
    public void onStopped() {
        super.onStopped();
        Log.i(TAG, "OnStopped called for this worker");
    }

}
