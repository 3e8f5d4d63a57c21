/*
 * Picker screen: it receives a list of ThreeValueBean and a related_to code through the intent,
 * lists them in a RecyclerView and narrows them as the user types. Picking an item returns it as
 * "search_result" with RESULT_OK and closes the screen. Every other exit (Back, the add layout,
 * the add menu item) sets RESULT_CANCELED. The add routes also open the matching master upload
 * screen first. related_to decides the label text, whether the add layout stays visible, and
 * whether the add menu item is shown.
 */
package ezee.abhinav.formsapp;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ezee.adapters.AdapterUserList;
import ezee.bean.ThreeValueBean;

import java.util.ArrayList;

public class SearchActivity extends AppCompatActivity implements AdapterUserList.OnClickHappened, View.OnClickListener {
    RecyclerView recv_name;
    EditText edit_search;

    AdapterUserList adapterUserList;
    ArrayList<ThreeValueBean> al_userDetails;

    String related_to;
    LinearLayout layout_add_user;
    TextView txtv_label;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        addActionBar();
        // initUi runs before the extras are read: it sets al_userDetails to an empty list, which
        // the extras then replace. If reading them fails, the empty list remains and the toast is
        // shown.
        initUi();

        try {
            Intent intent = getIntent();
            // If the extras or the bundle are missing, the exception is caught and related_to
            // stays null. The equals checks below would then throw, so callers must supply
            // related_to.
            related_to = intent.getExtras().getString("related_to");
            // Expects a bundle under list_bundle holding a serializable ArrayList under user_list;
            // the cast is unchecked.
            al_userDetails = (ArrayList<ThreeValueBean>) intent.getBundleExtra("list_bundle").getSerializable("user_list");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The adapter is created only for a non-empty list, so with no data adapterUserList stays
        // null.
        if (al_userDetails != null && al_userDetails.size() > 0) {
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);

            adapterUserList = new AdapterUserList(this, al_userDetails, this);

            recv_name.setLayoutManager(mLayoutManager);
            recv_name.setAdapter(adapterUserList);

        } else {
            Toast.makeText(this, "Nothing to search", Toast.LENGTH_SHORT).show();
        }

        // "1" = office, "2" = staff, "3" = user
        if (related_to.equals("1")) {
            txtv_label.setText(getResources().getString(R.string.add_another_office));
            // Codes 1 and 2 hide the add layout; code 3 leaves it as the layout declares and only
            // changes the label.
            layout_add_user.setVisibility(View.GONE);
        }

        if (related_to.equals("2")) {
            txtv_label.setText(getResources().getString(R.string.add_another_staff));
            layout_add_user.setVisibility(View.GONE);
        }

        if (related_to.equals("3")) {
            txtv_label.setText(getResources().getString(R.string.add_another_user));
        }
    }

    public void addActionBar() {
        try {
            getSupportActionBar().setTitle(getResources().getString(R.string.search));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
        }
    }

    public void initUi() {
        // Placeholder so the field is never null before the extras are read.
        al_userDetails = new ArrayList<>();

        recv_name = (RecyclerView) findViewById(R.id.recv_name);
        edit_search = (EditText) findViewById(R.id.edit_search);
        txtv_label = (TextView) findViewById(R.id.txtv_label);

        layout_add_user = (LinearLayout) findViewById(R.id.layout_add_user);
        layout_add_user.setOnClickListener(this);

        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String search_query = charSequence.toString();

                // Each keystroke goes to the adapter's filter; the catch absorbs the null adapter
                // left when the list was empty.
                try {
                    adapterUserList.getFilter().filter(search_query);
                } catch (Exception e) {
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
    /**
     * Runs after onCreate, so related_to is already set; the add item is shown only for code 3.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add, menu);

        MenuItem menuItem = menu.findItem(R.id.action_add);
        if (related_to.equals("3")) {
            menuItem.setVisible(true);
        } else {
            menuItem.setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.action_add) {
            Intent add_user = new Intent(this, UserMasterUpload.class);
            add_user.putExtra("id", "id");
            add_user.putExtra("is_from_public_form", false);
            startActivity(add_user);

            Intent returnIntent = new Intent();
            setResult(RESULT_CANCELED, returnIntent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets the cancel result before super finishes the activity, so the caller gets it.
     */
    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        setResult(RESULT_CANCELED, returnIntent);
        super.onBackPressed();
    }

    /**
     * Adapter callback that passes the clicked bean back to the caller and closes the screen.
     */
    @Override
    public void onUserItemClicked(ThreeValueBean userDetails) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("search_result", userDetails);
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Opens the upload screen that matches related_to, then closes with RESULT_CANCELED, as the
     * menu add action does.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.layout_add_user) {
            if (related_to.equals("1")) {
                Intent add_office = new Intent(this, OfficeMasterUpload.class);
                add_office.putExtra("id", "id");
                startActivity(add_office);
            }

            if (related_to.equals("2")) {
                Intent add_staff = new Intent(this, StaffMasterUpload.class);
                add_staff.putExtra("id", "id");
                startActivity(add_staff);
            }

            if (related_to.equals("3")) {
                Intent add_user = new Intent(this, UserMasterUpload.class);
                add_user.putExtra("id", "id");
                add_user.putExtra("is_from_public_form", false);
                startActivity(add_user);
            }

            Intent returnIntent = new Intent();
            setResult(RESULT_CANCELED, returnIntent);
            finish();
        }
    }
}
