/*
 * Gives typed access to the conditions details layout: a cancel image and a conditions text under
 * a LinearLayout root. The inflate overloads create the view tree and pass it to bind, which
 * requires both children and otherwise throws with the missing view's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class LayoutConditionsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TextView txtvConditions;

  /**
   * Only bind calls this, after both lookups have returned non-null views.
   */
  private LayoutConditionsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCancel, @NonNull TextView txtvConditions) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.txtvConditions = txtvConditions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConditionsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConditionsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching, if requested, is done by hand
    // next, so root stays the inflated view.
    View root = inflater.inflate(R.layout.layout_conditions_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConditionsDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // img_cancel is looked up first, so when both children are missing it is the one named.
      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.txtv_conditions;
      TextView txtvConditions = ViewBindings.findChildViewById(rootView, id);
      if (txtvConditions == null) {
        break missingId;
      }

      // The root is cast only here, after the lookups. A root that is not a LinearLayout but has
      // both children throws ClassCastException.
      return new LayoutConditionsDetailsBinding((LinearLayout) rootView, imgCancel, txtvConditions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
