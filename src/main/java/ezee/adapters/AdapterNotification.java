/*
 * Lists stored notification records in a RecyclerView with alternating row shading and a delete
 * icon on each row. Binding copies the group code, mobile number, name, count and date from the
 * bean at the bound position. Tapping delete removes the record from the database through the
 * caller's DatabaseHelper, then removes it from the backing list, then tells RecyclerView which
 * rows changed.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.CheckWifi_MobileConnectClass;
import ezee.abhinav.formsapp.R;
import ezee.bean.NotificationBean;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

public class AdapterNotification extends RecyclerView.Adapter<AdapterNotification.DataHolder>
{
    private Activity context;
    private ArrayList<NotificationBean> arrayList;
    CheckWifi_MobileConnectClass checkWifi_mobileConnectClass;
    String name;
    /**
     * Supplied by the caller rather than created here, so deletes go through the caller's helper.
     */
    DatabaseHelper dbHelper;

    public AdapterNotification(ArrayList<NotificationBean> arrayList, Activity context, DatabaseHelper dbHelper)
    {
        this.arrayList = arrayList;
        this.context = context;
        this.dbHelper = dbHelper;
        checkWifi_mobileConnectClass = new CheckWifi_MobileConnectClass(context);
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(context).inflate(R.layout.item_notif_form, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(DataHolder holder, final int position)
    {
        holder.txtv_grpcode.setText(arrayList.get(position).getGROUPCODE());
        holder.textMob.setText(arrayList.get(position).getMOBILE_NO());
        holder.textName.setText(arrayList.get(position).getName());
        holder.textCount.setText(arrayList.get(position).getCOUNT());
        holder.textDate.setText(arrayList.get(position).getDATE());
        // Even positions get light gray and odd ones white, so rows 0, 1 and 2 are gray, white and
        // gray; both branches set a colour because a recycled row keeps whatever colour it had
        // last.
        if (position%2==0) {
            holder.layout_surveyItem.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
        } else {
            holder.layout_surveyItem.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

        holder.imageDelete.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The database record is deleted first, by the bean's id, so the id is read while
                // the bean is still in the list.
                dbHelper.deletenotify_form_fill_by_id(arrayList.get(position).getId());
                arrayList.remove(position);
                // notifyItemRemoved animates the removal, and notifyItemRangeChanged then rebinds
                // the rows from this position on, so their click handlers capture the new
                // positions and their shading follows the new even/odd order.
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, arrayList.size());
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder
    {
        LinearLayout layout_surveyItem;
        ImageView imageView,imageDelete;
        TextView txtv_grpcode,
                textMob,
                textName,
                textDate,
                textCount;
        public DataHolder(View itemView)
        {
            super(itemView);
            layout_surveyItem = itemView.findViewById(R.id.layout_surveyItem);
            txtv_grpcode = itemView.findViewById(R.id.textCode);
            textMob = itemView.findViewById(R.id.textMob);
            textCount = itemView.findViewById(R.id.textCount);
            textDate = itemView.findViewById(R.id.textDate);
            textName = itemView.findViewById(R.id.textName);
            imageView = itemView.findViewById(R.id.imagePhone);
            imageDelete = itemView.findViewById(R.id.imageDelete);
        }
    }
}
