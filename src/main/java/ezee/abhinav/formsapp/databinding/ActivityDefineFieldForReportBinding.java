/*
 * Binds the activity_define_field_for_report layout to nine typed fields under a LinearLayout
 * root: a Button, an ImageView, four LinearLayouts and three Spinners. inflate creates the view
 * tree and passes its root to bind, which looks up every field by id in order. If any lookup
 * fails, bind throws a NullPointerException naming that id, so a returned binding always has all
 * nine fields set. Fields are final and never reassigned.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityDefineFieldForReportBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind receives it directly instead of searching for it, so it has no id
   * lookup of its own.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final LinearLayout layoutSelectedFields;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutA;

  @NonNull
  public final LinearLayout linearLayoutB;

  @NonNull
  public final Spinner spinnerField;

  @NonNull
  public final Spinner spinnerItem;

  @NonNull
  public final Spinner spinnerReportName;

  private ActivityDefineFieldForReportBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSubmit, @NonNull ImageView imgAdd,
      @NonNull LinearLayout layoutSelectedFields, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayoutA, @NonNull LinearLayout linearLayoutB,
      @NonNull Spinner spinnerField, @NonNull Spinner spinnerItem,
      @NonNull Spinner spinnerReportName) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.imgAdd = imgAdd;
    this.layoutSelectedFields = layoutSelectedFields;
    this.linearLayout = linearLayout;
    this.linearLayoutA = linearLayoutA;
    this.linearLayoutB = linearLayoutB;
    this.spinnerField = spinnerField;
    this.spinnerItem = spinnerItem;
    this.spinnerReportName = spinnerReportName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefineFieldForReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null; inflation never attaches by itself, so
   * the result stays the layout root, which bind requires.
   */
  @NonNull
  public static ActivityDefineFieldForReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_define_field_for_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a LinearLayout, or the final cast fails after
   * every child is found.
   */
  @NonNull
  public static ActivityDefineFieldForReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves this block early, and id keeps the id that just failed, so the
    // throw below reports it.
    missingId: {
      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.layout_selected_fields;
      LinearLayout layoutSelectedFields = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectedFields == null) {
        break missingId;
      }

      // The lookups for linearLayout, linearLayoutA and linearLayoutB follow the same rule as the
      // rest; if any of them is absent, bind throws, even if no caller reads that field.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutA;
      LinearLayout linearLayoutA = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutA == null) {
        break missingId;
      }

      id = R.id.linearLayoutB;
      LinearLayout linearLayoutB = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutB == null) {
        break missingId;
      }

      id = R.id.spinner_field;
      Spinner spinnerField = ViewBindings.findChildViewById(rootView, id);
      if (spinnerField == null) {
        break missingId;
      }

      id = R.id.spinner_item;
      Spinner spinnerItem = ViewBindings.findChildViewById(rootView, id);
      if (spinnerItem == null) {
        break missingId;
      }

      id = R.id.spinner_report_name;
      Spinner spinnerReportName = ViewBindings.findChildViewById(rootView, id);
      if (spinnerReportName == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. For example, if spinner_item is missing, the
      // block exits at its check with id equal to R.id.spinner_item, and spinner_report_name is
      // never searched.
      return new ActivityDefineFieldForReportBinding((LinearLayout) rootView, buttonSubmit, imgAdd,
          layoutSelectedFields, linearLayout, linearLayoutA, linearLayoutB, spinnerField,
          spinnerItem, spinnerReportName);
    }
    // Resolves the failing numeric id to its resource name, so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
