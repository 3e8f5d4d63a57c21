/*
 * Binds a list of AddJunior items to rows in one of two layouts, chosen once per adapter by the
 * type given to the constructor: 0 gives junior rows with a checkbox, name, designation and
 * profile icon, and any other value gives senior rows built from the senior fields. Because
 * getItemViewType keeps the default, every row shares one view type, so onCreateViewHolder always
 * makes the same holder kind and onBindViewHolder tells them apart with instanceof. Taps go out
 * through three listeners: whole-row taps to OnRecyclerItemClicked, call-area taps to
 * OnMobileNoClickListener and senior card taps to OnLayoutClick, each with id 0 and the bound
 * position. The junior checkbox state is kept in the list items so it survives view recycling.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.Interfaces.OnLayoutClick;
import ezee.Interfaces.OnMobileNoClickListener;
import ezee.abhinav.formsapp.R;
import ezee.bean.AddJunior;
import ezee.fragments.OnRecyclerItemClicked;

import java.util.ArrayList;

public class AdapterAddJuniorNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Items shown by position; the junior checkbox listener writes each check state back into
     * these items.
     */
    ArrayList<AddJunior> al_juniorList;
    Activity activity;
    OnRecyclerItemClicked onRecyclerItemClicked;
    OnMobileNoClickListener listener;
    OnLayoutClick listenerLayout;
    /**
     * Layout selector fixed at construction: 0 means the junior layout, any other value the senior
     * layout.
     */
    int Type;
    //constructor

    public AdapterAddJuniorNew(ArrayList<AddJunior> al_details, Activity activity,
                               OnRecyclerItemClicked onRecyclerItemClicked, OnMobileNoClickListener listener, OnLayoutClick listenerLayout, int type) {
        this.al_juniorList = al_details;
        this.activity = activity;
        this.onRecyclerItemClicked = onRecyclerItemClicked;
        this.listener = listener;
        this.listenerLayout = listenerLayout;
        this.Type = type;

    }

    //class to hold the view
    public class DataHolder extends RecyclerView.ViewHolder {

        TextView txtv_grpcode;
        TextView txtv_grpname;
        TextView txtv_mobile;
        LinearLayout layout_surveyItem;
        CheckBox checkbox;
        LinearLayout ll_call;
        TextView txt_designation;
        ImageView imgv_profile, imgv_dot;

        /**
         * Each view is looked up once here so binding does not search the tree again; the group
         * code and the name go into the views with ids textCode and textName.
         */
        public DataHolder(View itemView) {
            super(itemView);
            txtv_mobile = (TextView) itemView.findViewById(R.id.txtv_mobile);
            layout_surveyItem = (LinearLayout) itemView.findViewById(R.id.layout_surveyItem);
            txtv_grpcode = (TextView) itemView.findViewById(R.id.textCode);
            txtv_grpname = (TextView) itemView.findViewById(R.id.textName);
            ll_call = (LinearLayout) itemView.findViewById(R.id.ll_call);
            txt_designation = (TextView) itemView.findViewById(R.id.textDesignation);
            imgv_profile = (ImageView) itemView.findViewById(R.id.imgv_profile);
            imgv_dot = (ImageView) itemView.findViewById(R.id.imgv_dot);
            checkbox = (CheckBox) itemView.findViewById(R.id.checkbox);
        }

        /**
         * Sets a whole-row tap that reports id 0, the item at the captured position and that
         * position; onBindViewHolder calls this after the other views are filled.
         */
        public void bind(final int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRecyclerItemClicked.onRecyclerItemClicked(0, al_juniorList.get(position), position);
                }
            });
        }
    }


    /**
     * Holder for the senior layout; it reuses the textCode, textName, txtv_mobile, ll_call and
     * imgv_dot ids and adds the cardv_senior container, but has no checkbox, designation or
     * profile image.
     */
    public class DataHolderSeniour extends RecyclerView.ViewHolder {

        TextView textName;
        TextView txtv_grpname;
        TextView txtv_mobile;
        LinearLayout cardv_senior;
        LinearLayout ll_call;
        ImageView imgv_dot;

        public DataHolderSeniour(View itemView) {
            super(itemView);
            txtv_mobile = (TextView) itemView.findViewById(R.id.txtv_mobile);
            cardv_senior = (LinearLayout) itemView.findViewById(R.id.cardv_senior);
            textName = (TextView) itemView.findViewById(R.id.textCode);
            txtv_grpname = (TextView) itemView.findViewById(R.id.textName);
            ll_call = (LinearLayout) itemView.findViewById(R.id.ll_call);
            imgv_dot = (ImageView) itemView.findViewById(R.id.imgv_dot);
        }

        /**
         * Same whole-row tap as the junior holder, so a senior row reports to
         * onRecyclerItemClicked as well as to the card listener set in onBindViewHolder.
         */
        public void bind(final int position) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRecyclerItemClicked.onRecyclerItemClicked(0, al_juniorList.get(position), position);
                }
            });
        }


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        RecyclerView.ViewHolder viewType_holder;
        // The choice depends only on Type, not on viewType, which is always the default value
        // here.
        if (Type == 0) {
            itemView = LayoutInflater.from(activity).inflate(R.layout.item_add_junior_list, parent, false);
            viewType_holder = new DataHolder(itemView);
        } else {
            itemView = LayoutInflater.from(activity).inflate(R.layout.item_add_seniour_list, parent, false);
            viewType_holder = new DataHolderSeniour(itemView);
        }
        return viewType_holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseHolder, final int position) {
        // Junior rows are bound from the first and last name, group code, mobile number and
        // designation; the else branch binds senior rows from the Sr fields.
        if (baseHolder instanceof DataHolder) {
            final DataHolder holder = (DataHolder) baseHolder;
            holder.txtv_grpcode.setText(al_juniorList.get(position).getGorupcode());
            // detach the recycled listener so it does not overwrite the previous item's state
            holder.checkbox.setOnCheckedChangeListener(null);
            // The saved state is restored while no listener is attached, so this setChecked does
            // not write anything back.
            holder.checkbox.setChecked(al_juniorList.get(position).isCheckbox());

            // Each user toggle is stored into the item at this position, which the setChecked
            // above reads back when the row is bound again.
            holder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    al_juniorList.get(position).setCheckbox(b);
                }
            });

            String name = "";
            // An empty type gives the plain name; otherwise the type is parsed as an integer and
            // only 2 adds the senior label, so first name A and last name B show as "A B ("
            // followed by the label and ")".
            if (al_juniorList.get(position).getType().equals(""))
                name = al_juniorList.get(position).getFName() + " " + al_juniorList.get(position).getLName();
            else {
                // type 2 marks a senior
                if (Integer.parseInt(al_juniorList.get(position).getType()) == 2) {
                    name = al_juniorList.get(position).getFName() + " " + al_juniorList.get(position).getLName() + " (" + activity.getResources().getString(R.string.senior_name) + ")";
                } else
                    name = al_juniorList.get(position).getFName() + " " + al_juniorList.get(position).getLName();

            }

            // Join mode "1" gets the green person icon; any other value, including other numbers,
            // gets the orange one.
            if (al_juniorList.get(position).getJoin_mode().equals("1")) {
                holder.imgv_profile.setImageResource(R.drawable.ic_person_green_24dp);
            } else {
                holder.imgv_profile.setImageResource(R.drawable.ic_person_orange_24dp);
            }


            // The dot is shown only for join mode "1"; GONE rather than INVISIBLE takes it out of
            // the layout so it uses no space.
            if (al_juniorList.get(position).getJoin_mode().equals("1")) {
                holder.imgv_dot.setImageResource(R.drawable.circle_green);
                holder.imgv_dot.setVisibility(View.VISIBLE);
            } else {
                holder.imgv_dot.setVisibility(View.GONE);
            }

            holder.txtv_grpname.setText(name);
            holder.txtv_mobile.setText(al_juniorList.get(position).getMobileNo());
            holder.txt_designation.setText("(" + al_juniorList.get(position).getDesignation() + ")");

            // Alternating background: even positions such as 0 and 2 are light gray, odd positions
            // white.
            if (position % 2 == 0) {
                holder.layout_surveyItem.setBackgroundColor(activity.getResources().getColor(R.color.light_gray));
            } else {
                holder.layout_surveyItem.setBackgroundColor(activity.getResources().getColor(R.color.white));
            }

            // The call area reports this row's own mobile number together with id 0 and the
            // position.
            holder.ll_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onMobileNoClickListener(0, position, al_juniorList.get(position).getMobileNo());
                }
            });

            //binding the data with the viewholder views
            holder.bind(position);
        } else {
            DataHolderSeniour holderSeniour = (DataHolderSeniour) baseHolder;

            // Senior rows always carry the senior label and take their name and number from the Sr
            // fields, not from the first name, last name and mobile number used for junior rows.
            String name = al_juniorList.get(position).getSrFirstName() + " " + al_juniorList.get(position).getSrLastName() + " (" + activity.getResources().getString(R.string.senior_name) + ")";
            holderSeniour.txtv_grpname.setText(name);
            holderSeniour.txtv_mobile.setText(al_juniorList.get(position).getSrMobileNo());

            if (al_juniorList.get(position).getJoin_mode().equals("1")) {
                holderSeniour.imgv_dot.setImageResource(R.drawable.circle_green);
                holderSeniour.imgv_dot.setVisibility(View.VISIBLE);
            } else {
                holderSeniour.imgv_dot.setVisibility(View.GONE);
            }

            holderSeniour.ll_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onMobileNoClickListener(0, position, al_juniorList.get(position).getSrMobileNo());
                }
            });

            // The card tap goes to the separate layout listener with the senior mobile number,
            // apart from the whole-row tap set by bind below.
            holderSeniour.cardv_senior.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listenerLayout.onLayoutClickListener(0, position, al_juniorList.get(position).getSrMobileNo());
                }
            });

            //binding the data with the viewholder views
            holderSeniour.bind(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default, so every row has the same view type and Type alone picks the
        // layout.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return al_juniorList.size();
    }
}
