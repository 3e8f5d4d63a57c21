/*
 * Gives typed access to the twenty-five child views of the activity_pending_uploads layout, whose
 * root is a LinearLayout: eight CardViews, eight ImageViews and nine TextViews. The inflate
 * overloads create the tree from the layout resource and pass it to bind. bind looks up all the
 * cards first, then the images, then the texts, and stops at the first id with no matching
 * descendant. If every lookup succeeds, bind builds the binding through the private constructor.
 * Otherwise it throws a NullPointerException naming that id, so no instance ever carries a null
 * field.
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

public final class ActivityPendingUploadsBinding implements ViewBinding {
    /**
     * The root is private and returned by getRoot typed as LinearLayout. Every field below refers
     * to a view inside it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The eight CardView fields, from cardvBenDtls to cardvStfImages, are the first group bind
     * resolves, so a missing card is reported ahead of any missing image or text view.
     */
    @NonNull
    public final CardView cardvBenDtls;

    @NonNull
    public final CardView cardvBenImages;

    @NonNull
    public final CardView cardvFormResult;

    @NonNull
    public final CardView cardvLevelUpload;

    @NonNull
    public final CardView cardvOfcDtls;

    @NonNull
    public final CardView cardvOfcImages;

    @NonNull
    public final CardView cardvStfDtls;

    @NonNull
    public final CardView cardvStfImages;

    /**
     * The eight ImageView fields form the second lookup group and are checked only after every
     * card was found.
     */
    @NonNull
    public final ImageView imgvBenDtlsUpload;

    @NonNull
    public final ImageView imgvBenUpload;

    @NonNull
    public final ImageView imgvFormsUpload;

    @NonNull
    public final ImageView imgvLevelUpload;

    @NonNull
    public final ImageView imgvOfcDtlsUpload;

    @NonNull
    public final ImageView imgvOfcImgUpload;

    @NonNull
    public final ImageView imgvStfDtlsUpload;

    @NonNull
    public final ImageView imgvStfImgUpload;

    /**
     * The nine TextView fields, including txtvPendingMessage, form the last group. A missing one
     * surfaces only when all sixteen cards and images are present.
     */
    @NonNull
    public final TextView txtvBenDtlsCnt;

    @NonNull
    public final TextView txtvBenImageCnt;

    @NonNull
    public final TextView txtvFormsCnt;

    @NonNull
    public final TextView txtvLevelUploadCnt;

    @NonNull
    public final TextView txtvOfcDtlsCnt;

    @NonNull
    public final TextView txtvOfcImageCnt;

    @NonNull
    public final TextView txtvPendingMessage;

    @NonNull
    public final TextView txtvStfDtlsCnt;

    @NonNull
    public final TextView txtvStfImageCnt;

    /**
     * Called only from bind once all twenty-five lookups succeeded. Arguments follow the field
     * order: cards, then images, then texts.
     */
    private ActivityPendingUploadsBinding(@NonNull LinearLayout rootView,
            @NonNull CardView cardvBenDtls, @NonNull CardView cardvBenImages,
            @NonNull CardView cardvFormResult, @NonNull CardView cardvLevelUpload,
            @NonNull CardView cardvOfcDtls, @NonNull CardView cardvOfcImages,
            @NonNull CardView cardvStfDtls, @NonNull CardView cardvStfImages,
            @NonNull ImageView imgvBenDtlsUpload, @NonNull ImageView imgvBenUpload,
            @NonNull ImageView imgvFormsUpload, @NonNull ImageView imgvLevelUpload,
            @NonNull ImageView imgvOfcDtlsUpload, @NonNull ImageView imgvOfcImgUpload,
            @NonNull ImageView imgvStfDtlsUpload, @NonNull ImageView imgvStfImgUpload,
            @NonNull TextView txtvBenDtlsCnt, @NonNull TextView txtvBenImageCnt,
            @NonNull TextView txtvFormsCnt, @NonNull TextView txtvLevelUploadCnt,
            @NonNull TextView txtvOfcDtlsCnt, @NonNull TextView txtvOfcImageCnt,
            @NonNull TextView txtvPendingMessage, @NonNull TextView txtvStfDtlsCnt,
            @NonNull TextView txtvStfImageCnt) {
        this.rootView = rootView;
        this.cardvBenDtls = cardvBenDtls;
        this.cardvBenImages = cardvBenImages;
        this.cardvFormResult = cardvFormResult;
        this.cardvLevelUpload = cardvLevelUpload;
        this.cardvOfcDtls = cardvOfcDtls;
        this.cardvOfcImages = cardvOfcImages;
        this.cardvStfDtls = cardvStfDtls;
        this.cardvStfImages = cardvStfImages;
        this.imgvBenDtlsUpload = imgvBenDtlsUpload;
        this.imgvBenUpload = imgvBenUpload;
        this.imgvFormsUpload = imgvFormsUpload;
        this.imgvLevelUpload = imgvLevelUpload;
        this.imgvOfcDtlsUpload = imgvOfcDtlsUpload;
        this.imgvOfcImgUpload = imgvOfcImgUpload;
        this.imgvStfDtlsUpload = imgvStfDtlsUpload;
        this.imgvStfImgUpload = imgvStfImgUpload;
        this.txtvBenDtlsCnt = txtvBenDtlsCnt;
        this.txtvBenImageCnt = txtvBenImageCnt;
        this.txtvFormsCnt = txtvFormsCnt;
        this.txtvLevelUploadCnt = txtvLevelUploadCnt;
        this.txtvOfcDtlsCnt = txtvOfcDtlsCnt;
        this.txtvOfcImageCnt = txtvOfcImageCnt;
        this.txtvPendingMessage = txtvPendingMessage;
        this.txtvStfDtlsCnt = txtvStfDtlsCnt;
        this.txtvStfImageCnt = txtvStfImageCnt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the object bind was given, so the card, image and text fields all point into
        // this same tree.
        return rootView;
    }

    @NonNull
    public static ActivityPendingUploadsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null container means the root's own layout attributes are not turned into
        // LayoutParams, and the returned tree is attached to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPendingUploadsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, is used only to build LayoutParams for the root. Attaching happens
        // solely through the addView below, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_pending_uploads, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The lookup runs after any attach, so a failure here throws with root possibly already
        // inside parent.
        return bind(root);
    }

    @NonNull
    public static ActivityPendingUploadsBinding bind(@NonNull View rootView) {
        // Any missing view leaves the block with its id set, for the error message below.
        int id;
        // Each lookup assigns id first and breaks out on null, so id holds the first id that
        // failed. ViewBindings.findChildViewById searches the root's descendants only, never the
        // root view itself.
        missingId: {
            // Worked order: if both cardv_ofcImages and txtv_formsCnt are missing, the block exits
            // at cardv_ofcImages, the fifth card, and txtv_formsCnt is never checked or reported.
            id = R.id.cardv_benDtls;
            CardView cardvBenDtls = ViewBindings.findChildViewById(rootView, id);
            if (cardvBenDtls == null) {
                break missingId;
            }

            id = R.id.cardv_benImages;
            CardView cardvBenImages = ViewBindings.findChildViewById(rootView, id);
            if (cardvBenImages == null) {
                break missingId;
            }

            id = R.id.cardv_formResult;
            CardView cardvFormResult = ViewBindings.findChildViewById(rootView, id);
            if (cardvFormResult == null) {
                break missingId;
            }

            id = R.id.cardv_levelUpload;
            CardView cardvLevelUpload = ViewBindings.findChildViewById(rootView, id);
            if (cardvLevelUpload == null) {
                break missingId;
            }

            id = R.id.cardv_ofcDtls;
            CardView cardvOfcDtls = ViewBindings.findChildViewById(rootView, id);
            if (cardvOfcDtls == null) {
                break missingId;
            }

            id = R.id.cardv_ofcImages;
            CardView cardvOfcImages = ViewBindings.findChildViewById(rootView, id);
            if (cardvOfcImages == null) {
                break missingId;
            }

            id = R.id.cardv_stfDtls;
            CardView cardvStfDtls = ViewBindings.findChildViewById(rootView, id);
            if (cardvStfDtls == null) {
                break missingId;
            }

            id = R.id.cardv_stfImages;
            CardView cardvStfImages = ViewBindings.findChildViewById(rootView, id);
            if (cardvStfImages == null) {
                break missingId;
            }

            // The image lookups start here, reached only after all eight cards were found. Within
            // each group the ids are checked in the order the fields are declared.
            id = R.id.imgv_benDtlsUpload;
            ImageView imgvBenDtlsUpload = ViewBindings.findChildViewById(rootView, id);
            if (imgvBenDtlsUpload == null) {
                break missingId;
            }

            id = R.id.imgv_benUpload;
            ImageView imgvBenUpload = ViewBindings.findChildViewById(rootView, id);
            if (imgvBenUpload == null) {
                break missingId;
            }

            id = R.id.imgv_formsUpload;
            ImageView imgvFormsUpload = ViewBindings.findChildViewById(rootView, id);
            if (imgvFormsUpload == null) {
                break missingId;
            }

            id = R.id.imgv_levelUpload;
            ImageView imgvLevelUpload = ViewBindings.findChildViewById(rootView, id);
            if (imgvLevelUpload == null) {
                break missingId;
            }

            id = R.id.imgv_ofcDtlsUpload;
            ImageView imgvOfcDtlsUpload = ViewBindings.findChildViewById(rootView, id);
            if (imgvOfcDtlsUpload == null) {
                break missingId;
            }

            id = R.id.imgv_ofcImgUpload;
            ImageView imgvOfcImgUpload = ViewBindings.findChildViewById(rootView, id);
            if (imgvOfcImgUpload == null) {
                break missingId;
            }

            id = R.id.imgv_stfDtlsUpload;
            ImageView imgvStfDtlsUpload = ViewBindings.findChildViewById(rootView, id);
            if (imgvStfDtlsUpload == null) {
                break missingId;
            }

            id = R.id.imgv_stfImgUpload;
            ImageView imgvStfImgUpload = ViewBindings.findChildViewById(rootView, id);
            if (imgvStfImgUpload == null) {
                break missingId;
            }

            // The text lookups come last. Reaching txtv_stfImageCnt, the twenty-fifth check, means
            // every earlier view exists.
            id = R.id.txtv_benDtlsCnt;
            TextView txtvBenDtlsCnt = ViewBindings.findChildViewById(rootView, id);
            if (txtvBenDtlsCnt == null) {
                break missingId;
            }

            id = R.id.txtv_benImageCnt;
            TextView txtvBenImageCnt = ViewBindings.findChildViewById(rootView, id);
            if (txtvBenImageCnt == null) {
                break missingId;
            }

            id = R.id.txtv_formsCnt;
            TextView txtvFormsCnt = ViewBindings.findChildViewById(rootView, id);
            if (txtvFormsCnt == null) {
                break missingId;
            }

            id = R.id.txtv_levelUploadCnt;
            TextView txtvLevelUploadCnt = ViewBindings.findChildViewById(rootView, id);
            if (txtvLevelUploadCnt == null) {
                break missingId;
            }

            id = R.id.txtv_ofcDtlsCnt;
            TextView txtvOfcDtlsCnt = ViewBindings.findChildViewById(rootView, id);
            if (txtvOfcDtlsCnt == null) {
                break missingId;
            }

            id = R.id.txtv_ofcImageCnt;
            TextView txtvOfcImageCnt = ViewBindings.findChildViewById(rootView, id);
            if (txtvOfcImageCnt == null) {
                break missingId;
            }

            id = R.id.txtv_pending_message;
            TextView txtvPendingMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtvPendingMessage == null) {
                break missingId;
            }

            id = R.id.txtv_stfDtlsCnt;
            TextView txtvStfDtlsCnt = ViewBindings.findChildViewById(rootView, id);
            if (txtvStfDtlsCnt == null) {
                break missingId;
            }

            id = R.id.txtv_stfImageCnt;
            TextView txtvStfImageCnt = ViewBindings.findChildViewById(rootView, id);
            if (txtvStfImageCnt == null) {
                break missingId;
            }

            // The cast needs the layout's top element to be a LinearLayout. Any other root type
            // throws a ClassCastException here rather than the missing-view message, even though
            // all twenty-five children were found.
            return new ActivityPendingUploadsBinding((LinearLayout) rootView, cardvBenDtls,
                    cardvBenImages, cardvFormResult, cardvLevelUpload, cardvOfcDtls, cardvOfcImages,
                    cardvStfDtls, cardvStfImages, imgvBenDtlsUpload, imgvBenUpload, imgvFormsUpload,
                    imgvLevelUpload, imgvOfcDtlsUpload, imgvOfcImgUpload, imgvStfDtlsUpload,
                    imgvStfImgUpload, txtvBenDtlsCnt, txtvBenImageCnt, txtvFormsCnt,
                    txtvLevelUploadCnt, txtvOfcDtlsCnt, txtvOfcImageCnt, txtvPendingMessage,
                    txtvStfDtlsCnt, txtvStfImageCnt);
        }
        // getResourceName maps the int id to its package:type/entry name. Example: a missing
        // txtv_pending_message id appears in the message by that name rather than as a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
