/*
 * Binds the activity_report_student_issued layout, a LinearLayout root, to one inner LinearLayout
 * and four TextViews through final fields. inflate builds the tree and passes it to bind. bind
 * looks up the five children by id in order and either returns the binding or throws for the first
 * id it cannot find.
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

public final class ActivityReportStudentIssuedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView txtOffice;

  @NonNull
  public final TextView txtStd;

  @NonNull
  public final TextView txtvId;

  /**
   * Private, so instances only come from bind with all five views present.
   */
  private ActivityReportStudentIssuedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull TextView txt, @NonNull TextView txtOffice,
      @NonNull TextView txtStd, @NonNull TextView txtvId) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.txt = txt;
    this.txtOffice = txtOffice;
    this.txtStd = txtStd;
    this.txtvId = txtvId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportStudentIssuedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportStudentIssuedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. The root is attached to parent
    // below only when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_report_student_issued, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportStudentIssuedBinding bind(@NonNull View rootView) {
    // Any view that is not found leaves the block, with its id kept for the error below.
    int id;
    missingId: {
      // ll_empty is checked first and txtv_id last; with both absent, the exception names
      // ll_empty.
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.txt_office;
      TextView txtOffice = ViewBindings.findChildViewById(rootView, id);
      if (txtOffice == null) {
        break missingId;
      }

      id = R.id.txt_std;
      TextView txtStd = ViewBindings.findChildViewById(rootView, id);
      if (txtStd == null) {
        break missingId;
      }

      id = R.id.txtv_id;
      TextView txtvId = ViewBindings.findChildViewById(rootView, id);
      if (txtvId == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout or this cast throws, even after all five children
      // were found.
      return new ActivityReportStudentIssuedBinding((LinearLayout) rootView, llEmpty, txt,
          txtOffice, txtStd, txtvId);
    }
    // Turns the failing id into its resource name, for example one ending in id/txt_office if only
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
