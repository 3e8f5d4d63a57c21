/*
 * Shows user records in a RecyclerView, one row per record, and lets a text search narrow the
 * list. Each bind fills a row from the bean at that position and decides which optional rows and
 * buttons to show. It also wires clicks that open a details screen or a survey form and then
 * finish the hosting activity. Delete taps and checkbox changes are not handled here; they are
 * passed to the OnDeleteClicked callback with an action code and the position. A search always
 * runs over the list given to the constructor, and its result replaces the displayed list that
 * getItemCount and binding read.
 */
package ezee.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ezee.Interfaces.OnDeleteClicked;
import ezee.abhinav.formsapp.ActivityForm;
import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.UserDetailsPreview;
import ezee.bean.IdValue;
import ezee.bean.JoinedGroups;
import ezee.bean.Survey;
import ezee.bean.UserMasterBean;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

public class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.DataHolder> implements Filterable {
  /**
   * The displayed list; it starts as the constructor's list and each filter result replaces it.
   */
  private ArrayList<UserMasterBean> al_userList;
  /**
   * Despite its name this keeps the full list from the constructor; every search runs against it,
   * so clearing the query brings back all rows.
   */
  private ArrayList<UserMasterBean> al_userList_filtered;
  private Activity context;
  DatabaseHelper databaseHelper;
  ValueFilter valueFilter;
  OnDeleteClicked onDeleteClicked;
  JoinedGroups active_grp_code;
  /**
   * created_by is compared with the group creator and with each row's creator to decide whether
   * the delete button shows.
   */
  String created_by,name;
  String[] stds;

  public UserListAdapter(ArrayList<UserMasterBean> al_userList, Activity context, DatabaseHelper databaseHelper, OnDeleteClicked onDeleteClicked, JoinedGroups active_grp_code, String created_by) {
    this.al_userList = al_userList;
    this.al_userList_filtered = al_userList;
    this.context = context;
    this.databaseHelper=databaseHelper;
    this.onDeleteClicked=onDeleteClicked;
    this.active_grp_code=active_grp_code;
    this.created_by=created_by;

    // Loaded once; a record's numeric ud_col10 value is read as an index into this array to get
    // the class label.
    stds = context.getResources().getStringArray(R.array.class_std);
  }



