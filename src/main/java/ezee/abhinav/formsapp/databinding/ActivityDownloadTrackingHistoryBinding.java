/*
 * Binds the layout R.layout.activity_download_tracking_history, rooted at a ConstraintLayout, to
 * seven child views: an EditText, two LinearLayouts, a ProgressBar, two Spinners and a TextView.
 * inflate creates the tree and passes its root to bind, which resolves all seven ids before
 * constructing the binding, so a returned object has every field set. The first id that is not
 * found ends the lookup with an exception naming it.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityDownloadTrackingHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editValue;

  @NonNull
  public final LinearLayout layoutDownload;

  @NonNull
  public final LinearLayout layoutFields;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner spinnerFields;

  @NonNull
  public final Spinner spinnerForm;

  @NonNull
  public final TextView txtvDownload;

  /**
   * Only bind calls this. spinnerFields and spinnerForm share a type and are adjacent, as are
   * layoutDownload and layoutFields, so the argument order must match the field assignments
   * exactly or views end up swapped without a compile error.
   */
  private ActivityDownloadTrackingHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editValue, @NonNull LinearLayout layoutDownload,
      @NonNull LinearLayout layoutFields, @NonNull ProgressBar progressBar,
      @NonNull Spinner spinnerFields, @NonNull Spinner spinnerForm, @NonNull TextView txtvDownload) {
    this.rootView = rootView;
    this.editValue = editValue;
    this.layoutDownload = layoutDownload;
    this.layoutFields = layoutFields;
    this.progressBar = progressBar;
    this.spinnerFields = spinnerFields;
    this.spinnerForm = spinnerForm;
    this.txtvDownload = txtvDownload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attachment, so the caller must add getRoot to
   * the screen itself.
   */
  @NonNull
  public static ActivityDownloadTrackingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadTrackingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_download_tracking_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order edit_value, layout_download, layout_fields, progressBar,
   * spinner_fields, spinner_form, txtv_download, and id holds the one being tried.
   */
  @NonNull
  public static ActivityDownloadTrackingHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.edit_value;
      EditText editValue = ViewBindings.findChildViewById(rootView, id);
      if (editValue == null) {
        break missingId;
      }

      id = R.id.layout_download;
      LinearLayout layoutDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownload == null) {
        break missingId;
      }

      id = R.id.layout_fields;
      LinearLayout layoutFields = ViewBindings.findChildViewById(rootView, id);
      if (layoutFields == null) {
        break missingId;
      }

      // R.id.progressBar is the same id constant the title-definition binding looks up, because
      // R.id values are shared across layouts. Here it is resolved only beneath this root.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinner_fields;
      Spinner spinnerFields = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFields == null) {
        break missingId;
      }

      id = R.id.spinner_form;
      Spinner spinnerForm = ViewBindings.findChildViewById(rootView, id);
      if (spinnerForm == null) {
        break missingId;
      }

      id = R.id.txtv_download;
      TextView txtvDownload = ViewBindings.findChildViewById(rootView, id);
      if (txtvDownload == null) {
        break missingId;
      }

      return new ActivityDownloadTrackingHistoryBinding((ConstraintLayout) rootView, editValue,
          layoutDownload, layoutFields, progressBar, spinnerFields, spinnerForm, txtvDownload);
    }
    // If, say, edit_value and layout_download are found but layout_fields is not, the break leaves
    // id at R.id.layout_fields and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
