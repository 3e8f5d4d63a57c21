/*
 * Binds the staff data list layout: a LinearLayout root with an ad view, a card view, an add
 * button, two images and a RecyclerView exposed as typed fields. inflate builds the tree from
 * R.layout.activity_staff_master_show_data and delegates to bind. bind finds six children by id,
 * in the same order as the fields, and returns an instance only when all six exist; otherwise it
 * throws NullPointerException naming the first id not found.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import ezee.abhinav.formsapp.R;

/**
 * A view binding class for the layout res/layout/activity_staff_master_show_data.xml.
 */
public final class ActivityStaffMasterShowDataBinding implements ViewBinding {
    /**
     * Root LinearLayout, cast in bind and returned by getRoot so the caller can place the whole
     * tree.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view id: R.id.adView.
     */
    @NonNull
    public final AdView adView;

    /**
     * The view id: R.id.banner_cardview.
     */
    @NonNull
    public final CardView bannerCardview;

    /**
     * The view id: R.id.fab_addNew.
     */
    @NonNull
    public final Button fabAddNew;

    /**
     * The view id: R.id.imgv_close.
     */
    @NonNull
    public final ImageView imgvClose;

    /**
     * The view id: R.id.linear_ad.
     */
    @NonNull
    public final ImageView linearAd;

    /**
     * The view id: R.id.recv_staffData.
     */
    @NonNull
    public final RecyclerView recvStaffData;

    /**
     * Private, so bind is the only route to an instance, and bind ensures none of the six child
     * arguments is null.
     */
    private ActivityStaffMasterShowDataBinding(@NonNull LinearLayout rootView,
            @NonNull AdView adView, @NonNull CardView bannerCardview, @NonNull Button fabAddNew,
            @NonNull ImageView imgvClose, @NonNull ImageView linearAd,
            @NonNull RecyclerView recvStaffData) {
        this.rootView = rootView;
        this.adView = adView;
        this.bannerCardview = bannerCardview;
        this.fabAddNew = fabAddNew;
        this.imgvClose = imgvClose;
        this.linearAd = linearAd;
        this.recvStaffData = recvStaffData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStaffMasterShowDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent supplies layout parameters, and the
        // root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStaffMasterShowDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the new root rather than parent, so the binding
        // always wraps the layout root. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_staff_master_show_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStaffMasterShowDataBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.adView;
            // A null here, or at any later lookup, leaves id naming that view and jumps straight
            // to the exception.
            AdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.banner_cardview;
            CardView bannerCardview = ViewBindings.findChildViewById(rootView, id);
            if (bannerCardview == null) {
                break missingId;
            }

            id = R.id.fab_addNew;
            Button fabAddNew = ViewBindings.findChildViewById(rootView, id);
            if (fabAddNew == null) {
                break missingId;
            }

            id = R.id.imgv_close;
            ImageView imgvClose = ViewBindings.findChildViewById(rootView, id);
            if (imgvClose == null) {
                break missingId;
            }

            id = R.id.linear_ad;
            ImageView linearAd = ViewBindings.findChildViewById(rootView, id);
            if (linearAd == null) {
                break missingId;
            }

            id = R.id.recv_staffData;
            RecyclerView recvStaffData = ViewBindings.findChildViewById(rootView, id);
            if (recvStaffData == null) {
                break missingId;
            }

            return new ActivityStaffMasterShowDataBinding((LinearLayout) rootView, adView,
                    bannerCardview, fabAddNew, imgvClose, linearAd, recvStaffData);
        }
        // Reached only via break. If adView through imgv_close are found and linear_ad is not, id
        // is R.id.linear_ad, the message ends with its package:id/linear_ad name, and
        // recv_staffData is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
