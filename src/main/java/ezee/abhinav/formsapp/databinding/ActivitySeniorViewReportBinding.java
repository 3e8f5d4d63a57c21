/*
 * Wraps the activity_senior_view_report layout, exposing one RecyclerView and nine TextViews as
 * typed fields. inflate builds the tree and hands its root to bind, or a caller runs bind on an
 * existing tree. bind looks up each id in order and throws on the first one it cannot find, so a
 * built instance has every field non-null. The root has to be a LinearLayout.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivitySeniorViewReportBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the view originally handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerJuniorAddReport;

  @NonNull
  public final TextView txtActive;

  @NonNull
  public final TextView txtDesignation;

  @NonNull
  public final TextView txtGroupcode;

  @NonNull
  public final TextView txtId;

  @NonNull
  public final TextView txtMobileNo;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSubgroup;

  @NonNull
  public final TextView txtvCount;

  @NonNull
  public final TextView txtvId;

  /**
   * Called only from bind, after every lookup has succeeded; the arguments match the order of the
   * fields.
   */
  private ActivitySeniorViewReportBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerJuniorAddReport, @NonNull TextView txtActive,
      @NonNull TextView txtDesignation, @NonNull TextView txtGroupcode, @NonNull TextView txtId,
      @NonNull TextView txtMobileNo, @NonNull TextView txtName, @NonNull TextView txtSubgroup,
      @NonNull TextView txtvCount, @NonNull TextView txtvId) {
    this.rootView = rootView;
    this.recyclerJuniorAddReport = recyclerJuniorAddReport;
    this.txtActive = txtActive;
    this.txtDesignation = txtDesignation;
    this.txtGroupcode = txtGroupcode;
    this.txtId = txtId;
    this.txtMobileNo = txtMobileNo;
    this.txtName = txtName;
    this.txtSubgroup = txtSubgroup;
    this.txtvCount = txtvCount;
    this.txtvId = txtvId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so nothing is attached and no parent-derived layout params are applied to the root.
   */
  @NonNull
  public static ActivitySeniorViewReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeniorViewReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root while still letting the parent, if
    // there is one, shape its layout params.
    View root = inflater.inflate(R.layout.activity_senior_view_report, parent, false);
    // attachToParent set to true with a null parent fails here, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeniorViewReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // id is updated before every lookup so that a break leaves it pointing at the missing view.
      // For example, a layout without txt_name stops with id equal to R.id.txt_name.
      id = R.id.recycler_junior_add_report;
      RecyclerView recyclerJuniorAddReport = ViewBindings.findChildViewById(rootView, id);
      if (recyclerJuniorAddReport == null) {
        break missingId;
      }

      id = R.id.txt_active;
      TextView txtActive = ViewBindings.findChildViewById(rootView, id);
      if (txtActive == null) {
        break missingId;
      }

      id = R.id.txt_designation;
      TextView txtDesignation = ViewBindings.findChildViewById(rootView, id);
      if (txtDesignation == null) {
        break missingId;
      }

      id = R.id.txt_groupcode;
      TextView txtGroupcode = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupcode == null) {
        break missingId;
      }

      id = R.id.txt_id;
      TextView txtId = ViewBindings.findChildViewById(rootView, id);
      if (txtId == null) {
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

      id = R.id.txt_subgroup;
      TextView txtSubgroup = ViewBindings.findChildViewById(rootView, id);
      if (txtSubgroup == null) {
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

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivitySeniorViewReportBinding((LinearLayout) rootView,
          recyclerJuniorAddReport, txtActive, txtDesignation, txtGroupcode, txtId, txtMobileNo,
          txtName, txtSubgroup, txtvCount, txtvId);
    }
    // Converts the numeric id into its resource name so the message names the view; an id unknown
    // to these resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id in lookup order, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
