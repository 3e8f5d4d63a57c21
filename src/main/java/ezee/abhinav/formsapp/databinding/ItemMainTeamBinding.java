/*
 * Gives typed access to the item_main_team layout: a LinearLayout root with three text views for a
 * count, a district and a team. The inflate overloads inflate the layout and send the root to
 * bind. bind confirms that each text view is present before building the object and otherwise
 * throws a NullPointerException naming the first absent view. A finished binding therefore never
 * holds a null field.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ItemMainTeamBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtvCount;

    @NonNull
    public final TextView txtvDistrict;

    @NonNull
    public final TextView txtvTeam;

    private ItemMainTeamBinding(@NonNull LinearLayout rootView, @NonNull TextView txtvCount,
            @NonNull TextView txtvDistrict, @NonNull TextView txtvTeam) {
        this.rootView = rootView;
        this.txtvCount = txtvCount;
        this.txtvDistrict = txtvDistrict;
        this.txtvTeam = txtvTeam;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainTeamBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root is returned standalone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainTeamBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; addView does the attaching afterwards, and it needs
        // a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_main_team, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainTeamBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        // The three lookups run in order. If txtv_district is absent, txtv_count has passed,
        // txtv_team is never looked up, and the message names txtv_district.
        missingId: {
            id = R.id.txtv_count;
            TextView txtvCount = ViewBindings.findChildViewById(rootView, id);
            if (txtvCount == null) {
                break missingId;
            }

            id = R.id.txtv_district;
            TextView txtvDistrict = ViewBindings.findChildViewById(rootView, id);
            if (txtvDistrict == null) {
                break missingId;
            }

            id = R.id.txtv_team;
            TextView txtvTeam = ViewBindings.findChildViewById(rootView, id);
            if (txtvTeam == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout.
            return new ItemMainTeamBinding((LinearLayout) rootView, txtvCount, txtvDistrict,
                    txtvTeam);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
