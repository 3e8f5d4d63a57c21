/*
 * Shows JuniorList entries in a RecyclerView, one row each, with the group code, the user name and
 * the created-by value in the mobile field. Tapping a row opens JuniorDownload with extras taken
 * from that entry. Tapping the mobile text instead sends the recycler id, the position and the
 * created-by value to the OnMobileNoClickListener given to the constructor. Rows alternate between
 * white and light gray backgrounds by position.
 */
package ezee.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.Interfaces.OnMobileNoClickListener;
import ezee.abhinav.formsapp.JuniorDownload;
import ezee.abhinav.formsapp.R;
import ezee.bean.JuniorList;

import java.util.ArrayList;

public class AdapterJuniorList extends RecyclerView.Adapter<AdapterJuniorList.DataHolder>{

    private Activity context;
    /**
     * Used as the prefix of the "name" extra. For example, name "Team" and user "Lead" produce
     * "Team --> Lead".
     */
    String name;
    private ArrayList<JuniorList> al_surveyList;
    OnMobileNoClickListener listener;
    /**
     * Passed back unchanged as the first argument of the mobile-number callback.
     */
    private int recycler_id;

    public AdapterJuniorList(ArrayList<JuniorList> al_surveyList,
                             Activity context, String name, OnMobileNoClickListener listener, int recycler_id)
    {
        this.al_surveyList = al_surveyList;
        this.context = context;
        this.name=name;
        this.listener = listener;
        this.recycler_id = recycler_id;
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.item_junior_list, viewGroup, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(DataHolder dataHolder, final int position)
    {
        dataHolder.txtv_grpcode.setText(al_surveyList.get(position).getGroupCode());
        dataHolder.txtv_grpname.setText(al_surveyList.get(position).getUsername());
        // The created-by value is shown in the mobile field, and it is also what the click
        // handlers send as the mobile number.
        dataHolder.txtv_mobile.setText(al_surveyList.get(position).getCreatedby());

        //set different background for each odd and even item for visual appearance
        if(position % 2 == 0)
            dataHolder.layout_surveyItem.setBackgroundColor(context.getResources().getColor(R.color.white));
        else
            dataHolder.layout_surveyItem.setBackgroundColor(context.getResources().getColor(R.color.light_gray));

        // Holders are recycled, so this click listener is replaced on every bind. Each listener
        // reads the entry at the position captured for that bind.
        dataHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent intent=new Intent(context, JuniorDownload.class);
                // The three data extras all come from the tapped entry, and "type" is always the
                // string "2".
                intent.putExtra("refmobile", al_surveyList.get(position).getCreatedby());
                intent.putExtra("type", "2");
                intent.putExtra("grpid", al_surveyList.get(position).getGroupCode());
                intent.putExtra("name",name+" --> "+al_surveyList.get(position).getUsername());
                context.startActivity(intent);
            }
        });

        // Listeners on a child view handle their own clicks, so a tap on the mobile text fires
        // this callback and not the row's activity launch.
        dataHolder.txtv_mobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be non-null; if it is null, a tap here throws.
                listener.onMobileNoClickListener(recycler_id,position,al_surveyList.get(position).getCreatedby());
            }
        });
    }

    @Override
    public int getItemCount() {
        return al_surveyList.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        TextView txtv_grpname, txtv_grpcode, txtv_mobile;
        LinearLayout layout_surveyItem;

        public DataHolder(View itemView) {
            super(itemView);

            layout_surveyItem = itemView.findViewById(R.id.layout_surveyItem);
            txtv_grpcode = itemView.findViewById(R.id.textCode);
            txtv_grpname = itemView.findViewById(R.id.textName);
            txtv_mobile = itemView.findViewById(R.id.txtv_mobile);
        }
    }
}
