/*
 * Renders a grid-style report in a RecyclerView. Row 0 is a header built from the titles of two
 * field lists, and each later row shows one result bean's column values. Cells are TextViews
 * created at bind time and added to the holder's LinearLayout, all with the same fixed size,
 * padding and border so the columns line up. Position p above 0 reads result entry p - 1, which is
 * why the item count is the result count plus one. Header and value rows each get form1 size plus
 * form2 size cells.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.R;
import ezee.bean.Form1_Form2_Result_bean;
import ezee.bean.SurveyFields;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

public class AdapterShowDynamicReport extends RecyclerView.Adapter<AdapterShowDynamicReport.DataHolder> {
    ArrayList<SurveyFields> form1_fields;
    ArrayList<SurveyFields> form2_fields;
    DatabaseHelper databaseHelper;
    private ArrayList<Form1_Form2_Result_bean> form1_fieldValue;
    private Activity context;

    public AdapterShowDynamicReport(ArrayList<Form1_Form2_Result_bean> form1_fieldValue, Activity context, ArrayList<SurveyFields> form1_fields, ArrayList<SurveyFields> form2_fields) {
        this.form1_fieldValue = form1_fieldValue;
        this.context = context;
        this.form1_fields = form1_fields;
        this.form2_fields = form2_fields;

        databaseHelper = new DatabaseHelper(context);
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dynamic_report, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(DataHolder holder, int position) {
        // Recycled holders still carry the cells of their previous row
        holder.addLayout.removeAllViews();
        // Position 0 is the header: form1 titles are added first, then form2 titles, from left to
        // right.
        if (position == 0) {
            //  This is for the Title
            for (int i = 0; i < form1_fields.size(); i++) {
                TextView textView = new TextView(context);
                // Width 400 and height 100 are raw pixels, not dp, so the cell size on screen
                // varies with display density.
                LinearLayout.LayoutParams txt_param = new LinearLayout.LayoutParams(400, 100);
                textView.setLayoutParams(txt_param);
                textView.setPadding(10, 10, 10, 10);
                textView.setTextSize(15);
                textView.setBackgroundResource(R.drawable.edittext_border);
                textView.setText(form1_fields.get(i).getTitle());

                holder.addLayout.addView(textView);
            }

            for (int i = 0; i < form2_fields.size(); i++) {
                TextView textView = new TextView(context);
                LinearLayout.LayoutParams txt_param = new LinearLayout.LayoutParams(400, 100);
                textView.setLayoutParams(txt_param);
                textView.setPadding(10, 10, 10, 10);
                textView.setTextSize(15);
                textView.setBackgroundResource(R.drawable.edittext_border);
                textView.setText(form2_fields.get(i).getTitle());

                holder.addLayout.addView(textView);
            }
        } else {
            //  This is for the Value
            for (int i = 1; i <= (form2_fields.size() + form1_fields.size()); i++) {
                TextView textView = new TextView(context);
                LinearLayout.LayoutParams txt_param = new LinearLayout.LayoutParams(400, 100);
                textView.setLayoutParams(txt_param);
                textView.setPadding(10, 10, 10, 10);
                textView.setTextSize(15);
                textView.setBackgroundResource(R.drawable.edittext_border);
                // The position is shifted by one because row 0 is the header, so position 1 reads
                // result entry 0.
                textView.setText(form1_fieldValue.get(position - 1).getUD_Col_Value(i));

                holder.addLayout.addView(textView);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty result list still shows a one-row grid of
        // titles.
        return form1_fieldValue.size() + 1;
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        LinearLayout addLayout;

        public DataHolder(View itemView) {
            super(itemView);
            addLayout = (LinearLayout) itemView.findViewById(R.id.addLayout);
        }
    }
}
