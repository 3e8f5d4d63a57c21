/*
 * Binds the item_meeting_participant layout: a LinearLayout root with a FrameLayout for initials,
 * a text view inside or beside it for the initials, and text views for the name and an organiser
 * marker. The inflate overloads inflate the layout and pass its root to bind. bind resolves the
 * four children in order and throws a NullPointerException naming the first one not found, so a
 * constructed binding has all four fields set.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ItemMeetingParticipantBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout layoutInitials;

    @NonNull
    public final TextView txtvInitials;

    @NonNull
    public final TextView txtvName;

    @NonNull
    public final TextView txtvOrganiser;

    private ItemMeetingParticipantBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout layoutInitials, @NonNull TextView txtvInitials,
            @NonNull TextView txtvName, @NonNull TextView txtvOrganiser) {
        this.rootView = rootView;
        this.layoutInitials = layoutInitials;
        this.txtvInitials = txtvInitials;
        this.txtvName = txtvName;
        this.txtvOrganiser = txtvOrganiser;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMeetingParticipantBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMeetingParticipantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params during inflation; addView attaches it afterwards,
        // and a null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.item_meeting_participant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMeetingParticipantBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        // Each lookup searches beneath rootView by id. If txtv_name is missing, layout_initials
        // and txtv_initials are already found, id is left at R.id.txtv_name, and txtv_organiser is
        // never looked up.
        missingId: {
            id = R.id.layout_initials;
            // The lookup returns a FrameLayout because of the declared type; a view with this id
            // but another class would fail the cast.
            FrameLayout layoutInitials = ViewBindings.findChildViewById(rootView, id);
            if (layoutInitials == null) {
                break missingId;
            }

            id = R.id.txtv_initials;
            TextView txtvInitials = ViewBindings.findChildViewById(rootView, id);
            if (txtvInitials == null) {
                break missingId;
            }

            id = R.id.txtv_name;
            TextView txtvName = ViewBindings.findChildViewById(rootView, id);
            if (txtvName == null) {
                break missingId;
            }

            id = R.id.txtv_organiser;
            TextView txtvOrganiser = ViewBindings.findChildViewById(rootView, id);
            if (txtvOrganiser == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a LinearLayout; any other root type throws a
            // ClassCastException.
            return new ItemMeetingParticipantBinding((LinearLayout) rootView, layoutInitials,
                    txtvInitials, txtvName, txtvOrganiser);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
