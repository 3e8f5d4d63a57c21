/*
 * Binds FormFilledCountDetailsBean rows to a RecyclerView, one layout_formfilled_report item per
 * bean. Each item shows a 1-based serial number beside the bean's name, mobile number, group code,
 * sub-group code and created date. Myholder looks up the item's text views once, and
 * onBindViewHolder fills them from the bean at the bound position.
 */
package ezee.abhinav.formsapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class FormFilledDetailAdapter extends RecyclerView.Adapter<FormFilledDetailAdapter.Myholder> {

    Context context;
    List<FormFilledCountDetailsBean> formFilledCountDetailsBeanList;

    /**
     * Keeps the given list itself, so getItemCount and binding read whatever that list holds at
     * the time.
     */
    public FormFilledDetailAdapter(Context context, List<FormFilledCountDetailsBean> formFilledCountDetailsBeanList) {
        this.context = context;
        this.formFilledCountDetailsBeanList = formFilledCountDetailsBeanList;
    }

    @Override
    public FormFilledDetailAdapter.Myholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // inflate layout
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_formfilled_report, viewGroup, false);
        return new FormFilledDetailAdapter.Myholder(itemView);
    }


    @Override
    public void onBindViewHolder(final FormFilledDetailAdapter.Myholder holder, int position) {

        // Serial numbers start at 1: position 0 shows 1, position 4 shows 5.
        int sr = position + 1;
        holder.txtv_id.setText("" + sr);
        holder.txt_name.setText(formFilledCountDetailsBeanList.get(position).getName());
        holder.txt_mobileNo.setText(formFilledCountDetailsBeanList.get(position).getMobileNo());

        holder.txt_groupcode.setText(formFilledCountDetailsBeanList.get(position).getGrupcode());
        holder.txt_subGrupcode.setText(formFilledCountDetailsBeanList.get(position).getSubGrupcode());
        holder.txt_date.setText(formFilledCountDetailsBeanList.get(position).getCreatedDate());



    }

    @Override
    public int getItemCount() {
        // Reads the list size on every call, so the row count follows the held list.
        return formFilledCountDetailsBeanList.size();
    }

    /**
     * Finds the six text views once per inflated item, so binding only has to set text.
     */
    public class Myholder extends RecyclerView.ViewHolder {

        TextView txtv_id, txt_name, txt_mobileNo, txt_groupcode, txt_subGrupcode, txt_date;

        public Myholder(View itemView) {
            super(itemView);

            txtv_id = itemView.findViewById(R.id.txtv_id);
            txt_name = itemView.findViewById(R.id.txt_name);
            txt_mobileNo = itemView.findViewById(R.id.txt_mobileNo);
            txt_groupcode = itemView.findViewById(R.id.txt_groupcode);
            txt_subGrupcode = itemView.findViewById(R.id.txt_subGrupcode);
            txt_date = itemView.findViewById(R.id.txt_date);

        }
    }
}
