/*
 * Feeds a RecyclerView of saved form results, each row showing the beneficiary name and id,
 * receiver, server result id, upload and trail icons, a selection checkbox and a delete icon, with
 * banner ad rows mixed in when the paid check fails. getItemCount, getItemViewType and
 * onBindViewHolder must agree on where ads go: every sixth adapter slot is an ad, and content
 * slots are mapped back to list indices unless the list already carries null placeholders. Taps on
 * a row or its buttons open other activities, while delete and checkbox changes are handed back
 * through the two listener interfaces together with recycler_id. ValueFilter narrows the shown
 * list by name, and it always searches the list passed to the constructor.
 */
package ezee.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import ezee.Interfaces.OnDeleteClicked;
import ezee.abhinav.formsapp.ActivityForm;
import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.TrailPharmacistActivity;
import ezee.abhinav.formsapp.Utilities;
import ezee.abhinav.formsapp.ViewSurvey;
import ezee.bean.MultiColumn4FormResult;
import ezee.bean.Survey;
import ezee.bean.SurveyFields;
import ezee.bean.SurveyItem;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;

import java.util.ArrayList;

public class AdapterFilledGridNew extends RecyclerView.Adapter<AdapterFilledGridNew.DataHolder> implements Filterable {

    private Activity context;
    /**
     * al_results is the list currently shown and indexed by binding; al_results_filtered keeps the
     * full source list that every search starts from.
     */
    private ArrayList<MultiColumn4FormResult> al_results, al_results_filtered;
    private DatabaseHelper db;
    private OnDeleteClicked deleteListener;
    private boolean show_delete_icon;
    /**
     * When true, no ad rows are added and adapter positions equal list indices.
     */
    boolean isPaid=false;
    /**
     * Created lazily by getFilter and reused for every search.
     */
    ValueFilter valueFilter;
    String active_grp_code;

    private OnRecyclerItemClicked onRecyclerItemClicked;

    /**
     * Passed back with every delete and checkbox event so one listener can tell which list the
     * event came from.
     */
    private int recycler_id;

    public AdapterFilledGridNew(Activity context, ArrayList<MultiColumn4FormResult> al_results, OnDeleteClicked deleteListener, boolean show_delete_icon,int recycler_id,OnRecyclerItemClicked onRecyclerItemClicked,String active_grp_code) {
        this.context = context;
        this.al_results = al_results;
        // Both fields start as the same list object; only publishResults later points al_results
        // at a different list.
        this.al_results_filtered = al_results;

        this.deleteListener = deleteListener;
        this.show_delete_icon = show_delete_icon;


        this.active_grp_code=active_grp_code;
        this.onRecyclerItemClicked=onRecyclerItemClicked;

        this.recycler_id=recycler_id;

        // Used during binding for the report-specific lookups and when the tracking button builds
        // its form intent.
        db = new DatabaseHelper(context);
        // active_grp_code must not be null, because equals is called on it directly.
        if (Utilities.isPaid(context,false,false) || active_grp_code.equals("RBSK_MAHA")) {
            isPaid = true;
        }


    }

    /**
     * Values returned by getItemViewType and checked by onCreateViewHolder and the DataHolder
     * constructor.
     */
    private static final int CONTENT_TYPE = 0;
    private static final int AD_TYPE = 1;
    private int[] viewTypes;























