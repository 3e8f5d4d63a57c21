/*
 * Shows a list of IdValue entries as cards in a RecyclerView, one card per entry. Each card shows
 * the entry's value in both its title and description fields. Clicking a card passes that entry
 * and its position to the OnRecyclerItemClicked callback given to the constructor. The adapter
 * keeps the caller's list, not a copy.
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
import ezee.bean.IdValue;
import ezee.fragments.OnRecyclerItemClicked;

import java.util.ArrayList;

public class AdapterDashboard extends RecyclerView.Adapter<AdapterDashboard.ViewHolder> {

    ArrayList<IdValue> idValues;
    Context context;
    OnRecyclerItemClicked onRecyclerItemClicked;

    public AdapterDashboard(ArrayList<IdValue> idValues, Context context,
                            OnRecyclerItemClicked onRecyclerItemClicked) {
        this.idValues = idValues;
        this.context = context;
        this.onRecyclerItemClicked = onRecyclerItemClicked;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent only supplies layout parameters; attachToRoot is false because RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_dashboard, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.item_title.setText(idValues.get(position).getValue());
        holder.item_description.setText(idValues.get(position).getValue());
        // Runs on every rebind, so a recycled holder swaps its old listener for one tied to the
        // current position.
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return idValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_title, item_description;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            item_title = (TextView) itemView.findViewById(R.id.item_title);
            item_description = (TextView) itemView.findViewById(R.id.item_description);
        }

        public void bind(final int pos) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The first argument is always 0. The entry is fetched from the list at click
                    // time, using the position captured at bind time.
                    onRecyclerItemClicked.onRecyclerItemClicked(0, idValues.get(pos), pos);
                }
            });
        }
    }
}
