/*
 * Shows the locally stored filled results of one survey in a RecyclerView, under a header that
 * describes the survey, with a search box and toolbar actions to delete, export, filter, download,
 * share over Wi-Fi and upload. getNewInstance packs the survey and a result type into the
 * arguments. onCreateView starts an interstitial ad load and then calls initUi, which reads those
 * arguments, binds the views and builds al_results; setSurvayResultAdapter wraps that list in a
 * new adapter. onResume, the activity-result callback and dataUploadCompleted each requery the
 * database and rebuild al_results the same way, so returning from a launched screen or finishing
 * an upload refreshes the list. For users who are not paid, null slots are mixed into al_results,
 * and opening a new form waits for the interstitial when one is loaded.
 */
package ezee.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ezee.Interfaces.OnDeleteClicked;
import ezee.abhinav.formsapp.ActivityForm;
import ezee.abhinav.formsapp.CheckWifi_MobileConnectClass;
import ezee.abhinav.formsapp.ExportFormPDFActivity;
import ezee.abhinav.formsapp.FormFilterActivity;
import ezee.abhinav.formsapp.GetFilledForm;
import ezee.abhinav.formsapp.MyDialogPopup;
import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.Utilities;
import ezee.adapters.AdapterFilledGridNew;
import ezee.bean.JoinedGroups;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.RegDetails;
import ezee.bean.Survey;
import ezee.bean.SurveyFields;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.UploadSurveyResult;
import ezee.wifiMessaging.ReceivedDataListServer;
import ezee.wifiMessaging.SendDataClientActivity;

import java.util.ArrayList;

/**
 * Row taps arrive from the adapter through OnRecyclerItemClicked, and the result of an upload
 * arrives through OnDataUploadComplete.
 */
public class FragmentResultList extends Fragment implements OnRecyclerItemClicked, UploadSurveyResult.OnDataUploadComplete{
    /**
     * Result type read from the arguments. With 0 only rows returned by the not-uploaded query are
     * listed; any other value lists every stored result of the survey. It is also passed to
     * notUploadedCount. It stays 0 until initUi runs.
     */
    int type = 0 ;
    private View view;
    /**
     * Created in initUi from the same context as databaseHelper. It is used only by the upload
     * action, to read the registration details and the pending list.
     */
    private DatabaseHelper db;
    private DatabaseHelper databaseHelper;
    private CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    RecyclerView recv_filledDetails;
    TextView txtv_formName,txtv_reportId,txtv_cycleType,txtv_relatedTo,txtv_filledCount;
    ImageView linear_ad,imgv_close;
    CardView banner_cardview;
    EditText edit_search;
    Button btn_open_Form;
    Survey survey;
    AdapterFilledGridNew adapterFilledGrid;
    Context context;
    /**
     * The rows the adapter shows. Each refresh replaces it with a new list. For unpaid users it
     * also holds null entries, so its positions are not the positions of the database rows.
     */
    ArrayList<MultiColumn4FormResult> al_results;
    /**
     * Set only when an ad finishes loading. It is cleared when the ad is dismissed, fails to show
     * or fails to load. The open-form button checks it for null to decide whether to show the ad
     * before the form.
     */
    private InterstitialAd mInterstitialAd;
    private String TAG = FragmentResultList.class.getName();
    /**
     * Stays null when getActiveGroupDetails returns null. initUi compares it with one fixed code,
     * and it is handed to every adapter that is built.
     */
    private String active_grp_code;

    /**
     * True when Utilities.isPaid reports so or the active group code equals RBSK_MAHA. When true,
     * no null slots are added and the form opens with no ad.
     */
    boolean isPaid = false;
    /**
     * Fragment arguments are kept when the framework recreates the fragment, so the survey travels
     * as a Serializable under "survey" and the type under "result_type". initUi reads back these
     * exact keys, so renaming one side breaks the other.
     */
    public static FragmentResultList getNewInstance(Survey survey, int type) {
        FragmentResultList tab= new FragmentResultList();
        Bundle b= new Bundle();
        b.putSerializable("survey", survey);
        b.putInt("result_type", type);
        tab.setArguments(b);
        return tab;
    }
    /**
     * The framework needs this public no-argument constructor to recreate the fragment. All state
     * then comes from the arguments set by getNewInstance.
     */
    public FragmentResultList() {
    }

