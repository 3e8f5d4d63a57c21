/*
 * Binds the two linear layouts linearYes and linearno inside the ConstraintLayout root of
 * R.layout.activity_transparent. Inflate creates the tree and bind looks up both views, throwing a
 * NullPointerException with the resource name of the first one absent.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityTransparentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearYes;

  @NonNull
  public final LinearLayout linearno;

  /**
   * Reached only from bind, after both lookups have succeeded.
   */
  private ActivityTransparentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearYes, @NonNull LinearLayout linearno) {
    this.rootView = rootView;
    this.linearYes = linearYes;
    this.linearno = linearno;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only when attachToParent is true, which then requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransparentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // linearYes is checked first, so if both views are missing the error names linearYes.
      id = R.id.linearYes;
      LinearLayout linearYes = ViewBindings.findChildViewById(rootView, id);
      if (linearYes == null) {
        break missingId;
      }

      id = R.id.linearno;
      LinearLayout linearno = ViewBindings.findChildViewById(rootView, id);
      if (linearno == null) {
        break missingId;
      }

      return new ActivityTransparentBinding((ConstraintLayout) rootView, linearYes, linearno);
    }
    // id still holds the id of the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
