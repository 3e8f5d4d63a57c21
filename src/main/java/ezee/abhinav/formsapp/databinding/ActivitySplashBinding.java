/*
 * Wraps one inflated splash layout so callers reach its views through typed fields instead of
 * repeated id lookups. Either inflate overload builds the tree from R.layout.activity_splash and
 * hands the root to bind. bind finds seven required children by id and throws a
 * NullPointerException naming the first one it cannot find. The root FrameLayout is held twice: as
 * the private rootView that getRoot returns, and as the public layoutSplash field. A finished
 * instance never changes, since every field is final and set once by the private constructor.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.Other.TitleTextView;
import ezee.abhinav.formsapp.R;

/**
 * A view binding class for the layout res/layout/activity_splash.xml.
 */
public final class ActivitySplashBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind passes this same view in as layoutSplash, so getRoot() and
     * layoutSplash are one object.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The view id: R.id.img_splash.
     */
    @NonNull
    public final ImageView imgSplash;

    /**
     * The view id: R.id.imgv_logo.
     */
    @NonNull
    public final ImageView imgvLogo;

    /**
     * The root view of the layout.
     */
    @NonNull
    public final FrameLayout layoutSplash;

    /**
     * The view id: R.id.txtv_appLogo.
     */
    @NonNull
    public final TitleTextView txtvAppLogo;

    /**
     * The view id: R.id.txtv_custCare.
     */
    @NonNull
    public final TextView txtvCustCare;

    /**
     * The view id: R.id.txtv_help.
     */
    @NonNull
    public final TextView txtvHelp;

    /**
     * The view id: R.id.txtv_remoteSupp.
     */
    @NonNull
    public final TextView txtvRemoteSupp;

    /**
     * The view id: R.id.txtv_versionName.
     */
    @NonNull
    public final TextView txtvVersionName;

    private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgSplash,
            @NonNull ImageView imgvLogo, @NonNull FrameLayout layoutSplash,
            @NonNull TitleTextView txtvAppLogo, @NonNull TextView txtvCustCare,
            @NonNull TextView txtvHelp, @NonNull TextView txtvRemoteSupp,
            @NonNull TextView txtvVersionName) {
        this.rootView = rootView;
        this.imgSplash = imgSplash;
        this.imgvLogo = imgvLogo;
        this.layoutSplash = layoutSplash;
        this.txtvAppLogo = txtvAppLogo;
        this.txtvCustCare = txtvCustCare;
        this.txtvHelp = txtvHelp;
        this.txtvRemoteSupp = txtvRemoteSupp;
        this.txtvVersionName = txtvVersionName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout parameters and is left unattached
        // for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the new root rather than parent, while a
        // non-null parent still supplies the root's layout parameters. Attaching is done by hand
        // below so bind always receives the layout root. attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.img_splash;
            ImageView imgSplash = ViewBindings.findChildViewById(rootView, id);
            if (imgSplash == null) {
                break missingId;
            }

            id = R.id.imgv_logo;
            ImageView imgvLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgvLogo == null) {
                break missingId;
            }

            // The root itself stands for layoutSplash, with no lookup of its own. If rootView is
            // not a FrameLayout, this cast throws ClassCastException, and it runs only after the
            // first two lookups have succeeded.
            FrameLayout layoutSplash = (FrameLayout) rootView;

            id = R.id.txtv_appLogo;
            TitleTextView txtvAppLogo = ViewBindings.findChildViewById(rootView, id);
            if (txtvAppLogo == null) {
                break missingId;
            }

            id = R.id.txtv_custCare;
            TextView txtvCustCare = ViewBindings.findChildViewById(rootView, id);
            if (txtvCustCare == null) {
                break missingId;
            }

            id = R.id.txtv_help;
            TextView txtvHelp = ViewBindings.findChildViewById(rootView, id);
            if (txtvHelp == null) {
                break missingId;
            }

            id = R.id.txtv_remoteSupp;
            TextView txtvRemoteSupp = ViewBindings.findChildViewById(rootView, id);
            if (txtvRemoteSupp == null) {
                break missingId;
            }

            id = R.id.txtv_versionName;
            TextView txtvVersionName = ViewBindings.findChildViewById(rootView, id);
            if (txtvVersionName == null) {
                break missingId;
            }

            return new ActivitySplashBinding((FrameLayout) rootView, imgSplash, imgvLogo,
                    layoutSplash, txtvAppLogo, txtvCustCare, txtvHelp, txtvRemoteSupp,
                    txtvVersionName);
        }
        // Reached only by break, with id still holding the lookup that failed. For example, if
        // txtv_help is absent, every earlier lookup has passed, id is R.id.txtv_help, and the
        // message ends with its resource name in package:id/txtv_help form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
