/*
 * Binds a list row layout that holds two text views. inflate builds the row from its layout
 * resource, attaches it only if asked, and passes it to bind. bind finds both text views under the
 * root and wraps them, with the root, in an immutable holder. A missing id or a root that is not a
 * LinearLayout makes bind throw instead of returning.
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

public final class LayoutAadharDuplicateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtvAadharDetails;

  @NonNull
  public final TextView txtvViewInfo;

  private LayoutAadharDuplicateListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtvAadharDetails, @NonNull TextView txtvViewInfo) {
    this.rootView = rootView;
    this.txtvAadharDetails = txtvAadharDetails;
    this.txtvViewInfo = txtvViewInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAadharDuplicateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAadharDuplicateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment happens below and only when the flag
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_aadhar_duplicate_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAadharDuplicateListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.txtv_aadhar_details;
      TextView txtvAadharDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtvAadharDetails == null) {
        break missingId;
      }

      // This lookup runs only after txtv_aadhar_details has been found, so a message naming
      // txtv_viewInfo means the first view was present and this one was not.
      id = R.id.txtv_viewInfo;
      TextView txtvViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtvViewInfo == null) {
        break missingId;
      }

      return new LayoutAadharDuplicateListBinding((LinearLayout) rootView, txtvAadharDetails,
          txtvViewInfo);
    }
    // id keeps the value it had at the break, so the message names the view whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
