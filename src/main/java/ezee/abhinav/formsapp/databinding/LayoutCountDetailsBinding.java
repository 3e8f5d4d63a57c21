/*
 * Maps the count details layout to three text views, for a count, a mobile number and a name,
 * beneath a LinearLayout root. Views come either from inflate, which then calls bind, or from bind
 * on an existing tree. bind checks txtv_count, txtv_mobile and txtv_name in that order and stops
 * at the first one missing.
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

public final class LayoutCountDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtvCount;

  @NonNull
  public final TextView txtvMobile;

  @NonNull
  public final TextView txtvName;

  private LayoutCountDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView txtvCount,
      @NonNull TextView txtvMobile, @NonNull TextView txtvName) {
    this.rootView = rootView;
    this.txtvCount = txtvCount;
    this.txtvMobile = txtvMobile;
    this.txtvName = txtvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent layout params and a detached root.
   */
  @NonNull
  public static LayoutCountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_count_details, parent, false);
    // attachToParent true with a null parent ends in NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning id ahead of each lookup lets the code after the block report which view was
      // missing without tracking it separately.
      id = R.id.txtv_count;
      TextView txtvCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvCount == null) {
        break missingId;
      }

      id = R.id.txtv_mobile;
      TextView txtvMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtvMobile == null) {
        break missingId;
      }

      id = R.id.txtv_name;
      TextView txtvName = ViewBindings.findChildViewById(rootView, id);
      if (txtvName == null) {
        break missingId;
      }

      return new LayoutCountDetailsBinding((LinearLayout) rootView, txtvCount, txtvMobile,
          txtvName);
    }
    // Example: with txtv_count and txtv_mobile present but txtv_name absent, the break leaves id
    // at R.id.txtv_name, and the message ends with its "package:id/txtv_name" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
