/*
 * Receives filled form results sent over Wi‑Fi and saves them locally. onCreate shows the last
 * octet of the device's IP as its id, asks the server for the survey's fields when none are
 * stored, and starts HttpServerThread with a myHandler. Each message the handler gets is parsed
 * from JSON into WifiSharing; its lists replace this activity's fields, and its results are added
 * to the top of the on-screen list. The save button inserts each result not already stored and,
 * after a successful insert, offers an upload through UploadSurveyResult, whose completion
 * callback closes the screen. Parsed state lives in instance fields, so a later message overwrites
 * an earlier one that was not yet saved.
 */
package ezee.wifiMessaging;

import android.content.Context;
import android.content.DialogInterface;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.Formatter;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import ezee.abhinav.formsapp.CheckWifi_MobileConnectClass;
import ezee.abhinav.formsapp.MyDialogPopup;
import ezee.abhinav.formsapp.R;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.SurveyFields;
import ezee.bean.UserMasterBean;
import ezee.bean.WifiSharing;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadValues;
import ezee.webservice.UploadSurveyResult;
import ezee.wifiMessaging.Server.HttpServerThread;

import java.util.ArrayList;

public class ReceivedDataListServer extends AppCompatActivity implements View.OnClickListener, UploadSurveyResult.OnDataUploadComplete, DownloadValues.OnDownloadSurveyField {

    /**
     * Static, so they outlive this instance; onCreate assigns a new empty list each time the
     * activity is created.
     */
    public static ArrayList<String> mListData;
    public static ArrayAdapter<String> mListAdapter;
    Button btn_save;
    private DatabaseHelper db;
    TextView txtv_count;
    String related_id = "", server_id = "";
    /**
     * Set only by parseReceivedData; it stays null until a valid message arrives, and saveData
     * treats null and empty the same.
     */
    ArrayList<MultiColumn4FormResult> surveyResultArrayList;
    /**
     * Lists indexed in parallel with surveyResultArrayList for the multi-result duplicate check;
     * each parse replaces them with the sender's lists.
     */
    ArrayList<String> report_ids = new ArrayList<String>();
    ArrayList<String> related_names = new ArrayList<String>();
    ArrayList<String> filled_fors = new ArrayList<String>();
    ArrayList<String> filled_for_dates = new ArrayList<String>();
    ArrayList<String> cycle_types = new ArrayList<String>();
    ArrayList<String> related_tos = new ArrayList<String>();

    /**
     * Key fields for the single-result case; report_id first comes from the intent extra and is
     * overwritten when a single result is parsed.
     */
    String report_id, related_name, filled_for, filled_for_date, cycle_type, related_to;

