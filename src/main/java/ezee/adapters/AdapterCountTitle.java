/*
 * Shows a list of count-title report entries as tappable rows. Each row shows the report name, the
 * group code, a form name looked up through DatabaseHelper by report id, and a portrait or
 * landscape icon chosen from the report layout value. A row tap goes to OnRecyclerItemClicked, and
 * the delete icon opens a confirmation dialog that reaches OnDeleteClicked only on "Yes". Both
 * callbacks get recv_id and the position. The adapter keeps the caller's list reference without
 * copying it and never removes items itself, so the caller must update that list and notify the
 * adapter after a delete.
 */
package ezee.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ezee.Interfaces.OnDeleteClicked;
import ezee.abhinav.formsapp.R;
import ezee.bean.CountTitleBean;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;

import java.util.ArrayList;

public class AdapterCountTitle extends RecyclerView.Adapter<AdapterCountTitle.DataHolder> {

    /**
     * Used for inflating rows, reading colours and strings, building the confirmation dialog and
     * creating the database helper.
     */
    private Activity context;
    private ArrayList<CountTitleBean> al_count_title;
    OnRecyclerItemClicked listener;
    /**
     * Passed back unchanged to both listeners, so one callback implementation can tell which list
     * raised the event.
     */
    int recv_id;
    /**
     * Created once here and queried on every bind to resolve the form name for a row.
     */
    DatabaseHelper db;
    private OnDeleteClicked listener_delete;

    public AdapterCountTitle(Activity context, ArrayList<CountTitleBean> al_count_title, OnRecyclerItemClicked listener, int recv_id, OnDeleteClicked listener_delete) {
        this.context = context;
        this.al_count_title = al_count_title;
        this.listener = listener;
        this.listener_delete = listener_delete;
        this.recv_id = recv_id;
        db = new DatabaseHelper(context);
    }

    @NonNull
    @Override
    public AdapterCountTitle.DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_abstract_report_title, parent, false);
        DataHolder holder = new DataHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterCountTitle.DataHolder holder, final int position) {
        // Rows alternate by position: 0 is light gray, 1 is white, 2 is light gray again, giving
        // striped rows.
        if (position % 2 == 0) {
            holder.layout_container.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
        } else {
            holder.layout_container.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        holder.layout_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the item and position captured when this row was bound.
                listener.onRecyclerItemClicked(recv_id, al_count_title.get(position), position);
            }
        });

        holder.textReportName.setText(al_count_title.get(position).getReport_name());
        holder.textCode.setText(al_count_title.get(position).getGrp_code());
        // Each bind runs a database lookup by the bean's report id, so scrolling back over rows
        // repeats the query.
        holder.text_form_name.setText(db.getFormNameById(al_count_title.get(position).getReport_id()));

        // Only the exact string "2" selects the landscape icon; any other value gets the portrait
        // icon. Because equals is called on the layout value, a bean must not carry a null layout.
        if (al_count_title.get(position).getReport_layout().equals("2")) {
            holder.imgLayout.setImageResource(R.drawable.ic_crop_landscape_blue_24dp);
        } else {
            holder.imgLayout.setImageResource(R.drawable.ic_crop_portrait_blue_24dp);
        }

        holder.imgv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon only asks for confirmation; the delete itself is left to the listener
                // chosen in showPopup.
                showPopup(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return al_count_title.size();
    }

    /**
     * Caches the row's child views once per inflated row so binding does not search the hierarchy
     * again.
     */
    public class DataHolder extends RecyclerView.ViewHolder {
        TextView textReportName, textCode, text_form_name;
        ImageView imgLayout, imgv_delete;
        LinearLayout layout_container;

        public DataHolder(View itemView) {
            super(itemView);
            textReportName = (TextView) itemView.findViewById(R.id.textReportName);
            textCode = (TextView) itemView.findViewById(R.id.textCode);
            text_form_name = (TextView) itemView.findViewById(R.id.text_form_name);
            imgLayout = (ImageView) itemView.findViewById(R.id.imgLayout);
            imgv_delete = (ImageView) itemView.findViewById(R.id.imgv_delete);
            layout_container = (LinearLayout) itemView.findViewById(R.id.layout_container);
        }
    }

    /**
     * Builds a modal confirmation. "Yes" forwards recv_id and the position to the delete listener,
     * and "No" just dismisses. setCancelable(false) is applied after show, so the back key or an
     * outside tap cannot close the dialog; the user must pick a button.
     */
    public void showPopup(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getResources().getString(R.string.alert));
        builder.setMessage(context.getResources().getString(R.string.are_you__delete_record));
        String positiveText = "Yes";
        builder.setPositiveButton(positiveText,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        listener_delete.onDeleteClicked(recv_id, position);
                    }
                });
        String negativeText = "No";
        builder.setNegativeButton(negativeText,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.setCancelable(false);
    }
}
