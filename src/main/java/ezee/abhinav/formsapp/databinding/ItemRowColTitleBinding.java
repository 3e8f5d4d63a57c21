/*
 * Wraps the item__row_col_title layout in an object with one typed field per view it needs.
 * inflate builds the view tree and passes the root to bind, which checks five child IDs and then
 * calls the private constructor. The root is used twice, as rootView for getRoot and as
 * layoutContainer, so both fields refer to the same LinearLayout.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ItemRowColTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutGroupcode;

  @NonNull
  public final TextView textFieldId;

  @NonNull
  public final TextView textItemName;

  @NonNull
  public final TextView textReportName;

  @NonNull
  public final TextView textType;

  private ItemRowColTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContainer, @NonNull LinearLayout layoutGroupcode,
      @NonNull TextView textFieldId, @NonNull TextView textItemName,
      @NonNull TextView textReportName, @NonNull TextView textType) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.layoutGroupcode = layoutGroupcode;
    this.textFieldId = textFieldId;
    this.textItemName = textItemName;
    this.textReportName = textReportName;
    this.textType = textType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowColTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowColTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; attaching is done below by addView, so the
    // returned view is always the layout root, and attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.item__row_col_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowColTitleBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break leaves id holding the missing ID; with text_item_name and
    // text_type both absent, only text_item_name is named.
    missingId: {
      // Needs no lookup because it is the root itself; the cast runs first, so a root that is not
      // a LinearLayout fails with ClassCastException before any ID is checked.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.layout_groupcode;
      LinearLayout layoutGroupcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroupcode == null) {
        break missingId;
      }

      id = R.id.text_field_id;
      TextView textFieldId = ViewBindings.findChildViewById(rootView, id);
      if (textFieldId == null) {
        break missingId;
      }

      id = R.id.text_item_name;
      TextView textItemName = ViewBindings.findChildViewById(rootView, id);
      if (textItemName == null) {
        break missingId;
      }

      id = R.id.textReportName;
      TextView textReportName = ViewBindings.findChildViewById(rootView, id);
      if (textReportName == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      return new ItemRowColTitleBinding((LinearLayout) rootView, layoutContainer, layoutGroupcode,
          textFieldId, textItemName, textReportName, textType);
    }
    // getResourceName converts the int ID into its resource name for the message, which is thrown
    // as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
