/*
 * Shows a list of AddJunior items as rows of mobile number, role description and profile picture,
 * where the picture is read from the local database by mobile number and decoded with
 * Utilities.StringToBitMap. The id given to the constructor is passed back with each tap, on the
 * row to OnRecyclerItemClicked and on the mobile number to OnMobileNoClickListener, so one
 * receiver can tell which list a tap came from.
 */
package ezee.adapters;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import ezee.Interfaces.OnMobileNoClickListener;
import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.Utilities;
import ezee.bean.AddJunior;
import ezee.database.classdb.DatabaseHelper;
import ezee.fragments.OnRecyclerItemClicked;

import java.util.ArrayList;

public class AdapterAddedJuniorList extends RecyclerView.Adapter<AdapterAddedJuniorList.DataHolder> {


    private Activity context;
    OnRecyclerItemClicked listener;
    private ArrayList<AddJunior> al_juniorList;
    /**
     * Caller-chosen id echoed to both listeners; the adapter itself never branches on it.
     */
    int recv_id;
    OnMobileNoClickListener mobile_listener;
    /**
     * One DatabaseHelper is made in the constructor and reused for every row's picture lookup.
     */
    DatabaseHelper db;

    public AdapterAddedJuniorList(Activity c, OnRecyclerItemClicked listen, OnMobileNoClickListener mobile_listen, ArrayList<AddJunior> al_juniorbean, int send) {

        this.context = c;
        this.listener = listen;
        this.al_juniorList = al_juniorbean;
        this.recv_id = send;
        this.mobile_listener = mobile_listen;
        this.db = new DatabaseHelper(context);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    public class DataHolder extends RecyclerView.ViewHolder {

        TextView txtv_mobilePrimary;
        TextView txtv_roldeDescrption;
        ImageView imgv_profPic;
        LinearLayout layout_main;

        public DataHolder(View itemView) {
            super(itemView);
            txtv_mobilePrimary = (TextView) itemView.findViewById(R.id.txtv_mobilePrimary);
            txtv_roldeDescrption = (TextView) itemView.findViewById(R.id.txtv_roldeDescrption);
            // The view is a CircleImageView held in an ImageView field, since only ImageView
            // methods are called on it.
            imgv_profPic = (CircleImageView) itemView.findViewById(R.id.imgv_profPic);
            layout_main = (LinearLayout) itemView.findViewById(R.id.layout_main);
        }
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(
                R.layout.layout_junior_profile_item, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(final DataHolder holder,  final int position) {

        holder.txtv_mobilePrimary.setText(al_juniorList.get(position).getMobileNo());
        holder.txtv_roldeDescrption.setText(al_juniorList.get(position).getRole_description());

        // The row listener uses the position captured at this bind and reports the item found at
        // it.
        holder.layout_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    listener.onRecyclerItemClicked(recv_id, al_juniorList.get(position), position);

            }
        });

        //setbackground color
        if (position % 2 == 0) {
            holder.layout_main.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            holder.layout_main.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
        }
        //load image
        holder.imgv_profPic.setImageDrawable(null);
        // The image was cleared just above because holders are recycled: without that, a row with
        // no stored picture would keep the previous row's picture.
        try{
            // The picture is looked up by mobile number. A null or blank result leaves the view
            // without a picture. Any exception from the lookup or the decoding is
            // ignored, so the row still binds without a picture.
            String profile_pic_str=db.getProfilePicFor(al_juniorList.get(position).getMobileNo());

            // A value of only spaces also counts as blank, since it is trimmed before the compare.
            if(profile_pic_str != null && !profile_pic_str.trim().equalsIgnoreCase("")) {
                Bitmap bitmap_pic = Utilities.StringToBitMap(profile_pic_str);
               holder.imgv_profPic.setImageBitmap(bitmap_pic);
             }
        }catch (Exception e){}

        // Tapping the number reports it with the adapter's id and the position.
        holder.txtv_mobilePrimary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mobile_listener.onMobileNoClickListener(recv_id,position,al_juniorList.get(position).getMobileNo());
            }
        });


    }

    @Override
    public int getItemCount() {
        return al_juniorList.size();
    }
}
