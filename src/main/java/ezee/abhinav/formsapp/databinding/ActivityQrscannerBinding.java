package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

/**
 * A view binding class for the layout file R.layout.activity_qrscanner.
 * <p>
 * This binding class provides a direct reference to the properly typed views
 * defined in the layout, without any need to use runtime reflection.
 */
public final class ActivityQrscannerBinding implements ViewBinding {
  /**
   * The root view of the bound layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view at ID {@code R.id.btn_verify} within the layout.
   */
  @NonNull
  public final Button btnVerify;

  /**
   * A view at ID {@code R.id.layout_form} within the layout.
   */
  @NonNull
  public final LinearLayout layoutForm;

  /**
   * A view at ID {@code R.id.layout_formResult} within the layout.
   */
  @NonNull
  public final LinearLayout layoutFormResult;

  /**
   * A view at ID {@code R.id.layout_scan} within the layout.
   */
  @NonNull
  public final LinearLayout layoutScan;

  /**
   * A view at ID {@code R.id.prgbr_verify} within the layout.
   */
  @NonNull
  public final ProgressBar prgbrVerify;

  /**
   * A view at ID {@code R.id.txtv_data} within the layout.
   */
  @NonNull
  public final TextView txtvData;

  /**
   * A view at ID {@code R.id.txtv_formName} within the layout.
   */
  @NonNull
  public final TextView txtvFormName;

  /**
   * Private, so bind builds the only instances, and every field is non-null once constructed.
   * layoutForm, layoutFormResult and layoutScan share the type LinearLayout, so swapping them in
   * the call would still compile.
   */
  private ActivityQrscannerBinding(@NonNull LinearLayout rootView, @NonNull Button btnVerify,
      @NonNull LinearLayout layoutForm, @NonNull LinearLayout layoutFormResult,
      @NonNull LinearLayout layoutScan, @NonNull ProgressBar prgbrVerify,
      @NonNull TextView txtvData, @NonNull TextView txtvFormName) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.layoutForm = layoutForm;
    this.layoutFormResult = layoutFormResult;
    this.layoutScan = layoutScan;
    this.prgbrVerify = prgbrVerify;
    this.txtvData = txtvData;
    this.txtvFormName = txtvFormName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrscannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrscannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root, not the parent;
    // attaching is done below. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_qrscanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrscannerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Checks run in field order and end at the first null, with id then naming that view. For
    // example, if prgbr_verify is absent, the exception names prgbr_verify and txtv_data and
    // txtv_formName are never looked up.
    missingId: {
      id = R.id.btn_verify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.layout_form;
      LinearLayout layoutForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutForm == null) {
        break missingId;
      }

      id = R.id.layout_formResult;
      LinearLayout layoutFormResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormResult == null) {
        break missingId;
      }

      id = R.id.layout_scan;
      LinearLayout layoutScan = ViewBindings.findChildViewById(rootView, id);
      if (layoutScan == null) {
        break missingId;
      }

      id = R.id.prgbr_verify;
      ProgressBar prgbrVerify = ViewBindings.findChildViewById(rootView, id);
      if (prgbrVerify == null) {
        break missingId;
      }

      id = R.id.txtv_data;
      TextView txtvData = ViewBindings.findChildViewById(rootView, id);
      if (txtvData == null) {
        break missingId;
      }

      id = R.id.txtv_formName;
      TextView txtvFormName = ViewBindings.findChildViewById(rootView, id);
      if (txtvFormName == null) {
        break missingId;
      }

      // The root type is checked only here: a root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivityQrscannerBinding((LinearLayout) rootView, btnVerify, layoutForm,
          layoutFormResult, layoutScan, prgbrVerify, txtvData, txtvFormName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
