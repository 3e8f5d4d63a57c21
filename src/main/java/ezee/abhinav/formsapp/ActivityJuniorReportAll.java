/*
 * Looks up the members linked to a mobile number within the active group and lists them, either as
 * that number's juniors (mode 0) or its seniors (mode 1). A search tap sends the request through
 * DownloadJuniorReport, whose success callback hands the list to setJuniorAdapter.
 * setJuniorAdapter keeps the list in al_details, updates the total, joined and not-joined counts,
 * and rebuilds the RecyclerView. The filter radio group changes each row's checkbox flag in that
 * same list, and the options menu later reads those flags to forward the checked members to
 * another app. Row callbacks store a number in temp_mobile_no, which the call-actions bottom sheet
 * then uses for calling, texting or WhatsApp.
 */
package ezee.abhinav.formsapp;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ezee.Interfaces.OnLayoutClick;
import ezee.Interfaces.OnMobileNoClickListener;
import ezee.abhinav.formsapp.databinding.ActivityJuniorReportAllBinding;
import ezee.adapters.AdapterAddJuniorNew;
import ezee.adapters.BottomSheetDialogCallActions;
import ezee.bean.AddJunior;
import ezee.bean.JoinedGroups;
import ezee.bean.RegDetails;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;
import ezee.helpline.BasicActivity;
import ezee.webservice.DownloadJuniorReport;

import java.util.ArrayList;

public class ActivityJuniorReportAll extends BasicActivity implements View.OnClickListener, OnMobileNoClickListener, DownloadJuniorReport.OnJuniorDataDownload, OnRecyclerItemClicked, OnLayoutClick, BottomSheetDialogCallActions.BottomSheetListenerNumberActions, RadioGroup.OnCheckedChangeListener {
    private DatabaseHelper dbHelper;
    private String mobileno;
    private String active_grpCode;
    private JoinedGroups active_grp;
    private RegDetails regDetails;
    RadioGroup rdo_select, rdg_select;
    RadioButton rdb_juniorReport, rdb_teamWise;
    EditText search_join_and_form;
    AdapterAddJuniorNew adapterAddJunior;
    int i;
    String SrMobileNo;
    ActivityJuniorReportAllBinding binding;
    LinearLayout ll_join, ll_count;
    /**
     * The last downloaded list, shared by the filter handler and the options menu. It stays null
     * until the first successful download, so both check for null first.
     */
    private ArrayList<AddJunior> al_details;
    /**
     * Set by the row callbacks. onButtonClicked reads it later, because the bottom sheet reports
     * only the id of the tapped view.
     */
    private String temp_mobile_no;

    /**
     * The title goes to BasicActivity. The platform creates activities through the no-argument
     * constructor below.
     */
    public ActivityJuniorReportAll(String title) {
        super(title);
    }

