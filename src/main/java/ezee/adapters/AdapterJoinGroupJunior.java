/*
 * Lists the juniors of a group, one row each, with serial number, role, senior and junior names
 * and mobiles, team, taluka, district, state and a join marker. The location fields hold ids, and
 * each is turned into a name through a DBCityAdaptor lookup at bind time. A Filter narrows the
 * rows. It always searches the full list kept in tempList and then swaps beanList for the list of
 * matches. Binding and counting read beanList, while tempList keeps every row.
 */
package ezee.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.R;
import ezee.bean.AddJunior;
import ezee.database.classdb.DBCityAdaptor;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

public class AdapterJoinGroupJunior extends RecyclerView.Adapter<AdapterJoinGroupJunior.Myholder> {
    Context context;
    ArrayList<AddJunior> beanList;
    DatabaseHelper databaseHelper;
    private DBCityAdaptor cityadaptor;
    /**
     * Holds the unfiltered rows. The constructor points it at the same list object as beanList,
     * and publishResults later replaces only beanList, so this stays the full set for every new
     * search.
     */
    List<AddJunior> tempList = new ArrayList<>();
    private ItemFilter mFilter = new ItemFilter();

    public AdapterJoinGroupJunior(Context context, ArrayList<AddJunior> beanList) {
        this.context = context;
        this.beanList = beanList;
        tempList=beanList;
        databaseHelper = new DatabaseHelper(context);
        cityadaptor=new DBCityAdaptor(context);
    }

    @Override
    public  Myholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_join_group_junior, parent, false);
        return new Myholder(itemView);
    }

    @Override
    public void onBindViewHolder( AdapterJoinGroupJunior.Myholder holder, int position) {

        // Serial numbers start at one, so position 0 shows 1 and position 4 shows 5. After
        // filtering they number the visible rows, not the original ones.
        int sr=position + 1;
        String srno=String.valueOf(sr);
        holder.txtv_sr_no.setText(srno);
        // Each text field shows "-" when the bean holds an empty string, so no cell is left blank.
        if (beanList.get(position).getRole_code().equals("")) {
            holder.txtv_role.setText("-");
        } else
            holder.txtv_role.setText(beanList.get(position).getRole_code());

        if (beanList.get(position).getSrFirstName().equals("")) {
            holder.txtv_srName.setText("-");
        } else
            holder.txtv_srName.setText(beanList.get(position).getSrFirstName());

        if (beanList.get(position).getFName().equals("")) {
            holder.txtv_jrName.setText("-");
        } else
            holder.txtv_jrName.setText(beanList.get(position).getFName());

        if (beanList.get(position).getMobileNo().equals("")) {
            holder.txtv_jrNo.setText("-");
        } else
            holder.txtv_jrNo.setText(beanList.get(position).getMobileNo());

        if (beanList.get(position).getTeamNo().equals("")) {
            holder.txtv_team.setText("-");
        } else
            holder.txtv_team.setText(beanList.get(position).getTeamNo());

        if (beanList.get(position).getSrMobileNo().equals(""))
            holder.txtv_srNumber.setText("-");
        else
            holder.txtv_srNumber.setText(beanList.get(position).getSrMobileNo());

        if (beanList.get(position).getTaluka_id().equals("")) {
            holder.txtv_taluka.setText("-");
        } else
        {
            // The city database is opened and closed around each single lookup. A row with taluka,
            // district and state ids does this three times per bind.
            cityadaptor.open();
            String taluka=cityadaptor.getTalukaNameByTalukaId(beanList.get(position).getTaluka_id());
            cityadaptor.close();
            holder.txtv_taluka.setText(taluka);
        }

        if (beanList.get(position).getDist_id().equals("")) {
            holder.txtv_dist.setText("-");
        } else
        {
            cityadaptor.open();
            String dist=cityadaptor.getDistNameByDistId(beanList.get(position).getDist_id());
            cityadaptor.close();
            holder.txtv_dist.setText(dist);
        }

        if (beanList.get(position).getState_id().equals("")) {
            holder.txtv_state.setText("-");
        } else
        {
            cityadaptor.open();
            String state=cityadaptor.getStateByStateId(beanList.get(position).getState_id());
            cityadaptor.close();
            holder.txtv_state.setText(state);
        }

        //show joined junior profile icon
        holder.imgv_profile.setVisibility(View.VISIBLE);
        // Visibility is first reset to VISIBLE because a recycled holder may have been hidden by
        // an earlier row. Then join_mode "1" shows the green circle, and any other value hides the
        // icon.
        if(beanList.get(position).getJoin_mode().equals("1"))
            holder.imgv_profile.setImageResource(R.drawable.circle_green);
        else
            holder.imgv_profile.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        // Counts the current, possibly filtered, beanList rather than tempList.
        return beanList.size();
    }

    public Filter getFilter() {
        // Returns the single ItemFilter instance created along with the adapter.
        return mFilter;
    }

    private class ItemFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {

            // Names match case-insensitively as substrings, but a mobile number must equal the
            // whole lower-cased query. With the query "ra", a junior named "Ravi" matches because
            // "ravi".contains("ra") is true. An empty query matches every name, so all rows come
            // back.
            String filterString = constraint.toString().toLowerCase();

            FilterResults results = new FilterResults();

            // Always searches tempList, so both narrowing and widening a query start from every
            // row, not from the previous result.
            final List<AddJunior> list = tempList;

            int count = list.size();
            // Sized to the full count, which is the most matches there can be.
            final ArrayList<AddJunior> nlist = new ArrayList<AddJunior>(count);

            AddJunior filterableString ;

            for (int i = 0; i < count; i++) {
                filterableString = list.get(i);
                if (filterableString.getFName().toLowerCase().contains(filterString) ||
                        filterableString.getMobileNo().equals(filterString) ) {

                    nlist.add(filterableString);
                }
            }

            results.values = nlist;
            results.count = nlist.size();

            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs after filtering. beanList now refers to the new match list, and
            // notifyDataSetChanged rebinds every row from it.
            beanList = (ArrayList<AddJunior>) results.values;
            notifyDataSetChanged();
        }
    }

    public class Myholder extends RecyclerView.ViewHolder {

        /**
         * The ten text views and the profile icon are looked up once per inflated row.
         * txtv_srNumber is bound to the view with id txtv_srNo, while txtv_sr_no is the serial
         * number cell.
         */
        TextView txtv_state, txtv_dist, txtv_taluka, txtv_srNumber, txtv_role, txtv_team,txtv_sr_no,txtv_jrName,txtv_jrNo,txtv_srName;
        ImageView imgv_profile;

        public Myholder(View itemView) {
            super(itemView);
            imgv_profile=(ImageView) itemView.findViewById(R.id.imgv_profile);
            txtv_state = (TextView) itemView.findViewById(R.id.txtv_state);
            txtv_dist = (TextView) itemView.findViewById(R.id.txtv_dist);
            txtv_taluka = (TextView) itemView.findViewById(R.id.txtv_taluka);
            txtv_srNumber = (TextView) itemView.findViewById(R.id.txtv_srNo);
            txtv_role = (TextView) itemView.findViewById(R.id.txtv_role);
            txtv_team = (TextView) itemView.findViewById(R.id.txtv_team);
            txtv_sr_no = (TextView) itemView.findViewById(R.id.txtv_sr_no);
            txtv_jrName = (TextView) itemView.findViewById(R.id.txtv_jrName);
            txtv_jrNo = (TextView) itemView.findViewById(R.id.txtv_jrNo);
            txtv_srName = (TextView) itemView.findViewById(R.id.txtv_srName);

        }
    }
}
