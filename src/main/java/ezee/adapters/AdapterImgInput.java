/*
 * Shows a RecyclerView of image-template inputs. Each row is marked with a text icon or an image
 * icon according to its input type. The row's tag is shown in green when the input is active and
 * in black otherwise. Taps on a row go to an OnRecyclerItemClicked listener together with the
 * recv_id given at construction, the ImgInput at that position and the position itself.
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

import ezee.abhinav.formsapp.R;
import ezee.bean.ImgInput;
import ezee.fragments.OnRecyclerItemClicked;

import java.util.ArrayList;

public class AdapterImgInput extends RecyclerView.Adapter<AdapterImgInput.DataHolder>
{

    private Activity context;
    private ArrayList<ImgInput> al_img_input;
    private OnRecyclerItemClicked listener;
    /**
     * Passed unchanged as the first argument of every click callback, so one listener shared by
     * several lists can tell which list raised the click.
     */
    private int recv_id;

    public AdapterImgInput(Activity context, ArrayList<ImgInput> al_img_input, OnRecyclerItemClicked listener,int recv_id) {
        this.context = context;
        this.al_img_input = al_img_input;
        this.listener=listener;
        this.recv_id=recv_id;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view= LayoutInflater.from(context).inflate(R.layout.item_input_img_template,parent,false);
        DataHolder dataHolder=new DataHolder(view);
        return dataHolder;
    }

    @Override
    public void onBindViewHolder(AdapterImgInput.DataHolder holder, final int position)
    {
        // The type is compared with equals, so it must not be null. Any value other than the two
        // handled ones leaves both icons hidden.
        String input_type=al_img_input.get(position).getInput_type();
        // "1" = text input, "2" = image input
        if (input_type.equals("1"))
        {
            holder.imgv_text.setVisibility(View.VISIBLE);
            holder.imgv_image.setVisibility(View.GONE);

        } else if (input_type.equals("2"))
            {
            holder.imgv_text.setVisibility(View.GONE);
            holder.imgv_image.setVisibility(View.VISIBLE);

        } else {
            // Hiding both icons here matters because holders are recycled: a view last used for a
            // text row would otherwise keep showing its text icon.
            holder.imgv_text.setVisibility(View.GONE);
            holder.imgv_image.setVisibility(View.GONE);
        }


        holder.txtv_desc.setText(al_img_input.get(position).getInput_tag());
        // The colour is set in both branches for the same recycling reason. For example, an active
        // row that scrolls out and is rebound to an inactive entry turns back to black.
        if (al_img_input.get(position).isActive())
        {
            holder.txtv_desc.setTextColor( context.getResources().getColor(R.color.green));
        } else {
            holder.txtv_desc.setTextColor( context.getResources().getColor(R.color.black));
        }

        holder.layout_imageInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                listener.onRecyclerItemClicked(recv_id,al_img_input.get(position) , position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return al_img_input.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder
    {
        LinearLayout layout_imageInput;
        ImageView imgv_image ,imgv_text;
        TextView txtv_desc;

        public DataHolder(View itemView)
        {
            super(itemView);
            layout_imageInput=itemView.findViewById(R.id.layout_imageInput);
            imgv_image=itemView.findViewById(R.id.imgv_image);
            imgv_text=itemView.findViewById(R.id.imgv_text);
            txtv_desc=itemView.findViewById(R.id.txtv_desc);
        }
    }
}
