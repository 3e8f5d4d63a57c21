/*
 * Holds direct references to the six TextViews of a report-row layout whose root is a
 * LinearLayout, so callers do not repeat id lookups. A binding comes from one of the inflate
 * overloads, which inflate R.layout.layout_formfilled_report and pass the root to bind, or from
 * calling bind on a view inflated elsewhere. bind resolves every child and either returns a
 * binding with all fields non-null or throws.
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

public final class LayoutFormfilledReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtGroupcode;

  @NonNull
  public final TextView txtMobileNo;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSubGrupcode;

  @NonNull
  public final TextView txtvId;

  /**
   * Private, so every instance comes through bind, which has already checked each view against
   * null.
   */
  private LayoutFormfilledReportBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDate,
      @NonNull TextView txtGroupcode, @NonNull TextView txtMobileNo, @NonNull TextView txtName,
      @NonNull TextView txtSubGrupcode, @NonNull TextView txtvId) {
    this.rootView = rootView;
    this.txtDate = txtDate;
    this.txtGroupcode = txtGroupcode;
    this.txtMobileNo = txtMobileNo;
    this.txtName = txtName;
    this.txtSubGrupcode = txtSubGrupcode;
    this.txtvId = txtvId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormfilledReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormfilledReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params match it. Attaching is always deferred
    // to the addView below, so bind sees the same detached view whether or not the caller asked to
    // attach.
    View root = inflater.inflate(R.layout.layout_formfilled_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormfilledReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id' for the error message.
    int id;
    // Lookups run in field order and the first missing id ends the search, so a layout lacking
    // both txt_name and txtv_id reports only txt_name.
    missingId: {
      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_groupcode;
      TextView txtGroupcode = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupcode == null) {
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

      id = R.id.txt_subGrupcode;
      TextView txtSubGrupcode = ViewBindings.findChildViewById(rootView, id);
      if (txtSubGrupcode == null) {
        break missingId;
      }

      id = R.id.txtv_id;
      TextView txtvId = ViewBindings.findChildViewById(rootView, id);
      if (txtvId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all six
      // children were found.
      return new LayoutFormfilledReportBinding((LinearLayout) rootView, txtDate, txtGroupcode,
          txtMobileNo, txtName, txtSubGrupcode, txtvId);
    }
    // getResourceName gives the full "package:type/entry" form, so a missing txt_groupcode shows
    // up as ":id/txt_groupcode" prefixed by the package in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
