/*
 * Binds the filled-forms screen layout, exposing its LinearLayout root and the RecyclerView that
 * shows the filled list. Callers either inflate through this class or pass an inflated view to
 * bind. Both paths reach the same single lookup and the same failure report, and the result holds
 * only final references.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityFormFilledBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recvFilledList;

  private ActivityFormFilledBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recvFilledList) {
    this.rootView = rootView;
    this.recvFilledList = recvFilledList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormFilledBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root: no parent is supplied, so no parent-derived layout parameters are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormFilledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent's layout parameters apply
    // even when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_form_filled, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormFilledBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.recv_filledList;
      RecyclerView recvFilledList = ViewBindings.findChildViewById(rootView, id);
      if (recvFilledList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ActivityFormFilledBinding((LinearLayout) rootView, recvFilledList);
    }
    // Reached only through a break, when id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
