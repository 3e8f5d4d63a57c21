/*
 * Shows a report table of juniors, one row per entry with a 1-based serial number, name, id, group
 * code, subgroup, mobile number and designation. The list passed in is read on every bind, so the
 * caller keeps ownership of it and must notify the adapter after changing it.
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
import ezee.bean.AddJunior;

import java.util.List;

public class SeniorAddAdapter extends RecyclerView.Adapter<SeniorAddAdapter.Myholder> {
    List<AddJunior> juniorAddReportBeanList;
    Context context;

    public SeniorAddAdapter(Context context,List<AddJunior> juniorAddReportBeanList) {
        this.context=context;
        this.juniorAddReportBeanList=juniorAddReportBeanList;

    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the parent's context, not the one stored in the field.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_junioraddreport, viewGroup, false);
        Myholder myholder = new Myholder(view);
        return myholder;
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder myholder, int i) {
        // Serial numbers start at 1, so position 0 shows "1" and position 4 shows "5".
        int sr = i + 1;
        // Concatenating with "" makes a String; passing the int straight to setText would be taken
        // as a string resource id.
        myholder.txt_srno.setText(""+ sr);
      myholder.txt_name.setText(juniorAddReportBeanList.get(i).getFName());
      myholder.txt_id.setText(juniorAddReportBeanList.get(i).getId());
      myholder.txt_groupcode.setText(juniorAddReportBeanList.get(i).getGorupcode());
      myholder.txt_subgroup.setText(juniorAddReportBeanList.get(i).getSubGroup());
       // The mobile column is filled from getSrMobileNo of each entry.
       myholder.txt_mobileNo.setText(juniorAddReportBeanList.get(i).getSrMobileNo());
        myholder.txt_designation.setText(juniorAddReportBeanList.get(i).getDesignation());

    }

    @Override
    public int getItemCount() {
        return juniorAddReportBeanList.size() ;
    }


    public class Myholder extends RecyclerView.ViewHolder {
        /**
         * txt_active is looked up in the holder, but onBindViewHolder never sets its text.
         */
        TextView txt_srno,txt_id,txt_groupcode,txt_name,txt_subgroup,txt_active,txt_mobileNo,txt_designation;

        public Myholder(@NonNull View itemView) {
            super(itemView);
            txt_srno=itemView.findViewById(R.id.txt_srno);
            txt_id=itemView.findViewById(R.id.txt_id);
            txt_groupcode=itemView.findViewById(R.id.txt_groupcode);
            txt_name=itemView.findViewById(R.id.txt_name);
            txt_subgroup=itemView.findViewById(R.id.txt_subgroup);
            txt_active=itemView.findViewById(R.id.txt_active);
            txt_mobileNo=itemView.findViewById(R.id.txt_mobileNo);
            txt_designation=itemView.findViewById(R.id.txt_designation);

        }
    }
}
