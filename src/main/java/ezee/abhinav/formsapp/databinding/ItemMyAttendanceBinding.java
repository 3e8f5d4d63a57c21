/*
 * Binds the item_my_attendance layout: a LinearLayout root holding two inner LinearLayouts and
 * text views for an attendance mark, a date and a day. Either inflate overload inflates the layout
 * and passes the root to bind, and bind can also wrap a view that is already inflated. bind checks
 * the five children in a fixed order and builds the binding only when all are present; otherwise
 * it throws a NullPointerException naming the first missing id.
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

public final class ItemMyAttendanceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutInoutDetails;

    @NonNull
    public final LinearLayout layoutMark;

    @NonNull
    public final TextView txtvAttendanceMark;

    @NonNull
    public final TextView txtvDate;

    @NonNull
    public final TextView txtvDay;

    /**
     * The argument order matches the order of the lookups in bind, and changing one means changing
     * the other.
     */
    private ItemMyAttendanceBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutInoutDetails, @NonNull LinearLayout layoutMark,
            @NonNull TextView txtvAttendanceMark, @NonNull TextView txtvDate,
            @NonNull TextView txtvDay) {
        this.rootView = rootView;
        this.layoutInoutDetails = layoutInoutDetails;
        this.layoutMark = layoutMark;
        this.txtvAttendanceMark = txtvAttendanceMark;
        this.txtvDate = txtvDate;
        this.txtvDay = txtvDay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params from a container and
        // is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyAttendanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of inflate and done once by addView; with attachToParent true the
        // parent must not be null.
        View root = inflater.inflate(R.layout.item_my_attendance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyAttendanceBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        // The two layouts are looked up before the text views. If txtv_date is absent, the first
        // three lookups succeed, id is left at R.id.txtv_date, and txtv_day is never looked up.
        missingId: {
            id = R.id.layout_inoutDetails;
            LinearLayout layoutInoutDetails = ViewBindings.findChildViewById(rootView, id);
            if (layoutInoutDetails == null) {
                break missingId;
            }

            id = R.id.layout_mark;
            // layout_mark is a separate child lookup, distinct from the root, so it must exist as
            // its own view beneath the root.
            LinearLayout layoutMark = ViewBindings.findChildViewById(rootView, id);
            if (layoutMark == null) {
                break missingId;
            }

            id = R.id.txtv_attendanceMark;
            TextView txtvAttendanceMark = ViewBindings.findChildViewById(rootView, id);
            if (txtvAttendanceMark == null) {
                break missingId;
            }

            id = R.id.txtv_date;
            TextView txtvDate = ViewBindings.findChildViewById(rootView, id);
            if (txtvDate == null) {
                break missingId;
            }

            id = R.id.txtv_day;
            TextView txtvDay = ViewBindings.findChildViewById(rootView, id);
            if (txtvDay == null) {
                break missingId;
            }

            // The root must be a LinearLayout; a root of another type throws a ClassCastException
            // after every lookup has succeeded.
            return new ItemMyAttendanceBinding((LinearLayout) rootView, layoutInoutDetails,
                    layoutMark, txtvAttendanceMark, txtvDate, txtvDay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
