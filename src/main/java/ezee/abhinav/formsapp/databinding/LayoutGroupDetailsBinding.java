/*
 * Gives typed access to the two TextViews of the group-details layout. inflate builds the view
 * tree, and bind resolves both ids or throws naming the one it could not find.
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

public final class LayoutGroupDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtvGrpCode;

  @NonNull
  public final TextView txtvGrpName;

  /**
   * Private, so instances exist only after bind has found both TextViews.
   */
  private LayoutGroupDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView txtvGrpCode,
      @NonNull TextView txtvGrpName) {
    this.rootView = rootView;
    this.txtvGrpCode = txtvGrpCode;
    this.txtvGrpName = txtvGrpName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root matching layout params, while attaching
    // waits for the addView below.
    View root = inflater.inflate(R.layout.layout_group_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id' for the error message.
    int id;
    // txtv_grpCode is checked first, so when both views are absent the message names txtv_grpCode.
    missingId: {
      id = R.id.txtv_grpCode;
      TextView txtvGrpCode = ViewBindings.findChildViewById(rootView, id);
      if (txtvGrpCode == null) {
        break missingId;
      }

      id = R.id.txtv_grpName;
      TextView txtvGrpName = ViewBindings.findChildViewById(rootView, id);
      if (txtvGrpName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutGroupDetailsBinding((LinearLayout) rootView, txtvGrpCode, txtvGrpName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
