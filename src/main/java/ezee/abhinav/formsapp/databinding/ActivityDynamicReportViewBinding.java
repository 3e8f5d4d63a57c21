/*
 * Binds the report-view screen: a LinearLayout root with one submit button, two images, five
 * nested linear layouts, one ListView and three text views. inflate builds the tree from
 * R.layout.activity_dynamic_report_view and passes its root to bind, which resolves the twelve
 * children by id in the listed order. Any missing child ends the lookups with a
 * NullPointerException naming its resource, so an instance never carries a null view. The root and
 * the five inner containers share the LinearLayout type; only the root is reached through getRoot,
 * while the others are public fields.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityDynamicReportViewBinding implements ViewBinding {
  /**
   * Private root, typed LinearLayout because bind casts the view it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgvSelectColDown;

  @NonNull
  public final ImageView imgvSelectColUp;

  @NonNull
  public final LinearLayout linearAddColumn;

  @NonNull
  public final LinearLayout linearColumnAdd;

  @NonNull
  public final LinearLayout linearSelectCol;

  @NonNull
  public final LinearLayout linearShowCol;

  @NonNull
  public final LinearLayout linearShowData;

  @NonNull
  public final ListView listItem;

  @NonNull
  public final TextView txtvDate;

  @NonNull
  public final TextView txtvReportHeading;

  @NonNull
  public final TextView txtvReportSubHeading;

  /**
   * Private; bind is its only caller and passes only views already checked for null.
   */
  private ActivityDynamicReportViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull ImageView imgvSelectColDown,
      @NonNull ImageView imgvSelectColUp, @NonNull LinearLayout linearAddColumn,
      @NonNull LinearLayout linearColumnAdd, @NonNull LinearLayout linearSelectCol,
      @NonNull LinearLayout linearShowCol, @NonNull LinearLayout linearShowData,
      @NonNull ListView listItem, @NonNull TextView txtvDate, @NonNull TextView txtvReportHeading,
      @NonNull TextView txtvReportSubHeading) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgvSelectColDown = imgvSelectColDown;
    this.imgvSelectColUp = imgvSelectColUp;
    this.linearAddColumn = linearAddColumn;
    this.linearColumnAdd = linearColumnAdd;
    this.linearSelectCol = linearSelectCol;
    this.linearShowCol = linearShowCol;
    this.linearShowData = linearShowData;
    this.listItem = listItem;
    this.txtvDate = txtvDate;
    this.txtvReportHeading = txtvReportHeading;
    this.txtvReportSubHeading = txtvReportSubHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at the inflater, so the returned view is the layout root, not
    // the parent. The add that follows throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.activity_dynamic_report_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicReportViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Twelve ordered lookups. If both imgv_select_col_up and list_item are missing, the break
    // happens at imgv_select_col_up and only that id reaches the message.
    missingId: {
      // btn_submit is also an id the home-screen binding looks up; each binding searches only
      // below its own root, so the shared name does not mix the two screens.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.imgv_select_col_down;
      ImageView imgvSelectColDown = ViewBindings.findChildViewById(rootView, id);
      if (imgvSelectColDown == null) {
        break missingId;
      }

      id = R.id.imgv_select_col_up;
      ImageView imgvSelectColUp = ViewBindings.findChildViewById(rootView, id);
      if (imgvSelectColUp == null) {
        break missingId;
      }

      id = R.id.linear_add_column;
      LinearLayout linearAddColumn = ViewBindings.findChildViewById(rootView, id);
      if (linearAddColumn == null) {
        break missingId;
      }

      id = R.id.linear_column_add;
      LinearLayout linearColumnAdd = ViewBindings.findChildViewById(rootView, id);
      if (linearColumnAdd == null) {
        break missingId;
      }

      id = R.id.linear_select_col;
      LinearLayout linearSelectCol = ViewBindings.findChildViewById(rootView, id);
      if (linearSelectCol == null) {
        break missingId;
      }

      id = R.id.linear_show_col;
      LinearLayout linearShowCol = ViewBindings.findChildViewById(rootView, id);
      if (linearShowCol == null) {
        break missingId;
      }

      id = R.id.linear_show_data;
      LinearLayout linearShowData = ViewBindings.findChildViewById(rootView, id);
      if (linearShowData == null) {
        break missingId;
      }

      id = R.id.list_item;
      ListView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.txtv_date;
      TextView txtvDate = ViewBindings.findChildViewById(rootView, id);
      if (txtvDate == null) {
        break missingId;
      }

      id = R.id.txtv_report_heading;
      TextView txtvReportHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtvReportHeading == null) {
        break missingId;
      }

      id = R.id.txtv_report_sub_heading;
      TextView txtvReportSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtvReportSubHeading == null) {
        break missingId;
      }

      // Throws ClassCastException if bind receives a root that is not a LinearLayout, even when
      // every child is found.
      return new ActivityDynamicReportViewBinding((LinearLayout) rootView, btnSubmit, imgvSelectColDown, imgvSelectColUp,
          linearAddColumn, linearColumnAdd, linearSelectCol, linearShowCol, linearShowData, listItem,
          txtvDate, txtvReportHeading, txtvReportSubHeading);
    }
    // Reached only through a break; getResourceName gives the package:id/name text, e.g. ending in
    // id/txtv_date when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
