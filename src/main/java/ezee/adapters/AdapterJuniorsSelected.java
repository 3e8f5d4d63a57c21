/*
 * Lists selected juniors with the first name and uppercase initials, plus a remove icon on each
 * row. A null or blank first name is shown as "Unknown". Tapping the icon reports recv_id and the
 * row position to OnDeleteClicked. The adapter does not remove the entry itself.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.Interfaces.OnDeleteClicked;
import ezee.abhinav.formsapp.R;
import ezee.bean.AddJunior;

import java.util.ArrayList;

public class AdapterJuniorsSelected extends RecyclerView.Adapter<AdapterJuniorsSelected.DataHolder>
{
    private Activity context;
    ArrayList<AddJunior> al_juniors;
    OnDeleteClicked onDeleteListener;
    /**
     * Passed back unchanged as the first argument of the delete callback.
     */
    int recv_id;

    public AdapterJuniorsSelected(Activity context, ArrayList<AddJunior> al_juniors,
                                  OnDeleteClicked onDeleteListener, int recv_id)
    {
        this.context = context;
        this.al_juniors = al_juniors;
        this.onDeleteListener = onDeleteListener;
        this.recv_id = recv_id;
    }

    @Override
    public AdapterJuniorsSelected.DataHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_select_junior_selected, parent, false);
        AdapterJuniorsSelected.DataHolder dataHolder = new AdapterJuniorsSelected.DataHolder(v);
        return dataHolder;
    }

    @Override
    public void onBindViewHolder(final AdapterJuniorsSelected.DataHolder holder, final int position)
    {
        String f_name = al_juniors.get(position).getFName();
        String l_name = al_juniors.get(position).getLName();

        holder.txtv_name.setText(f_name);
        // Trimming means a name made only of spaces, such as "  ", also counts as blank and is
        // replaced with "Unknown".
        if(f_name==null || f_name.trim().equals(""))
        {
            holder.txtv_name.setText("Unknown");
        }

        // A null or empty first or last name makes charAt throw. The catch then clears the
        // initials, so a missing first name yields no initials even though
        // "Unknown" is shown.
        try
        {
            // For example, "ab" and "cd" give "AC". A first name of " " is not empty, so it gives
            // a leading space, as in " C".
            char f_char = f_name.charAt(0);
            char l_char = l_name.charAt(0);
            holder.txtv_initials.setText((""+f_char+l_char).toUpperCase());
        }
        catch(Exception e)
        {
            holder.txtv_initials.setText("");
        }

        // The listener reports only the position captured at this bind. The receiver must look up
        // the entry in its own list.
        holder.imgv_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDeleteListener.onDeleteClicked(recv_id,position);
            }
        });
    }

    @Override
    public int getItemCount()
    {
        return al_juniors.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder
    {
        TextView txtv_name, txtv_initials;
        ImageView imgv_remove;
        public DataHolder(View itemView)
        {
            super(itemView);
            txtv_name = (TextView) itemView.findViewById(R.id.txtv_name);
            txtv_initials = (TextView) itemView.findViewById(R.id.txtv_initials);
            imgv_remove = (ImageView) itemView.findViewById(R.id.imgv_remove);
        }
    }
}
