/*
 * Gives typed access to the list and nine text views of activity_junior_add_report, rooted in a
 * LinearLayout. Callers inflate through either inflate overload or pass an existing root to bind.
 * bind checks that all ten child ids resolve before building the instance, so every field is
 * non-null once construction succeeds.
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

public final class ActivityJuniorAddReportBinding implements ViewBinding {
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

  /**
   * txtId is bound to txt_id, while txtvId below is bound to txtv_id, so the two fields refer to
   * different views.
   */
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

  private ActivityJuniorAddReportBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static ActivityJuniorAddReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root stays detached and its XML layout
    // parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJuniorAddReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the root itself, which bind requires.
    // attachToParent is honoured next through addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_junior_add_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJuniorAddReportBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Suppose a layout is missing only txt_subgroup. The first seven lookups pass, and the eighth
    // breaks out with id set to R.id.txt_subgroup, which becomes the name in the exception.
    missingId: {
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

      // Nine of these arguments are TextViews, so the compiler cannot catch two of them swapped.
      // Their order must mirror the constructor's parameter list, and the root must be a
      // LinearLayout for the cast.
      return new ActivityJuniorAddReportBinding((LinearLayout) rootView, recyclerJuniorAddReport,
          txtActive, txtDesignation, txtGroupcode, txtId, txtMobileNo, txtName, txtSubgroup,
          txtvCount, txtvId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
