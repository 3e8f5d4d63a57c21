/*
 * Binds the activity_report_result layout, whose root is a LinearLayout, to a RecyclerView and
 * nine TextViews held in final fields. inflate creates the tree, optionally adds it to a parent
 * and passes it to bind. bind finds each of the ten children by id in a fixed order and builds the
 * binding only when all are present; otherwise it throws with the name of the first missing id.
 * The binding keeps no state beyond these references.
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

/**
 * Every field is final and non-null by construction, since the private constructor is called only
 * from bind once all ten lookups have succeeded.
 */
public final class ActivityReportResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerReportResult;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtFilledfor;

  @NonNull
  public final TextView txtMasterid;

  @NonNull
  public final TextView txtMobileno;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRelatedName;

  @NonNull
  public final TextView txtReportid;

  @NonNull
  public final TextView txtvCount;

  @NonNull
  public final TextView txtvId;

  /**
   * The nine TextView parameters share one type, so their order must match the call at the end of
   * bind. Swapping two would compile and silently bind the wrong views.
   */
  private ActivityReportResultBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerReportResult, @NonNull TextView txtDate,
      @NonNull TextView txtFilledfor, @NonNull TextView txtMasterid, @NonNull TextView txtMobileno,
      @NonNull TextView txtName, @NonNull TextView txtRelatedName, @NonNull TextView txtReportid,
      @NonNull TextView txtvCount, @NonNull TextView txtvId) {
    this.rootView = rootView;
    this.recyclerReportResult = recyclerReportResult;
    this.txtDate = txtDate;
    this.txtFilledfor = txtFilledfor;
    this.txtMasterid = txtMasterid;
    this.txtMobileno = txtMobileno;
    this.txtName = txtName;
    this.txtRelatedName = txtRelatedName;
    this.txtReportid = txtReportid;
    this.txtvCount = txtvCount;
    this.txtvId = txtvId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than parent, so bind receives the
    // LinearLayout it expects. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_report_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportResultBinding bind(@NonNull View rootView) {
    // Any view that is not found leaves the block, with its id kept for the error below.
    int id;
    missingId: {
      // The RecyclerView is checked first and the TextViews follow in the order written below;
      // only the first missing id is reported.
      id = R.id.recycler_report_result;
      RecyclerView recyclerReportResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerReportResult == null) {
        break missingId;
      }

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

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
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

      id = R.id.txtv_count;
      TextView txtvCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvCount == null) {
        break missingId;
      }

      // txtv_id is the last lookup, so reaching the constructor means all ten children exist in
      // the tree.
      id = R.id.txtv_id;
      TextView txtvId = ViewBindings.findChildViewById(rootView, id);
      if (txtvId == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind was handed a root that is not a
      // LinearLayout, even when every child was found.
      return new ActivityReportResultBinding((LinearLayout) rootView, recyclerReportResult, txtDate,
          txtFilledfor, txtMasterid, txtMobileno, txtName, txtRelatedName, txtReportid, txtvCount,
          txtvId);
    }
    // Reached only via break, with id naming the failed lookup. For example, a missing
    // txt_mobileno yields a name ending in id/txt_mobileno.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
