/*
 * Holds the views of one field_multifield_form layout, under a LinearLayout root: a form name
 * label, two image views, an inner layout_main and a layout_multifieldForm container. Both inflate
 * overloads end in bind, which can also wrap a root inflated elsewhere. bind finds the five
 * children in a fixed order and throws NullPointerException naming the first absent one.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class FieldMultifieldFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgdone;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutMultifieldForm;

  @NonNull
  public final ImageView showTrackReport;

  @NonNull
  public final TextView txtvFormName;

  /**
   * Private; only bind constructs it, after all five lookups succeeded.
   */
  private FieldMultifieldFormBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgdone,
      @NonNull LinearLayout layoutMain, @NonNull LinearLayout layoutMultifieldForm,
      @NonNull ImageView showTrackReport, @NonNull TextView txtvFormName) {
    this.rootView = rootView;
    this.imgdone = imgdone;
    this.layoutMain = layoutMain;
    this.layoutMultifieldForm = layoutMultifieldForm;
    this.showTrackReport = showTrackReport;
    this.txtvFormName = txtvFormName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldMultifieldFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldMultifieldFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives parent-based layout params while the
    // returned root stays this layout's own view. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.field_multifield_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldMultifieldFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgdone;
      ImageView imgdone = ViewBindings.findChildViewById(rootView, id);
      if (imgdone == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      // layout_main and layout_multifieldForm are separate descendants of the root. Neither is the
      // root itself, since the lookup skips the root view.
      id = R.id.layout_multifieldForm;
      LinearLayout layoutMultifieldForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutMultifieldForm == null) {
        break missingId;
      }

      id = R.id.showTrackReport;
      ImageView showTrackReport = ViewBindings.findChildViewById(rootView, id);
      if (showTrackReport == null) {
        break missingId;
      }

      id = R.id.txtv_formName;
      TextView txtvFormName = ViewBindings.findChildViewById(rootView, id);
      if (txtvFormName == null) {
        break missingId;
      }

      return new FieldMultifieldFormBinding((LinearLayout) rootView, imgdone, layoutMain,
          layoutMultifieldForm, showTrackReport, txtvFormName);
    }
    // id holds whichever lookup failed, for example R.id.showTrackReport if only that view is
    // absent, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
