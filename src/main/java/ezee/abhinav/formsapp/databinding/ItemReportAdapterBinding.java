/*
 * Binds the item_report_adapter layout under a ConstraintLayout root and exposes two images and
 * ten text views. Among them are heading and value pairs for a report name, title and subtitle.
 * Callers get an instance through inflate, which inflates the layout and passes the root to bind,
 * or through bind on an existing root. bind resolves all twelve children by id in field order and
 * throws at the first one absent. No field aliases the root, so every field refers to a descendant
 * view.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ItemReportAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the view with this id must be a TextView or a subclass. The generic
   * lookup's result is cast on assignment and throws ClassCastException otherwise.
   */
  @NonNull
  public final TextView btnGetCount;

  @NonNull
  public final TextView btnPreview;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final TextView txtvForm;

  @NonNull
  public final TextView txtvFormname;

  @NonNull
  public final TextView txtvReportName;

  @NonNull
  public final TextView txtvReportNameHeading;

  @NonNull
  public final TextView txtvReportSubTitle;

  @NonNull
  public final TextView txtvReportSubTitleHeading;

  @NonNull
  public final TextView txtvReportTitle;

  @NonNull
  public final TextView txtvReportTitleHeading;

  private ItemReportAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGetCount, @NonNull TextView btnPreview, @NonNull ImageView imgDelete,
      @NonNull ImageView imgEdit, @NonNull TextView txtvForm, @NonNull TextView txtvFormname,
      @NonNull TextView txtvReportName, @NonNull TextView txtvReportNameHeading,
      @NonNull TextView txtvReportSubTitle, @NonNull TextView txtvReportSubTitleHeading,
      @NonNull TextView txtvReportTitle, @NonNull TextView txtvReportTitleHeading) {
    this.rootView = rootView;
    this.btnGetCount = btnGetCount;
    this.btnPreview = btnPreview;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.txtvForm = txtvForm;
    this.txtvFormname = txtvFormname;
    this.txtvReportName = txtvReportName;
    this.txtvReportNameHeading = txtvReportNameHeading;
    this.txtvReportSubTitle = txtvReportSubTitle;
    this.txtvReportSubTitleHeading = txtvReportSubTitleHeading;
    this.txtvReportTitle = txtvReportTitle;
    this.txtvReportTitleHeading = txtvReportTitleHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and attaching happens through addView afterward. A true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_report_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each of the twelve lookups, so a break leaves it holding the id of the
    // first child missing in this order. No later child is searched.
    missingId: {
      id = R.id.btn_get_Count;
      TextView btnGetCount = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCount == null) {
        break missingId;
      }

      id = R.id.btn_preview;
      TextView btnPreview = ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.img_Delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_edit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.txtv_form;
      TextView txtvForm = ViewBindings.findChildViewById(rootView, id);
      if (txtvForm == null) {
        break missingId;
      }

      id = R.id.txtv_formname;
      TextView txtvFormname = ViewBindings.findChildViewById(rootView, id);
      if (txtvFormname == null) {
        break missingId;
      }

      id = R.id.txtv_reportName;
      TextView txtvReportName = ViewBindings.findChildViewById(rootView, id);
      if (txtvReportName == null) {
        break missingId;
      }

      id = R.id.txtv_reportNameHeading;
      TextView txtvReportNameHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtvReportNameHeading == null) {
        break missingId;
      }

      id = R.id.txtv_reportSubTitle;
      TextView txtvReportSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvReportSubTitle == null) {
        break missingId;
      }

      id = R.id.txtv_reportSubTitleHeading;
      TextView txtvReportSubTitleHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtvReportSubTitleHeading == null) {
        break missingId;
      }

      id = R.id.txtv_reportTitle;
      TextView txtvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvReportTitle == null) {
        break missingId;
      }

      id = R.id.txtv_reportTitleHeading;
      TextView txtvReportTitleHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtvReportTitleHeading == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemReportAdapterBinding((ConstraintLayout) rootView, btnGetCount, btnPreview,
          imgDelete, imgEdit, txtvForm, txtvFormname, txtvReportName, txtvReportNameHeading,
          txtvReportSubTitle, txtvReportSubTitleHeading, txtvReportTitle, txtvReportTitleHeading);
    }
    // Turns the saved id into its resource name so the NullPointerException names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
