/*
 * Holds typed references to the eight text views of layout_report_result under a LinearLayout
 * root. Callers get an instance through either inflate method, which inflate and then call bind,
 * or by calling bind on a root that is already inflated. bind resolves the eight ids one after
 * another and either builds the binding with all of them or throws NullPointerException naming the
 * first missing one. As a result, no field of an existing instance is null.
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

public final class LayoutReportResultBinding implements ViewBinding {
  /**
   * bind casts the incoming root to LinearLayout and stores it here; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtFilledfor;

  @NonNull
  public final TextView txtMasterid;

  @NonNull
  public final TextView txtMobileno;

  @NonNull
  public final TextView txtRelatedId;

  @NonNull
  public final TextView txtRelatedName;

  @NonNull
  public final TextView txtReportid;

  @NonNull
  public final TextView txtvId;

  /**
   * The constructor is private, so bind is the only way to build an instance, and it passes only
   * views it has found.
   */
  private LayoutReportResultBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDate,
      @NonNull TextView txtFilledfor, @NonNull TextView txtMasterid,
      @NonNull TextView txtMobileno, @NonNull TextView txtRelatedId,
      @NonNull TextView txtRelatedName, @NonNull TextView txtReportid, @NonNull TextView txtvId) {
    this.rootView = rootView;
    this.txtDate = txtDate;
    this.txtFilledfor = txtFilledfor;
    this.txtMasterid = txtMasterid;
    this.txtMobileno = txtMobileno;
    this.txtRelatedId = txtRelatedId;
    this.txtRelatedName = txtRelatedName;
    this.txtReportid = txtReportid;
    this.txtvId = txtvId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is the same as inflate(inflater, null, false), so the returned root has no parent.
   */
  @NonNull
  public static LayoutReportResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without being attached, even when a parent is given. The parent only
    // shapes the layout parameters, and the explicit addView attaches it, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_report_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The eight lookups run in the order written, and the first null ends them. For example, if
    // only txtv_id is missing, seven views are found before the exception names txtv_id.
    missingId: {
      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_filledfor;
      TextView txtFilledfor = ViewBindings.findChildViewById(rootView, id);
      if (txtFilledfor == null) {
        break missingId;
      }

      id = R.id.txt_masterid;
      TextView txtMasterid = ViewBindings.findChildViewById(rootView, id);
      if (txtMasterid == null) {
        break missingId;
      }

      id = R.id.txt_mobileno;
      TextView txtMobileno = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileno == null) {
        break missingId;
      }

      id = R.id.txt_related_id;
      TextView txtRelatedId = ViewBindings.findChildViewById(rootView, id);
      if (txtRelatedId == null) {
        break missingId;
      }

      id = R.id.txt_related_name;
      TextView txtRelatedName = ViewBindings.findChildViewById(rootView, id);
      if (txtRelatedName == null) {
        break missingId;
      }

      id = R.id.txt_reportid;
      TextView txtReportid = ViewBindings.findChildViewById(rootView, id);
      if (txtReportid == null) {
        break missingId;
      }

      // This id uses the txtv_ prefix, while the other seven use txt_, so a resource must match it
      // exactly for the lookup to succeed.
      id = R.id.txtv_id;
      TextView txtvId = ViewBindings.findChildViewById(rootView, id);
      if (txtvId == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new LayoutReportResultBinding((LinearLayout) rootView, txtDate, txtFilledfor,
          txtMasterid, txtMobileno, txtRelatedId, txtRelatedName, txtReportid, txtvId);
    }
    // The resource name, not the integer id, goes into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
