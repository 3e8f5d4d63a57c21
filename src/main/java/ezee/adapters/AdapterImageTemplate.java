/*
 * Lists image templates in a RecyclerView, where each card shows a name, a form id, a description
 * and a background built from a stored string by Utilities.StringToBitMap. Clicks read the
 * template's server id and act only when it parses to a positive number. Tapping the card opens
 * TemplateGenerateListActivity. Tapping the define icon, when the constructor flag enables it,
 * opens DefineImageTemplateActivity. Both screens receive the id as the string extra
 * "template_server_id".
 */
package ezee.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.DefineImageTemplateActivity;
import ezee.abhinav.formsapp.R;
import ezee.abhinav.formsapp.TemplateGenerateListActivity;
import ezee.abhinav.formsapp.Utilities;
import ezee.bean.ImgTemplateBean;

import java.util.ArrayList;

public class AdapterImageTemplate extends RecyclerView.Adapter<AdapterImageTemplate.DataHolder>
{

    private Activity context;
    private ArrayList<ImgTemplateBean> al_templates;
    int recv_id;
    /**
     * Chosen once per adapter; when false, the define icon is removed from every card and gets no
     * click handler.
     */
    private boolean show_define_icon;

    public  AdapterImageTemplate(Activity context , ArrayList<ImgTemplateBean> al_templates ,int recv_id , boolean show_define_icon  )
    {
        this.context=context;
        this.al_templates=al_templates;
        this.recv_id=recv_id;
        this.show_define_icon=show_define_icon;

    }

    /**
     * Only one view type is used, so the base behaviour is kept.
     */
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
        View view= LayoutInflater.from(context).inflate(R.layout.item_img_template,parent,false);
        DataHolder dataHolder=new DataHolder(view);
        return dataHolder;
    }

    @Override
    public void onBindViewHolder(DataHolder holder, final int position)
    {
        holder.txtv_templateName.setText(al_templates.get(position).getTemplate_name());
        holder.txtv_formId.setText(al_templates.get(position).getForm_id());
        holder.txtv_description.setText(al_templates.get(position).getTemplate_description());


        // The stored string is converted to a Bitmap on every bind, and whatever the helper
        // returns is handed straight to the ImageView.
        Bitmap bm = Utilities.StringToBitMap(al_templates.get(position).getBackground_image());
        holder.imgv_backgroud.setImageBitmap(bm);

        holder.layout_template.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                try
                {
                    // The server id is held as a string. For example, "42" parses to 42 and opens
                    // the list screen, while "0", a negative number or text that does not parse
                    // leads to no navigation.
                    long server_id=Long.parseLong(al_templates.get(position).getServer_id());

                    if(server_id>0)
                    {
                        Intent fillFormList=new Intent(context, TemplateGenerateListActivity.class);
                        // Concatenating with an empty string sends the id as a String, so 42
                        // travels as "42" and the receiving screen reads it as a string extra.
                        fillFormList.putExtra("template_server_id",""+server_id);
                        context.startActivity(fillFormList);
                    }
                }
                catch (Exception e){}

            }
        });

        if (show_define_icon)
        {
            holder.imgv_defineTemplate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try
                    {
                        long server_id=Long.parseLong(al_templates.get(position).getServer_id());

                        if (server_id>0){
                            Intent define_image_template=new Intent(context,DefineImageTemplateActivity.class);
                            // The boolean is passed next to the id, so the definition screen opens
                            // with is_edit set to false.
                            define_image_template.putExtra("is_edit",false);
                            define_image_template.putExtra("template_server_id",""+server_id);
                            context.startActivity(define_image_template);

                        } else
                            {
                            // A zero or negative server id shows the upload_template_details_first
                            // message instead of opening the definition screen.
                            Toast.makeText(context,context.getResources().getString(R.string.upload_template_details_first),Toast.LENGTH_SHORT).show();
                        }
                    }
                    catch (NumberFormatException e)
                    {
                        // An id that does not parse, such as "abc", or a null id ends up here and
                        // shows the same message as a non-positive id.
                        Toast.makeText(context,context.getResources().getString(R.string.upload_template_details_first),Toast.LENGTH_SHORT).show();
                    }
                    catch (Exception e){}
                }
            });
        } else
            {
            // With the flag off, no listener is attached and the icon takes no space in the card.
            holder.imgv_defineTemplate.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return al_templates.size();
    }

    /**
     * Looks up the card's child views once when the holder is created, so each bind only sets
     * their contents.
     */
    public class DataHolder extends RecyclerView.ViewHolder
    {
        TextView txtv_templateName,  txtv_formId, txtv_description;
        ImageView imgv_defineTemplate,imgv_backgroud;
        LinearLayout layout_template;

        public DataHolder(View itemView)
        {
            super(itemView);
            txtv_templateName=itemView.findViewById(R.id.txtv_templateName);
            txtv_formId=itemView.findViewById(R.id.txtv_formId);
            txtv_description=itemView.findViewById(R.id.txtv_description);
            imgv_defineTemplate=itemView.findViewById(R.id.imgv_defineTemplate);
            imgv_backgroud=itemView.findViewById(R.id.imgv_backgroud);
            layout_template=itemView.findViewById(R.id.layout_template);

        }
    }

}
