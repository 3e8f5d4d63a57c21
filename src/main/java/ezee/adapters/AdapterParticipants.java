/*
 * Shows meeting participants with their name, initials drawn from that name, and an organiser tag.
 * Initials come from the first character of each space-separated word. When no initials can be
 * formed, the row shows a dash and "Unknown" in gray. Otherwise it restores the name's original
 * colours, saved in DataHolder.
 */
package ezee.adapters;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.R;
import ezee.bean.MeetingParticipants;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class AdapterParticipants extends RecyclerView.Adapter<AdapterParticipants.DataHolder>
{
    private Activity context;
    ArrayList<MeetingParticipants> al_participants;

    public AdapterParticipants(Activity context, ArrayList<MeetingParticipants> al_participants)
    {
        this.context = context;
        this.al_participants = al_participants;
    }


    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_meeting_participant, parent, false);

        DataHolder dataHolder = new DataHolder(v);
        return dataHolder;
    }

    @Override
    public void onBindViewHolder(DataHolder holder, int position)
    {
        String name = al_participants.get(position).getName();
        holder.txtv_name.setText(name);

        String str_initials = "";
        // For example, "ab cd" splits into "ab" and "cd", giving "ac", shown later as "AC". An
        // empty or all-space name makes the first nextToken throw, as does a null name at the
        // tokenizer constructor; the empty catch then leaves str_initials as "" for the fallback
        // below.
        try {
            StringTokenizer tokenizer = new StringTokenizer(name, " ");
            do {
                String str = tokenizer.nextToken();
                char initial = str.charAt(0);
                str_initials = str_initials + initial;
            } while (tokenizer.hasMoreTokens());
        }
        catch (Exception e){}
        // The name set above is replaced by "Unknown" in this branch.
        if (str_initials.trim().equals("")){
            holder.txtv_initials.setText("-");
            holder.txtv_name.setText("Unknown");
            holder.txtv_name.setTextColor(context.getResources().getColor(R.color.gray));
        }else {
            holder.txtv_initials.setText(str_initials.toUpperCase());
            // A recycled row may have been grayed for an earlier participant, so the default
            // colours saved when the holder was created are put back.
            holder.txtv_name.setTextColor(holder.name_colors);
        }

        // Visibility is set in both branches because a recycled row may still show the tag from
        // its previous participant.
        if (al_participants.get(position).isOrganiser()){
            holder.txtv_organiser.setVisibility(View.VISIBLE);
        }else {
            holder.txtv_organiser.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return al_participants.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        TextView txtv_name, txtv_initials,txtv_organiser;
        /**
         * Captured before any binding changes the colour, so it holds the layout's own text
         * colours.
         */
        ColorStateList name_colors;

        public DataHolder(View itemView)
        {
            super(itemView);
            txtv_name= (TextView)itemView.findViewById(R.id.txtv_name);
            name_colors = txtv_name.getTextColors();
            txtv_initials= (TextView)itemView.findViewById(R.id.txtv_initials);
            txtv_organiser= (TextView)itemView.findViewById(R.id.txtv_organiser);
        }
    }
}
