/*
 * Binds message templates to a RecyclerView, showing each template's text and a label for the
 * channel it targets, on alternating row backgrounds. Tapping a row's remove icon or the row
 * itself reports to one of two listeners given at construction. Each callback passes recv_id
 * unchanged together with the row position, so one listener can serve several lists and tell them
 * apart. The adapter only reads the template list; any removal or edit is left to the listeners.
 */
package ezee.adapters;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.Interfaces.OnCloseButtonClickListener;
import ezee.Interfaces.OnEditButtonClickListener;
import ezee.abhinav.formsapp.R;
import ezee.bean.MsgTemplate;

import java.util.ArrayList;

public class AdapterTemplatesList extends RecyclerView.Adapter<AdapterTemplatesList.DataHolder> {

    private Activity context;
    private ArrayList<MsgTemplate> al_templates;
    OnCloseButtonClickListener listener;
    OnEditButtonClickListener listener_edit;
    /**
     * Caller-chosen tag handed back unchanged in every click callback.
     */
    int recv_id;

    public AdapterTemplatesList(Activity context, ArrayList<MsgTemplate> al_templates, OnCloseButtonClickListener listener, OnEditButtonClickListener listener_edit, int recv_id) {
        this.context = context;
        this.al_templates = al_templates;
        this.listener = listener;
        this.listener_edit = listener_edit;
        this.recv_id = recv_id;
    }

    /**
     * Delegating to the superclass keeps the defaults: one view type for every row and no stable
     * ids.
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
    public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_template_item, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(DataHolder holder, int position) {
        // Each bind reads the template at this position afresh, because the holder may have last
        // shown a different template.
        holder.txtv_templateText.setText(al_templates.get(position).getMessage_text());

        String template_for = al_templates.get(position).getTemplate_for();

        // Holders are recycled, so the colour captured when the holder was built is restored
        // first. The "0" and unmatched cases keep that colour, while "1" and "2" replace it below.
        // Without this reset, a reused row would keep the channel colour of an earlier template.
        holder.txtv_templateFor.setTextColor(holder.templateForColors);
        // template_for codes: "1" shows the WhatsApp label, "2" the text label, "0" the label for
        // both, and anything else a dash.
        if (template_for.equals("1")) {
            holder.txtv_templateFor.setText(context.getResources().getString(R.string.whatsapp));
            holder.txtv_templateFor.setTextColor(context.getResources().getColor(R.color.whatsapp_logo));
        } else if (template_for.equals("2")) {
            holder.txtv_templateFor.setText(context.getResources().getString(R.string.text));
            holder.txtv_templateFor.setTextColor(context.getResources().getColor(R.color.colorGrapeFruitDark));
        } else if (template_for.equals("0")) {
            holder.txtv_templateFor.setText(context.getResources().getString(R.string.both));
        } else {
            holder.txtv_templateFor.setText("-");
        }

        // Backgrounds alternate by position: positions 0, 1, 2 get white, light gray, white. Both
        // branches set a colour, so recycled rows never keep an old background.
        if (position % 2 == 0) {
            holder.layout_template.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            holder.layout_template.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
        }

        // The position captured here is the one at bind time; the listener receives it with
        // recv_id and decides what removal means.
        holder.imgv_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCloseButtonClicked(recv_id, position);
            }
        });

        // The whole row acts as the edit target, reported through the second listener with the
        // same recv_id and position pair.
        holder.layout_template.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener_edit.onEditButtonClicked(recv_id, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return al_templates.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder {
        LinearLayout layout_template;
        TextView txtv_templateText, txtv_templateFor;
        ImageView imgv_remove;
        /**
         * Default text colours of the channel label, read once from the freshly inflated layout
         * before any bind changes them.
         */
        ColorStateList templateForColors;

        public DataHolder(View itemView) {
            super(itemView);

            layout_template = (LinearLayout) itemView.findViewById(R.id.layout_template);
            txtv_templateText = (TextView) itemView.findViewById(R.id.txtv_templateText);
            txtv_templateFor = (TextView) itemView.findViewById(R.id.txtv_templateFor);
            templateForColors = txtv_templateFor.getTextColors();
            imgv_remove = (ImageView) itemView.findViewById(R.id.imgv_remove);
        }
    }
}
