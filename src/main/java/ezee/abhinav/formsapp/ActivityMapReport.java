/*
 * Shows the filled reports of one fixed survey as markers on a map, filtered by state, district,
 * taluka, village and date. Start-up loads the active group and the survey heading, and downloads
 * the survey's fields when none are stored locally. It fills the state spinner from the city
 * database, and each spinner selection rebuilds the next spinner's list. The download button sends
 * the chosen place ids and date to DownloadFilledFormMain, whose callback clears the map and adds
 * one blue marker per result whose lat/long column parses. Each marker's title is its index into
 * the kept result list, so the info window and its click can find, cache and show that result.
 */
package ezee.abhinav.formsapp;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import ezee.abhinav.formsapp.databinding.ActivityMapReportBinding;
import ezee.adapters.AdapterPlaces;
import ezee.bean.JoinedGroups;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.Places;
import ezee.bean.Survey;
import ezee.bean.SurveyFields;
import ezee.bean.VillageBean;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.helpline.BasicActivity;
import ezee.webservice.DownloadFilledFormMain;
import ezee.webservice.DownloadVillages;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One instance serves as the listener for the spinners, the map, marker and info-window clicks,
 * view clicks and the filled-form download callbacks, so all of them share the fields below.
 */
public class ActivityMapReport extends BasicActivity implements AdapterView.OnItemSelectedListener,
        OnMapReadyCallback, GoogleMap.OnMarkerClickListener, View.OnClickListener, DownloadFilledFormMain.OnMainFilledFormDownload, GoogleMap.OnInfoWindowClickListener {

    /**
     * Opened and closed around each query call in initComponents and onItemSelected.
     */
    private DBCityAdaptor cityadaptor;
    /**
     * Index 0 of each list is a placeholder Places with id "0", so a spinner position can be used
     * directly as an index into the list backing that spinner's current adapter.
     */
    private ArrayList<Places> al_districts, al_talukas, al_states;
    /**
     * Replaced per taluka from the local database; positions of spinnerVillage are read as indexes
     * into this list.
     */
    private ArrayList<VillageBean> al_villages;
    private DatabaseHelper db;
    private FusedLocationProviderClient fusedLocationClient;
    private LocationRequest locationRequest;
    /**
     * Null when the database reports no active group; active_grpCode then stays null.
     */
    private JoinedGroups active_grp;
    private String active_grpCode;
    ActivityMapReportBinding binding;
    /**
     * Set only by onMainFilledFormDownloaded; marker titles are indexes into it, and markers exist
     * only after it has been set.
     */
    private List<MultiColumn4FormResult> listResult;
    /**
     * Null until onMapReady runs; updateMapLocation checks for this.
     */
    private GoogleMap mMap;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;


    /**
     * The no-argument constructor lets Android create the activity and passes the fixed screen
     * title to BasicActivity.
     */
    public ActivityMapReport() {
        super("Client Report");
    }

    public ActivityMapReport(String title) {
        super(title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before initComponents, which reads and wires its views.
        binding = ActivityMapReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initComponents();
    }

    /**
     * Order matters here: db and checkWifi_mobileConnectClass must exist before setFormList, and
     * the lists must exist before the spinner listeners can fire.
     */
    private void initComponents() {
        db = new DatabaseHelper(ActivityMapReport.this);
        active_grp = db.getActiveGroupDetails();
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(ActivityMapReport.this);

        // Without an active group the code is left null and the label shows the fallback text.
        if (active_grp != null)
            active_grpCode = active_grp.getGrp_code();
        if (active_grp != null)
            binding.txtvActiveGrp.setText("Active Group : " + active_grp.getGrp_name());
        else
            binding.txtvActiveGrp.setText("No Group is active");


        // Uses db and the connectivity checker created above, so it must stay after them.
        setFormList();

        al_districts = new ArrayList<>();
        al_talukas = new ArrayList<>();
        al_states = new ArrayList<>();
        al_villages = new ArrayList<>();
        //populate state, district and taluka
        cityadaptor = new DBCityAdaptor(ActivityMapReport.this);
        cityadaptor.open();
        Cursor state_c = cityadaptor.getState();
        cityadaptor.close();
        // Placeholder at position 0 with id "0", so that spinner positions and list indexes line
        // up.
        Places empty_state = new Places(0 + "", getResources().getString(R.string.select_state));
        al_states.add(empty_state);
        // On an empty cursor moveToFirst is false and the list holds only the placeholder.
        if (state_c.moveToFirst()) {
            do {
                String s_id = state_c.getString(state_c.getColumnIndex("state_id"));
                String s_name = state_c.getString(state_c.getColumnIndex("state_name"));
                Places state = new Places(s_id, s_name);
                al_states.add(state);
            } while (state_c.moveToNext());
        }
        state_c.close();

        AdapterPlaces statesAdapter = new AdapterPlaces(ActivityMapReport.this, al_states);
        binding.spinnerState.setAdapter(statesAdapter);
        // Position 20 counts the placeholder, so it picks the 20th state row; the spinner reports
        // its selection to the listener set on the next line, which loads the districts.
        binding.spinnerState.setSelection(20);
        binding.spinnerState.setOnItemSelectedListener(ActivityMapReport.this);
        binding.spinnerDistrict.setOnItemSelectedListener(this);
        binding.spinnerTaluka.setOnItemSelectedListener(this);
        binding.btnDownload.setOnClickListener(this);
        binding.txtvDate.setOnClickListener(this);

        // If either location permission is missing, both are requested together; the result comes
        // back to onRequestPermissionsResult under request code 178.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission
                .ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ArrayList<String> arrPerm = new ArrayList<>();

            arrPerm.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            arrPerm.add(Manifest.permission.ACCESS_FINE_LOCATION);
            String[] permissions = new String[arrPerm.size()];
            permissions = arrPerm.toArray(permissions);

            ActivityCompat.requestPermissions(
                    this,
                    permissions,
                    178);
        }
        // Both the client and the request must be built before startLocationUpdates, which passes
        // them to requestLocationUpdates.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        locationRequest = new LocationRequest();
        locationRequest.setInterval(10 * 1000); // 10 segundos
        locationRequest.setFastestInterval(5 * 1000); // 5 segundos
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // Subscribes only if a permission is already granted; otherwise the call is repeated from
        // onRequestPermissionsResult.
        startLocationUpdates();


        // The map arrives later through onMapReady, so mMap stays null and no markers can be drawn
        // until then.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);


    }

    /**
     * Fetches the field definitions for the given id with a GET request and, when the whole
     * response parses without a no-data or error marker, replaces the locally stored fields. A
     * progress dialog blocks the screen until the response or the error arrives.
     */
    public void getSurveyFieldsFromServer(String survy_server_id) {
        final ProgressDialog pd = new ProgressDialog(ActivityMapReport.this);
        pd.setMessage("Downloading Fields");
        pd.setCanceledOnTouchOutside(false);
        pd.show();

        // A fresh queue is made per call and stopped in both the success and the error listener.
        final RequestQueue requestQueue = Volley.newRequestQueue(ActivityMapReport.this);
        String fieldsURL = URLHelper.URL_DOWNLOAD_REPORT_VALUE + survy_server_id;
        System.out.println("Downloading Fields => " + fieldsURL);
        StringRequest strReq = new StringRequest(Request.Method.GET, fieldsURL,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        requestQueue.stop();

                        boolean some_thing_went_wrong = false;
                        ArrayList<SurveyFields> al_fields = new ArrayList<>();

                        try {
                            JSONObject obj_response = new JSONObject(response);
                            // Any element may carry NoData "107" or Error "105"; either one stops
                            // the loop and sets the flag, so fields gathered before it are not
                            // saved.
                            JSONArray ary_fields = obj_response.getJSONArray("DownloadReportValueResult");
                            for (int i = 0; i < ary_fields.length(); i++) {
                                JSONObject obj = ary_fields.getJSONObject(i);
                                String NoData = obj.getString("NoData");
                                String Error = obj.getString("Error");
                                if (NoData.equals("107")) {
                                    Toast.makeText(ActivityMapReport.this, "No data found", Toast.LENGTH_SHORT).show();
                                    some_thing_went_wrong = true;
                                    break;
                                }
                                if (Error.equals("105")) {
                                    Toast.makeText(ActivityMapReport.this, "Server Error", Toast.LENGTH_SHORT).show();
                                    some_thing_went_wrong = true;
                                    break;
                                }
                                String title = obj.getString("FieldName");
                                String hint = obj.getString("FieldHint");
                                String type = obj.getString("FieldType");
                                String max_len = obj.getString("MaxLength");
                                String subform_id = obj.getString("ReportID");
                                String field_server_id = obj.getString("ServerId");
                                String DefaultValues = obj.getString("DefaultValues");
                                String PageNo = obj.getString("PageNo");
                                String is_mandate = obj.getString("Fieldmendetary");
                                String column_type = obj.getString("ColumnType");
                                String mapped_to = obj.getString("MappedTo");
                                String display_sequence = obj.getString("DisplaySequence");
                                String modify_flag = obj.getString("ModifyFlag");
                                String who_can_modify = obj.getString("Who_Can_Modify");
                                String has_reminder = obj.getString("Reminder");
                                String def_reminder_note = obj.getString("ReminderNotes");
                                String color_code = obj.getString("Colors_Id");
                                String image_latlong = obj.getString("ImageLat_Long");
                                String accept_gallery_image = obj.getString("Image_Gallery");
                                String ClearDataYesNo = obj.getString("ClearDataYesNo");
                                String TextStyle = obj.getString("TextStyle");
                                String AgeweightRelation = obj.getString("AgeweightRelation");
                                String AgeHeightRelation = obj.getString("AgeHeightRelation");
                                String SAMIndicator = obj.getString("SAMIndicator");
                                String ChooseCategory = obj.getString("ChooseCategory");
                                String category = obj.getString("Category");
                                String ctype = obj.getString("type");
                                // Every field is stored under the survey id "6745", which is what
                                // setFormList and the delete below query by.
                                SurveyFields field = new SurveyFields(title, hint, type, "6745", field_server_id, DefaultValues, PageNo,
                                        ClearDataYesNo);
                                field.setIs_mandatory(is_mandate);
                                field.setUd_type(column_type);
                                field.setMapped_to(mapped_to);
                                field.setDisplay_sequence(display_sequence);
                                field.setModify_flag(modify_flag);
                                field.setWho_can_modify(who_can_modify);
                                field.setHas_reminder(has_reminder);
                                field.setDefault_reminder_note(def_reminder_note);
                                field.setField_color(color_code);
                                field.setImage_latlong(image_latlong);
                                field.setAccept_gallery_image(accept_gallery_image);
                                field.setMax_length(max_len);
                                field.setTitle_style(TextStyle);
                                field.setAgeweightrelation(AgeweightRelation);
                                field.setAgeheightrelation(AgeHeightRelation);
                                field.setSAMIndicator(SAMIndicator);
                                field.setCategory(category);
                                field.setOfficetype(ctype);
                                field.setIsApplyCategory(ChooseCategory);
                                al_fields.add(field);

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            some_thing_went_wrong = true;
                            Toast.makeText(ActivityMapReport.this, "parse error", Toast.LENGTH_SHORT).show();
                        }

                        pd.dismiss();

                        if (!some_thing_went_wrong) {
                            //delete all previous fields saved in local DB
                            db.deleteSurveyFieldsForSurveyId("6745");
                            saveSurveyFieldsToLocalDB(al_fields);
                        }
                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        requestQueue.stop();
                        System.out.println("ERROR=>" + error);
                        Toast.makeText(ActivityMapReport.this, "" + getResources().getString(R.string.active_internet), Toast.LENGTH_SHORT).show();
                        pd.dismiss();

                    }

                }
        );
        requestQueue.add(strReq);
    }

    /**
     * Shows a toast only when the database reports a positive result; a zero result stays silent.
     */
    public void saveSurveyFieldsToLocalDB(ArrayList<SurveyFields> al_fields) {
        if (db.saveSurveyFields(al_fields) > 0) {
            Toast.makeText(ActivityMapReport.this, "Fields downloaded", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs for request code 178 whatever the user chose; startLocationUpdates rechecks the
        // permissions itself.
        if (requestCode == 178)
            startLocationUpdates();

    }

    private void startLocationUpdates() {
        // Either permission is enough to subscribe; the same locationCallback instance is later
        // removed in onDestroy.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission
                .ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
        }
    }

    @Override
    protected void onDestroy() {
        // Unsubscribes before the activity is torn down so the callback does not keep receiving
        // updates.
        fusedLocationClient.removeLocationUpdates(locationCallback);
        super.onDestroy();
    }

    /**
     * Shows the survey heading, then downloads its fields only when the local database has none
     * for it and the device is online; offline it shows the no-network message. When no survey row
     * exists, nothing happens.
     */
    public void setFormList() {
        Survey survey = db.getSurveyDetailsBySurveyId("6745");
        if (survey != null) {
            binding.txtvFormName.setText(survey.getHeading());
        }
        if (survey != null) {
            ArrayList<SurveyFields> al_fields = db.getSurveyFieldsBySurveyId("6745", "", 0);
            if (al_fields.size() > 0) {

            } else {
                if (checkWifi_mobileConnectClass.checkConnectivity())
                    getSurveyFieldsFromServer("6745");
                else {
                    checkWifi_mobileConnectClass.noNetwork();
                }
            }
        }


    }

    /**
     * Moves the camera to the point at zoom level 5; it does nothing when the point is null or the
     * map is not ready yet.
     */
    private void updateMapLocation(LatLng s) {
        if (s != null && mMap != null) {
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(s, 5));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow acts like the back button.
        if(item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Kept in a field so the same instance goes to requestLocationUpdates and
     * removeLocationUpdates.
     */
    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            if (locationResult != null) {
                locationResult.getLastLocation();
            }
        }
    };

    /**
     * Branches on the spinner id. Selecting a state rebuilds the district list and adapter, a
     * district rebuilds the taluka list, and a real taluka loads villages locally or from the
     * server. Each new adapter makes its spinner report a selection, so one change flows down the
     * chain.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        if (adapterView.getId() == R.id.spinner_state) {
            // The placeholder's id "0" parses to 0, so choosing it lists the districts stored for
            // state 0.
            long selected_state_id = Long.parseLong(al_states.get(position).getPlace_id());
            cityadaptor.open();
            Cursor dist_c = cityadaptor.getDist(selected_state_id);
            cityadaptor.close();
            // The list is cleared and a new adapter is set, so the district spinner's positions
            // keep matching al_districts.
            al_districts.clear();
            Places empty_district = new Places(0 + "", getResources().getString(R.string.select_dist));
            al_districts.add(empty_district);
            if (dist_c.moveToFirst()) {
                do {
                    String d_id = dist_c.getString(dist_c.getColumnIndex("dist_id"));
                    String d_name = dist_c.getString(dist_c.getColumnIndex("dist_name"));
                    Places district = new Places(d_id, d_name);
                    al_districts.add(district);
                } while (dist_c.moveToNext());
            }
            dist_c.close();

            AdapterPlaces distAdapter = new AdapterPlaces(ActivityMapReport.this, al_districts);
            binding.spinnerDistrict.setAdapter(distAdapter);

        }
        if (adapterView.getId() == R.id.spinner_district) {
            long selected_dist_id = Long.parseLong(al_districts.get(position).getPlace_id());

            cityadaptor.open();
            Cursor taluka_c = cityadaptor.getTaluka(selected_dist_id);
            cityadaptor.close();
            al_talukas.clear();
            Places empty_taluka = new Places(0 + "", getResources().getString(R.string.select_tal));
            al_talukas.add(empty_taluka);
            if (taluka_c.moveToFirst()) {
                do {

                    String t_id = taluka_c.getString(taluka_c.getColumnIndex("taluka_id"));
                    String t_name = taluka_c.getString(taluka_c.getColumnIndex("taluka_name"));
                    Places taluka = new Places(t_id, t_name);
                    al_talukas.add(taluka);

                } while (taluka_c.moveToNext());
            }
            taluka_c.close();


            AdapterPlaces talAdapter = new AdapterPlaces(ActivityMapReport.this, al_talukas);
            binding.spinnerTaluka.setAdapter(talAdapter);
        }
        if (adapterView.getId() == R.id.spinner_taluka) {

            // Position 0 is the placeholder taluka, which leaves the village spinner unchanged.
            if (position != 0) {
                long tal_id = Long.parseLong(al_talukas.get(position).getPlace_id());

                // Villages stored locally are shown at once; only an empty result starts a server
                // download.
                al_villages = db.getVillagesFor("" + tal_id);
                if (al_villages.size() > 0) {
                    ArrayList<String> village_value = new ArrayList<>();
                    for (int k = 0; k < al_villages.size(); k++) {
                        // Each entry reads as "id - name", for example village 12 named Rampur
                        // shows "12 - Rampur".
                        village_value.add(al_villages.get(k).getVillage_id() + " - " + al_villages.get(k).getVillage_name());
                    }

                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(ActivityMapReport.this, android.R.layout.simple_spinner_item, village_value);
                    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    binding.spinnerVillage.setAdapter(arrayAdapter);

                } else {
                    // After a successful download the villages are read again from the database;
                    // if there are still none, the spinner keeps its old adapter. tal_id is
                    // captured by both callbacks.
                    DownloadVillages downloadVillages = new DownloadVillages(ActivityMapReport.this, new DownloadVillages.OnVillageDownloadComplete() {

                        @Override
                        public void downloadVillageComplete() {
                            al_villages = db.getVillagesFor("" + tal_id);
                            if (al_villages.size() > 0) {
                                ArrayList<String> village_value = new ArrayList<>();
                                for (int k = 0; k < al_villages.size(); k++) {
                                    village_value.add(al_villages.get(k).getVillage_id() + " - " + al_villages.get(k).getVillage_name());
                                }
                                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(ActivityMapReport.this, android.R.layout.simple_spinner_item, village_value);
                                arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                binding.spinnerVillage.setAdapter(arrayAdapter);
                            }
                        }

                        @Override
                        public void downloadVillageFailed() {
                            // On failure a placeholder village with id "0" is appended to
                            // al_villages and shown, so the spinner has an entry and its position
                            // 0 resolves to village id "0".
                            VillageBean empty_village = new VillageBean("0", ActivityMapReport.this.getResources().getString
                                    (R.string.select_vil), tal_id + "");
                            al_villages.add(empty_village);
                            ArrayList<String> village_value = new ArrayList<>();
                            for (int k = 0; k < al_villages.size(); k++) {
                                village_value.add(al_villages.get(k).getVillage_id() + " - " + al_villages.get(k).getVillage_name());
                            }
                            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(ActivityMapReport.this, android.R.layout.simple_spinner_item, village_value);
                            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            binding.spinnerVillage.setAdapter(arrayAdapter);
                        }
                    }, this.binding.progressBar);

                    downloadVillages.downloadVillages(tal_id + "");
                }

            }

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        // mMap is stored and the marker listener registered before the permission check, so
        // markers work even without location permission; only the my-location layer and
        // info-window clicks need a granted permission.
        mMap = googleMap;
        mMap.setOnMarkerClickListener(this);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission
                .ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }
        mMap.setMyLocationEnabled(true);
        mMap.setOnInfoWindowClickListener(this);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false lets the map run its default marker behaviour, which moves the camera to
        // the marker and opens its info window.
        return false;
    }

    @Override
    public void onClick(View view) {
        // The picker opens on today's date, and the max date stops future dates being chosen.
        if (view == binding.txtvDate) {
            final Calendar c = Calendar.getInstance();
            int mYear = c.get(Calendar.YEAR); // current year
            int mMonth = c.get(Calendar.MONTH); // current month
            int mDay = c.get(Calendar.DAY_OF_MONTH); // current day

            DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int day) {

                    // DatePicker months start at 0, so 1 is added, and values below 10 get a
                    // leading zero: month index 2 and day 5 give "year-03-05".
                    String months = month + 1 < 10 ? "0" + (month + 1) : "" + (month + 1);
                    String days = day < 10 ? "0" + day : "" + day;


                    binding.txtvDate.setText(year + "-" + months + "-" + days);

                }
            }, mYear, mMonth, mDay);
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.show();
        } else if (view == binding.btnDownload) {
            // Each selected position indexes the list behind its spinner; placeholders give "0".
            String state_id = al_states.get(binding.spinnerState.getSelectedItemPosition()).getPlace_id();
            String dist_id = al_districts.get(binding.spinnerDistrict.getSelectedItemPosition()).getPlace_id();
            String taluka_id = al_talukas.get(binding.spinnerTaluka.getSelectedItemPosition()).getPlace_id();
            String village_id = "0";
            // -1 means the spinner has no selection and sends village id "0".
            if (binding.spinnerVillage.getSelectedItemPosition() !=
                    -1) {

                // The village id is read from al_villages at the same position as the spinner's
                // selection.
                village_id = al_villages.get(binding.spinnerVillage.getSelectedItemPosition()).getVillage_id();
            }

            // This activity is passed as the listener, so the results arrive in
            // onMainFilledFormDownloaded.
            DownloadFilledFormMain downloadTeamWiseResultCount = new DownloadFilledFormMain(ActivityMapReport.this, this);
            downloadTeamWiseResultCount.downloadSDTWise("6745", state_id, dist_id, taluka_id, village_id ,binding.txtvDate.getText().toString());

        }

    }


    @Override
    public void onMainFilledFormDownloaded(List<MultiColumn4FormResult> listResult) {
        // Kept in a field because marker titles are indexes into this list. Old markers are
        // removed first so every marker resolves into this list.
        if (mMap != null)
            mMap.clear();
        this.listResult = listResult;
        setMarkers(listResult);

    }

    @Override
    public void onMainFilledFormDownloaded() {

    }

    /**
     * Finds the lat/long column through field "27648", then adds one blue marker per result whose
     * value splits on "#" into two parseable numbers. Each marker is titled with its list index.
     * The camera moves only when the last result parses, and the info window adapter is set after
     * the loop.
     */
    public void setMarkers(List<MultiColumn4FormResult> listResult) {
        // Each field's ud_type holds the number of that field's column in a
        // MultiColumn4FormResult, which getColumn reads.
        SurveyFields sFieldId_Environment = db.getSurveyFieldsForFieldId("27642");
        SurveyFields sField_SDName = db.getSurveyFieldsForFieldId("27643");
        SurveyFields sField_SSName = db.getSurveyFieldsForFieldId("27644");
        SurveyFields sField_Lat_Long = db.getSurveyFieldsForFieldId("27648");
        String today_surveyor_key = "Column_" + sField_SDName.getUd_type();
        String today_environment_key = "Column_" + sFieldId_Environment.getUd_type();
        String today_village_key = "Column_" + sField_SSName.getUd_type();
        String state_id = al_states.get(binding.spinnerState.getSelectedItemPosition()).getPlace_id();
        String dist_id = al_districts.get(binding.spinnerDistrict.getSelectedItemPosition()).getPlace_id();
        String taluka_id = al_talukas.get(binding.spinnerTaluka.getSelectedItemPosition()).getPlace_id();
        String village_id = "0";
        // Both position 0 and -1 leave the village id at "0".
        if (binding.spinnerVillage.getSelectedItemPosition() != 0 && binding.spinnerVillage.getSelectedItemPosition() !=
                -1) {

            village_id = al_villages.get(binding.spinnerVillage.getSelectedItemPosition()).getVillage_id();
        }
        for (int i = 0; i < listResult.size(); i++) {
            try {
                // location is stored as "latitude#longitude"
                String[] loc = listResult.get(i).getColumn(Integer.parseInt(sField_Lat_Long.getUd_type())).split("#");
                String latitude = loc[0];
                String longitude = loc[1];
                // The title is the index i as text, which onInfoWindowClick and render parse back
                // into a position in listResult.
                mMap.addMarker(
                        new MarkerOptions()
                                .title(i + "")
                                .position(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)))
                                .icon(BitmapDescriptorFactory
                                        .defaultMarker(BitmapDescriptorFactory.HUE_BLUE))

                );

                // Only the last index moves the camera: with three results that is when i is 2.
                if ((listResult.size() - 1) == i)
                    updateMapLocation(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Replaces any earlier adapter; every marker's info window is drawn by
        // CustomInfoWindowAdapter.
        mMap.setInfoWindowAdapter(new CustomInfoWindowAdapter());

    }

    @Override
    public void onMainFilledFormDownloadFailed() {

    }

    /**
     * Parses the marker title back into a listResult index and looks the result up locally by its
     * server id. If it is absent it is inserted and read again, and ViewSurvey opens with its
     * details. If it is still missing after the insert, nothing opens.
     */
    @Override
    public void onInfoWindowClick(Marker marker) {
        String id = marker.getTitle();
        MultiColumn4FormResult multiColumn4FormResult = db.getMultiColumn4FormResultByServerID(Integer.parseInt
                (listResult.get(Integer.parseInt(id)).getServerID()));
        if (multiColumn4FormResult == null) {
            db.insertMultColumnResult((listResult.get(Integer.parseInt(id))));
            multiColumn4FormResult = db.getMultiColumn4FormResultByServerID(Integer.parseInt
                    (listResult.get(Integer.parseInt(id)).getServerID()));
            if (multiColumn4FormResult != null) {
                Intent view_report = new Intent(ActivityMapReport.this, ViewSurvey.class);
                view_report.putExtra("report_id", multiColumn4FormResult.getReportID());
                view_report.putExtra("related_name", multiColumn4FormResult.getRelated_Name());
                view_report.putExtra("cycle_type",multiColumn4FormResult.getCycle_Type());
                view_report.putExtra("related_to", multiColumn4FormResult.getRelatedTo());
                view_report.putExtra("filled_for", multiColumn4FormResult.getFilled_for());
                view_report.putExtra("filled_for_date", multiColumn4FormResult.getFilled_for_date());
                view_report.putExtra("related_id", multiColumn4FormResult.getRelated_Id());
                // Both branches pass false under "upload_subform" along with the same set of
                // extras.
                view_report.putExtra("upload_subform", false);
                startActivity(view_report);
            }
        } else {
            Intent view_report = new Intent(ActivityMapReport.this, ViewSurvey.class);
            view_report.putExtra("report_id", multiColumn4FormResult.getReportID());
            view_report.putExtra("related_name", multiColumn4FormResult.getRelated_Name());
            view_report.putExtra("cycle_type",multiColumn4FormResult.getCycle_Type());
            view_report.putExtra("related_to", multiColumn4FormResult.getRelatedTo());
            view_report.putExtra("filled_for", multiColumn4FormResult.getFilled_for());
            view_report.putExtra("filled_for_date", multiColumn4FormResult.getFilled_for_date());
            view_report.putExtra("related_id", multiColumn4FormResult.getRelated_Id());
            view_report.putExtra("upload_subform", false);
            startActivity(view_report);

        }

    }

    /**
     * Each view is inflated once per adapter and reused for every marker. The map asks
     * getInfoWindow first and uses getInfoContents only when that returns null.
     */
    class CustomInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

        private final View mWindow = getLayoutInflater().inflate(R.layout.custom_info_window, null);
        private final View mContents = getLayoutInflater().inflate(R.layout.custom_info_contents, null);

        @Override
        public View getInfoWindow(Marker marker) {
            render(marker, mWindow);
            return mWindow;
        }

        @Override
        public View getInfoContents(Marker marker) {
            render(marker, mContents);
            return mContents;
        }

        /**
         * Uses the same lookup-then-insert step as onInfoWindowClick, so opening a window also
         * stores the result locally. If the result still cannot be read back, the view keeps
         * whatever it last showed.
         */
        private void render(Marker marker, View view) {
            String id = marker.getTitle();
            MultiColumn4FormResult multiColumn4FormResult = db.getMultiColumn4FormResultByServerID(Integer.parseInt
                    (listResult.get(Integer.parseInt(id)).getServerID()));
            if (multiColumn4FormResult == null) {
                db.insertMultColumnResult((listResult.get(Integer.parseInt(id))));
                multiColumn4FormResult = db.getMultiColumn4FormResultByServerID(Integer.parseInt
                        (listResult.get(Integer.parseInt(id)).getServerID()));
                if (multiColumn4FormResult != null) {

                    displayAllData(multiColumn4FormResult, view, marker);
                }
            } else {

                displayAllData(multiColumn4FormResult, view, marker);
            }


        }
    }

    /**
     * Fills the info window from the stored result, using the columns named by fields "27669"
     * (title) and "27646" (image). Its image column text is turned into a bitmap by
     * Utilities.StringToBitMap.
     */
    private void displayAllData(MultiColumn4FormResult multiColumn4FormResult, View view, Marker marker) {
        SurveyFields sField_aanganwadiName = db.getSurveyFieldsForFieldId("27669");
        SurveyFields sField_image = db.getSurveyFieldsForFieldId("27646");
        String title = multiColumn4FormResult.getColumn(Integer.parseInt(sField_aanganwadiName.getUd_type()));
        String image = multiColumn4FormResult.getColumn(Integer.parseInt(sField_image.getUd_type()));


        TextView titleUi = ((TextView) view.findViewById(R.id.title));
        // A null title clears the text, since the reused view would otherwise still show the
        // previous marker's title.
        if (title != null) {
            // Spannable string allows us to edit the formatting of the text.
            SpannableString titleText = new SpannableString(title);
            titleText.setSpan(new ForegroundColorSpan(Color.RED), 0, titleText.length(), 0);
            titleUi.setText(titleText);
        } else {
            titleUi.setText("");
        }

        ((ImageView) view.findViewById(R.id.badge))
                .setImageBitmap(Utilities.StringToBitMap(image));
        String snippet = marker.getSnippet();
        TextView snippetUi = ((TextView) view.findViewById(R.id.snippet));

        // Needs more than 12 characters: characters 0 to 9 turn magenta, 12 to the end blue, and
        // 10 and 11 keep the default colour; a 15-character snippet gets blue on its last three
        // characters. Shorter or null snippets clear the field.
        if (snippet != null && snippet.length() > 12) {
            SpannableString snippetText = new SpannableString(snippet);
            snippetText.setSpan(new ForegroundColorSpan(Color.MAGENTA), 0, 10, 0);
            snippetText.setSpan(new ForegroundColorSpan(Color.BLUE), 12, snippet.length(), 0);
            snippetUi.setText(snippetText);
        } else {
            snippetUi.setText("");
        }

    }
}
