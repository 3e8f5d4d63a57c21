/*
 * Adapts a list of ReceiverDetails to a RecyclerView, one row per entry. It reuses the
 * spinner_places row layout and puts the receiver id and user name in its two text views. It holds
 * the caller's list reference, so the rows and the count follow that list.
 */
package ezee.wifiMessaging;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.R;
import ezee.wifiMessaging.Entity.ReceiverDetails;

import java.util.ArrayList;

public class ReceiverAdapter extends RecyclerView.Adapter<ReceiverAdapter.Holder> {
    ArrayList<ReceiverDetails> list;

    public ReceiverAdapter(ArrayList<ReceiverDetails> list) {
        this.list = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.spinner_places, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The receiver id goes in txtv_id and the user name in txtv_placeName, whatever those view
        // names suggest.
        holder.txtv_id.setText(list.get(position).getReceiver_id());
        holder.txtv_placeName.setText(list.get(position).getReceiver_user());

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up both text views once per inflated row, so each bind only sets their text.
     */
    public class Holder extends RecyclerView.ViewHolder {

        TextView txtv_id, txtv_placeName;

        public Holder(View itemView) {
            super(itemView);
            txtv_id = (TextView) itemView.findViewById(R.id.txtv_id);
            txtv_placeName = (TextView) itemView.findViewById(R.id.txtv_placeName);
        }
    }
}