    @Override
    public void onResume() {
        // This runs after onCreateView, so survey, type and databaseHelper already hold the values
        // set by initUi.
        super.onResume();
        final ArrayList<MultiColumn4FormResult> al_results1;


        // Type 0 uses the not-uploaded query; any other type uses the query for all results of
        // this survey's server id.
        if(type == 0){
            al_results1 = databaseHelper.getMultiColumn4FormResultNotUploaded(survey.getServerId());
        }else {
            al_results1 = databaseHelper.getMultiColumn4FormResult(survey.getServerId());
        }
        // A new list is built instead of clearing the old one. setSurvayResultAdapter hands the
        // new reference to a new adapter.
        al_results  = new ArrayList<>();
        for(int i = 0; i<al_results1.size(); i++){

            if(!isPaid){
                // For unpaid users a null is inserted at the sixth, twelfth and later positions
                // ahead of the next query row, so every query row stays in the list. With 12 rows,
                // indices 5 and 11 hold null and the other 12 hold the rows.
                if((al_results.size()+1)%6 == 0){

                    al_results.add(null);
                }

                al_results.add(al_results1.get(i));
            }else {
                al_results.add(al_results1.get(i));
            }
        }

        // Rebinding here means changes made on other screens appear whenever the fragment comes
        // back to the foreground.
        setSurvayResultAdapter();
    }