  @NonNull
  @Override
  public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.user_list_item,parent,false);
    return new DataHolder(view,new OnCheckChange());
  }

  @Override
  public void onBindViewHolder(@NonNull DataHolder holder, final int position) {

    // Must run before setChecked below: holders are recycled, and if setChecked changes the box
    // the listener has to write to this row's bean, not to the row the holder showed before.
    holder.listener.updatePos(position);
    holder.txtv_grpcode.setText(al_userList.get(position).getGroupCode());
    holder.txtv_name.setText(al_userList.get(position).getFirstName()+' '+al_userList.get(position).getMiddleName()+' '+al_userList.get(position).getLastName());
    holder.txtv_address.setText(al_userList.get(position).getAddress());
    holder.txtv_mobile.setText(al_userList.get(position).getMobileNo());
    holder.txtv_aadhar.setText(al_userList.get(position).getAadharCard());
    holder.checkbox_select.setChecked(al_userList.get(holder.getAdapterPosition()).isSelected());

    String std="";

    // Picks the label whose index equals ud_col10, e.g. "3" gives stds[3]; a non-numeric value
    // throws inside the try and leaves std empty, as does a number outside the array.
    for(int i=0;i<stds.length;i++){
        IdValue idValue=new IdValue(""+i,stds[i]);
        try {
          if(i==Integer.parseInt(al_userList.get(position).getUd_col10())){
            std=stds[i];
          }
        }catch (Exception e){
          e.printStackTrace();
        }


     }
    // With no label found the class row is hidden, so a recycled row never keeps an earlier label.
    if(std.equals("")){
      holder.layout_class.setVisibility(View.GONE);
    }else{
      holder.layout_class.setVisibility(View.VISIBLE);
      holder.txtv_class_std.setText(std);
    }

    // The office code row shows only when the record has one and the active group code is exactly
    // "RBSK_MAHA".
    if(al_userList.get(position).getOfficeCode().equals("") || !active_grp_code.getGrp_code().equals("RBSK_MAHA") ) {
      holder.layout_udisecode.setVisibility(View.GONE);
    }else{
      holder.layout_udisecode.setVisibility(View.VISIBLE);
      holder.txtv_udisecode.setText(al_userList.get(position).getOfficeCode());
    }

    // Green means uploaded; only the status values "0" and "no" show red.
    if (!al_userList.get(position).getUploadstatus().equals("0") && !al_userList.get(position).getUploadstatus().equals("no")) {
      holder.view_indicator.setBackgroundColor(context.getResources().getColor(R.color.green));
    }else{
      holder.view_indicator.setBackgroundColor(context.getResources().getColor(R.color.red));
    }

    // Alternate shading: positions 0, 2 and 4 get light gray, odd positions white.
    if(position%2==0){
      holder.layout_main.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
    }else {
      holder.layout_main.setBackgroundColor(context.getResources().getColor(R.color.white));
    }

    // The group's creator may delete any row; anyone else may delete only rows whose creator
    // matches created_by.
    if(active_grp_code.getGrp_created_by().equals(created_by)){
      holder.button_delete.setVisibility(View.VISIBLE);
    }else{
      if(al_userList.get(position).getCreatedBy().equals(created_by)){
        holder.button_delete.setVisibility(View.VISIBLE);
      }else {
        holder.button_delete.setVisibility(View.GONE);
      }
    }


    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent i = new Intent(context, UserDetailsPreview.class);
        // position is the value from bind time, looked up in whichever list is displayed when the
        // click happens.
        i.putExtra("id",al_userList.get(position).getId());
        context.startActivity(i);
        context.finish();

      }
    });

    holder.button_delete.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Action code 0 marks a delete; OnCheckChange reports 1 for a selection change.
        onDeleteClicked.onDeleteClicked(0,position);
      }
    });

    holder.txtv_open.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The form is chosen by the record's user type and category; with no matching survey a
        // toast is shown and nothing opens.
        Survey survey = databaseHelper.getSurveyDetailsByTypeCategory(al_userList.get(position).getUserType(), ((al_userList.get(position).getUserCategory())));

        if (survey != null) {
          Intent svy_form = new Intent(context, ActivityForm.class);
          svy_form.putExtra("survey_id", survey.getServerId());
          svy_form.putExtra("survey_name", survey.getHeading());
          svy_form.putExtra("cycle_type", survey.getCycleType());
          svy_form.putExtra("cycle_start_date", survey.getCycleStartDate());
          svy_form.putExtra("related_to", survey.getRelatedTo());
          // Links the new form entry to this record through its server id; the remaining extras
          // start a fresh, non-edit entry with no parent.
          svy_form.putExtra("new_related_id", al_userList.get(position).getServerid());
          svy_form.putExtra("is_edit", false);
          svy_form.putExtra("is_trail", false);
          svy_form.putExtra("load_prev", false);
          svy_form.putExtra("trail_parent_id", "-1");
          context.startActivity(svy_form);
          context.finish();
        } else {
          Toast.makeText(context, "Form Not available for this category", Toast.LENGTH_SHORT).show();
        }
      }
    });
    holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View view) {
        // Returning false leaves the long press unconsumed.
        return false;
      }
    });

  }

  @Override
  public int getItemCount() {
    return al_userList.size();
  }

  @Override
  public Filter getFilter() {
    // Created on the first request and reused afterwards.
    if (valueFilter == null) {
      valueFilter = new ValueFilter();
    }
    return valueFilter;
  }

  /**
   * Looks up the row's views once; the checkbox listener is attached here, and later binds change
   * only its position.
   */
  public class DataHolder extends RecyclerView.ViewHolder {
    LinearLayout layout_main, layout_class, layout_udisecode;
    TextView txtv_grpcode, txtv_name, txtv_address, txtv_mobile, txtv_aadhar, txtv_open, txtv_udisecode, txtv_class_std;
    ImageView button_delete;
    CheckBox checkbox_select;
    OnCheckChange listener;
    View view_indicator;

    public DataHolder(@NonNull View itemView, OnCheckChange listener) {
      super(itemView);
      layout_main = itemView.findViewById(R.id.linearMainlayout);
      layout_class = itemView.findViewById(R.id.layout_class);
      layout_udisecode = itemView.findViewById(R.id.layout_udisecode);
      txtv_grpcode = itemView.findViewById(R.id.txtv_grpcode);
      txtv_name = itemView.findViewById(R.id.txtv_name);
      txtv_address = itemView.findViewById(R.id.txtv_address);
      txtv_mobile = itemView.findViewById(R.id.txtv_mobileNo);
      txtv_aadhar = itemView.findViewById(R.id.txtv_aadhar);
      txtv_open = itemView.findViewById(R.id.txtv_open);
      txtv_udisecode = itemView.findViewById(R.id.txtv_udisecode);
      txtv_class_std = itemView.findViewById(R.id.txtv_class_std);
      button_delete = itemView.findViewById(R.id.button_delete);
      checkbox_select = itemView.findViewById(R.id.checkbox_select);
      view_indicator = itemView.findViewById(R.id.view_indicator);
      this.listener = listener;
      checkbox_select.setOnCheckedChangeListener(listener);
    }
  }


  /**
   * One instance per holder; pos is the position last bound, so a change writes the selection into
   * that bean and reports it with action code 1.
   */
  class OnCheckChange implements CompoundButton.OnCheckedChangeListener {
    int pos;
    public void updatePos(int pos) {
      this.pos = pos;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      al_userList.get(pos).setSelected(isChecked);
      onDeleteClicked.onDeleteClicked(1,pos);
    }
  }



  private class ValueFilter extends Filter {

    //Invoked in a worker thread to filter the data according to the constraint.
    @Override
    protected Filter.FilterResults performFiltering(CharSequence constraint) {
      FilterResults results = new FilterResults();
      // Matching is a case-insensitive substring test on first, middle and last name, plus a plain
      // substring test on the mobile number; e.g. "ra" matches first name "Ravi". A null or empty
      // query returns the whole list.
      if (constraint != null && constraint.length() > 0) {
        ArrayList<UserMasterBean> filterList = new ArrayList<UserMasterBean>();
        for (int i = 0; i < al_userList_filtered.size(); i++) {
          if (al_userList_filtered.get(i).getFirstName().toUpperCase()
                  .contains(constraint.toString().toUpperCase()) || al_userList_filtered.get(i).getMiddleName().toUpperCase()
                  .contains(constraint.toString().toUpperCase())
                  || al_userList_filtered.get(i).getLastName().toUpperCase()
                  .contains(constraint.toString().toUpperCase()) || al_userList_filtered.get(i).getMobileNo()
                  .contains(constraint.toString())) {

            filterList.add(al_userList_filtered.get(i));
          }
        }
        results.count = filterList.size();
        results.values = filterList;
      } else {
        results.count = al_userList_filtered.size();
        results.values = al_userList_filtered;
      }
      return results;
    }

    //Invoked in the UI thread to publish the filtering results in the user interface.
    @Override
    protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
      // Replacing the displayed list and calling notifyDataSetChanged rebinds every row, so the
      // positions captured by new listeners refer to the new list.
      al_userList = (ArrayList<UserMasterBean>) results.values;
      notifyDataSetChanged();
    }
  }
}
