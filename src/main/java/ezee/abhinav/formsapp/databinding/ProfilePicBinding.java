/*
 * Binds the profile_pic layout, a LinearLayout root holding a CircleImageView, a ProgressBar and a
 * TextView, as final fields. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds the three children by id in declaration order and constructs the binding only when
 * all are found. Otherwise a NullPointerException reports the first id that was missing.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import ezee.abhinav.formsapp.R;

/**
 * A view Binding object that can be used to access the children of the touched
 * view in a layout file.
 */
public final class ProfilePicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's CircleImageView. If the view carrying this id is of another class, the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView imgvProfilePic;

  @NonNull
  public final ProgressBar prgsbarGetImage;

  @NonNull
  public final TextView txtvFullName;

  private ProfilePicBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgvProfilePic, @NonNull ProgressBar prgsbarGetImage,
      @NonNull TextView txtvFullName) {
    this.rootView = rootView;
    this.imgvProfilePic = imgvProfilePic;
    this.prgsbarGetImage = prgsbarGetImage;
    this.txtvFullName = txtvFullName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the root. The manual addView then
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.profile_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgv_profilePic;
      CircleImageView imgvProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (imgvProfilePic == null) {
        break missingId;
      }

      id = R.id.prgsbar_getImage;
      ProgressBar prgsbarGetImage = ViewBindings.findChildViewById(rootView, id);
      if (prgsbarGetImage == null) {
        break missingId;
      }

      id = R.id.txtv_fullName;
      TextView txtvFullName = ViewBindings.findChildViewById(rootView, id);
      if (txtvFullName == null) {
        break missingId;
      }

      // All three lookups succeeded. The cast to LinearLayout fails with ClassCastException if the
      // root is another type.
      return new ProfilePicBinding((LinearLayout) rootView, imgvProfilePic, prgsbarGetImage,
          txtvFullName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
