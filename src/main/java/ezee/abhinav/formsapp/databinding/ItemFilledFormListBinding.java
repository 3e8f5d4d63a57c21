/*
 * Binds one item_filled_form_list row: a LinearLayout root with an inner LinearLayout,
 * layout_filledItem, and seven text views for date, filled-for, form id, mobile, name, user id and
 * a view-form label. inflate creates the row and delegates to bind. bind looks up all eight
 * children in a fixed order, so either the whole set is found or the call throws. The binding
 * keeps no other state, and each public field is final.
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

public final class ItemFilledFormListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the root, this inner layout is found by id among the row's children, so it is a
   * different view from the one getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutFilledItem;

  @NonNull
  public final TextView txtvDate;

  @NonNull
  public final TextView txtvFilledFor;

  @NonNull
  public final TextView txtvFormId;

  @NonNull
  public final TextView txtvMobile;

  @NonNull
  public final TextView txtvName;

  @NonNull
  public final TextView txtvUserId;

  @NonNull
  public final TextView txtvViewForm;

  /**
   * Arguments follow the order in which bind resolves the children, with the root first. The call
   * in bind must keep that order: seven parameters share the TextView type, so a swap would still
   * type-check and put the wrong view in a field.
   */
  private ItemFilledFormListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFilledItem, @NonNull TextView txtvDate,
      @NonNull TextView txtvFilledFor, @NonNull TextView txtvFormId, @NonNull TextView txtvMobile,
      @NonNull TextView txtvName, @NonNull TextView txtvUserId, @NonNull TextView txtvViewForm) {
    this.rootView = rootView;
    this.layoutFilledItem = layoutFilledItem;
    this.txtvDate = txtvDate;
    this.txtvFilledFor = txtvFilledFor;
    this.txtvFormId = txtvFormId;
    this.txtvMobile = txtvMobile;
    this.txtvName = txtvName;
    this.txtvUserId = txtvUserId;
    this.txtvViewForm = txtvViewForm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilledFormListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilledFormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against parent only for layout params. It is attached just below when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filled_form_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilledFormListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view not found.
    int id;
    // Eight lookups in sequence. If the first five succeed and txtv_name is missing, id is left at
    // R.id.txtv_name and the remaining two ids are never searched.
    missingId: {
      id = R.id.layout_filledItem;
      LinearLayout layoutFilledItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilledItem == null) {
        break missingId;
      }

      id = R.id.txtv_date;
      TextView txtvDate = ViewBindings.findChildViewById(rootView, id);
      if (txtvDate == null) {
        break missingId;
      }

      id = R.id.txtv_filledFor;
      TextView txtvFilledFor = ViewBindings.findChildViewById(rootView, id);
      if (txtvFilledFor == null) {
        break missingId;
      }

      // txtv_formId is also the id name used by the form-count row. Each binding searches only
      // inside its own root, so the two lookups do not interfere.
      id = R.id.txtv_formId;
      TextView txtvFormId = ViewBindings.findChildViewById(rootView, id);
      if (txtvFormId == null) {
        break missingId;
      }

      id = R.id.txtv_mobile;
      TextView txtvMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtvMobile == null) {
        break missingId;
      }

      id = R.id.txtv_name;
      TextView txtvName = ViewBindings.findChildViewById(rootView, id);
      if (txtvName == null) {
        break missingId;
      }

      id = R.id.txtv_userId;
      TextView txtvUserId = ViewBindings.findChildViewById(rootView, id);
      if (txtvUserId == null) {
        break missingId;
      }

      id = R.id.txtv_viewForm;
      TextView txtvViewForm = ViewBindings.findChildViewById(rootView, id);
      if (txtvViewForm == null) {
        break missingId;
      }

      // The cast assumes the row's root is a LinearLayout and throws a ClassCastException
      // otherwise, after all eight children have already been found.
      return new ItemFilledFormListBinding((LinearLayout) rootView, layoutFilledItem, txtvDate,
          txtvFilledFor, txtvFormId, txtvMobile, txtvName, txtvUserId, txtvViewForm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
