/*
 * Fills a RecyclerView from a list of IdValue pairs, one row per entry, showing each entry's id
 * and value in the two text views of the spinner_offcode layout. Each row view is inflated once
 * per ViewHolder and rebound by position as rows are reused. The list is kept by reference, so the
 * row count reflects whatever it holds when asked.
 */
package ezee.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.R;
import ezee.bean.IdValue;

import java.util.ArrayList;

public class AdapterOfficeCode extends RecyclerView.Adapter<AdapterOfficeCode.ViewHolder> {

    ArrayList<IdValue> arrayList;
    Context context;

    public AdapterOfficeCode(ArrayList<IdValue> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to the RecyclerView, while parent still supplies
        // layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.spinner_offcode, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Position runs from zero to getItemCount() minus one, so get stays inside the list.
        holder.txtv_office_code.setText(arrayList.get(position).getId());
        holder.txtv_office_name.setText(arrayList.get(position).getValue());

    }

    @Override
    public int getItemCount() {
        // An empty list yields no rows.
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtv_office_code, txtv_office_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Lookups happen once per holder, so binding reuses these references.
            txtv_office_code = itemView.findViewById(R.id.txtv_office_code);
            txtv_office_name = itemView.findViewById(R.id.txtv_office_name);
        }
    }
}
