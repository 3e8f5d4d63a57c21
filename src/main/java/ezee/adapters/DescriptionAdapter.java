/*
 * Shows a list of help entries in a RecyclerView where the first row gathers every entry's text
 * into one TextView and every non-blank image URL into a strip of Picasso-loaded ImageViews. The
 * adapter reports one row per entry, but onBindViewHolder fills only position 0 and collapses
 * linear_main on the rest. DataHolder caches the views of item_help, so binding only toggles
 * visibility and sets content.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import ezee.abhinav.formsapp.R;
import ezee.bean.HelpDescription;

import java.util.ArrayList;

public class DescriptionAdapter extends RecyclerView.Adapter<DescriptionAdapter.DataHolder> {

    private Activity context;
    /**
     * Shared with the caller and read on every bind and for the row count, so changes show up only
     * after a notify call.
     */
    private ArrayList<HelpDescription> al_helpDetails;

    public DescriptionAdapter(ArrayList<HelpDescription> al_helpDetails, Activity activity) {
        this.al_helpDetails = al_helpDetails;
        this.context = activity;
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_help, parent, false);
        return new DataHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final DataHolder holder, final int position) {

        // Holders are recycled, so every bind starts by hiding these sections; relative_main and
        // the progress bar are not shown again anywhere in this method.
        holder.relative_main.setVisibility(View.GONE);
        holder.layout_help.setVisibility(View.GONE);
        holder.layout_images.setVisibility(View.GONE);
        holder.progressBar.setVisibility(View.GONE);

        // only the first row is shown; it carries all descriptions and images together
        if (position == 0) {

            holder.layout_help.setVisibility(View.VISIBLE);
            holder.layout_images.setVisibility(View.VISIBLE);
            holder.linear_main.setVisibility(View.VISIBLE);

            // Each description is appended with a trailing newline, so entries "A" and "B" give
            // "A\nB\n".
            String desc = "";
            for (int i = 0; i < al_helpDetails.size(); i++) {
                desc = desc.concat(al_helpDetails.get(i).getDescription().concat("\n"));
                holder.txtv_desc.setText(desc);
            }
            // Clearing first keeps a rebind of row 0 from stacking a second copy of every image.
            holder.layout_images.removeAllViews();

            for (int i = 0; i < al_helpDetails.size(); i++) {
                // Entries with a null or whitespace-only image string add no view, so three
                // entries with one blank image yield two pictures.
                if (al_helpDetails.get(i).getImages() != null && !al_helpDetails.get(i).getImages().trim().equals("")) {
                    ImageView imageView = new ImageView(context);
                    // Fixed size in pixels, 350 wide by 700 high, with 5-pixel margins on each
                    // side.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(350, 700);
                    params.setMargins(5, 0, 5, 0);
                    imageView.setLayoutParams(params);
                    try {
                        // Any exception thrown while starting the load is swallowed and the
                        // ImageView is still added, so a bad URL leaves an empty slot instead of
                        // aborting the bind.
                        Picasso.get().load(al_helpDetails.get(i).getImages()).into(imageView);
                    } catch (Exception ignored) {

                    }
                    holder.layout_images.addView(imageView);
                }
            }

        } else {
            // Rows after the first stay empty even though the entry count still drives
            // getItemCount.
            holder.linear_main.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return al_helpDetails.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {

        LinearLayout linear_main, layout_help, layout_images;
        RelativeLayout relative_main;
        TextView txtv_title, txtv_desc;
        ImageView IMG_Video_help;
        ProgressBar progressBar;
        boolean is_expanded = false;

        public DataHolder(@NonNull View itemView) {
            super(itemView);

            layout_help = (LinearLayout) itemView.findViewById(R.id.layout_help);
            layout_images = (LinearLayout) itemView.findViewById(R.id.layout_images);
            linear_main = (LinearLayout) itemView.findViewById(R.id.linear_main);
            txtv_title = (TextView) itemView.findViewById(R.id.txtv_title);
            txtv_desc = (TextView) itemView.findViewById(R.id.txtv_desc);
            IMG_Video_help = (ImageView) itemView.findViewById(R.id.imgv_help_video);
            relative_main = (RelativeLayout) itemView.findViewById(R.id.relative_main);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);

        }
    }
}
