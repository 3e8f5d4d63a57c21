/*
 * Holds direct references to the eleven child views of the activity_otp layout, whose root is a
 * ScrollView, so callers use fields instead of repeated id lookups. Either inflate overload builds
 * the view tree and passes it to bind, or a caller hands an already inflated tree to bind
 * directly. bind is the only caller of the private constructor. It resolves every id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find, so a returned
 * binding never holds a null view.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityOtpBinding implements ViewBinding {
    /**
     * Root of the tree. It is private and reached through getRoot, which returns it typed as
     * ScrollView rather than plain View.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Each public field below is the descendant that bind found under the matching R.id. None can
     * be null, because bind throws before the constructor runs if any lookup fails.
     */
    @NonNull
    public final EditText editOtp;

    @NonNull
    public final ImageView imgWhatsapp;

    @NonNull
    public final ImageView imgcall;

    @NonNull
    public final ImageView imgvNext;

    @NonNull
    public final LinearLayout linearOtpMain;

    @NonNull
    public final ProgressBar progressOtp;

    @NonNull
    public final TextView txtHeading;

    @NonNull
    public final TextView txtvGetOtp;

    @NonNull
    public final TextView txtvHelp;

    @NonNull
    public final TextView txtvResend;

    @NonNull
    public final TextView txtvTimeRemain;

    /**
     * Only bind calls this, after all eleven lookups succeeded, and it passes the views in the
     * same order the lookups ran.
     */
    private ActivityOtpBinding(@NonNull ScrollView rootView, @NonNull EditText editOtp,
            @NonNull ImageView imgWhatsapp, @NonNull ImageView imgcall, @NonNull ImageView imgvNext,
            @NonNull LinearLayout linearOtpMain, @NonNull ProgressBar progressOtp,
            @NonNull TextView txtHeading, @NonNull TextView txtvGetOtp, @NonNull TextView txtvHelp,
            @NonNull TextView txtvResend, @NonNull TextView txtvTimeRemain) {
        this.rootView = rootView;
        this.editOtp = editOtp;
        this.imgWhatsapp = imgWhatsapp;
        this.imgcall = imgcall;
        this.imgvNext = imgvNext;
        this.linearOtpMain = linearOtpMain;
        this.progressOtp = progressOtp;
        this.txtHeading = txtHeading;
        this.txtvGetOtp = txtvGetOtp;
        this.txtvHelp = txtvHelp;
        this.txtvResend = txtvResend;
        this.txtvTimeRemain = txtvTimeRemain;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // This is the same object given to bind, so every view held in the fields sits somewhere
        // inside it.
        return rootView;
    }

    @NonNull
    public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build LayoutParams from, so the
        // root's own layout attributes get no params and the tree stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false lets parent supply LayoutParams for
        // the root, while the add is left to the explicit addView below. When attachToParent is
        // true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a missing id still throws even though root was already
        // added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityOtpBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id set, for the error message below.
        int id;
        // Lookups run in the order written. ViewBindings.findChildViewById searches only the
        // root's descendants, so the root's own id is never matched. Example: if both img_whatsapp
        // and txtv_resend are absent, the block exits at img_whatsapp and the message names only
        // that one.
        missingId: {
            id = R.id.edit_otp;
            EditText editOtp = ViewBindings.findChildViewById(rootView, id);
            if (editOtp == null) {
                break missingId;
            }

            id = R.id.img_whatsapp;
            ImageView imgWhatsapp = ViewBindings.findChildViewById(rootView, id);
            if (imgWhatsapp == null) {
                break missingId;
            }

            id = R.id.imgcall;
            ImageView imgcall = ViewBindings.findChildViewById(rootView, id);
            if (imgcall == null) {
                break missingId;
            }

            id = R.id.imgv_next;
            ImageView imgvNext = ViewBindings.findChildViewById(rootView, id);
            if (imgvNext == null) {
                break missingId;
            }

            id = R.id.linear_otp_main;
            LinearLayout linearOtpMain = ViewBindings.findChildViewById(rootView, id);
            if (linearOtpMain == null) {
                break missingId;
            }

            id = R.id.progress_otp;
            ProgressBar progressOtp = ViewBindings.findChildViewById(rootView, id);
            if (progressOtp == null) {
                break missingId;
            }

            id = R.id.txt_heading;
            TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
            if (txtHeading == null) {
                break missingId;
            }

            id = R.id.txtv_get_otp;
            TextView txtvGetOtp = ViewBindings.findChildViewById(rootView, id);
            if (txtvGetOtp == null) {
                break missingId;
            }

            id = R.id.txtv_help;
            TextView txtvHelp = ViewBindings.findChildViewById(rootView, id);
            if (txtvHelp == null) {
                break missingId;
            }

            id = R.id.txtv_resend;
            TextView txtvResend = ViewBindings.findChildViewById(rootView, id);
            if (txtvResend == null) {
                break missingId;
            }

            id = R.id.txtv_timeRemain;
            TextView txtvTimeRemain = ViewBindings.findChildViewById(rootView, id);
            if (txtvTimeRemain == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ScrollView. Any other root type
            // fails here with a ClassCastException instead of the missing-view message.
            return new ActivityOtpBinding((ScrollView) rootView, editOtp, imgWhatsapp, imgcall,
                    imgvNext, linearOtpMain, progressOtp, txtHeading, txtvGetOtp, txtvHelp,
                    txtvResend, txtvTimeRemain);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message shows a readable id name rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
