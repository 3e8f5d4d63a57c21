/*
 * Binds the activity_form_download layout: a LinearLayout root, a download button, an EditText,
 * two Spinners, a ProgressBar, two LinearLayout sections and three TextViews. inflate creates the
 * tree and passes it to bind. bind checks ten ids in a fixed order and constructs the holder only
 * when all are present. Otherwise it throws a NullPointerException naming the first absent id.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityFormDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final EditText editMobileno;

  @NonNull
  public final LinearLayout layoutDesc;

  @NonNull
  public final LinearLayout layoutSelectDate;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner spinnerFormName;

  @NonNull
  public final Spinner spinnerGrpName;

  @NonNull
  public final TextView txtvDate;

  @NonNull
  public final TextView txtvDesc;

  @NonNull
  public final TextView txtvReadMore;

  /**
   * The two Spinners and three TextViews share types, so argument order alone decides which field
   * receives which view; only bind calls this.
   */
  private ActivityFormDownloadBinding(@NonNull LinearLayout rootView, @NonNull Button btnDownload,
      @NonNull EditText editMobileno, @NonNull LinearLayout layoutDesc,
      @NonNull LinearLayout layoutSelectDate, @NonNull ProgressBar progressBar,
      @NonNull Spinner spinnerFormName, @NonNull Spinner spinnerGrpName, @NonNull TextView txtvDate,
      @NonNull TextView txtvDesc, @NonNull TextView txtvReadMore) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.editMobileno = editMobileno;
    this.layoutDesc = layoutDesc;
    this.layoutSelectDate = layoutSelectDate;
    this.progressBar = progressBar;
    this.spinnerFormName = spinnerFormName;
    this.spinnerGrpName = spinnerGrpName;
    this.txtvDate = txtvDate;
    this.txtvDesc = txtvDesc;
    this.txtvReadMore = txtvReadMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false leave the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, as bind needs.
    View root = inflater.inflate(R.layout.activity_form_download, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormDownloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching. If spinner_grpName is missing, the first six
    // lookups succeed, the seventh returns null, and the break leaves id at R.id.spinner_grpName
    // for the message.
    missingId: {
      id = R.id.btn_download;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.edit_mobileno;
      EditText editMobileno = ViewBindings.findChildViewById(rootView, id);
      if (editMobileno == null) {
        break missingId;
      }

      id = R.id.layout_desc;
      LinearLayout layoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesc == null) {
        break missingId;
      }

      id = R.id.layout_selectDate;
      LinearLayout layoutSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectDate == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinner_formName;
      Spinner spinnerFormName = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFormName == null) {
        break missingId;
      }

      id = R.id.spinner_grpName;
      Spinner spinnerGrpName = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGrpName == null) {
        break missingId;
      }

      // txtv_date and txtv_desc are also ids used by activity_form. The search is confined to this
      // rootView, so only this layout's views are bound.
      id = R.id.txtv_date;
      TextView txtvDate = ViewBindings.findChildViewById(rootView, id);
      if (txtvDate == null) {
        break missingId;
      }

      id = R.id.txtv_desc;
      TextView txtvDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtvDesc == null) {
        break missingId;
      }

      id = R.id.txtv_readMore;
      TextView txtvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (txtvReadMore == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityFormDownloadBinding((LinearLayout) rootView, btnDownload, editMobileno,
          layoutDesc, layoutSelectDate, progressBar, spinnerFormName, spinnerGrpName, txtvDate,
          txtvDesc, txtvReadMore);
    }
    // Converts the id left by the failed lookup into its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
