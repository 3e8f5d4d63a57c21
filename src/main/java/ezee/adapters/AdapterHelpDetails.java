/*
 * Shows help topics as a list of titles. Tapping a title opens HelpActivity with the topic's
 * parent id, title and video URL. Tapping the video icon opens HelpVideoPlayActivity with the id
 * that YouTubeHelper extracts from the URL. Only the last row can expand, and only when help_id is
 * not "0". That row shows the description text and images for help_id, loaded from the local
 * database if present or else downloaded first. tempHolder and tempPosition carry that row from
 * onBindViewHolder to the download callback, which fills it through setData.
 */
package ezee.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import ezee.Other.YouTubeHelper;
import ezee.abhinav.formsapp.ActivityImageView;
import ezee.abhinav.formsapp.HelpActivity;
import ezee.abhinav.formsapp.HelpVideoPlayActivity;
import ezee.abhinav.formsapp.R;
import ezee.bean.HelpBean;
import ezee.bean.HelpDescription;
import ezee.database.classdb.DatabaseHelper;
import ezee.webservice.DownloadHelpDescription;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Random;

public class AdapterHelpDetails extends RecyclerView.Adapter<AdapterHelpDetails.DataHolder>
        implements DownloadHelpDescription.OnDescriptionDownloadComplete {
    private Activity context;
    private ArrayList<HelpBean> al_helpDetails;
    private String help_id;
    /**
     * Set only in the last-row branch of onBindViewHolder, just before the local check or the
     * download starts. downloadDescriptionComplete later uses them to know which holder to fill.
     */
    private DataHolder tempHolder;
    private int tempPosition;
    private DatabaseHelper db;

    public AdapterHelpDetails(Activity context, ArrayList<HelpBean> al_helpDetails, String help_id) {
        this.context = context;
        this.al_helpDetails = al_helpDetails;
        this.help_id = help_id;
        db = new DatabaseHelper(context);
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_help, parent, false);
        DataHolder holder = new DataHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(DataHolder holder, final int position) {
        // Holders are recycled, so the expandable area and spinner are hidden on every bind. Only
        // the last-row branch below shows the area again.
        holder.layout_help.setVisibility(View.GONE);
        holder.progressBar.setVisibility(View.GONE);

        final String title = al_helpDetails.get(position).getHelpTitle();
        final String parent_id = al_helpDetails.get(position).getDesc_server_id();
        new Random().nextInt(context.getResources().getIntArray(R.array.rainbow).length);

        holder.txtv_title.setText(title);
        holder.txtv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, HelpActivity.class);
                intent.putExtra("parent_id", parent_id);
                intent.putExtra("help_title", title);
                intent.putExtra("url", al_helpDetails.get(position).getVideo_url());
                context.startActivity(intent);
            }
        });

        holder.IMG_Video_help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent video_intent = new Intent(context, HelpVideoPlayActivity.class);
                YouTubeHelper youTubeHelper = new YouTubeHelper();
                // The extracted id, not the full URL, is what goes out under the "Video_url" key.
                String videoId = youTubeHelper.extractVideoIdFromUrl(al_helpDetails.get(position).getVideo_url());
                video_intent.putExtra("help_title", title);
                video_intent.putExtra("Video_url", videoId);
                video_intent.putExtra("server_id", al_helpDetails.get(position).getDesc_server_id());
                context.startActivity(video_intent);
                Log.d("videoId", "" + videoId);
            }
        });

        // Only the final row qualifies. With 5 items, that is position 4.
        if (position == al_helpDetails.size() - 1) {
            // "0" means there is no description to show, so the area stays hidden even on the last
            // row.
            if (help_id.equals("0")) {
                holder.layout_help.setVisibility(View.GONE);
                holder.layout_images.setVisibility(View.GONE);
            } else {
                holder.layout_help.setVisibility(View.VISIBLE);
                holder.layout_images.setVisibility(View.VISIBLE);

                tempPosition = position;
                tempHolder = holder;

                // The local check, setData and the download all use help_id.
                ArrayList<HelpDescription> al_desc = db.getHelpDescrption(help_id);
                if (al_desc.size() > 0) {
                    setData(tempHolder, tempPosition);
                } else {
                    downloadDescription(help_id);
                }
            }
        }

        // This runs for every row, not just the last one. When help_id is not "0", all titles get
        // the light app colour, and when it is "0" they get the dark one.
        if (help_id.equals("0") == false) {
            holder.txtv_title.setBackgroundColor(context.getResources().getColor(R.color.appcolor_light));
        } else {
            holder.txtv_title.setBackgroundColor(context.getResources().getColor(R.color.appcolor_dark));
        }
    }

    @Override
    public int getItemCount() {
        return al_helpDetails.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        TextView txtv_title, txtv_desc;
        LinearLayout layout_help, layout_images, linear_main;
        ProgressBar progressBar;
        ImageView IMG_Video_help;
        boolean is_expanded = false;

        public DataHolder(View itemView) {
            super(itemView);
            layout_help = (LinearLayout) itemView.findViewById(R.id.layout_help);
            layout_images = (LinearLayout) itemView.findViewById(R.id.layout_images);
            linear_main = (LinearLayout) itemView.findViewById(R.id.linear_main);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            txtv_title = (TextView) itemView.findViewById(R.id.txtv_title);
            txtv_desc = (TextView) itemView.findViewById(R.id.txtv_desc);
            IMG_Video_help = (ImageView) itemView.findViewById(R.id.imgv_help_video);
        }
    }

    /**
     * Called by DownloadHelpDescription when it finishes. setData reads the database again, so the
     * row is filled only if the download stored description rows.
     */
    @Override
    public void downloadDescriptionComplete() {
        setData(tempHolder, tempPosition);
    }

    /**
     * Builds the description by appending each entry followed by a newline. For example, "A" and
     * "B" become "A\nB\n". Because setText runs inside the loop, the final text is the full join.
     * Images are rebuilt from scratch on every call.
     */
    public void setData(DataHolder holder, int position) {
        ArrayList<HelpDescription> al_desc = db.getHelpDescrption(help_id);
        if (al_desc.size() > 0) {
            String desc = "";
            for (int i = 0; i < al_desc.size(); i++) {
                desc = desc.concat(al_desc.get(i).getDescription().concat("\n"));
                holder.txtv_desc.setText(desc);
            }

            // Clears images from earlier calls so that rebinding the last row does not stack
            // duplicates.
            holder.layout_images.removeAllViews();

            for (int i = 0; i < al_desc.size(); i++) {
                // Only image strings that are non-null and not blank produce a view. Each one is
                // an ImageView sized 350x700 pixels with 5-pixel side margins.
                if (al_desc.get(i).getImages() != null) {
                    if (al_desc.get(i).getImages().trim().equals("") == false) {
                        final ImageView imageView = new ImageView(context);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(350, 700);
                        params.setMargins(5, 0, 5, 0);
                        imageView.setLayoutParams(params);
                        try {
                            // Picasso loads asynchronously. Any exception thrown while the request
                            // is set up is swallowed, so the ImageView is still added even if
                            // nothing is loaded into it.
                            Picasso.get().load(al_desc.get(i).getImages()).into(imageView);
                        } catch (Exception e) {

                        }
                        holder.layout_images.addView(imageView);
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // This does nothing until the image has finished loading into a
                                // BitmapDrawable. It re-encodes it as JPEG at quality 100 and
                                // passes the bytes on.
                                if (!(imageView.getDrawable() instanceof BitmapDrawable)) {
                                    return;
                                }
                                Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                                byte[] imageInByte = baos.toByteArray();
                                Intent view_image = new Intent(context, ActivityImageView.class);
                                view_image.putExtra("iamge", imageInByte);
                                view_image.putExtra("display_name", context.getResources().getString(R.string.app_name));
                                context.startActivity(view_image);
                            }
                        });
                    }
                }

            }
        }
    }

    /**
     * Registers this adapter as the completion listener, so downloadDescriptionComplete fills the
     * remembered holder when the download finishes.
     */
    public void downloadDescription(String id) {
        DownloadHelpDescription downloadHelpDescription = new DownloadHelpDescription(context, this);
        downloadHelpDescription.downloadHelpDescription(id);
    }
}
