/*
 * Shows report definitions in a RecyclerView list, one row per ReportDefinitionBean, with the
 * name, title, subtitle and form id. Two buttons in each row open other screens directly: the
 * count screen, with report type 0, and the preview, with filter id "0". Both receive the report's
 * server id. Edit and delete are not handled here: they are passed back to the
 * OnRecyclerItemClicked owner with action codes 4 and 5, along with the bean and its position.
 */
package ezee.report.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.FilterReportStructureListActivity;
import ezee.abhinav.formsapp.R;
import ezee.fragments.OnRecyclerItemClicked;
import ezee.report.ActivityPreview;
import ezee.report.beans.ReportDefinitionBean;

import java.util.ArrayList;

/**
 * The list is held by reference, so changes the owner makes to it show up only after a notify call
 * on this adapter.
 */
public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ViewHolder> {
    ArrayList<ReportDefinitionBean> reportDefinitionBeans;
    Context context;
    OnRecyclerItemClicked onRecyclerItemClicked;

    public ReportAdapter(ArrayList<ReportDefinitionBean> reportDefinitionBeans, Context context, OnRecyclerItemClicked onRecyclerItemClicked) {
        this.reportDefinitionBeans = reportDefinitionBeans;
        this.context = context;
        this.onRecyclerItemClicked = onRecyclerItemClicked;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_report_adapter, parent, false);
        ViewHolder myViewHolder = new ViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The form cell shows getForm_id as raw text rather than a form name.
        holder.txtv_reportName.setText(reportDefinitionBeans.get(position).getReport_name());
        holder.txtv_reportTitle.setText(reportDefinitionBeans.get(position).getTitle());
        holder.txtv_reportSubTitle.setText(reportDefinitionBeans.get(position).getSub_title());
        holder.txtv_form.setText(reportDefinitionBeans.get(position).getForm_id());


        // Each listener captures the position it was bound at. After items are removed or
        // inserted, the rows must be rebound through notify calls before the listeners refer to
        // the right bean again.
        holder.btn_get_Count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FilterReportStructureListActivity.class);
                intent.putExtra("report_id", reportDefinitionBeans.get(position).getServer_id());
                intent.putExtra("report_type", 0);
                context.startActivity(intent);
            }
        });
        holder.btn_preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ActivityPreview.class);
                intent.putExtra("report_id", reportDefinitionBeans.get(position).getServer_id());
                intent.putExtra("filterid", "0");
                context.startActivity(intent);
            }
        });
        holder.img_Delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 5 is the delete action; the receiver gets the bean as well as its position,
                // so it can remove it from its own list.
                onRecyclerItemClicked.onRecyclerItemClicked(5, reportDefinitionBeans.get(position), position);

            }
        });
        holder.img_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 4 is the edit action, sent with the same bean and position arguments as
                // delete.
                onRecyclerItemClicked.onRecyclerItemClicked(4, reportDefinitionBeans.get(position), position);

            }
        });

    }

    @Override
    public int getItemCount() {
        return reportDefinitionBeans.size();
    }

    /**
     * Holds every view of one row, looked up once per inflated layout so that binding a row never
     * searches the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtv_reportNameHeading;
        TextView txtv_reportName;
        TextView txtv_reportTitle;
        TextView txtv_reportSubTitleHeading;
        TextView txtv_reportSubTitle;
        TextView txtv_formname;
        TextView txtv_form;
        TextView btn_get_Count;
        TextView btn_preview;
        ImageView img_Delete;
        ImageView img_edit;


        public ViewHolder(View itemView) {
            super(itemView);
            txtv_reportNameHeading = itemView.findViewById(R.id.txtv_reportNameHeading);
            txtv_reportName = itemView.findViewById(R.id.txtv_reportName);
            txtv_reportTitle = itemView.findViewById(R.id.txtv_reportTitle);
            txtv_reportSubTitleHeading = itemView.findViewById(R.id.txtv_reportSubTitleHeading);
            txtv_reportSubTitle = itemView.findViewById(R.id.txtv_reportSubTitle);
            txtv_formname = itemView.findViewById(R.id.txtv_formname);
            txtv_form = itemView.findViewById(R.id.txtv_form);
            btn_get_Count = itemView.findViewById(R.id.btn_get_Count);
            btn_preview = itemView.findViewById(R.id.btn_preview);
            img_Delete = itemView.findViewById(R.id.img_Delete);
            img_edit = itemView.findViewById(R.id.img_edit);
        }
    }
}