    /**
     * Users sent along with the results; they are written to the database on save when present.
     */
    private ArrayList<UserMasterBean> usermaster;// for user detail

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_received_data_list_server);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        setTitle("Receive Order");

        report_id = getIntent().getStringExtra("report_id");

        db = new DatabaseHelper(this);
        mListData = new ArrayList<String>();


        txtv_count = (TextView) findViewById(R.id.txtv_count);
        TextView txtServerIp = (TextView) findViewById(R.id.ServerIp);
        ListView listView = (ListView) findViewById(R.id.listView);
        Button btn_save = (Button) findViewById(R.id.btn_save);

        // When no fields are stored locally for this report id, they are requested from the
        // server; both download callbacks do nothing more.
        ArrayList<SurveyFields> al_fields = db.getSurveyFieldsBySurveyId(report_id, null, 0);
        if (al_fields.size() <= 0) {
            getSurveyFieldsFromServer(report_id);
        }
        txtServerIp.setText("Your Id: " + getWifiIp());

        // Messages from the server are handled on the main looper, which cannot process them until
        // onCreate returns, so mListAdapter exists by the time the first one is parsed.
        startServer();

        mListAdapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.listlayout, mListData);
        listView.setAdapter(mListAdapter);

        btn_save.setOnClickListener(this);

    }

    private void getSurveyFieldsFromServer(String related_id) {
        new DownloadValues(this, this)
                .getSurveyFieldsFromServer(related_id);
    }

    /***
     * call http server by starting the thread.
     ***/
    private void startServer() {
        // myHandler uses Handler's no-argument constructor, so it binds to the looper of the
        // calling thread, which is the main thread here.
        HttpServerThread.startServer(this, (new myHandler()));
    }

    /**
     * get the last part of the wifi ip address.
     *
     * @return last octet of the wifi ip
     */
    private String getWifiIp() {
        int lastIndex = 0;
        WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ipAddress = Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress());
        lastIndex = ipAddress.lastIndexOf(".");
        String subStr = ipAddress.substring(lastIndex + 1, ipAddress.length());
        return subStr;
    }

    @Override
    public void onClick(View view) {
        saveData();
    }

    @Override
    public void dataUploadCompleted() {
        // A finished upload closes the screen; the data is already saved locally by then.
        finish();
    }

    @Override
    public void dataMultiFormUploadCompleted() {

    }

    @Override
    public void OnDownloadSurveyFieldSuccessful() {

    }

    @Override
    public void OnDownloadSurveyFieldFailed() {

    }

    public class myHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg != null) {
                // msg.obj is expected to hold the raw JSON text sent by a client.
                String receiveData = (String) msg.obj;
                Log.e("[ReceivedData]", "Received Data From Client " + receiveData);
                parseReceivedData(receiveData);
            }
        }
    }

    public void saveData() {

        // No message parsed yet, or one with an empty result list, leaves nothing to save.
        if (surveyResultArrayList == null) {
            Toast.makeText(this, "No data to save", Toast.LENGTH_SHORT).show();
            return;
        } else if (surveyResultArrayList.size() == 0) {
            Toast.makeText(this, "No data to save", Toast.LENGTH_SHORT).show();
            return;
        }

        if (usermaster != null) {
            db.insertUserData(usermaster, "", "0");
        }


        // The multi-result path walks related_names by index, so every other parallel list,
        // including surveyResultArrayList, must be at least as long or get throws.
        if (surveyResultArrayList.size() > 1) {
            boolean saved = false;
            for (int i = 0; i < related_names.size(); i++) {
                if (!db.isMultiColumnResultAvailable(report_ids.get(i), cycle_types.get(i),
                        related_tos.get(i), related_names.get(i), filled_fors.get(i), filled_for_dates.get(i))) {
                    long insert_id = db.insertMultColumnResult(surveyResultArrayList.get(i));
                    // saved stays true once any row is inserted, so the upload prompt appears once
                    // after the loop and not once per row.
                    if (insert_id > 0) {
                        Toast.makeText(this, "Saved", Toast.LENGTH_SHORT).show();
                        saved = true;
                    }
                } else {
                    // Copied into final locals because the Runnable below cannot capture the
                    // changing loop index.
                    final String name = related_names.get(i), filled = filled_fors.get(i);
                    runOnUiThread(new Runnable() {
                        public void run() {
                            MyDialogPopup popup = new MyDialogPopup(ReceivedDataListServer.this, getResources().getString(R.string.msg), "You have already filled data for " + name + " for " + filled);
                            popup.showPopUp();
                        }
                    });
                }
            }
            if (saved) {
                uploadDialog();
            }
        } else {
            // The single-result check uses the scalar fields that parseReceivedData copied from
            // the only result.
            if (!db.isMultiColumnResultAvailable(report_id, cycle_type, related_to, related_name, filled_for, filled_for_date)) {
                long insert_id = db.insertMultColumnResult(surveyResultArrayList.get(0));
                if (insert_id > 0) {
                    Toast.makeText(this, "Saved", Toast.LENGTH_SHORT).show();
                    uploadDialog();
                }
            } else {
                runOnUiThread(new Runnable() {
                    public void run() {
                        MyDialogPopup popup = new MyDialogPopup(ReceivedDataListServer.this, getResources().getString(R.string.msg), "You have already filled data for " + related_name + " for " + filled_for);
                        popup.showPopUp();
                    }
                });
            }
        }


    }

    /**
     * OK starts uploadSurvey; Cancel only dismisses the dialog, and the saved rows stay in the
     * local database.
     */
    private void uploadDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

        // Setting Dialog Title
        alertDialog.setTitle(getResources()
                .getString(R.string.msg));

        // Setting Dialog Message
        alertDialog.setMessage(getResources()
                .getString(R.string.upload_result_data));

        alertDialog.setPositiveButton(R.string.okay,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                        uploadSurvey();
                    }
                });

        // Setting Negative "NO" Button
        alertDialog.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                    }
                });

        // Showing Alert Dialog
        AlertDialog dialog = alertDialog.create();
        dialog.show();

    }

    public void uploadSurvey() {
        CheckWifi_MobileConnectClass checkConnect = new CheckWifi_MobileConnectClass(
                this);
        // With no connectivity, the results stay saved locally and the screen closes at once;
        // otherwise the upload runs and dataUploadCompleted closes the screen later.
        if (checkConnect.checkConnectivity()) {
            UploadSurveyResult syncResultFromMobileTask = new UploadSurveyResult(
                    this, this);
            if (checkConnect.checkConnectivity()) {
                syncResultFromMobileTask.uploadData();
            } else {
                checkConnect.noNetwork();
            }
        } else {
            Toast.makeText(this, "Saved To Local", Toast.LENGTH_SHORT).show();
            this.finish();
        }

    }

    /***
     * parse received data.
     *
     * @param receiveData
     */
    private void parseReceivedData(String receiveData) {
        Gson gson = new Gson();
        WifiSharing wifiSharing;
        try {
            wifiSharing = gson.fromJson(receiveData, new TypeToken<WifiSharing>() {
            }.getType());
        } catch (JsonParseException e) {
            Log.e("[ReceivedData]", "Invalid data received", e);
            return;
        }
        // A null payload or a missing result list is also dropped before any field is overwritten.
        if (wifiSharing == null || wifiSharing.getSurveyResultArrayList() == null) {
            return;
        }

        // From here on, each field takes the sender's value, which replaces whatever an earlier
        // message set, even if it was never saved.
        surveyResultArrayList = wifiSharing.getSurveyResultArrayList();
        usermaster = wifiSharing.getUserMasterBean();
        related_tos = wifiSharing.getRelated_to();
        related_names = wifiSharing.getRelated_names();
        cycle_types = wifiSharing.getCycle_types();
        filled_fors = wifiSharing.getFilled_fors();
        filled_for_dates = wifiSharing.getFilled_for_dates();
        report_ids = wifiSharing.getReport_ids();

        //----------------SINGLE FORM-----------------
        if (surveyResultArrayList.size() == 1) {

            MultiColumn4FormResult mMultiColumn4FormResult = surveyResultArrayList.get(0);

            // These scalars feed saveData's single-result branch and replace the report id taken
            // from the intent.
            report_id = mMultiColumn4FormResult.getReportID();
            related_name = mMultiColumn4FormResult.getRelated_Name();
            filled_for = mMultiColumn4FormResult.getFilled_for();
            filled_for_date = mMultiColumn4FormResult.getFilled_for_date();
            cycle_type = mMultiColumn4FormResult.getCycle_Type();
            related_to = mMultiColumn4FormResult.getRelatedTo();

            // The size is 1 here, so this loop runs once and adds one row.
            for (int i = 0; i < surveyResultArrayList.size(); i++) {
                final StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Report Id " + mMultiColumn4FormResult.getReportID() + "\n");
                stringBuilder.append("Filled For " + mMultiColumn4FormResult.getFilled_for() + "\n");
                stringBuilder.append("Related Name " + mMultiColumn4FormResult.getRelated_Name() + "\n");

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // New rows go to the top, so the newest appear first; the count shows only
                        // the latest message's size. For example, a message with 2 results and
                        // then one with 1 leaves 3 rows but "Result Count 1".
                        mListData.add(0, stringBuilder.toString());
                        mListAdapter.notifyDataSetChanged();
                        txtv_count.setText("Result Count " + surveyResultArrayList.size());
                    }
                });

            }

        } else {
            //----------------MULTI FORM-----------------

            for (int i = 0; i < surveyResultArrayList.size(); i++) {

                // Each result adds its own row, built from its report id, filled-for value and
                // related name.
                MultiColumn4FormResult mMultiColumn4FormResult = surveyResultArrayList.get(i);

                final StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Report Id " + mMultiColumn4FormResult.getReportID() + "\n");
                stringBuilder.append("Filled For " + mMultiColumn4FormResult.getFilled_for() + "\n");
                stringBuilder.append("Related Name " + mMultiColumn4FormResult.getRelated_Name() + "\n");

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Inserting at index 0 in message order shows this message's results in
                        // reverse, so the last result appears first.
                        mListData.add(0, stringBuilder.toString());
                        mListAdapter.notifyDataSetChanged();
                        txtv_count.setText("Result Count " + surveyResultArrayList.size());

                    }
                });
            }

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The action-bar home button behaves like back, as enabled in onCreate.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
