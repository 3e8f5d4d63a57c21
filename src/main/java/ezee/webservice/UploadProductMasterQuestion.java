/*
 * Posts a caller-built array of question details and, on success, stores the returned server id
 * against the local question row. The outcome comes only from the first result entry. Every
 * problem is reported through the listener alone, with no toast.
 */
package ezee.webservice;

import android.app.Activity;

import com.google.gson.JsonArray;

import ezee.abhinav.formsapp.URLHelper;
import ezee.database.classdb.DatabaseHelper;
import ezee.senddata.CommonAsync;

import org.json.JSONArray;
import org.json.JSONObject;

public class UploadProductMasterQuestion {
    private Activity activity;
    private DatabaseHelper db;
    OnQuestionsUpload listener;

    public UploadProductMasterQuestion(Activity activity, OnQuestionsUpload listener) {
        this.activity = activity;
        this.listener = listener;
        db = new DatabaseHelper(activity);
    }

    public void uploadQuestionDetails(JsonArray jsonArray) {
        String url = URLHelper.URL_UPLOAD_QUESTION_DETAILS;
        System.out.println("Uploading Question Details=> " + url);
        CommonAsync commonAsync = new CommonAsync(url, jsonArray, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                try {
                    if (output != null) {
                        JSONObject obj = new JSONObject(output);
                        JSONArray jsonArray = obj.getJSONArray("UploadQuestionDetailsResult");

                        if (jsonArray.length() > 0) {
                            JSONObject e = jsonArray.getJSONObject(0);
                            // The first entry must contain both Error and NoData. If either is
                            // missing, the code throws and the catch reports failure.
                            String Error = e.getString("Error");
                            String NoData = e.getString("NoData");

                            // The checks run in order: Error "105" fails first, then NoData "107".
                            // LocalId and ServerId are read only when neither code matches.
                            if (Error.equals("105")) {
                                listener.onQuestionsUploadFailed();
                            } else {
                                if (NoData.equals("107")) {
                                    listener.onQuestionsUploadFailed();
                                } else {
                                    String LocalId = e.getString("LocalId");
                                    String ServerId = e.getString("ServerId");
                                    // The number of updated rows is not checked, so success is
                                    // reported even when the update touches no row.
                                    db.updateQuestionServerId(LocalId, ServerId);
                                    listener.onQuestionsUploaded();
                                }
                            }

                        } else {
                            listener.onQuestionsUploadFailed();
                        }
                    } else {
                        // A null response reports failure the same way, with no message to the
                        // user.
                        listener.onQuestionsUploadFailed();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    System.out.println("PARSE EXCEPTION=> " + e);
                    listener.onQuestionsUploadFailed();
                }
            }
        });
        commonAsync.execute();

    }

    public interface OnQuestionsUpload {
        void onQuestionsUploaded();
        void onQuestionsUploadFailed();
    }
}
