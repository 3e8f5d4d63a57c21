/*
 * Keeps ready references to the views of the layout_totalstaff layout: a LinearLayout root and
 * five TextViews. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each required child by id in a fixed order and builds the holder only when all five are found.
 * The first absent id is turned into its resource name and thrown as a NullPointerException, so a
 * layout without one of these views fails when it is bound, not later when a field is read.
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

public final class LayoutTotalstaffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtFromsCount;

  @NonNull
  public final TextView txtMobileNo;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtUsercount;

  @NonNull
  public final TextView txtvId;

  /**
   * Private, so instances come only from bind, which passes only views it has found.
   */
  private LayoutTotalstaffBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtFromsCount, @NonNull TextView txtMobileNo, @NonNull TextView txtName,
      @NonNull TextView txtUsercount, @NonNull TextView txtvId) {
    this.rootView = rootView;
    this.txtFromsCount = txtFromsCount;
    this.txtMobileNo = txtMobileNo;
    this.txtName = txtName;
    this.txtUsercount = txtUsercount;
    this.txtvId = txtvId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTotalstaffBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTotalstaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from the parent while leaving the add to the step below. If attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_totalstaff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTotalstaffBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Order matters for error reports: if txt_froms_count and txt_name are both missing, only
      // txt_froms_count is named.
      id = R.id.txt_froms_count;
      TextView txtFromsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtFromsCount == null) {
        break missingId;
      }

      id = R.id.txt_mobileNo;
      TextView txtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNo == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_usercount;
      TextView txtUsercount = ViewBindings.findChildViewById(rootView, id);
      if (txtUsercount == null) {
        break missingId;
      }

      id = R.id.txtv_id;
      TextView txtvId = ViewBindings.findChildViewById(rootView, id);
      if (txtvId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutTotalstaffBinding((LinearLayout) rootView, txtFromsCount, txtMobileNo,
          txtName, txtUsercount, txtvId);
    }
    // id still holds the last id assigned, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
