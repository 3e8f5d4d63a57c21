/*
 * Wraps the views of the user_list_item layout so callers reach them through typed fields instead
 * of repeated id lookups. The two inflate methods create the layout and pass its root to bind.
 * bind finds each required child by id and throws when one is absent; otherwise it hands all of
 * them to the private constructor. The resulting object keeps fixed references to the views of one
 * inflated layout, so it stays paired with that root.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class UserListItemBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to LinearLayout, so a layout whose root
   * is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonDelete;

  @NonNull
  public final CheckBox checkboxSelect;

  @NonNull
  public final LinearLayout layoutClass;

  @NonNull
  public final LinearLayout layoutUdisecode;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by looking up a child
   * id.
   */
  @NonNull
  public final LinearLayout linearMainlayout;

  @NonNull
  public final TextView txtvAadhar;

  @NonNull
  public final TextView txtvAddress;

  @NonNull
  public final TextView txtvClassStd;

  @NonNull
  public final TextView txtvGrpcode;

  @NonNull
  public final TextView txtvMobileNo;

  @NonNull
  public final TextView txtvName;

  @NonNull
  public final TextView txtvOpen;

  @NonNull
  public final TextView txtvUdisecode;

  @NonNull
  public final View viewIndicator;

  /**
   * Private, so every instance comes from bind, which has already checked each looked-up view for
   * null.
   */
  private UserListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonDelete,
      @NonNull CheckBox checkboxSelect, @NonNull LinearLayout layoutClass,
      @NonNull LinearLayout layoutUdisecode, @NonNull LinearLayout linearMainlayout,
      @NonNull TextView txtvAadhar, @NonNull TextView txtvAddress, @NonNull TextView txtvClassStd,
      @NonNull TextView txtvGrpcode, @NonNull TextView txtvMobileNo, @NonNull TextView txtvName,
      @NonNull TextView txtvOpen, @NonNull TextView txtvUdisecode, @NonNull View viewIndicator) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.checkboxSelect = checkboxSelect;
    this.layoutClass = layoutClass;
    this.layoutUdisecode = layoutUdisecode;
    this.linearMainlayout = linearMainlayout;
    this.txtvAadhar = txtvAadhar;
    this.txtvAddress = txtvAddress;
    this.txtvClassStd = txtvClassStd;
    this.txtvGrpcode = txtvGrpcode;
    this.txtvMobileNo = txtvMobileNo;
    this.txtvName = txtvName;
    this.txtvOpen = txtvOpen;
    this.txtvUdisecode = txtvUdisecode;
    this.viewIndicator = viewIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the XML root's layout parameters are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. This way
    // bind always gets the layout root itself, not the parent that inflating with attach set to
    // true would return.
    View root = inflater.inflate(R.layout.user_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block and skips the constructor call; id still
    // holds the id that was being searched. Lookups run in order, so only the first missing view
    // is reported.
    missingId: {
      id = R.id.button_delete;
      ImageView buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.checkbox_select;
      CheckBox checkboxSelect = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelect == null) {
        break missingId;
      }

      id = R.id.layout_class;
      LinearLayout layoutClass = ViewBindings.findChildViewById(rootView, id);
      if (layoutClass == null) {
        break missingId;
      }

      id = R.id.layout_udisecode;
      LinearLayout layoutUdisecode = ViewBindings.findChildViewById(rootView, id);
      if (layoutUdisecode == null) {
        break missingId;
      }

      // No lookup here: this view is the root itself, so it can never be reported missing.
      LinearLayout linearMainlayout = (LinearLayout) rootView;

      id = R.id.txtv_aadhar;
      TextView txtvAadhar = ViewBindings.findChildViewById(rootView, id);
      if (txtvAadhar == null) {
        break missingId;
      }

      id = R.id.txtv_address;
      TextView txtvAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtvAddress == null) {
        break missingId;
      }

      id = R.id.txtv_class_std;
      TextView txtvClassStd = ViewBindings.findChildViewById(rootView, id);
      if (txtvClassStd == null) {
        break missingId;
      }

      id = R.id.txtv_grpcode;
      TextView txtvGrpcode = ViewBindings.findChildViewById(rootView, id);
      if (txtvGrpcode == null) {
        break missingId;
      }

      id = R.id.txtv_mobileNo;
      TextView txtvMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtvMobileNo == null) {
        break missingId;
      }

      id = R.id.txtv_name;
      TextView txtvName = ViewBindings.findChildViewById(rootView, id);
      if (txtvName == null) {
        break missingId;
      }

      id = R.id.txtv_open;
      TextView txtvOpen = ViewBindings.findChildViewById(rootView, id);
      if (txtvOpen == null) {
        break missingId;
      }

      id = R.id.txtv_udisecode;
      TextView txtvUdisecode = ViewBindings.findChildViewById(rootView, id);
      if (txtvUdisecode == null) {
        break missingId;
      }

      id = R.id.view_indicator;
      View viewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicator == null) {
        break missingId;
      }

      return new UserListItemBinding((LinearLayout) rootView, buttonDelete, checkboxSelect,
          layoutClass, layoutUdisecode, linearMainlayout, txtvAadhar, txtvAddress, txtvClassStd,
          txtvGrpcode, txtvMobileNo, txtvName, txtvOpen, txtvUdisecode, viewIndicator);
    }
    // Turns the numeric id into its resource name, such as one ending in id/txtv_name, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
