/*
 * Binds the item_meeting_details layout: a LinearLayout root that holds a CardView, an icon
 * ImageView and six text views for agenda, start and end dates, join, meeting type and name. Both
 * inflate overloads inflate the layout and pass the root to bind, which looks up the eight
 * children in a fixed order. Only when all eight are found does bind call the private constructor,
 * so every public field of a returned binding refers to a live view in that hierarchy.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ItemMeetingDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardvMeetingDtls;

    @NonNull
    public final ImageView imgvIcon;

    @NonNull
    public final TextView txtvAgenda;

    @NonNull
    public final TextView txtvEndDate;

    @NonNull
    public final TextView txtvJoin;

    @NonNull
    public final TextView txtvMeetingType;

    @NonNull
    public final TextView txtvName;

    @NonNull
    public final TextView txtvStartDate;

    /**
     * Parameters arrive in the same order bind looks them up; keep the two in step when adding or
     * removing a view.
     */
    private ItemMeetingDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull CardView cardvMeetingDtls, @NonNull ImageView imgvIcon,
            @NonNull TextView txtvAgenda, @NonNull TextView txtvEndDate, @NonNull TextView txtvJoin,
            @NonNull TextView txtvMeetingType, @NonNull TextView txtvName,
            @NonNull TextView txtvStartDate) {
        this.rootView = rootView;
        this.cardvMeetingDtls = cardvMeetingDtls;
        this.imgvIcon = imgvIcon;
        this.txtvAgenda = txtvAgenda;
        this.txtvEndDate = txtvEndDate;
        this.txtvJoin = txtvJoin;
        this.txtvMeetingType = txtvMeetingType;
        this.txtvName = txtvName;
        this.txtvStartDate = txtvStartDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without container layout params and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; attaching is left to addView below, so the root is added
        // at most once. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_meeting_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMeetingDetailsBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        // The card and icon are looked up before the text views. For example, if txtv_endDate is
        // missing, cardv_meetingDtls, imgv_icon and txtv_agenda have already been found, id holds
        // R.id.txtv_endDate, and the five later lookups are skipped.
        missingId: {
            id = R.id.cardv_meetingDtls;
            CardView cardvMeetingDtls = ViewBindings.findChildViewById(rootView, id);
            if (cardvMeetingDtls == null) {
                break missingId;
            }

            id = R.id.imgv_icon;
            // The declared local type sets the type that findChildViewById returns; a view with
            // this id but a different class would fail the cast.
            ImageView imgvIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgvIcon == null) {
                break missingId;
            }

            id = R.id.txtv_agenda;
            TextView txtvAgenda = ViewBindings.findChildViewById(rootView, id);
            if (txtvAgenda == null) {
                break missingId;
            }

            id = R.id.txtv_endDate;
            TextView txtvEndDate = ViewBindings.findChildViewById(rootView, id);
            if (txtvEndDate == null) {
                break missingId;
            }

            id = R.id.txtv_join;
            TextView txtvJoin = ViewBindings.findChildViewById(rootView, id);
            if (txtvJoin == null) {
                break missingId;
            }

            id = R.id.txtv_meetingType;
            TextView txtvMeetingType = ViewBindings.findChildViewById(rootView, id);
            if (txtvMeetingType == null) {
                break missingId;
            }

            id = R.id.txtv_name;
            TextView txtvName = ViewBindings.findChildViewById(rootView, id);
            if (txtvName == null) {
                break missingId;
            }

            id = R.id.txtv_startDate;
            TextView txtvStartDate = ViewBindings.findChildViewById(rootView, id);
            if (txtvStartDate == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type ends in a ClassCastException after
            // all eight lookups have passed.
            return new ItemMeetingDetailsBinding((LinearLayout) rootView, cardvMeetingDtls, imgvIcon,
                    txtvAgenda, txtvEndDate, txtvJoin, txtvMeetingType, txtvName, txtvStartDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
