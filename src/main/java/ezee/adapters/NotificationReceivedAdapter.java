/*
 * Lists received notifications with sender mobile, name, title and message, striping rows grey and
 * white, and lets the user delete one. A delete first removes the record from the database by its
 * ID, then from the backing list, then tells the RecyclerView which rows moved, so storage, list
 * and screen are changed in that order.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.CheckWifi_MobileConnectClass;
import ezee.abhinav.formsapp.R;
import ezee.bean.NotificationReceivedBean;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

public class NotificationReceivedAdapter extends RecyclerView.Adapter<NotificationReceivedAdapter.DataHolder> {

    private Activity context;
    private ArrayList<NotificationReceivedBean> arrayList;
    DatabaseHelper dbHelper;
    String name;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;

    /**
     * dbHelper must already be usable when a delete is tapped; the adapter neither opens nor
     * closes it.
     */
    public NotificationReceivedAdapter(ArrayList<NotificationReceivedBean> arrayList, Activity activity, DatabaseHelper dbHelper) {
        this.arrayList = arrayList;
        this.context = activity;
        this.dbHelper = dbHelper;
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(activity);

    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_notif_received, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final DataHolder holder, final int position) {

        holder.textMob.setText(arrayList.get(position).getMOBILE_NO());
        holder.textName.setText(arrayList.get(position).getNAME());
        holder.textTitle.setText(arrayList.get(position).getTITLE());
        holder.textMessage.setText(arrayList.get(position).getMESSAGE());

        // Even positions get light grey and odd ones white, so rows 0, 2 and 4 are grey.
        if (position % 2 == 0) {
            holder.layout_surveyItem.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
        } else {
            holder.layout_surveyItem.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        holder.imageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storage is updated before the list so the ID can still be read through
                // arrayList.get(position).
                dbHelper.deletenotify_received_by_id(arrayList.get(position).getID());
                arrayList.remove(position);
                // Removal animation for the deleted row; the range change after it makes later
                // rows rebind with their new positions and stripe colours.
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, arrayList.size());
            }
        });


    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {

        LinearLayout layout_surveyItem;
        TextView textMob, textTitle, textMessage, textName;
        ImageView imageView, imageDelete;

        public DataHolder(@NonNull View itemView) {
            super(itemView);

            layout_surveyItem = (LinearLayout) itemView.findViewById(R.id.layout_surveyItem);
            textMob = (TextView) itemView.findViewById(R.id.textMob);
            textTitle = (TextView) itemView.findViewById(R.id.textTitle);
            textMessage = (TextView) itemView.findViewById(R.id.textMessage);
            textName = (TextView) itemView.findViewById(R.id.textName);
            imageDelete = (ImageView) itemView.findViewById(R.id.imageDelete);


            layout_surveyItem = (LinearLayout) itemView.findViewById(R.id.layout_surveyItem);
        }
    }


}
