/*
 * Binds the dialog_filled_details layout to typed references for eleven child views. The inflate
 * overloads turn the layout resource into a view tree and pass its root to bind. bind looks up
 * every child id in a fixed order and builds an instance only when all of them are found. An
 * instance holds nothing but these final references, so each inflate or bind call returns a new,
 * independent binding over one view tree. Callers either inflate a fresh tree or bind one inflated
 * elsewhere, and both paths share the same lookup and the same failure on a missing id.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class DialogFilledDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot. bind casts the given view to
   * LinearLayout, so a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imgvClear;

  @NonNull
  public final ImageView imgvExportToPdf;

  @NonNull
  public final ImageView imgvFilter;

  @NonNull
  public final LinearLayout layoutDownload;

  @NonNull
  public final RecyclerView recvFilledDetails;

  @NonNull
  public final TextView txtvCycleType;

  @NonNull
  public final TextView txtvFilledCount;

  @NonNull
  public final TextView txtvFormName;

  @NonNull
  public final TextView txtvRelatedTo;

  @NonNull
  public final TextView txtvReportId;

  /**
   * Private, so instances come only from bind, which passes references it has already checked for
   * null.
   */
  private DialogFilledDetailsBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearch,
      @NonNull ImageView imgvClear, @NonNull ImageView imgvExportToPdf,
      @NonNull ImageView imgvFilter, @NonNull LinearLayout layoutDownload,
      @NonNull RecyclerView recvFilledDetails, @NonNull TextView txtvCycleType,
      @NonNull TextView txtvFilledCount, @NonNull TextView txtvFormName,
      @NonNull TextView txtvRelatedTo, @NonNull TextView txtvReportId) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.imgvClear = imgvClear;
    this.imgvExportToPdf = imgvExportToPdf;
    this.imgvFilter = imgvFilter;
    this.layoutDownload = layoutDownload;
    this.recvFilledDetails = recvFilledDetails;
    this.txtvCycleType = txtvCycleType;
    this.txtvFilledCount = txtvFilledCount;
    this.txtvFormName = txtvFormName;
    this.txtvRelatedTo = txtvRelatedTo;
    this.txtvReportId = txtvReportId;
  }

  /**
   * Returns exactly the view that bind received, which is the view a dialog or container should
   * display.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilledDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilledDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false. The parent only supplies layout
    // parameters, and attaching happens below so that bind receives the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.dialog_filled_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilledDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id just tried,
    // so the code after the block knows which view was absent.
    missingId: {
      id = R.id.edit_search;
      // findChildViewById is generic, so its result is cast to EditText on assignment. A view of
      // an unrelated class under this id raises ClassCastException here instead of the
      // missing-view error.
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.imgv_clear;
      ImageView imgvClear = ViewBindings.findChildViewById(rootView, id);
      if (imgvClear == null) {
        break missingId;
      }

      id = R.id.imgv_export_to_pdf;
      ImageView imgvExportToPdf = ViewBindings.findChildViewById(rootView, id);
      if (imgvExportToPdf == null) {
        break missingId;
      }

      id = R.id.imgv_filter;
      ImageView imgvFilter = ViewBindings.findChildViewById(rootView, id);
      if (imgvFilter == null) {
        break missingId;
      }

      id = R.id.layout_download;
      LinearLayout layoutDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownload == null) {
        break missingId;
      }

      id = R.id.recv_filledDetails;
      RecyclerView recvFilledDetails = ViewBindings.findChildViewById(rootView, id);
      if (recvFilledDetails == null) {
        break missingId;
      }

      id = R.id.txtv_cycleType;
      TextView txtvCycleType = ViewBindings.findChildViewById(rootView, id);
      if (txtvCycleType == null) {
        break missingId;
      }

      id = R.id.txtv_filledCount;
      TextView txtvFilledCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvFilledCount == null) {
        break missingId;
      }

      id = R.id.txtv_formName;
      TextView txtvFormName = ViewBindings.findChildViewById(rootView, id);
      if (txtvFormName == null) {
        break missingId;
      }

      id = R.id.txtv_relatedTo;
      TextView txtvRelatedTo = ViewBindings.findChildViewById(rootView, id);
      if (txtvRelatedTo == null) {
        break missingId;
      }

      id = R.id.txtv_reportId;
      TextView txtvReportId = ViewBindings.findChildViewById(rootView, id);
      if (txtvReportId == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new DialogFilledDetailsBinding((LinearLayout) rootView, editSearch, imgvClear,
          imgvExportToPdf, imgvFilter, layoutDownload, recvFilledDetails, txtvCycleType,
          txtvFilledCount, txtvFormName, txtvRelatedTo, txtvReportId);
    }
    // Example: if edit_search is found but imgv_clear is not, id equals R.id.imgv_clear here and
    // the message ends with a name of the form package:id/imgv_clear.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edited to drop or rename any of these ids therefore fails at bind time, not later
    // when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
