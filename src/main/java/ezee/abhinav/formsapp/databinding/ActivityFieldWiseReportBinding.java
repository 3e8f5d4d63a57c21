/*
 * Gives typed access to the views of the activity_field_wise_report layout. Under a LinearLayout
 * root it holds spinners, two radio buttons, a RecyclerView, a download button and container
 * layouts. inflate produces the tree and delegates to bind, which checks ten child ids in order
 * and only then builds the binding through the private constructor. If any id is absent,
 * construction stops with an exception naming the first absent one.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityFieldWiseReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final LinearLayout layoutDdItmes;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutItems;

  /**
   * The two radio buttons are bound independently. This class does not group them, so whether they
   * exclude each other depends on the layout.
   */
  @NonNull
  public final RadioButton rdoHorizontal;

  @NonNull
  public final RadioButton rdoVertical;

  /**
   * Plain RecyclerView reference; no adapter is set in this class.
   */
  @NonNull
  public final RecyclerView recvList;

  @NonNull
  public final Spinner spinnerDdItems;

  @NonNull
  public final Spinner spinnerFileds;

  @NonNull
  public final Spinner spinnerForms;

  private ActivityFieldWiseReportBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDownload, @NonNull LinearLayout layoutDdItmes,
      @NonNull LinearLayout layoutHeader, @NonNull LinearLayout layoutItems,
      @NonNull RadioButton rdoHorizontal, @NonNull RadioButton rdoVertical,
      @NonNull RecyclerView recvList, @NonNull Spinner spinnerDdItems,
      @NonNull Spinner spinnerFileds, @NonNull Spinner spinnerForms) {
    this.rootView = rootView;
    // Each field is assigned exactly once here. Because all are final, a binding always refers to
    // the views that were found when bind ran.
    this.btnDownload = btnDownload;
    this.layoutDdItmes = layoutDdItmes;
    this.layoutHeader = layoutHeader;
    this.layoutItems = layoutItems;
    this.rdoHorizontal = rdoHorizontal;
    this.rdoVertical = rdoVertical;
    this.recvList = recvList;
    this.spinnerDdItems = spinnerDdItems;
    this.spinnerFileds = spinnerFileds;
    this.spinnerForms = spinnerForms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFieldWiseReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFieldWiseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new view rather than the parent. addView then
    // attaches it only on request, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_field_wise_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFieldWiseReportBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Ten lookups in fixed order; the first null jumps past the return via break, so id names that
    // view. Example: with layout_items missing, btn_download, layout_ddItmes and layout_header are
    // found first. The break then leaves id equal to R.id.layout_items.
    missingId: {
      id = R.id.btn_download;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.layout_ddItmes;
      LinearLayout layoutDdItmes = ViewBindings.findChildViewById(rootView, id);
      if (layoutDdItmes == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_items;
      LinearLayout layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.rdo_horizontal;
      RadioButton rdoHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (rdoHorizontal == null) {
        break missingId;
      }

      id = R.id.rdo_vertical;
      RadioButton rdoVertical = ViewBindings.findChildViewById(rootView, id);
      if (rdoVertical == null) {
        break missingId;
      }

      id = R.id.recv_list;
      RecyclerView recvList = ViewBindings.findChildViewById(rootView, id);
      if (recvList == null) {
        break missingId;
      }

      id = R.id.spinner_ddItems;
      Spinner spinnerDdItems = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDdItems == null) {
        break missingId;
      }

      id = R.id.spinner_fileds;
      Spinner spinnerFileds = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFileds == null) {
        break missingId;
      }

      id = R.id.spinner_forms;
      Spinner spinnerForms = ViewBindings.findChildViewById(rootView, id);
      if (spinnerForms == null) {
        break missingId;
      }

      // All ten children were found. The root is cast and everything is handed to the constructor
      // in the same order as its parameters.
      return new ActivityFieldWiseReportBinding((LinearLayout) rootView, btnDownload, layoutDdItmes,
          layoutHeader, layoutItems, rdoHorizontal, rdoVertical, recvList, spinnerDdItems,
          spinnerFileds, spinnerForms);
    }
    // Converts the failing id into its resource name. The resulting NullPointerException carries
    // that name after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
