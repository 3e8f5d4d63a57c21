/*
 * Displays saved report filters as rows in a RecyclerView. On each bind, the state and district
 * ids are resolved to names through the city database, and level codes "1" to "4" become readable
 * labels. Rows alternate between gray and white. Each row also gets two buttons. Edit opens
 * FilterReportStructureActivity with every filter field plus report_type. View opens either a
 * single-form or a multiple-form preview, depending on report_type. The city adaptor is opened and
 * closed inside each bind, so no database handle stays open between binds.
 */
package ezee.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.Interfaces.OnDeleteClicked;
import ezee.abhinav.formsapp.FilterReportStructureActivity;
import ezee.abhinav.formsapp.R;
import ezee.bean.FilterReportBean;
import ezee.bean.RegDetails;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;
import ezee.report.ActivityPreview;
import ezee.report.ActivityPreviewForMultipleForms;

import java.util.ArrayList;

public class AdapterFilterReport extends RecyclerView.Adapter<AdapterFilterReport.DataHolder> {
    private Activity context;
    private OnDeleteClicked listener_delete;
    ArrayList<FilterReportBean> al_excel_list;
    LayoutInflater inflater;
    private int recyler_id;
    int report_type;
    DatabaseHelper databaseHelper;
    RegDetails regDetails;
    private DBCityAdaptor cityadaptor;

    /**
     * report_type is fixed for the whole list. A value of 0 sends every View tap to
     * ActivityPreview, and any other value sends it to ActivityPreviewForMultipleForms.
     * Registration details are read once here rather than per row.
     */
    public AdapterFilterReport(Activity context,ArrayList<FilterReportBean> al_excel_list,int report_type) {
        this.context = context;
        this.al_excel_list = al_excel_list;
        inflater = LayoutInflater.from(context);
        this.report_type = report_type;
        databaseHelper = new DatabaseHelper(context);
        regDetails = databaseHelper.getAppRegDetails();
        cityadaptor = new DBCityAdaptor(context);
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_filter_report, parent, false);
        DataHolder dataHolder = new DataHolder(v);
        return dataHolder;
    }

    @Override
    public void onBindViewHolder(DataHolder holder, final int position) {
        // The adaptor has to be opened before the two lookups and is closed right after them. This
        // means every scroll that binds a row does a short database open, query and close on the
        // calling thread.
        cityadaptor.open();
        String state = cityadaptor.getStateByStateId(al_excel_list.get(position).getState());
        String dist = cityadaptor.getDistNameByDistId(al_excel_list.get(position).getDistrict());
        cityadaptor.close();

        holder.txt_state.setText(state);
        holder.txt_district.setText(dist);

        // Only codes "1" to "4" set a label. Any other code leaves the label with whatever text
        // the recycled holder already had. A null level throws a NullPointerException, because a
        // switch on a null String does.
        switch (al_excel_list.get(position).getLevel()) {
            case "1": {
                holder.txtv_level.setText("State Level");
            }
            break;
            case "2": {
                holder.txtv_level.setText("District Level");
            }
            break;
            case "3": {
                holder.txtv_level.setText("Taluka Level");
            }
            break;
            case "4": {
                holder.txtv_level.setText("Team Level");
            }
            break;
        }

        holder.txt_team.setText(al_excel_list.get(position).getTeam_id());

        // Parity of the adapter position chooses the shade. Position 0 is light gray, 1 is white,
        // 2 is light gray again, so neighbouring rows always differ.
        if (position % 2 == 0) {
            holder.layout_filter.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
        } else {
            holder.layout_filter.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        // The listener captures the position at bind time and reads the bean again on tap.
        // server_id goes through Integer.parseInt, so a non-numeric id throws
        // NumberFormatException at the moment of the tap, not at bind.
        holder.txt_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, FilterReportStructureActivity.class);
                intent.putExtra("server_id",Integer.parseInt(al_excel_list.get(position).getServer_id()));
                intent.putExtra("level",al_excel_list.get(position).getLevel());
                intent.putExtra("report_id",al_excel_list.get(position).getReport_id());
                intent.putExtra("month",al_excel_list.get(position).getMonths());
                intent.putExtra("group",al_excel_list.get(position).getGroup_id());
                intent.putExtra("taluka",al_excel_list.get(position).getTaluke());
                intent.putExtra("state",al_excel_list.get(position).getState());
                intent.putExtra("district",al_excel_list.get(position).getDistrict());
                intent.putExtra("team",al_excel_list.get(position).getTeam_id());
                intent.putExtra("report_type",report_type);
                context.startActivity(intent);
            }
        });
        holder.txt_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both preview screens get the same two extras. "filterid" is the server id as a
                // String here, while the edit screen receives it as an int under "server_id".
                if (report_type == 0) {
                    Intent intent = new Intent(context, ActivityPreview.class);
                    intent.putExtra("report_id", al_excel_list.get(position).getReport_id());
                    intent.putExtra("filterid", al_excel_list.get(position).getServer_id());
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, ActivityPreviewForMultipleForms.class);
                    intent.putExtra("report_id", al_excel_list.get(position).getReport_id());
                    intent.putExtra("filterid", al_excel_list.get(position).getServer_id());
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return al_excel_list.size();
    }

    /**
     * Caches the row's views once per inflated layout so binds only set text, colours and
     * listeners.
     */
    public class DataHolder extends RecyclerView.ViewHolder {
        TextView txt_state, txt_district, txt_team, txt_view, txt_edit,txtv_level;
        LinearLayout layout_filter;
        ImageView img_remove;

        public DataHolder(View itemView) {
            super(itemView);
            txt_state = (TextView) itemView.findViewById(R.id.txt_state);
            txt_district = (TextView) itemView.findViewById(R.id.txt_district);
            txt_team = (TextView) itemView.findViewById(R.id.txt_team);
            txt_view = (TextView) itemView.findViewById(R.id.txt_view);
            txt_edit = (TextView) itemView.findViewById(R.id.txt_edit);
            layout_filter = (LinearLayout) itemView.findViewById(R.id.layout_filter);
            txtv_level = (TextView) itemView.findViewById(R.id.txtv_level);
        }
    }
}
