/*
 * Binds the count-details report layout: a progress bar, a report RecyclerView and seven text
 * views for the date, codes, mobile number, name, count and ID. bind looks the nine views up one
 * after another and builds the binding only after every lookup succeeds. The first absent view
 * stops the search and is the only one reported. Adding a view to the layout means adding a field,
 * a constructor parameter and a lookup step, all in matching order.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityFormFilledCountDetails2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recyclerFormfilledReport;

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
  public final TextView txtvCount;

  @NonNull
  public final TextView txtvId;

  /**
   * Parameter order must match the argument order in bind; the views are all typed, so swapping
   * two TextView arguments would compile and silently mislabel fields.
   */
  private ActivityFormFilledCountDetails2Binding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView recyclerFormfilledReport,
      @NonNull TextView txtDate, @NonNull TextView txtGroupcode, @NonNull TextView txtMobileNo,
      @NonNull TextView txtName, @NonNull TextView txtSubGrupcode, @NonNull TextView txtvCount,
      @NonNull TextView txtvId) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.recyclerFormfilledReport = recyclerFormfilledReport;
    this.txtDate = txtDate;
    this.txtGroupcode = txtGroupcode;
    this.txtMobileNo = txtMobileNo;
    this.txtName = txtName;
    this.txtSubGrupcode = txtSubGrupcode;
    this.txtvCount = txtvCount;
    this.txtvId = txtvId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormFilledCountDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is inflated without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormFilledCountDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false applies that parent's layout parameters, and
    // attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.activity_form_filled_count_details2, parent, false);
    // A null parent together with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormFilledCountDetails2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first failure. If both txt_date and txt_name
      // are absent, the third step breaks and the error names txt_date only.
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recycler_formfilled_report;
      RecyclerView recyclerFormfilledReport = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFormfilledReport == null) {
        break missingId;
      }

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

      id = R.id.txtv_count;
      TextView txtvCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvCount == null) {
        break missingId;
      }

      id = R.id.txtv_id;
      TextView txtvId = ViewBindings.findChildViewById(rootView, id);
      if (txtvId == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new ActivityFormFilledCountDetails2Binding((LinearLayout) rootView, progressbar,
          recyclerFormfilledReport, txtDate, txtGroupcode, txtMobileNo, txtName, txtSubGrupcode,
          txtvCount, txtvId);
    }
    // id is left at the failed step's value, which turns into the readable resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
