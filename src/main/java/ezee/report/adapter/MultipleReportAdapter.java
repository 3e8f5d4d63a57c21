/*
 * Lists multiple-form report definitions with their name, title and subtitle, and wires four
 * actions on each row. The count and preview actions start activities directly, passing the
 * report's server id as "report_id". Count also passes "report_type" 1, and preview passes
 * "filterid" "0". Edit and delete are passed back to the host through the OnRecyclerItemClicked
 * callback with action codes 4 and 5, the row's bean and its position.
 */
package ezee.report.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.FilterReportStructureListActivity;
import ezee.abhinav.formsapp.R;
import ezee.fragments.OnRecyclerItemClicked;
import ezee.report.ActivityPreviewForMultipleForms;
import ezee.report.beans.MutlipleReportDefinationBean;

import java.util.ArrayList;

public class MultipleReportAdapter extends RecyclerView.Adapter<MultipleReportAdapter.ViewHolder> {

    ArrayList<MutlipleReportDefinationBean> reportDefinitionBeans;
    Context  context;
    /**
     * Receives the edit and delete actions; this adapter does not change the list itself.
     */
    OnRecyclerItemClicked onRecyclerItemClicked;

    public MultipleReportAdapter(ArrayList<MutlipleReportDefinationBean> reportDefinitionBeans,
                                 Context context, OnRecyclerItemClicked
                                 onRecyclerItemClicked) {
        this.reportDefinitionBeans = reportDefinitionBeans;
        this.context = context;
        this.onRecyclerItemClicked = onRecyclerItemClicked;
    }

    @NonNull
    @Override
    public MultipleReportAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_report_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MultipleReportAdapter.ViewHolder holder, final int position) {
        holder.txtv_reportName.setText(reportDefinitionBeans.get(position).getReport_name());
        holder.txtv_reportTitle.setText(reportDefinitionBeans.get(position).getTitle());
        holder.txtv_reportSubTitle.setText(reportDefinitionBeans.get(position).getSub_title());
        // The form label is hidden on every row, since these reports span several forms.
        holder.txtv_form.setVisibility(View.GONE);

        // The count control is a TextView that serves as a button.
        holder.btn_get_Count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, FilterReportStructureListActivity.class);
                // The server id, not a local id, is what the next screen receives.
                intent.putExtra("report_id", reportDefinitionBeans.get(position).getServer_id());
                // Report type is fixed at 1 for every report opened from this list.
                intent.putExtra("report_type", 1);
                context.startActivity(intent);
            }
        });

        holder.btn_preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ActivityPreviewForMultipleForms.class);
                intent.putExtra("report_id", reportDefinitionBeans.get(position).getServer_id());
                // The filter id goes as the string "0", not as an int extra.
                intent.putExtra("filterid", "0");
                context.startActivity(intent);
            }
        });

        holder.img_Delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 5 marks delete; the host decides what follows, using the bean and its
                // position.
                onRecyclerItemClicked.onRecyclerItemClicked(5, reportDefinitionBeans.get(position) , position);
            }
        });

        holder.img_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code 4 marks edit, sent with the same bean and position as delete.
                onRecyclerItemClicked.onRecyclerItemClicked(4, reportDefinitionBeans.get(position) , position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return reportDefinitionBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Every view is found once per inflated row; bind fills name, title and subtitle, hides
         * the form label, and wires the two text buttons and the two images.
         */
        TextView txtv_reportNameHeading, txtv_reportName, txtv_reportTitle, txtv_reportSubTitleHeading, txtv_reportSubTitle,
                txtv_formname, txtv_form, btn_get_Count, btn_preview;
        ImageView img_Delete, img_edit;

        public ViewHolder(@NonNull  View itemView) {
            super(itemView);

            txtv_reportNameHeading=itemView.findViewById(R.id.txtv_reportNameHeading);
            txtv_reportName=itemView.findViewById(R.id.txtv_reportName);
            txtv_reportTitle=itemView.findViewById(R.id.txtv_reportTitle);
            txtv_reportSubTitleHeading=itemView.findViewById(R.id.txtv_reportSubTitleHeading);
            txtv_reportSubTitle=itemView.findViewById(R.id.txtv_reportSubTitle);
            txtv_formname=itemView.findViewById(R.id.txtv_formname);
            txtv_form=itemView.findViewById(R.id.txtv_form);
            btn_get_Count=itemView.findViewById(R.id.btn_get_Count);
            btn_preview=itemView.findViewById(R.id.btn_preview);
            img_Delete=itemView.findViewById(R.id.img_Delete);
            img_edit=itemView.findViewById(R.id.img_edit);
        }
    }
}
