/*
 * Lists a group's junior and senior members in a RecyclerView and lets the user search, view,
 * re-role or remove them. Each row shows the group code, role text looked up in the local
 * database, name, mobile number and designation. Taps on the mobile number and the change-role
 * text go to callbacks, and a tap on the profile picture starts the profile screen. A long press
 * by the user who added the entry, or who created the active group, asks for confirmation and then
 * calls DeleteRecords. DeleteRecords sends the removal to the server and restarts the AddJunior
 * screen on success. getFilter narrows the shown list by text, while al_juniorList_filtered keeps
 * the full list to search from.
 */
package ezee.adapters;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ezee.Interfaces.OnMobileNoClickListener;
import ezee.abhinav.formsapp.CheckWifi_MobileConnectClass;
import ezee.abhinav.formsapp.ProfileViewActivity;
import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.URLHelper;
import ezee.bean.AddJunior;
import ezee.bean.JoinedGroups;
import ezee.bean.RegDetails;
import ezee.bean.Role;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;
import ezee.senddata.CommonAsync;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdapterAddJunior extends RecyclerView.Adapter<AdapterAddJunior.DataHolder> implements Filterable{

    /**
     * The list currently shown; every bind and the item count read from it, and publishResults
     * replaces it with each filter result.
     */
    private ArrayList<AddJunior> al_juniorList;
    /**
     * Holds the full list given to the constructor. Filtering always searches this list, so
     * results never shrink cumulatively across successive searches.
     */
    private ArrayList<AddJunior> al_juniorList_filtered;
    private Activity context;
    String name;
    OnMobileNoClickListener listener;
    OnRecyclerItemClicked onRecyclerItemClicked;
    /**
     * Passed back to both callbacks so a listener shared by several lists can tell which list
     * raised the event.
     */
    private int recycler_id;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    DatabaseHelper databaseHelper;
    RegDetails regDetails;


    public AdapterAddJunior(ArrayList<AddJunior> al_juniorList, Activity context, String name, OnMobileNoClickListener listener, int recycler_id,OnRecyclerItemClicked onRecyclerItemClicked) {
        this.al_juniorList = al_juniorList;
        this.al_juniorList_filtered = al_juniorList;
        this.context = context;
        this.name = name;
        this.listener = listener;
        this.onRecyclerItemClicked = onRecyclerItemClicked;
        this.recycler_id = recycler_id;
        checkWifi_mobileConnectClass= new CheckWifi_MobileConnectClass(context);
        databaseHelper= new DatabaseHelper(context);
        // Read once, here. The long-press check compares its mobile number, so registration
        // details changed later are not seen by this adapter.
        regDetails = databaseHelper.getAppRegDetails();
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_junior_list, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(final DataHolder holder, final int position) {

        // Every lookup in this method uses position, the index into al_juniorList at bind time,
        // and the click listeners below capture the same value.
        holder.txtv_grpcode.setText(al_juniorList.get(position).getGorupcode());
        // Looks up the role by its server id. If no role is found, the role text is cleared.
        Role roledetails=databaseHelper.getRolesForByServerid(al_juniorList.get(position).getRole_id());

        if(roledetails!=null) {
            String role = roledetails.getRole_description();
            holder.txtv_role.setText(role);
        } else {
            holder.txtv_role.setText("");
        }
        String name;
         // Type 2 marks a senior, and the name then gets the senior_name text in brackets. A type
         // that is not a whole number makes parseInt throw NumberFormatException.
         if(Integer.parseInt(al_juniorList.get(position).getType())==2)
         {
             name=al_juniorList.get(position).getFName() +" "+al_juniorList.get(position).getLName()+" ("+context.getResources().getString(R.string.senior_name)+")";
         }
         else
         {
             name=al_juniorList.get(position).getFName() +" "+al_juniorList.get(position).getLName();
         }
        // Built by concatenation, name is never null. It is blank only when both name parts are
        // blank and the type is not 2, and then the orange icon is shown.
        if(name!=null && !name.trim().equals("")) {
            holder.imgv_profile.setImageResource(R.drawable.ic_person_green_24dp);
        } else {
            holder.imgv_profile.setImageResource(R.drawable.ic_person_orange_24dp);
        }

        holder.txtv_grpname.setText(name);
        holder.txtv_mobile.setText(al_juniorList.get(position).getMobileNo());

        holder.txt_designation.setText("("+al_juniorList.get(position).getDesignation()+")");

        // Alternates row shading: even positions such as 0 and 4 are light gray, odd ones such as
        // 5 are white.
        if(position%2==0)
        {
            holder.layout_surveyItem.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
        }
        else
        {
            holder.layout_surveyItem.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        holder.txtv_mobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                listener.onMobileNoClickListener(recycler_id,position,al_juniorList.get(position).getMobileNo());

            }
        });
        // Hidden on every bind, so a recycled row never shows it.
        holder.checkbox.setVisibility(View.GONE);
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The active group is read at the moment of the long press, not at bind time, so a
                // later group switch is reflected.
                JoinedGroups joinedGroups = databaseHelper.getActiveGroupDetails();

                System.out.println("created by==" + al_juniorList.get(position).getCreatedBy());
                System.out.println("group by==" + joinedGroups.getGrp_created_by());

                // Only the member who added this entry, or the creator of the active group, may
                // remove it; anyone else gets a toast.
                if(regDetails.getMobileNo().equals(al_juniorList.get(position).getCreatedBy()) || regDetails.getMobileNo().equals(joinedGroups.getGrp_created_by())) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Remove Record");
                    String message = "Do You Want To Remove " + al_juniorList.get(position).getMobileNo() + " Member From Your Junior/Senior List?";
                    builder.setMessage(message);
                    builder.setPositiveButton("Okay",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Values are read when Okay is pressed, using the position
                                    // captured at bind time.
                                    String mobile = al_juniorList.get(position).getMobileNo();
                                    String serverid = al_juniorList.get(position).getServerId();
                                    String GroupCode = al_juniorList.get(position).getGorupcode();
                                    // Connectivity is checked before the server is contacted.
                                    // Without a network, only the no-network notice is shown and
                                    // nothing is removed.
                                    if (checkWifi_mobileConnectClass.checkConnectivity())
                                        DeleteRecords(mobile, serverid, GroupCode);
                                    else
                                        checkWifi_mobileConnectClass.noNetwork();
                                }
                            });
                    builder.setNegativeButton("Cancel",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();
                                }
                            });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
                else{
                    Toast.makeText(context,"You do not delete record",Toast.LENGTH_SHORT).show();
                }
                // Returns false, so the long press is reported as not consumed.
                return false;
            }
        });

        holder.imgv_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent view_profile=new Intent(context, ProfileViewActivity.class);
                view_profile.putExtra("can_edit_profile",false);
                // Opens the member's profile read-only, keyed by the member's mobile number.
                view_profile.putExtra("primary_mobile",al_juniorList.get(position).getMobileNo());
                context.startActivity(view_profile);
            }
        });

        holder.textChangeRole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands over the whole entry as well as its position, so the callback has the
                // member's data without indexing the list itself.
                onRecyclerItemClicked.onRecyclerItemClicked(recycler_id,al_juniorList.get(position),position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return al_juniorList.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder
    {
        TextView txtv_grpcode,txtv_grpname,txtv_mobile,txt_designation,textChangeRole,txtv_role;
        LinearLayout layout_surveyItem;
        ImageView imgv_profile;
        CheckBox checkbox;

        public DataHolder(View itemView) {
            super(itemView);
            layout_surveyItem=(LinearLayout)itemView.findViewById(R.id.layout_surveyItem);
            txtv_grpcode=(TextView)itemView.findViewById(R.id.textCode);
            txtv_grpname=(TextView)itemView.findViewById(R.id.textName);
            txtv_mobile = (TextView)itemView.findViewById(R.id.txtv_mobile);
            txt_designation=(TextView)itemView.findViewById(R.id.textDesignation);
            textChangeRole=(TextView)itemView.findViewById(R.id.textChangeRole);
            txtv_role=(TextView)itemView.findViewById(R.id.txtv_role);
            imgv_profile=(ImageView)itemView.findViewById(R.id.imgv_profile);
            checkbox=(CheckBox)itemView.findViewById(R.id.checkbox);
        }
    }

    public void getdialog()
    {

    }

    public void DeleteRecords(String mobile, String serverid, String groupCode) {
        String url = URLHelper.URL_DELETE_JOINED_JUNIOR;
        System.out.println(url);
        // The request is a one-element JSON array. Its object carries the member's mobile number,
        // server id and group code, which identify whom to remove.
        JsonArray jsonArray = new JsonArray();
        JsonObject jsonObject = new JsonObject();
        // ID is always "1" in this request.
        jsonObject.addProperty("ID", "1");
        jsonObject.addProperty("MobileNo", mobile);
        jsonObject.addProperty("ServerId", serverid);
        jsonObject.addProperty("GroupCode", groupCode);
        jsonArray.add(jsonObject);
        System.out.println(jsonArray);
        // Shown until processFinish runs. It is dismissed after parsing whether parsing succeeds
        // or throws, because the catch does not rethrow.
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        CommonAsync commonAsync = new CommonAsync(url, jsonArray, new CommonAsync.AsyncResponse() {
            @Override
            public void processFinish(String output) {
                try {
                    JSONObject jsonObject = new JSONObject(output);
                    // The reply must be a JSON object holding this array. A reply that is not
                    // JSON, or lacks this key, throws and ends in the catch's error toast.
                    JSONArray jsonArray = jsonObject.getJSONArray("UploadDactiveJuniorjoinNewResult");
                    // Set by any entry whose Error holds a message. An empty result array leaves
                    // it false, so the success toast shows.
                    boolean failed = false;
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        String error = jsonObject1.getString("Error");
                        // An Error value of the text "null" marks that entry as removed. The
                        // AddJunior screen is then reopened with the extra delete=ok, and this one
                        // is finished.
                        if (error.equals("null") || error == null) {
                            Intent intent = new Intent(context,
                                    ezee.abhinav.formsapp.AddJunior.class);
                            intent.putExtra("delete", "ok");
                            context.startActivity(intent);
                            context.finish();
                        } else {
                            failed = true;
                        }
                    }
                    // Shown once the response parses and the loop ends, according to whether any
                    // entry's Error held a message.
                    if (!failed)
                        Toast.makeText(context, "Record Delete Successfully", Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(context, context.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Toast.makeText(context, context.getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                }
                progressDialog.dismiss();
            }
        });
        commonAsync.execute();

    }

    ValueFilter valueFilter;

    @Override
    public Filter getFilter() {
        // Created on the first request and reused afterwards, so all searches share one filter.
        if (valueFilter == null)
        {
            valueFilter = new ValueFilter();
        }

        return valueFilter;

    }

    public class ValueFilter extends Filter
    {

        @Override
        protected FilterResults performFiltering(CharSequence constraint)
        {
            // Filter runs this step off the main thread. It only reads al_juniorList_filtered and
            // builds a new list, leaving the swap of the shown list to publishResults on the main
            // thread.
            FilterResults results = new FilterResults();

            // A null or empty query returns the full list, restoring every row.
            if (constraint != null && constraint.length() > 0)
            {

                ArrayList<AddJunior> filterList = new ArrayList<>();

                // Names and designation are compared in upper case, so "ram" matches "Ramesh". The
                // mobile number is compared as typed, so "98" matches any number containing 98.
                for (int i = 0; i < al_juniorList_filtered.size(); i++)
                {

                    // Match on first name, last name, designation or mobile number
                    if (al_juniorList_filtered.get(i).getFName().toUpperCase().contains(constraint.toString().toUpperCase()) ||
                            al_juniorList_filtered.get(i).getLName().toUpperCase().contains(constraint.toString().toUpperCase()) ||
                            al_juniorList_filtered.get(i).getDesignation().toUpperCase().contains(constraint.toString().toUpperCase()) ||
                            al_juniorList_filtered.get(i).getMobileNo().contains(constraint.toString()))

                    {
                        AddJunior country = al_juniorList_filtered.get(i);

                        filterList.add(country);
                    }
                }
                results.count = filterList.size();
                results.values = filterList;


            }
            else
            {
                results.count = al_juniorList_filtered.size();
                results.values = al_juniorList_filtered;
            }
            return results;

        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Swaps which list the adapter reads and redraws all rows; the full list stays
            // untouched in al_juniorList_filtered.
            al_juniorList = (ArrayList<AddJunior>) results.values;
            notifyDataSetChanged();

        }
    }
}
