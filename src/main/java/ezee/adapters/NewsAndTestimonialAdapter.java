/*
 * Binds news items, each with a heading, an optional description and a Base64-encoded image, into
 * RecyclerView rows, and opens an image viewer activity when a row's picture is tapped. The image
 * is decoded once per bind, and the decoded bytes both become the row's bitmap and are handed to
 * the click listener for the next activity.
 */
package ezee.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.ActivityImageView;
import ezee.abhinav.formsapp.R;
import ezee.bean.NewsBean;

import java.util.ArrayList;

public class NewsAndTestimonialAdapter extends RecyclerView.Adapter<NewsAndTestimonialAdapter.DataHolder> {

    private Activity context;
    private ArrayList<NewsBean> al_surveyList;

    String name;

    public NewsAndTestimonialAdapter(ArrayList<NewsBean> al_surveyList, Activity activity) {
        this.al_surveyList = al_surveyList;
        this.context = activity;
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_news_list, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final DataHolder holder, final int position) {
        final String imageText = al_surveyList.get(position).getImages();
        String description = al_surveyList.get(position).getDetails();
        // Decoding runs at every bind; the bytes are kept final so the click listener below can
        // send the same array without decoding again.
        final byte[] decodedString = Base64.decode(imageText, Base64.DEFAULT);
        // BitmapFactory returns null for bytes it cannot read, which leaves the ImageView without
        // a picture.
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        holder.imageView.setImageBitmap(decodedByte);
        holder.textHeading.setText(al_surveyList.get(position).getHeading());
        // The literal text "null" is treated like a missing value, and either case clears text
        // left over from a recycled row.
        if (description != null && !description.equals("null"))
             holder.textDescription.setText(description);
        else
            holder.textDescription.setText("");
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent view_image = new Intent(context, ActivityImageView.class);
                // The raw image bytes travel under the key "iamge"; the receiving activity must
                // read that exact key.
                view_image.putExtra("iamge", decodedString);
                // The viewer's title is always the app name, not the news heading.
                view_image.putExtra("display_name", context.getResources().getString(R.string.app_name));
                context.startActivity(view_image);
            }
        });
    }
    @Override
    public int getItemCount() {
        return al_surveyList.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {

        LinearLayout layout_surveyItem;
        TextView txt_designation;
        TextView textHeading;
        TextView textDescription;
        ImageView imageView;
        TextView txtv_grpname;
        TextView txtv_mobile;

        public DataHolder(@NonNull View itemView) {
            super(itemView);
            textHeading = (TextView) itemView.findViewById(R.id.textHeading);
            textDescription = (TextView) itemView.findViewById(R.id.textDescription);
            imageView = (ImageView) itemView.findViewById(R.id.imageNews);
        }
    }
}