    /**
     * Shows a fixed notice text through MyDialogPopup, with R.string.impo_info as the heading.
     */
    public void showInfoPopup() {
        new MyDialogPopup(requireActivity(), getString(R.string.impo_info),
                "कृपया आपण Save Partial & Exit किंवा Finish केलेली फॉर्म या लिस्ट मध्ये दिसत असल्यास आपण याच फॉर्म ला Edit  करून Finish करावे. \n\nकाही अडचण आल्यास Formwise Tech टीम शी संपर्क करा\u00a0\u00a0\n\nधन्यवाद\u00a0")

                .showPopUp();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root view is kept in the view field because initUi finds every widget through it.
        view = inflater.inflate(R.layout.fragment_fragment_news, container, false);
        {
            // Starts the Mobile Ads SDK. The completion callback is empty, so the load below does
            // not wait for initialization to finish.
            MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            AdRequest adRequest = new AdRequest.Builder().build();

            // The load is asynchronous. Until onAdLoaded runs, mInterstitialAd stays null and the
            // open-form button opens the form directly.
            InterstitialAd.load(requireActivity(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            // The mInterstitialAd reference will be null until
                            // an ad is loaded.
                            mInterstitialAd = interstitialAd;
                            Log.i(TAG, "onAdLoaded");

                            // Both the dismissed path and the failed-to-show path clear the ad and
                            // then call openForm, so the form opens after the ad in either case.
                            // The clicked, impression and shown callbacks only log.
                            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdClicked() {
                                    // Called when a click is recorded for an ad.
                                    Log.d(TAG, "Ad was clicked.");
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when ad is dismissed.
                                    // Set the ad reference to null so you don't show the ad a second time.
                                    Log.d(TAG, "Ad dismissed fullscreen content.");
                                    mInterstitialAd = null;
                                    openForm();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when ad fails to show.
                                    Log.e(TAG, "Ad failed to show fullscreen content.");
                                    // Because the ad is cleared and nothing loads another one,
                                    // later presses of the button open the form with no ad.
                                    mInterstitialAd = null;
                                    openForm();
                                }

                                @Override
                                public void onAdImpression() {
                                    // Called when an impression is recorded for an ad.
                                    Log.d(TAG, "Ad recorded an impression.");
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when ad is shown.
                                    Log.d(TAG, "Ad showed fullscreen content.");
                                }
                            });
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // Handle the error
                            Log.d(TAG, loadAdError.toString());
                            // With the reference left null, the open-form button skips the ad.
                            mInterstitialAd = null;
                        }
                    });
        }
        requireActivity().setTitle(getString(R.string.forms));

        // initUi has to run before the layout manager and the adapter are set: it binds
        // recv_filledDetails, reads the arguments and builds the first al_results.
        initUi();

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        recv_filledDetails.setLayoutManager(mLayoutManager);
        // The first adapter is set here. onResume sets another one right afterwards, built on a
        // freshly queried list.
        setSurvayResultAdapter();
        // This call is needed for the framework to call onCreateOptionsMenu and
        // onOptionsItemSelected for this fragment.
        setHasOptionsMenu(true);
        return view;
    }

    /**
     * Reads the arguments and decides isPaid. It then binds every view, fills the header texts and
     * the first al_results, and attaches the search, open-form and banner-close listeners.
     */
    private void initUi() {
        Bundle bundle = getArguments();
        context = getContext();
        databaseHelper = new DatabaseHelper(context);
        JoinedGroups active_grp_details = databaseHelper.getActiveGroupDetails();
        if (active_grp_details != null) {
            active_grp_code = active_grp_details.getGrp_code();
        }

        // Putting the constant first in equals means a null active_grp_code gives false instead of
        // throwing.
        if(Utilities.isPaid(context,false,false) || "RBSK_MAHA".equals(active_grp_code)){
            isPaid = true;
        }

        // Both values come back from the keys written by getNewInstance. type has to be set before
        // the list query below, which branches on it.
        survey =  (Survey)bundle.getSerializable("survey");
        type =  bundle.getInt("result_type");
        recv_filledDetails = (RecyclerView)view.findViewById(R.id.recv_filledDetails) ;
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(context);
        db = new DatabaseHelper(context);
        txtv_formName = (TextView) view.findViewById(R.id.txtv_formName);
        txtv_reportId = (TextView) view.findViewById(R.id.txtv_reportId);
        txtv_cycleType = (TextView) view.findViewById(R.id.txtv_cycleType);
        txtv_relatedTo = (TextView) view.findViewById(R.id.txtv_relatedTo);
        txtv_filledCount = (TextView) view.findViewById(R.id.txtv_filledCount);
        edit_search = (EditText) view.findViewById(R.id.edit_search);
        btn_open_Form = (Button) view.findViewById(R.id.btn_open_Form);
        databaseHelper.updateReportResultStatusForShare();

        linear_ad = (ImageView)view.findViewById(R.id.linear_ad);
        imgv_close = (ImageView)view.findViewById(R.id.imgv_close);
        banner_cardview = (CardView) view.findViewById(R.id.banner_cardview);


        if(survey != null){

            txtv_reportId.setText(survey.getServerId());
            txtv_formName.setText(survey.getHeading());
            String cycleType = survey.getCycleType();
            String related_to = survey.getRelatedTo();
            // The related_to codes "1" to "6" each map to one label, such as "2" to
            // R.string.staff. Any other value leaves the layout's own text in place.
            if (related_to.equals("1")) {
                txtv_relatedTo.setText(context.getResources().getString(R.string.office));
            }
            if (related_to.equals("2")) {
                txtv_relatedTo.setText(context.getResources().getString(R.string.staff));
            }
            if (related_to.equals("3")) {
                txtv_relatedTo.setText(context.getResources().getString(R.string.user));
            }
            if (related_to.equals("4")) {
                txtv_relatedTo.setText(context.getResources().getString(R.string.pubblic));
            }
            if (related_to.equals("5")) {
                txtv_relatedTo.setText(context.getResources().getString(R.string.none));
            }
            if (related_to.equals("6")) {
                txtv_relatedTo.setText(context.getResources().getString(R.string.global_public));
            }
            // The cycle-type codes "1" to "9" run from one-time to on-demand; for example, "5"
            // shows R.string.monthly. Codes that match none of them leave the layout's text
            // unchanged.
            if (cycleType.equals("1")) {
                txtv_cycleType.setText(context.getResources().getString(R.string.one_time));
            }
            if (cycleType.equals("2")) {
                txtv_cycleType.setText(context.getResources().getString(R.string.daily));
            }
            if (cycleType.equals("3")) {
                txtv_cycleType.setText(context.getResources().getString(R.string.weekly));
            }
            if (cycleType.equals("4")) {
                txtv_cycleType.setText(context.getResources().getString(R.string.fortnightly));
            }
            if (cycleType.equals("5")) {
                txtv_cycleType.setText(context.getResources().getString(R.string.monthly));
            }
            if (cycleType.equals("6")) {
                txtv_cycleType.setText(context.getResources().getString(R.string.quarterly));
            }
            if (cycleType.equals("7")) {
                txtv_cycleType.setText(context.getResources().getString(R.string.half_yearly));
            }
            if (cycleType.equals("8")) {
                txtv_cycleType.setText(context.getResources().getString(R.string.yearly));
            }
            if (cycleType.equals("9")) {
                txtv_cycleType.setText(context.getResources().getString(R.string.on_demand));
            }


            // Builds the list the same way as onResume. With exactly 5 rows no null is added: the
            // check runs before each row and sees size 5 only after the last row has been added.
            final ArrayList<MultiColumn4FormResult> al_results1;
            if(type == 0){
                al_results1 = databaseHelper.getMultiColumn4FormResultNotUploaded(survey.getServerId());
            }else {
                al_results1 = databaseHelper.getMultiColumn4FormResult(survey.getServerId());
            }
            al_results  = new ArrayList<>();
            for(int i = 0; i<al_results1.size(); i++){
                if(!isPaid){
                    if((al_results.size()+1)%6 == 0){

                        al_results.add(null);
                    }

                    al_results.add(al_results1.get(i));
                }else {
                    al_results.add(al_results1.get(i));
                }
            }

        }



        // Each change to the text passes the whole query to the adapter's filter. The field is
        // read at the moment of the call, so the filter acts on the adapter that was assigned most
        // recently. Any exception from filtering is caught and ignored.
        edit_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try{
                    adapterFilledGrid.getFilter().filter(charSequence);
                }catch (Exception e){

                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // For unpaid users with a loaded ad, the form is not opened here. It opens from the ad's
        // dismiss or failed-to-show callback instead.
        btn_open_Form.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isPaid){
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(requireActivity());
                    } else {
                        openForm();
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                }else{
                    openForm();
                }
            }
        });

        // The image, the close icon and the card are hidden together. Nothing else in this class
        // makes them visible again.
        imgv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                linear_ad.setVisibility(View.GONE);
                imgv_close.setVisibility(View.GONE);
                banner_cardview.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Starts ActivityForm for a new entry of this survey: is_edit, is_trail and load_prev are
     * false, and trail_parent_id is "-1". It goes through mStartForAddRole so that the list is
     * rebuilt when the form activity returns.
     */
    private void openForm(){
        Intent surveyForm;

        surveyForm = new Intent(context, ActivityForm.class);

        surveyForm.putExtra("survey_id", survey.getServerId());
        surveyForm.putExtra("survey_name", survey.getHeading());
        surveyForm.putExtra("cycle_type", survey.getCycleType());
        surveyForm.putExtra("cycle_start_date", survey.getCycleStartDate());
        surveyForm.putExtra("related_to", survey.getRelatedTo());
        surveyForm.putExtra("is_edit", false);


        surveyForm.putExtra("is_trail", false);
        surveyForm.putExtra("load_prev", false);
        surveyForm.putExtra("trail_parent_id", "-1");

        mStartForAddRole.launch(surveyForm);
    }
    /**
     * Updates the count and the search box, then swaps in a new adapter over the current
     * al_results. When al_results is empty, the search box is hidden and the count text keeps its
     * previous value.
     */
    private void setSurvayResultAdapter() {
        if(al_results.size() > 0){
            // The count comes from the database, not from al_results, so the null slots do not
            // affect it. For example, 12 rows give 14 entries in al_results, but the text shows
            // whatever notUploadedCount returns.
            txtv_filledCount.setText(""+ databaseHelper.notUploadedCount(survey.getServerId(),type));

            Survey surveyDtls = databaseHelper.getSurveyDetailsBySurveyId(survey.getServerId());
            String field_id_to_show_in_list = surveyDtls.getField_id_to_show_in_list();

            // When the survey has no list field id, whether null or empty, the search box keeps
            // its current visibility and hint.
            if(field_id_to_show_in_list!= null && !field_id_to_show_in_list.equals("")){
                edit_search.setVisibility(View.VISIBLE);
                SurveyFields fieldDtls = databaseHelper.getSurveyFieldsForFieldId(field_id_to_show_in_list);
                edit_search.setHint("Search by " + fieldDtls.getTitle());
            }
        }else {
            edit_search.setVisibility(View.GONE);
        }


        // This fragment is passed as the row listener, so taps on rows come back through
        // onRecyclerItemClicked.
        adapterFilledGrid = new AdapterFilledGridNew(getActivity(), al_results, new OnDeleteClicked() {
            @Override
            public void onDeleteClicked(int recycler_id, int position) {
            }
        }, false,recv_filledDetails.getId(),this, active_grp_code);

        recv_filledDetails.setAdapter(adapterFilledGrid);
    }
    /**
     * Flips the selection of the tapped row in memory and stores the share flag: "1" when
     * selected, "0" when cleared. The flag is keyed by related name, report id and filled-for.
     * position is an index into al_results, null slots included.
     */
    @Override
    public void onRecyclerItemClicked(int recycler_id, Object item, int position) {
        MultiColumn4FormResult surveyResult = (MultiColumn4FormResult) item;
        if(al_results.get(position).isSelected()){

            al_results.get(position).setSelected(false);
            databaseHelper.updateReportResultStatusForShare(surveyResult.getRelated_Name(),surveyResult.getReportID(),surveyResult.getFilled_for(),"0");


        }else {
            al_results.get(position).setSelected(true);
            databaseHelper.updateReportResultStatusForShare(surveyResult.getRelated_Name(),surveyResult.getReportID(),surveyResult.getFilled_for(),"1");

        }
        // A new adapter is built so that the changed selection is drawn.
        setSurvayResultAdapter();
    }

    /**
     * Inflates menu_survay_result into the toolbar. Each of its items is handled in
     * onOptionsItemSelected.
     */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu1, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu1, inflater);
        inflater.inflate(R.menu.menu_survay_result, menu1);
    }


    // shows delete confirmation popup before deleting the form's uploaded records
    public void showDeleteConfirmationPopup(final String survey_id) {
        // Nothing is deleted until the positive button is pressed. Cancel only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getResources().getString(R.string.warning));
        builder.setMessage(context.getResources().getString(R.string.delete_data_for_form));

        builder.setIcon(R.drawable.ic_warning_red_24dp);
        builder.setPositiveButton(context.getResources().getString(R.string.delete), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                // After the uploaded results of survey_id are deleted, dataUploadCompleted is
                // reused to requery and rebind, so the list shows the effect of the delete at
                // once.
                databaseHelper.deleteUploadedResultFor(survey_id);
                dataUploadCompleted();
                dialogInterface.dismiss();

            }
        });
        builder.setNegativeButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });

        AlertDialog dialog_delete = builder.create();
        dialog_delete.show();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {


        // Each menu id leads to one action. Every branch then reaches the super call at the end,
        // so the return value always comes from the superclass.
        final int itemId = item.getItemId();
        if (itemId == R.id.item_delete) {

            showDeleteConfirmationPopup(survey.getServerId());

        } else if (itemId == R.id.item_pdf) {

            // PDF export and the filter screen start with plain startActivity, so the
            // activity-result callback does not fire for them. onResume still rebuilds the list
            // when they close.
            Intent exportPDF = new Intent(context, ExportFormPDFActivity.class);
            exportPDF.putExtra("report_id", survey.getServerId());
            context.startActivity(exportPDF);

        } else if (itemId == R.id.item_filter) {

            Intent formFilter = new Intent(context, FormFilterActivity.class);
            formFilter.putExtra("report_id", survey.getServerId());
            context.startActivity(formFilter);

        } else if (itemId == R.id.item_download) {
            // The download screen goes through the launcher, so the list is rebuilt as soon as
            // GetFilledForm returns.
            Intent dwnl_prev = new Intent(context, GetFilledForm.class);
            dwnl_prev.putExtra("survey_name", survey.getHeading());
            dwnl_prev.putExtra("survey_id", survey.getServerId());
            dwnl_prev.putExtra("cycle_type", survey.getCycleType());
            dwnl_prev.putExtra("related_to", survey.getRelatedTo());
            mStartForAddRole.launch(dwnl_prev);




        }
      else if (itemId == R.id.item_share) {

            wifiSendReceive();

        } else if (itemId == R.id.item_upload) {

            // Upload is blocked while officer, staff or user records are pending. They are checked
            // in that order, so only the first pending category gets a popup.
            if (databaseHelper.getOfficerPendingCount()>0){
                MyDialogPopup dialog = new MyDialogPopup(getActivity(),
                        getResources().getString(R.string.messagetxt)
                        ,getResources().getString(R.string.pending_office)
                );
                dialog.showPopUp();

            }else if(databaseHelper.getStaffPendingCount()>0){
                MyDialogPopup dialog = new MyDialogPopup(getActivity(),
                        getResources().getString(R.string.messagetxt)
                        ,getResources().getString(R.string.pending_staff)
                );
                dialog.showPopUp();
            }else if(databaseHelper.getUserPendingCount()>0){
                MyDialogPopup dialog = new MyDialogPopup(getActivity(),
                        getResources().getString(R.string.messagetxt)
                        ,getResources().getString(R.string.pending_user)
                );
                dialog.showPopUp();
            }else {
                // Connectivity is checked twice: first with a new CheckWifi_MobileConnectClass,
                // then with the field. If the first check fails, a toast appears; if the second
                // fails, noNetwork is called.
                CheckWifi_MobileConnectClass connection = new CheckWifi_MobileConnectClass(getContext());
                if (connection.checkConnectivity()) {
                    UploadSurveyResult uploadSurveyResult = new UploadSurveyResult(
                            getActivity(), FragmentResultList.this
                    );
                    if (checkWifi_mobileConnectClass.checkConnectivity()) {
                        RegDetails regDetails = db.getAppRegDetails();
                        // The upload starts only when this list, queried with the registration
                        // details, is non-empty. Otherwise a nothing-to-upload popup is shown.
                        ArrayList<MultiColumn4FormResult> list = db.getMultiColumn4FormResultNotUploaded(regDetails);

                        if (list.size() > 0) {

                            // The result comes back through dataUploadCompleted, because this
                            // fragment was given to UploadSurveyResult as its listener.
                            uploadSurveyResult.uploadData();

                        } else {

                            MyDialogPopup popup = new MyDialogPopup(
                                    getActivity(),
                                    getResources().getString(R.string.msg),
                                    getResources().getString(R.string.nothing_to_upload)
                            );
                            popup.showPopUp();
                        }

                    } else {
                        checkWifi_mobileConnectClass.noNetwork();
                    }

                } else {
                    Toast.makeText(context, getResources().getString(R.string.active_internet), Toast.LENGTH_SHORT).show();
                }

            }
        }


        return super.onOptionsItemSelected(item);
    }
    /**
     * Offers two choices, share and receive. Both start their activity through mStartForAddRole,
     * with this survey's server id as report_id, so the list is rebuilt when they return. Only the
     * share intent also carries share=true.
     */
    public void wifiSendReceive() {

        AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.share)
                .setMessage(R.string.str_option_share)
                .setPositiveButton(R.string.share, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(context, SendDataClientActivity.class);
                        intent.putExtra("share", true);
                        intent.putExtra("report_id", survey.getServerId());
                        mStartForAddRole.launch(intent);
                    }
                })

                .setNeutralButton(R.string.receive, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(context, ReceivedDataListServer.class);
                        intent.putExtra("report_id", survey.getServerId());
                        mStartForAddRole.launch(intent);
                    }
                });
        dialog.show();
    }
 /**
  * Registered as a field initializer, so registration happens while the fragment is being
  * constructed, which the Activity Result API requires to be before the fragment is created. Every
  * launch from this class (form, download, share, receive) ends here and rebuilds the list,
  * whatever the result code is.
  */
 ActivityResultLauncher<Intent> mStartForAddRole = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {

            final ArrayList<MultiColumn4FormResult> al_results1;

            if(type == 0){
                al_results1 = databaseHelper.getMultiColumn4FormResultNotUploaded(survey.getServerId());
            }else {
                al_results1 = databaseHelper.getMultiColumn4FormResult(survey.getServerId());
            }
            // The same rebuild as in onResume, so rows added or changed by the returning activity
            // show with the same null-slot layout.
            al_results  = new ArrayList<>();
            for(int i = 0; i<al_results1.size(); i++){

                if(!isPaid){
                    if((al_results.size()+1)%6 == 0){

                        al_results.add(null);
                    }

                    al_results.add(al_results1.get(i));
                }else {
                    al_results.add(al_results1.get(i));
                }
            }
            setSurvayResultAdapter();
        }
    });

    /**
     * Called by UploadSurveyResult once an upload finishes, and called directly by the delete
     * dialog. It requeries by type and rebinds, as onResume does.
     */
    @Override
    public void dataUploadCompleted() {
        final ArrayList<MultiColumn4FormResult> al_results1;

        if(type == 0){
            al_results1 = databaseHelper.getMultiColumn4FormResultNotUploaded(survey.getServerId());
        }else {
            al_results1 = databaseHelper.getMultiColumn4FormResult(survey.getServerId());
        }
        al_results  = new ArrayList<>();
        for(int i = 0; i<al_results1.size(); i++){

            if(!isPaid){
                if((al_results.size()+1)%6 == 0){

                    al_results.add(null);
                }

                al_results.add(al_results1.get(i));
            }else {
                al_results.add(al_results1.get(i));
            }
        }

        setSurvayResultAdapter();
    }

    /**
     * Required by OnDataUploadComplete. The body is empty, so this callback does not refresh the
     * list.
     */
    @Override
    public void dataMultiFormUploadCompleted() {

    }


}
