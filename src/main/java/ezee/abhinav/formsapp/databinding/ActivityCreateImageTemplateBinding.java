/*
 * Binds the five required views of the activity_create_image_template layout to final fields.
 * inflate creates the tree and bind resolves each id, in the order listed, under a FrameLayout
 * root. The first id that cannot be found is reported by resource name in a NullPointerException,
 * so an instance is only built once all five views exist.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityCreateImageTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCreateTemplate;

  @NonNull
  public final EditText editTemplateDesc;

  @NonNull
  public final EditText editTemplateName;

  @NonNull
  public final ProgressBar prgbarTemplate;

  @NonNull
  public final Spinner spinnerForms;

  /**
   * Only bind calls this, after checking each view for null. Keep the argument order in bind in
   * step with these parameters.
   */
  private ActivityCreateImageTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnCreateTemplate, @NonNull EditText editTemplateDesc,
      @NonNull EditText editTemplateName, @NonNull ProgressBar prgbarTemplate,
      @NonNull Spinner spinnerForms) {
    this.rootView = rootView;
    this.btnCreateTemplate = btnCreateTemplate;
    this.editTemplateDesc = editTemplateDesc;
    this.editTemplateName = editTemplateName;
    this.prgbarTemplate = prgbarTemplate;
    this.spinnerForms = spinnerForms;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateImageTemplateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling this with attachToParent true and a null parent fails at addView.
   */
  @NonNull
  public static ActivityCreateImageTemplateBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, not the parent. Attaching, when asked for,
    // happens in the next step.
    View root = inflater.inflate(R.layout.activity_create_image_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be a FrameLayout, or the cast when building the binding throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityCreateImageTemplateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      // If spinner_forms is the only absent view, the four earlier lookups succeed, id ends as
      // R.id.spinner_forms, and that is the name reported.
      id = R.id.btn_createTemplate;
      Button btnCreateTemplate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateTemplate == null) {
        break missingId;
      }

      id = R.id.edit_templateDesc;
      EditText editTemplateDesc = ViewBindings.findChildViewById(rootView, id);
      if (editTemplateDesc == null) {
        break missingId;
      }

      id = R.id.edit_templateName;
      EditText editTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (editTemplateName == null) {
        break missingId;
      }

      id = R.id.prgbar_template;
      ProgressBar prgbarTemplate = ViewBindings.findChildViewById(rootView, id);
      if (prgbarTemplate == null) {
        break missingId;
      }

      id = R.id.spinner_forms;
      Spinner spinnerForms = ViewBindings.findChildViewById(rootView, id);
      if (spinnerForms == null) {
        break missingId;
      }

      return new ActivityCreateImageTemplateBinding((FrameLayout) rootView, btnCreateTemplate,
          editTemplateDesc, editTemplateName, prgbarTemplate, spinnerForms);
    }
    // Resolves the id kept from the failed lookup into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
