/*
 * Binds AddJunior entries to rows that show the full name, the mobile number and a colored circle
 * holding the two initials. The circle's color comes from the rainbow integer array, indexed by
 * position mod 7. The drawable behind the circle is recolored in place, in a way that depends on
 * its concrete type. Tapping the details layout passes the recycler id, the AddJunior entry and
 * its position to the OnRecyclerItemClicked listener.
 */
package ezee.adapters;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ezee.abhinav.formsapp.R;
import ezee.bean.AddJunior;
import ezee.fragments.OnRecyclerItemClicked;

import java.util.ArrayList;

public class AdapterJuniorsParticpants extends RecyclerView.Adapter<AdapterJuniorsParticpants.DataHolder>
{
    /**
     * Used only to read the rainbow color array, because inflation uses the parent's context.
     */
    private Activity context;
    ArrayList<AddJunior> al_juniors;
    OnRecyclerItemClicked listener;
    /**
     * Passed back unchanged as the first argument of every item-click callback.
     */
    private int recyler_id;

    public AdapterJuniorsParticpants(Activity context, ArrayList<AddJunior> al_juniors,
                                     OnRecyclerItemClicked listener, int recyler_id)
    {
        this.context = context;
        this.al_juniors = al_juniors;
        this.recyler_id = recyler_id;
        this.listener = listener;
    }

    @Override
    public AdapterJuniorsParticpants.DataHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_select_junior, parent, false);
        AdapterJuniorsParticpants.DataHolder dataHolder = new AdapterJuniorsParticpants.DataHolder(v);
        return dataHolder;
    }

    @Override
    public void onBindViewHolder(final AdapterJuniorsParticpants.DataHolder holder, final int position)
    {
        String f_name = al_juniors.get(position).getFName();
        String l_name = al_juniors.get(position).getLName();

        // String concatenation turns a null name part into the text "null", so a missing last name
        // shows as the first name followed by " null".
        holder.txtv_name.setText(f_name+" "+l_name);
        holder.txtv_mobile.setText(al_juniors.get(position).getMobileNo());

        // charAt(0) throws on a null or empty first or last name. The catch then clears the
        // initials text.
        try
        {
            // The initials combine the first character of each name. For example, "abc" and "def"
            // become "AD" after uppercasing.
            char f_char = f_name.charAt(0);
            char l_char = l_name.charAt(0);
            holder.txtv_initials.setText((""+f_char+l_char).toUpperCase());
        }
        catch(Exception e)
        {
            holder.txtv_initials.setText("");
        }

        holder.layout_juniorDtls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole AddJunior object is sent, not just its fields, so the listener
                // receives the entry itself.
                listener.onRecyclerItemClicked(recyler_id,al_juniors.get(position),position);
            }
        });

        //pick a color from the rainbow array by position
        int array_pos = position%7;

        //set circle color
        Drawable background = holder.layout_initials.getBackground();

        // The color index repeats every seven rows. For example, position 9 gives 9 % 7 = 2, so
        // the rainbow array needs at least seven entries. A background of any other drawable type
        // keeps its color.
        if (background instanceof ShapeDrawable) {
            // cast to 'ShapeDrawable'
            ShapeDrawable shapeDrawable = (ShapeDrawable) background;
            shapeDrawable.getPaint().setColor(context.getResources().getIntArray(R.array.rainbow)[array_pos]);
        } else if (background instanceof GradientDrawable) {
            // cast to 'GradientDrawable'
            GradientDrawable gradientDrawable = (GradientDrawable) background.mutate();
            // mutate() gives this view its own copy of the gradient state, so changing the color
            // does not affect other views inflated from the same drawable resource.
            gradientDrawable.setColor(context.getResources().getIntArray(R.array.rainbow)[array_pos]);
        } else if (background instanceof ColorDrawable) {
            // alpha value may need to be set again after this call
            ColorDrawable colorDrawable = (ColorDrawable) background;
            colorDrawable.setColor(context.getResources().getIntArray(R.array.rainbow)[array_pos]);
        }
    }

    @Override
    public int getItemCount()
    {
        return al_juniors.size();
    }

    public class DataHolder extends RecyclerView.ViewHolder
    {
        TextView txtv_name, txtv_mobile, txtv_initials;
        LinearLayout layout_juniorDtls, layout_initials;

        public DataHolder(View itemView)
        {
            super(itemView);
            txtv_name = (TextView) itemView.findViewById(R.id.txtv_name);
            txtv_mobile = (TextView) itemView.findViewById(R.id.txtv_mobile);
            txtv_initials = (TextView) itemView.findViewById(R.id.txtv_initials);
            layout_juniorDtls = (LinearLayout) itemView.findViewById(R.id.layout_juniorDtls);
            layout_initials = (LinearLayout) itemView.findViewById(R.id.layout_initials);
        }
    }
}