    public ActivityJuniorReportAll() {
        super("Junior Report");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityJuniorReportAllBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.setTitle(getString(R.string.junior_report));
        dbHelper = new DatabaseHelper(this);
        active_grp = dbHelper.getActiveGroupDetails();
        regDetails = dbHelper.getAppRegDetails();
        rdg_select = findViewById(R.id.rdg_select);
        rdo_select = findViewById(R.id.rdo_select);
        rdb_teamWise = findViewById(R.id.rdb_teamWise);
        ll_count = findViewById(R.id.ll_count);
        ll_join = findViewById(R.id.ll_join);
        search_join_and_form = findViewById(R.id.search_join_and_form);
        Intent intent = getIntent();
        // Filled by onRecyclerItemClicked when a joined member is opened. It only prefills the
        // search field; the user still has to tap search to download.
        SrMobileNo = intent.getStringExtra("sr_number");
        if (SrMobileNo != null) {
            binding.searchJoinAndForm.setText(SrMobileNo);
        }
        mobileno = regDetails.getMobileNo();
        // With no active group, active_grpCode stays null, and null is what the download request
        // then receives.
        if (active_grp != null)
            active_grpCode = active_grp.getGrp_code();
        binding.imgvContact.setOnClickListener(this);
        binding.searchImg.setOnClickListener(this);
        binding.rdoSelect.setOnCheckedChangeListener(this);
        binding.rdgSelect.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imgv_contact) {
            pickContactFromContacts();
        } else if (id == R.id.search_img) {
            // The report radio picks the mode passed to getJuniorData: 0 for juniors, 1 for
            // seniors. If neither radio is checked, the tap does nothing.
            int sel_choice=rdg_select.getCheckedRadioButtonId();
            if (sel_choice == R.id.rdb_juniorReport) {
                if (Utilities.isValidMobileNo(binding.searchJoinAndForm.getText().toString())) {
                    new DownloadJuniorReport(this, this).getJuniorData(binding.searchJoinAndForm.getText().toString(), active_grpCode, 0);
                } else {
                    binding.searchJoinAndForm.setError("Enter Correct Mobile No");
                }
            }

            else if (sel_choice == R.id.rdb_seniorReport)

            {
                if (Utilities.isValidMobileNo(binding.searchJoinAndForm.getText().toString())) {
                    new DownloadJuniorReport(this, this).getJuniorData(binding.searchJoinAndForm.getText().toString(), active_grpCode, 1);
                } else {
                    binding.searchJoinAndForm.setError("Enter Correct Mobile No");
                }
            }

        }
    }

    /**
     * Counts a member as joined only when getJoin_mode() equals "1", and counts every other value
     * as not joined. For modes "1", "0", "1" this shows total 3, joined 2 and not joined 1. The
     * join mode must not be null, because equals is called on it. The adapter mode follows the
     * radio checked now, not the mode used for the download. If neither radio is checked, the
     * counts still update but the list is not rebuilt.
     */
    public void setJuniorAdapter(ArrayList<AddJunior> al_details) {
        this.al_details = al_details;
        binding.textMemberCount.setText("" + al_details.size());
        int joined = 0, notjoined = 0;
        for (int i = 0; i < al_details.size(); i++) {
            if (al_details.get(i).getJoin_mode().equals("1")) {
                joined++;
            } else
                notjoined++;
        }
        binding.textJoinedMemberCount.setText("" + joined);
        binding.textNotJoinedMemberCount.setText("" + notjoined);
        int sel_choice = rdg_select.getCheckedRadioButtonId();
        if (sel_choice == R.id.rdb_juniorReport) {
            // The activity is passed as each listener the adapter calls back. The last argument (0
            // here, 1 below) matches the report type.
            adapterAddJunior = new AdapterAddJuniorNew(al_details, this, this, this, this, 0);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
            binding.allJuniour.setLayoutManager(mLayoutManager);
            binding.allJuniour.setItemAnimator(new DefaultItemAnimator());
            binding.allJuniour.setAdapter(adapterAddJunior);
        } else if (sel_choice == R.id.rdb_seniorReport)

        {
            adapterAddJunior = new AdapterAddJuniorNew(al_details, this, this, this, this, 1);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
            binding.allJuniour.setLayoutManager(mLayoutManager);
            binding.allJuniour.setItemAnimator(new DefaultItemAnimator());
            binding.allJuniour.setAdapter(adapterAddJunior);
        }
    }

    /**
     * When READ_CONTACTS is not granted, this only requests it with code 178 and returns. The
     * picker does not open on that tap.
     */
    public void pickContactFromContacts() {
        ArrayList<String> arrPerm = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            arrPerm.add(Manifest.permission.READ_CONTACTS);
        }
        if (!arrPerm.isEmpty()) {
            String[] permissions = new String[arrPerm.size()];
            permissions = arrPerm.toArray(permissions);
            ActivityCompat.requestPermissions(this, permissions, 178);
        } else {
            Intent i = new Intent(Intent.ACTION_PICK);
            // Limiting the pick to phone entries makes the returned URI point at a phone row,
            // which the NUMBER projection in onActivityResult depends on.
            i.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            startActivityForResult(i, 1111);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1111 is the request code used by pickContactFromContacts.
        if (requestCode == 1111) {
            if (resultCode == Activity.RESULT_OK) {
                Uri contactUri = data.getData();
                String[] projection = new String[] {ContactsContract.CommonDataKinds.Phone.NUMBER};
                Cursor cursor = getApplicationContext().getContentResolver().query(contactUri, projection, null, null, null);
                // Only the first row is read. The cursor is closed whether or not it had a row.
                if (cursor != null && cursor.moveToFirst()) {
                    int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    String number = cursor.getString(numberIndex);
                    String number_to_set = Utilities.getTenDigitNumber(numberIndex, number);
                    // This replaces the search text but does not start a search.
                    binding.searchJoinAndForm.setText(number_to_set);
                }
                if (cursor != null) {
                    cursor.close();
                }
            }

        }
    }

    @Override
    public void onMobileNoClickListener(int recycler_id, int position, String mobile_no) {
        // The number is stored before the sheet opens, because the sheet's callback carries no
        // number.
        this.temp_mobile_no = mobile_no;
        BottomSheetDialogCallActions callActions = new BottomSheetDialogCallActions();
        callActions.show(getSupportFragmentManager(), "BOTTOM_SHEET");
    }

    @Override
    public void onButtonClicked(int view_id) {
        // These checks are separate ifs, so only the branch matching the tapped view runs.
        if (view_id == R.id.layout_call) {
            Utilities.dial_a_call(this, temp_mobile_no);
        }
        if (view_id == R.id.layout_message) {
            Utilities.sendTextMessage(this, temp_mobile_no);
        }
        // A number starting with '+' is used as given, and a valid local number gets a +91 prefix.
        if (view_id == R.id.layout_whatsapp_msg) {
            String mobile_with_country_code = "";
            if (temp_mobile_no.startsWith("+")) {
                mobile_with_country_code = temp_mobile_no;
            } else if (Utilities.isValidMobileNo(temp_mobile_no)) {
                mobile_with_country_code = "+91" + temp_mobile_no;
            } else {
                Toast.makeText(this, getResources().getString(R.string.invalid_mob), Toast.LENGTH_SHORT).show();
                return;
            }
            Utilities.sendWhatsAppMessage(this, mobile_with_country_code);
        }
    }

    @Override
    public void onJuniorDataDownloaded(ArrayList<AddJunior> object) {
       // Each successful download replaces the whole list and resets the adapter, which also drops
       // any checkbox choices made earlier.
       setJuniorAdapter(object);
    }

    @Override
    public void onJuniorDataDownloadFailed() {
        Toast.makeText(this, "Failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onJuniorDataDownloadNodata() {
        Toast.makeText(this, "No Data", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRecyclerItemClicked(int recycler_id, Object item, int position) {
        AddJunior addJunior = (AddJunior) item;
        if (addJunior.getJoin_mode().equals("1")) {
            startActivity(new Intent(this, ActivityJuniorReportAll.class).putExtra("sr_number", addJunior.getMobileNo()));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu1) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_message, menu1);
        return super.onCreateOptionsMenu(menu1);
    }

    /**
     * Builds two parallel lists, names and numbers, from the checked rows in list order. Each name
     * is first name, a space, then last name. If no row is checked, nothing is sent.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.item_whatsapp_message) {
            ArrayList<String> names = new ArrayList<>();
            ArrayList<String> number = new ArrayList<>();
            if (al_details != null) {
                for (int i = 0; i < al_details.size(); i++) {
                    if (al_details.get(i).isCheckbox() == true) {
                        names.add(al_details.get(i).getFName() + " " + al_details.get(i).getLName());
                        number.add(al_details.get(i).getMobileNo());
                    }
                }
            }

            if (names.size() != 0) {
                try {
                    // An implicit intent with a custom action. If no installed app handles it, the
                    // ActivityNotFoundException branch opens the store page for the package named
                    // in the call instead. In every case the method still returns the result of
                    // super.
                    Intent intent = new Intent("ezee.abhinav.needly.FOO");
                    intent.putExtra("names", names);
                    intent.putExtra("numbers", number);
                    intent.putExtra("message", "hello");
                    intent.putExtra("from_vaccination", "10");
                    intent.putExtra("askPayment", false);
                    intent.putExtra("isFileShare", false);
                    startActivity(intent);
                } catch (ActivityNotFoundException activityNotFoundException) {
                    Utilities.openPlayStorePage(this, "ezee.abhinav.needly");
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The junior report shows the join and count rows, and the senior report hides them. Each
        // also swaps the search hint. Team-wise leaves this screen's state as it is and starts
        // AddJuniorReportActivity.
        if (radioGroup == rdg_select) {
            int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
            if (checkedRadioButtonId == R.id.rdb_juniorReport) {
                ll_join.setVisibility(View.VISIBLE);
                ll_count.setVisibility(View.VISIBLE);
                search_join_and_form.setHint("" + getString(R.string.search_mobile_number_junior));
            } else if (checkedRadioButtonId == R.id.rdb_seniorReport) {
                ll_join.setVisibility(View.GONE);
                ll_count.setVisibility(View.GONE);
                search_join_and_form.setHint("" + getString(R.string.search_mobile_number_senior));
            } else if (checkedRadioButtonId == R.id.rdb_teamWise) {
                Intent intent2 = new Intent(this, AddJuniorReportActivity.class);
                startActivity(intent2);
            }
        }
        // These filters do not hide rows. They preset checkbox flags: "not joined" checks every
        // member whose mode is not "1", "joined" checks only mode "1", and "all" checks everyone.
        // The list is then rebuilt so the rows show the flags. Before the first download
        // al_details is null, so nothing happens.
        if (radioGroup == rdo_select) {
            int checkedRadioButtonId = radioGroup.getCheckedRadioButtonId();
            if (checkedRadioButtonId == R.id.rdb_not_joined) {
                if (al_details != null) {
                    for (int i = 0; i < al_details.size(); i++) {
                        if (al_details.get(i).getJoin_mode().equals("1")) {
                            al_details.get(i).setCheckbox(false);
                        } else
                            al_details.get(i).setCheckbox(true);
                    }
                    setJuniorAdapter(al_details);
                }
            }
            else if (checkedRadioButtonId == R.id.rdb_joined) {
                if (al_details != null) {
                    for (int i = 0; i < al_details.size(); i++) {
                        if (al_details.get(i).getJoin_mode().equals("1")) {
                            al_details.get(i).setCheckbox(true);
                        } else
                            al_details.get(i).setCheckbox(false);
                    }
                    setJuniorAdapter(al_details);
                }
            }
            else if (checkedRadioButtonId == R.id.rdb_all) {
                if (al_details != null) {
                    for (int i = 0; i < al_details.size(); i++) {
                            al_details.get(i).setCheckbox(true);
                    }
                    setJuniorAdapter(al_details);
                }
            }

        }
    }

    @Override
    public void onLayoutClickListener(int recycler_id, int position, String mobile_no) {
        this.temp_mobile_no = mobile_no;
        search_join_and_form.setText(temp_mobile_no);
    }
}
