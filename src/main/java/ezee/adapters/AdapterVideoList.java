/*
 * Lists VideoBean entries in a RecyclerView with title, release date and time, and duration, and
 * opens PlayLiveStreamingVideo when a row is tapped. onBindViewHolder fills the row and attaches a
 * click handler. That handler turns the stored video URL into an id through YouTubeHelper and
 * passes it, with the server id and the creator, as intent extras. Rows alternate white and light
 * gray by position.
 */
package ezee.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ezee.Other.YouTubeHelper;
import ezee.abhinav.formsapp.PlayLiveStreamingVideo;
import ezee.abhinav.formsapp.R;
import ezee.bean.VideoBean;

import java.util.ArrayList;

public class AdapterVideoList extends RecyclerView.Adapter<AdapterVideoList.DataHolder> {

    private Activity context;
    private ArrayList<VideoBean> al_vdoList;

    public AdapterVideoList(ArrayList<VideoBean> al_vdoList, Activity context) {

        this.al_vdoList = al_vdoList;
        this.context = context;
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_video_list, viewGroup, false);

        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, final int position) {

        // The remaining-time text is hidden on every bind, so it never shows in this list.
        holder.txtv_timeRemain.setVisibility(View.GONE);

        holder.txtv_vdoTitle.setText(al_vdoList.get(position).getVideo_title());
        // Date and time are joined with one space, so date "D" and time "T" display as "D T".
        holder.txtv_releaseDate.setText(al_vdoList.get(position).getRelease_date() + " " + al_vdoList.get(position).getRelease_time());
        holder.txtv_duration.setText(al_vdoList.get(position).getVideo_duration());

        holder.layout_videoList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The receiving activity gets the extracted id under "video", and the server id
                // and creator under "serverID" and "creattedby", spelled exactly so.
                Intent intent = new Intent(context, PlayLiveStreamingVideo.class);
                YouTubeHelper helper = new YouTubeHelper();
                // The URL is parsed at tap time, not at bind time, so only the row actually opened
                // is processed.
                String videoID = helper.extractVideoIdFromUrl(al_vdoList.get(position).getVideo_URL());
                intent.putExtra("video", videoID);
                intent.putExtra("serverID", al_vdoList.get(position).getVideo_server_id());
                intent.putExtra("creattedby", al_vdoList.get(position).getCreated_by());
                context.startActivity(intent);
            }
        });

        // Even rows are white and odd rows light gray. Both branches are set because holders are
        // reused across positions.
        if (position % 2 == 0) {

            holder.layout_parent.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            holder.layout_parent.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
        }
    }

    @Override
    public int getItemCount() {
        return al_vdoList.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {

        LinearLayout layout_videoList, layout_parent;
        TextView txtv_vdoTitle, txtv_releaseDate, txtv_duration, txtv_timeRemain;

        public DataHolder(@NonNull View itemView) {
            super(itemView);

            layout_videoList = (LinearLayout) itemView.findViewById(R.id.layout_videoList);
            layout_parent = (LinearLayout) itemView.findViewById(R.id.layout_parent);
            txtv_vdoTitle = (TextView) itemView.findViewById(R.id.txtv_vdoTitle);
            txtv_releaseDate = (TextView) itemView.findViewById(R.id.txtv_releaseDate);
            txtv_duration = (TextView) itemView.findViewById(R.id.txtv_duration);
            txtv_timeRemain = (TextView) itemView.findViewById(R.id.txtv_timeRemain);

        }
    }
}
