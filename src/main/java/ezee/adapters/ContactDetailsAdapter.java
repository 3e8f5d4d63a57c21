/*
 * Lists ContactsDetailsBean entries in the item_junior_list layout, showing group code, user name
 * and the createdby value. Tapping that third text opens the phone dialer with the same value
 * filled in, so it is treated as a mobile number. Rows alternate light gray and white by position.
 */
package ezee.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.R;
import ezee.bean.ContactsDetailsBean;

import java.util.ArrayList;

public class ContactDetailsAdapter extends  RecyclerView.Adapter<ContactDetailsAdapter.DataHolder>{

    private ArrayList<ContactsDetailsBean> al_surveyList;
    private Activity context;
    String name;
    public ContactDetailsAdapter(ArrayList<ContactsDetailsBean> al_surveyList, Activity context){

        this.al_surveyList = al_surveyList;
        this.context       = context;
    }

    @NonNull
    @Override
    public ContactDetailsAdapter.DataHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_junior_list, viewGroup, false);

        return new ContactDetailsAdapter.DataHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ContactDetailsAdapter.DataHolder dataHolder, final int position) {
        dataHolder.txtv_grpcode.setText(al_surveyList.get(position).getGroupCode());
        dataHolder.txtv_grpname.setText(al_surveyList.get(position).getUserName());
        // The number shown is read from getCreatedby, the same field the tap handler dials.
        dataHolder.txtv_mobile.setText(al_surveyList.get(position).getCreatedby());


        // Even rows are light gray and odd rows white. Both colours are set because holders are
        // reused.
        if (position % 2 == 0) {
            dataHolder.layout_surveyItem.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
        } else {
            dataHolder.layout_surveyItem.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        dataHolder.txtv_mobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A value "98" becomes "tel:98". ACTION_DIAL only opens the dialer with the number
                // filled in and the user still places the call, so no call permission is needed.
                String mobile="tel:"+al_surveyList.get(position).getCreatedby();
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse(mobile));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return  al_surveyList.size();
    }

    public  class DataHolder extends RecyclerView.ViewHolder {

        TextView txtv_grpcode,txtv_grpname,txtv_mobile;
        LinearLayout layout_surveyItem;

        public DataHolder(@NonNull View itemView) {
            super(itemView);

            layout_surveyItem=(LinearLayout) itemView.findViewById(R.id.layout_surveyItem);
            // The view ids differ from the field names: textCode, textName and textMob hold the
            // group code, the name and the mobile number.
            txtv_grpcode        = (TextView) itemView.findViewById(R.id.textCode);
            txtv_grpname   = (TextView) itemView.findViewById(R.id.textName);
            txtv_mobile    = (TextView) itemView.findViewById(R.id.textMob);
        }
    }
}
