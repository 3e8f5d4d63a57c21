/*
 * Shows each report definition as a card whose title is the report id plus its survey heading and
 * whose description lists each chosen field paired with its chosen item. The bean stores field ids
 * and item ids as two parallel comma-separated strings. Binding splits both strings and looks up
 * each pair through the database helper. It then joins their server ids and names into one line of
 * text.
 */
package ezee.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.R;
import ezee.bean.Survey;
import ezee.bean.SurveyFields;
import ezee.bean.SurveyItem;
import ezee.database.classdb.DatabaseHelper;
import ezee.report.beans.DefinationFieldForReportBean;

import java.util.ArrayList;

public class AdapterDefineFieldReport extends RecyclerView.Adapter<AdapterDefineFieldReport.ViewHolder>{

    ArrayList<DefinationFieldForReportBean> definationFieldForReportBeans;
    Context context;
    /**
     * Built once in the constructor and queried on every bind for field, item and survey details.
     */
    DatabaseHelper db;

    public AdapterDefineFieldReport(ArrayList<DefinationFieldForReportBean> definationFieldForReportBeans,
                                    Context context) {
        this.definationFieldForReportBeans = definationFieldForReportBeans;
        this.context = context;
        db = new DatabaseHelper(context);
    }

    @NonNull
    @Override
    public AdapterDefineFieldReport.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_define_field, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterDefineFieldReport.ViewHolder holder, int position) {
        // The two arrays pair up by index, so the i-th field id goes with the i-th item id.
        String[] array = definationFieldForReportBeans.get(position).getFields().split(",");
        String[] items = definationFieldForReportBeans.get(position).getItems().split(",");

        StringBuilder description = new StringBuilder();

        for(int i=0; i< array.length; i++){


            String field = array[i];
            String item = items[i];

            // Empty field entries are skipped; for example "3,,7" splits to "3", "", "7" and
            // yields two pairs, for indexes 0 and 2.
            if (!field.equals("")) {
                SurveyFields surveyFields = db.getSurveyFieldsForFieldId(field);
                SurveyItem surveyItem = db.getItemsDetailsByItemId(item);

                // The first pair starts the text with no leading comma and later pairs follow a
                // ",", giving text like "f1-TitleA=i1-NameA,f2-TitleB=i2-NameB".
                if (description.toString().equals("")) {
                    description = new StringBuilder(surveyFields.getField_server_id() + "-" + surveyFields.getTitle() +
                            "=" + surveyItem.getItem_id_server() + "-" + surveyItem.getItem_name());
                } else {
                    description.append(",");
                    description.append(surveyFields.getField_server_id()).append("-").append(surveyFields.getTitle()).append("=").append(surveyItem.getItem_id_server()).append("-").append(surveyItem.getItem_name());
                }
            }

            // Set on every pass of the loop, so after the last pair the view shows the full joined
            // text, or "" when every field entry was empty.
            holder.item_description.setText(description);


        }


        // The report id doubles as the survey id for the heading lookup.
        Survey survey = db.getSurveyDetailsBySurveyId(definationFieldForReportBeans.get(position).getReportid());
        holder.item_title.setText(definationFieldForReportBeans.get(position).getReportid() + " " + survey.getHeading());

    }

    @Override
    public int getItemCount() {
        return definationFieldForReportBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView item_title,  item_description;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);


            item_title = itemView.findViewById(R.id.item_title);
            item_description = itemView.findViewById(R.id.item_description);
        }
    }
}