    /**
     * The content row is inflated with the adapter's activity, while the ad row uses the parent's
     * context.
     */
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than CONTENT_TYPE gets the ad layout.
        if(viewType==CONTENT_TYPE){
            View view = LayoutInflater.from(context).inflate(R.layout.layout_filled_details, parent, false);
            return new DataHolder(view,viewType);
        }
        else{
            View newsView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_result, parent, false);
            return new DataHolder(newsView,viewType);
        }
    }

    /**
     * Maps the adapter position to a list index. For example, when not paid and the list has no
     * null slots, adapter 4 gives index 4, adapter 5 is an ad, adapter 6 gives 6 - 1 = 5, and
     * adapter 12 gives 12 - 2 = 10.
     */
    @Override
    public void onBindViewHolder(@NonNull final DataHolder holder, @SuppressLint("RecyclerView") final int adapterPosition) {
        // Keeps this holder out of RecyclerView's recycled pool, so it is not handed to another
        // position while its listeners still capture this bind's position.
        holder.setIsRecyclable(false);
        // A list that holds a null slot for each ad (FragmentResultList's) is read as it is.
        final int position = isPaid || al_results.contains(null) ? adapterPosition : adapterPosition - adapterPosition / 6;

        // Ad holders have nothing to bind, because their ad is requested once in the DataHolder
        // constructor.
        if(holder.HOLDER==1){

        }
        else {


            String field_id_to_show_list = "";

            if (field_id_to_show_list.equals("")) {
                holder.txtv_formValue.setVisibility(View.GONE);
            } else {
                holder.txtv_formValue.setVisibility(View.VISIBLE);
                holder.txtv_formValue.setText(field_id_to_show_list);
            }

            // The status icon appears only when status is exactly "1"; a null or any other value
            // hides it.
            if (al_results.get(position).getStatus() == null) {
                holder.imgv_status.setVisibility(View.GONE);
            } else if (al_results.get(position).getStatus().equals("1")) {
                holder.imgv_status.setVisibility(View.VISIBLE);
            } else {
                holder.imgv_status.setVisibility(View.GONE);
            }

            holder.txtv_name.setText(al_results.get(position).getRelated_Name());
            // The beneficiary line is always shown, even when the related id is empty.
            holder.txtv_beneficiary_id.setText("Beneficiary Id " + al_results.get(position).getRelated_Id());

            // A null or empty receiver name hides the receiver line completely, so no bare
            // "Receiver " label is shown.
            String sendReceive = "";
            if (al_results.get(position).getReceiver_name() != null && !al_results.get(position).getReceiver_name().equals("")) {
                sendReceive = "Receiver " + al_results.get(position).getReceiver_name();
            }
            if (sendReceive.equals("")) {
                holder.txtv_receiver_id.setVisibility(View.GONE);
            } else {
                holder.txtv_receiver_id.setVisibility(View.VISIBLE);
                holder.txtv_receiver_id.setText(sendReceive);
            }
            holder.txtv_resultid.setText(al_results.get(position).getServerID());


            // UpdateStatus must be non-null. "0" shows the red upload icon, and any other value
            // shows the green one.
            if (al_results.get(position).getUpdateStatus().equals("0")) {
                holder.imgv_upload_status.setImageResource(R.drawable.ic_cloud_upload_red_12dp);
            } else {
                holder.imgv_upload_status.setImageResource(R.drawable.ic_cloud_done_green_12dp);
            }

            // ParentTrail_Id must be a numeric string, or parseLong throws. A value above zero
            // marks the result as a trail entry, and 0 or a negative value hides the icon.
            if (Long.parseLong(al_results.get(position).getParentTrail_Id()) > 0) {
                holder.imgv_trail.setVisibility(View.VISIBLE);
            } else {
                holder.imgv_trail.setVisibility(View.GONE);
            }

            // The listener reads al_results when the click happens, using the list index fixed at
            // bind time. ViewSurvey receives the identifying fields of this result, with
            // upload_subform set to false.
            holder.layout_filledDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // open view filled form
                    Intent view_report = new Intent(context, ViewSurvey.class);
                    view_report.putExtra("report_id", al_results.get(position).getReportID());
                    view_report.putExtra("related_name", al_results.get(position).getRelated_Name());
                    view_report.putExtra("cycle_type", al_results.get(position).getCycle_Type());
                    view_report.putExtra("related_to", al_results.get(position).getRelatedTo());
                    view_report.putExtra("filled_for", al_results.get(position).getFilled_for());
                    view_report.putExtra("filled_for_date", al_results.get(position).getFilled_for_date());
                    view_report.putExtra("related_id", al_results.get(position).getRelated_Id());
                    view_report.putExtra("upload_subform", false);

                    context.startActivity(view_report);
                }
            });

            holder.imgv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hands over the list index, not the adapter position, so the receiver can
                    // index the same list directly even when ad rows are present.
                    deleteListener.onDeleteClicked(recycler_id, position);
                }
            });

            if (show_delete_icon) {
                holder.imgv_delete.setVisibility(View.VISIBLE);
            } else {
                holder.imgv_delete.setVisibility(View.GONE);
            }
            // bind restores the checked state before this bind's listener is attached, so that
            // restoring the state is not reported through the new listener.
            holder.bind(position);


            holder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {



                    // Fires on both checking and unchecking. The new boolean is not passed on, so
                    // the receiver gets only the item and its index.
                    onRecyclerItemClicked.onRecyclerItemClicked(recycler_id,al_results.get(position),position);
                }
            });


            // Only reports "6637" and "6652" get the extras panel. Each one reads a single field
            // of this result and picks the panel layout from three fixed item ids.
            if (al_results.get(position).getReportID().equals("6637")) {
                SurveyFields surveyFields = db.getSurveyFieldsForFieldId("22969");
                if (surveyFields == null) {
                    holder.layout_extras.setVisibility(View.GONE);
                } else {
                    // getMultiColumn4FormResultByServerId must return a non-null string, since
                    // equals is called on it. It looks up the value stored for this result's
                    // server id under the field's ud_type.
                    String result = db.getMultiColumn4FormResultByServerId(al_results.get(position).getServerID(), surveyFields.getUd_type());
                    // In the first case the panel is shown with green text and both buttons
                    // INVISIBLE, so they keep their space. In the second, the medicine button is
                    // visible with blue text, and in the third, the tracking button is visible
                    // with red text.
                    if (result.equals("53188")) {
                        holder.layout_extras.setVisibility(View.VISIBLE);
                        holder.btn_tracking_Register.setVisibility(View.INVISIBLE);
                        holder.btn_medician_record.setVisibility(View.INVISIBLE);
                        SurveyItem item = db.getItemsDetailsByItemId("53188");
                        if (item != null) {
                            holder.txtv_child_condition.setText(item.getItem_name());
                        }
                        holder.txtv_child_condition.setTextColor(context.getResources().getColor(R.color.green));
                    } else if (result.equals("53189")) {
                        holder.layout_extras.setVisibility(View.VISIBLE);
                        holder.btn_tracking_Register.setVisibility(View.GONE);

                        holder.btn_medician_record.setBackgroundResource(R.drawable.rounded_btn_bg_partian_blue);
                        holder.btn_medician_record.setVisibility(View.VISIBLE);
                        SurveyItem item = db.getItemsDetailsByItemId("53189");
                        if (item != null) {
                            holder.txtv_child_condition.setText(item.getItem_name());
                        }
                        holder.txtv_child_condition.setTextColor(context.getResources().getColor(R.color.blue));
                    } else if (result.equals("53190")) {
                        holder.layout_extras.setVisibility(View.VISIBLE);
                        holder.btn_tracking_Register.setVisibility(View.VISIBLE);
                        holder.btn_medician_record.setVisibility(View.GONE);
                        SurveyItem item = db.getItemsDetailsByItemId("53190");
                        if (item != null) {
                            holder.txtv_child_condition.setText(item.getItem_name());
                        }
                        holder.btn_tracking_Register.setBackgroundResource(R.drawable.rounded_btn_bg_marun);
                        holder.txtv_child_condition.setTextColor(context.getResources().getColor(R.color.red));
                    } else {
                        // An unmatched stored value hides the panel, so no stale condition text is
                        // left from an earlier bind.
                        holder.layout_extras.setVisibility(View.GONE);
                    }
                }
            } else if (al_results.get(position).getReportID().equals("6652")) {
                SurveyFields surveyFields = db.getSurveyFieldsForFieldId("22915");
                if (surveyFields == null) {
                    holder.layout_extras.setVisibility(View.GONE);
                } else {
                    String result = db.getMultiColumn4FormResultByServerId(al_results.get(position).getServerID(), surveyFields.getUd_type());
                    if (result.equals("52877")) {
                        holder.layout_extras.setVisibility(View.VISIBLE);
                        holder.btn_tracking_Register.setVisibility(View.INVISIBLE);
                         holder.btn_medician_record.setVisibility(View.INVISIBLE);
                        SurveyItem item = db.getItemsDetailsByItemId("52877");
                        if (item != null) {
                            holder.txtv_child_condition.setText(item.getItem_name());
                        }
                        holder.txtv_child_condition.setTextColor(context.getResources().getColor(R.color.green));
                    } else if (result.equals("52878")) {
                        holder.layout_extras.setVisibility(View.VISIBLE);
                        holder.btn_tracking_Register.setVisibility(View.GONE);
                        holder.btn_medician_record.setVisibility(View.VISIBLE);
                        holder.btn_medician_record.setBackgroundResource(R.drawable.rounded_btn_bg_partian_blue);
                        SurveyItem item = db.getItemsDetailsByItemId("52878");
                        if (item != null) {
                            holder.txtv_child_condition.setText(item.getItem_name());
                        }
                        holder.txtv_child_condition.setTextColor(context.getResources().getColor(R.color.blue));
                    } else if (result.equals("52879")) {
                        holder.layout_extras.setVisibility(View.VISIBLE);
                        holder.btn_tracking_Register.setVisibility(View.VISIBLE);
                        holder.btn_tracking_Register.setBackgroundResource(R.drawable.rounded_btn_bg_marun);
                        holder.btn_medician_record.setVisibility(View.GONE);
                        SurveyItem item = db.getItemsDetailsByItemId("52879");
                        if (item != null) {
                            holder.txtv_child_condition.setText(item.getItem_name());
                        }
                        holder.txtv_child_condition.setTextColor(context.getResources().getColor(R.color.red));
                    } else {
                        holder.layout_extras.setVisibility(View.GONE);
                    }
                }
            } else {
                // Every other report explicitly hides the panel, so each branch leaves it in a
                // known state.
                holder.layout_extras.setVisibility(View.GONE);
            }


            // The listener is attached for every row, but it can only be tapped when a branch
            // above made the button visible. TrailPharmacistActivity gets the creator, result id,
            // beneficiary name and id, and report id of this row.
            holder.btn_medician_record.setOnClickListener(new View.OnClickListener() {
              @Override
                public void onClick(View view) {
                  String related_id = al_results.get(position).getRelated_Id();
                  String server_id = al_results.get(position).getServerID();
                  String related_name = al_results.get(position).getRelated_Name();
                  String report_id = al_results.get(position).getReportID();

                  Intent intent = new Intent(context, TrailPharmacistActivity.class);
                  intent.putExtra("MO_MOBILE",al_results.get(position).getCreated_by());
                  intent.putExtra("RESULT_ID", server_id);
                  intent.putExtra("NAME_BENEFICIARY", related_name);
                  intent.putExtra("BENEFICIARY_ID", related_id);

                  System.out.println("related_id"+related_id);

                  intent.putExtra("REPORT_ID", report_id);
                  intent.putExtra("FLAG",true);
                  intent.putExtra("VALUE","1");
                  context.startActivity(intent);
                }
            });



            // Starts a new entry of form "6655" as a trail child of this result, passing this
            // result's server id as trail_parent_id.
            holder.btn_tracking_Register.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String form_server_id = "6655";
                    // The form must exist in the local database, because selected_form is
                    // dereferenced below without a null check.
                    Survey selected_form = db.getSurveyDetailsBySurveyId(form_server_id);
                    String related_id = al_results.get(position).getRelated_Id();
                    String server_id = al_results.get(position).getServerID();
                    String related_name = al_results.get(position).getRelated_Name();
                    String report_id = al_results.get(position).getReportID();
                    String filled_for = al_results.get(position).getFilled_for();


                    Intent surveyForm = new Intent(context, ActivityForm.class);
                    surveyForm.putExtra("survey_id", form_server_id);
                    surveyForm.putExtra("survey_name", selected_form.getHeading());
                    surveyForm.putExtra("cycle_type", selected_form.getCycleType());
                    surveyForm.putExtra("related_to", selected_form.getRelatedTo());
                    surveyForm.putExtra("related_id", related_id);
                    surveyForm.putExtra("related_name", related_name);
                    surveyForm.putExtra("filled_for", filled_for);
                    // These flags open a fresh form, not an edit, and ask the form not to load a
                    // previous entry.
                    surveyForm.putExtra("is_edit", false);
                    surveyForm.putExtra("is_trail", true);
                    surveyForm.putExtra("load_prev", false);
                    surveyForm.putExtra("trail_parent_id", server_id);
                    context.startActivity(surveyForm);
                }
            });
        }
    }

    /**
     * Returns the base RecyclerView value, so rows have no stable ids.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * For example, with 12 results and no null slots the count is 12 + 12 / 5 = 14, which places
     * ads at adapter slots 5 and 11.
     */
    @Override
    public int getItemCount() {
        // Counts the filtered list plus, when not paid, one ad row after every five results,
        // unless the list already holds a null slot for each ad.
        return isPaid || al_results.contains(null) ? al_results.size() : al_results.size() + al_results.size() / 5;
    }

    /**
     * When not paid, adapter slots 5, 11, 17 and so on are ads. A list that carries null
     * placeholders must put them at exactly those indices, because binding then uses the adapter
     * position as the index.
     */
    @Override
    public int getItemViewType(int position) {
        if (!isPaid) {
            if ((position + 1) % 6 == 0) {
                return AD_TYPE;
            } else {
                return CONTENT_TYPE;
            }
        }
        else{
            return CONTENT_TYPE;
        }
    }

    /**
     * Holds either the content-row views or the ad views, depending on the view type it was built
     * for. The fields of the other kind stay null.
     */
    public class DataHolder extends RecyclerView.ViewHolder {

        LinearLayout layout_filledDetails,layout_extras;
        TextView txtv_name, txtv_beneficiary_id, txtv_formValue, txtv_resultid, txtv_receiver_id,txtv_child_condition;
        Button btn_medician_record,btn_tracking_Register;
        ImageView imgv_upload_status, imgv_trail, imgv_delete, imgv_status;
        CheckBox checkbox;
        /**
         * Set to 0 for content holders and 1 for ad holders; onBindViewHolder reads it to skip
         * binding on ad rows.
         */
        int HOLDER;

        AdView madview;
        LinearLayout layout_Ad;

        /**
         * The viewType passed in must be the one onCreateViewHolder used to choose the layout,
         * because the ids looked up here exist only in that layout.
         */
        public DataHolder(@NonNull View itemView,int viewType) {
            super(itemView);
            if(viewType==CONTENT_TYPE)
            {
                layout_filledDetails = (LinearLayout) itemView.findViewById(R.id.layout_filledDetails);
                txtv_name = (TextView) itemView.findViewById(R.id.txtv_name);
                txtv_beneficiary_id = (TextView) itemView.findViewById(R.id.txtv_beneficiary_id);
                txtv_formValue = (TextView) itemView.findViewById(R.id.txtv_formValue);
                txtv_resultid = (TextView) itemView.findViewById(R.id.txtv_resultid);
                txtv_receiver_id = (TextView) itemView.findViewById(R.id.txtv_receiver_id);
                txtv_child_condition = (TextView) itemView.findViewById(R.id.txtv_child_condition);

                imgv_upload_status = (ImageView) itemView.findViewById(R.id.imgv_upload_status);
                imgv_trail = (ImageView) itemView.findViewById(R.id.imgv_trail);
                imgv_delete = (ImageView) itemView.findViewById(R.id.imgv_delete);
                imgv_status = (ImageView) itemView.findViewById(R.id.imgv_status);
                checkbox = (CheckBox) itemView.findViewById(R.id.checkbox);

                layout_extras = (LinearLayout) itemView.findViewById(R.id.layout_extras);
                btn_medician_record = (Button) itemView.findViewById(R.id.btn_medician_record);
                btn_tracking_Register = (Button) itemView.findViewById(R.id.btn_tracking_Register);
                HOLDER=0;
            }
            else {
                madview = (AdView) itemView.findViewById(R.id.adView);
                layout_Ad = (LinearLayout) itemView.findViewById(R.id.layout_Ad);

                System.out.println("load ads");
                // The ad is requested once, when the holder is created, rather than on every bind.
                AdRequest adreq = new AdRequest.Builder().build();
                madview.loadAd(adreq);
                layout_Ad.setVisibility(View.VISIBLE);

                HOLDER=1;
            }

        }

        /**
         * Sets the checkbox from the item's isSelected flag. The position must be a list index,
         * not an adapter position.
         */
        public void bind(int position){
            if(al_results.get(position).isSelected()){
                checkbox.setChecked(true);
            }else {
                checkbox.setChecked(false);
            }
        }
    }

    /**
     * Returns the same ValueFilter instance every time, creating it on the first call.
     */
    @Override
    public Filter getFilter() {
        if (valueFilter == null) {
            valueFilter = new ValueFilter();
        }

        return valueFilter;
    }

    /**
     * Filtering runs off the UI thread, and the result is applied on the UI thread in
     * publishResults.
     */
    public class ValueFilter extends android.widget.Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // A null or empty constraint restores the whole source list, together with any null
            // placeholders it holds.
            if (constraint != null && constraint.length() > 0) {
                ArrayList<MultiColumn4FormResult> filterList = new ArrayList<MultiColumn4FormResult>();
                for (int i = 0; i < al_results_filtered.size(); i++) {
                    // Null placeholders and null names are dropped. As a result, a filtered list
                    // holds no nulls, and the adapter falls back to computing ad rows from its
                    // size.
                    if ((al_results_filtered.get(i) != null) && (al_results_filtered.get(i).getRelated_Name() != null)) {
                        // Matches a case-insensitive substring of the related name. For example,
                        // "ab" matches both "Abc" and "xAB".
                        if (al_results_filtered.get(i).getRelated_Name().toUpperCase().contains(constraint.toString().toUpperCase())) {
                            MultiColumn4FormResult obj = al_results_filtered.get(i);
                            filterList.add(obj);
                        }
                    }
                }
                results.count = filterList.size();
                results.values = filterList;
            } else {
                results.count = al_results_filtered.size();
                results.values = al_results_filtered;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if ((ArrayList<MultiColumn4FormResult>) results.values != null) {
                // Only the shown list is replaced. al_results_filtered still holds the full list,
                // so a later, shorter query widens the results again.
                al_results = (ArrayList<MultiColumn4FormResult>) results.values;
                // A full refresh is used because positions, the count and the ad layout can all
                // change after a search.
                notifyDataSetChanged();
            }
        }
    }
}
