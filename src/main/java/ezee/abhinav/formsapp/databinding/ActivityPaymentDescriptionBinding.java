/*
 * Binds the activity_payment_description layout, whose root is a FrameLayout, to thirteen typed
 * fields: one Button, one ProgressBar and eleven TextViews. inflate creates the view tree from the
 * layout resource, and bind walks that tree, looking up each id in turn and stopping at the first
 * one it cannot find. When every lookup succeeds, bind passes the views to the private
 * constructor. Otherwise it throws a NullPointerException whose message carries the missing id's
 * resource name. Callers can rely on every public field being non-null, because no instance is
 * built unless all thirteen views were found.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityPaymentDescriptionBinding implements ViewBinding {
    /**
     * Kept private so the only access is through getRoot, which returns it typed as FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each public field holds the view that bind found for the matching R.id, and it cannot change
     * after construction.
     */
    @NonNull
    public final Button btnPayNow;

    @NonNull
    public final ProgressBar progressbar;

    /**
     * The eleven TextView fields that follow are looked up in the same order as they are declared,
     * so a missing one is reported ahead of any declared after it.
     */
    @NonNull
    public final TextView txtvAmount;

    @NonNull
    public final TextView txtvFormId;

    @NonNull
    public final TextView txtvGrpCode;

    @NonNull
    public final TextView txtvGstAmount;

    @NonNull
    public final TextView txtvGstPercentage;

    @NonNull
    public final TextView txtvInstructions;

    @NonNull
    public final TextView txtvPayStatus;

    @NonNull
    public final TextView txtvPayableAmount;

    @NonNull
    public final TextView txtvRelatedId;

    @NonNull
    public final TextView txtvRelatedName;

    @NonNull
    public final TextView txtvRelatedTo;

    /**
     * Reached only from bind once all thirteen views exist. The argument order matches the lookup
     * order there.
     */
    private ActivityPaymentDescriptionBinding(@NonNull FrameLayout rootView,
            @NonNull Button btnPayNow, @NonNull ProgressBar progressbar, @NonNull TextView txtvAmount,
            @NonNull TextView txtvFormId, @NonNull TextView txtvGrpCode,
            @NonNull TextView txtvGstAmount, @NonNull TextView txtvGstPercentage,
            @NonNull TextView txtvInstructions, @NonNull TextView txtvPayStatus,
            @NonNull TextView txtvPayableAmount, @NonNull TextView txtvRelatedId,
            @NonNull TextView txtvRelatedName, @NonNull TextView txtvRelatedTo) {
        this.rootView = rootView;
        this.btnPayNow = btnPayNow;
        this.progressbar = progressbar;
        this.txtvAmount = txtvAmount;
        this.txtvFormId = txtvFormId;
        this.txtvGrpCode = txtvGrpCode;
        this.txtvGstAmount = txtvGstAmount;
        this.txtvGstPercentage = txtvGstPercentage;
        this.txtvInstructions = txtvInstructions;
        this.txtvPayStatus = txtvPayStatus;
        this.txtvPayableAmount = txtvPayableAmount;
        this.txtvRelatedId = txtvRelatedId;
        this.txtvRelatedName = txtvRelatedName;
        this.txtvRelatedTo = txtvRelatedTo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // The same root object that bind received, so all fields refer to views contained in it.
        return rootView;
    }

    @NonNull
    public static ActivityPaymentDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated with no container, so it gets no LayoutParams from a parent and
        // stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build suitable LayoutParams for the root, while attach
        // stays false so the add happens only through the addView below. A true attachToParent
        // therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_payment_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so a missing view throws while root may already sit
        // inside parent.
        return bind(root);
    }

    @NonNull
    public static ActivityPaymentDescriptionBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id set, for the error message below.
        int id;
        // Each failed lookup leaves the block early through the break. The code after the block
        // then reads id, which still holds the value set just before the failed lookup.
        missingId: {
            // The search covers the root's descendants, not the root itself. The button comes
            // first, so it is the one reported if several views are missing. Example: with
            // btn_pay_now and txtv_relatedTo both absent, the message names btn_pay_now.
            id = R.id.btn_pay_now;
            Button btnPayNow = ViewBindings.findChildViewById(rootView, id);
            if (btnPayNow == null) {
                break missingId;
            }

            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.txtv_amount;
            TextView txtvAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtvAmount == null) {
                break missingId;
            }

            id = R.id.txtv_formId;
            TextView txtvFormId = ViewBindings.findChildViewById(rootView, id);
            if (txtvFormId == null) {
                break missingId;
            }

            id = R.id.txtv_grpCode;
            TextView txtvGrpCode = ViewBindings.findChildViewById(rootView, id);
            if (txtvGrpCode == null) {
                break missingId;
            }

            id = R.id.txtv_gst_amount;
            TextView txtvGstAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtvGstAmount == null) {
                break missingId;
            }

            id = R.id.txtv_gstPercentage;
            TextView txtvGstPercentage = ViewBindings.findChildViewById(rootView, id);
            if (txtvGstPercentage == null) {
                break missingId;
            }

            id = R.id.txtv_instructions;
            TextView txtvInstructions = ViewBindings.findChildViewById(rootView, id);
            if (txtvInstructions == null) {
                break missingId;
            }

            id = R.id.txtv_payStatus;
            TextView txtvPayStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtvPayStatus == null) {
                break missingId;
            }

            id = R.id.txtv_payableAmount;
            TextView txtvPayableAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtvPayableAmount == null) {
                break missingId;
            }

            id = R.id.txtv_relatedId;
            TextView txtvRelatedId = ViewBindings.findChildViewById(rootView, id);
            if (txtvRelatedId == null) {
                break missingId;
            }

            id = R.id.txtv_relatedName;
            TextView txtvRelatedName = ViewBindings.findChildViewById(rootView, id);
            if (txtvRelatedName == null) {
                break missingId;
            }

            id = R.id.txtv_relatedTo;
            TextView txtvRelatedTo = ViewBindings.findChildViewById(rootView, id);
            if (txtvRelatedTo == null) {
                break missingId;
            }

            // The cast needs the layout's top element to be a FrameLayout. A different root type
            // would raise a ClassCastException here instead of the missing-view error.
            return new ActivityPaymentDescriptionBinding((FrameLayout) rootView, btnPayNow,
                    progressbar, txtvAmount, txtvFormId, txtvGrpCode, txtvGstAmount,
                    txtvGstPercentage, txtvInstructions, txtvPayStatus, txtvPayableAmount,
                    txtvRelatedId, txtvRelatedName, txtvRelatedTo);
        }
        // Converting the id with getResourceName gives the package:type/entry form, so the message
        // names the view's id rather than printing an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
