/*
 * Shows each Conditions entry as one line of text built from its field, type and value, with
 * multifield conditions marked. A tap on a row's cancel icon reports only the row position through
 * OnCancelClickListener. Removing the condition and refreshing the list are left to the listener.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.R;
import ezee.bean.Conditions;

import java.util.ArrayList;

public class AdapterConditions extends RecyclerView.Adapter<AdapterConditions.DataHolder> {

    private Activity context;
    private ArrayList<Conditions> al_conditions;
    OnCancelClickListener listener;
    public AdapterConditions(Activity context, ArrayList<Conditions> al_countDetails,OnCancelClickListener listener) {
        this.context = context;
        this.al_conditions = al_countDetails;
        this.listener=listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default, so every row shares one layout.
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // Returns the default RecyclerView.NO_ID, so the adapter supplies no stable ids.
        return super.getItemId(position);
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_conditions_details, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, final int position) {

        Conditions conditions=al_conditions.get(position);
        // Multifield conditions show multifield_field in place of field_name and end with
        // "(MultiField)" with no space before it. Field "age", type ">" and value "18" give "age >
        // 18", and the same condition as a multifield one on "f" gives "f > 18(MultiField)".
        String str_condtions=(conditions.getMultifield()==true?conditions.getMultifield_field():conditions.getField_name())+" "+conditions.getType()+" "+conditions.getValue()+
                (conditions.getMultifield()==true?"(MultiField)":"");

        holder.txtv_condition.setText(str_condtions);


       holder.img_cancel.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Passes the position captured when this row was bound.
               listener.onCancelClickListener(position);
           }
       });
    }

    @Override
    public int getItemCount() {
        return al_conditions.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        TextView txtv_condition;
        ImageView img_cancel;
        public DataHolder(View itemView) {
            super(itemView);
            txtv_condition=(TextView)itemView.findViewById(R.id.txtv_conditions);
            img_cancel=(ImageView) itemView.findViewById(R.id.img_cancel);
        }
    }

    public interface OnCancelClickListener {
        /**
         * Receives the tapped row's position only, with no recycler id, unlike the other listeners
         * these adapters call.
         */
        void onCancelClickListener(int position);
    }

}
