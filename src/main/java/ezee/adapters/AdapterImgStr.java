/*
 * Feeds a list or spinner with ImgStr rows, each pairing an image resource with a description. It
 * inflates item_img_str only when no recycled row view is passed in.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import ezee.abhinav.formsapp.R;
import ezee.bean.ImgStr;

import java.util.ArrayList;

public class AdapterImgStr extends BaseAdapter
{

    private Activity activity ;
    private ArrayList<ImgStr> al_imgstr;

    public AdapterImgStr(Activity activity, ArrayList<ImgStr> al_imgstr)
    {
        this.activity=activity;
        this.al_imgstr=al_imgstr;
    }

    @Override
    public int getCount()
    {
        return al_imgstr.size();
    }

    @Override
    public Object getItem(int position)
    {
        return al_imgstr.get(position);
    }

    @Override
    public long getItemId(int i)
    {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        if (convertView == null)
        {
            convertView= LayoutInflater.from(activity).inflate(R.layout.item_img_str,parent,false);
        }

        ImageView imgv_icon=convertView.findViewById(R.id.imgv_icon);
        TextView txtv_name=convertView.findViewById(R.id.txtv_name);

        // The value from getImage_id is used as a drawable resource id, so it must name a resource
        // packaged with the app. The description goes into the text beside the image.
        imgv_icon.setImageResource(al_imgstr.get(position).getImage_id());
        txtv_name.setText(al_imgstr.get(position).getImage_desc());


        return convertView;
    }
}
