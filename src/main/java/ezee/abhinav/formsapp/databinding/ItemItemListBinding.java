/*
 * Holds typed references to the views of the item_item_list layout, so callers can fill in the
 * item name and type text without looking views up again. Either inflate overload inflates the
 * layout and passes the root to bind; bind can also be called directly on a view already inflated
 * from that layout. bind checks every required child before building the object, so each public
 * field is set once and is never null afterwards.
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

public final class ItemItemListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutItemDetails;

    @NonNull
    public final TextView txtvItemName;

    @NonNull
    public final TextView txtvType;

    @NonNull
    public final TextView txtvTypeOrCat;

    private ItemItemListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutItemDetails, @NonNull TextView txtvItemName,
            @NonNull TextView txtvType, @NonNull TextView txtvTypeOrCat) {
        this.rootView = rootView;
        this.layoutItemDetails = layoutItemDetails;
        this.txtvItemName = txtvItemName;
        this.txtvType = txtvType;
        this.txtvTypeOrCat = txtvTypeOrCat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemItemListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemItemListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so parent only supplies layout params; the addView
        // below does the attaching. attachToParent set to true needs a non-null parent, because
        // addView is called on it.
        View root = inflater.inflate(R.layout.item_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemItemListBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        // Lookups run in field order and stop at the first absent view. For example, if txtv_type
        // is missing, the first two lookups succeed, id is left at R.id.txtv_type, and the
        // exception names that view.
        missingId: {
            id = R.id.layout_itemDetails;
            LinearLayout layoutItemDetails = ViewBindings.findChildViewById(rootView, id);
            if (layoutItemDetails == null) {
                break missingId;
            }

            id = R.id.txtv_itemName;
            TextView txtvItemName = ViewBindings.findChildViewById(rootView, id);
            if (txtvItemName == null) {
                break missingId;
            }

            id = R.id.txtv_type;
            TextView txtvType = ViewBindings.findChildViewById(rootView, id);
            if (txtvType == null) {
                break missingId;
            }

            id = R.id.txtv_type_or_cat;
            TextView txtvTypeOrCat = ViewBindings.findChildViewById(rootView, id);
            if (txtvTypeOrCat == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout; any other root type fails this cast with a
            // ClassCastException.
            return new ItemItemListBinding((LinearLayout) rootView, layoutItemDetails, txtvItemName,
                    txtvType, txtvTypeOrCat);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
