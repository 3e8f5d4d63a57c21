/*
 * Binds the ten required children of the item_attendance_details layout to typed fields under a
 * LinearLayout root. Both inflate overloads build the view tree from
 * R.layout.item_attendance_details and pass its root to bind. bind looks up the children one by
 * one in field order and throws a NullPointerException naming the first one missing. The private
 * constructor fills the final fields only after all lookups have succeeded, so an instance always
 * refers to a complete view tree.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ItemAttendanceDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so this lookup succeeds whatever kind of view carries the attendance_view
   * id.
   */
  @NonNull
  public final View attendanceView;

  @NonNull
  public final ImageView imgvEdit;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtFname;

  @NonNull
  public final TextView txtLname;

  @NonNull
  public final TextView txtMname;

  @NonNull
  public final TextView txtMobNo;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtUserType;

  /**
   * Called only from bind with ten non-null views and the root. It stores them without further
   * checks.
   */
  private ItemAttendanceDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull View attendanceView, @NonNull ImageView imgvEdit, @NonNull TextView txtAddress,
      @NonNull TextView txtDescription, @NonNull TextView txtFname, @NonNull TextView txtLname,
      @NonNull TextView txtMname, @NonNull TextView txtMobNo, @NonNull TextView txtStatus,
      @NonNull TextView txtUserType) {
    this.rootView = rootView;
    this.attendanceView = attendanceView;
    this.imgvEdit = imgvEdit;
    this.txtAddress = txtAddress;
    this.txtDescription = txtDescription;
    this.txtFname = txtFname;
    this.txtLname = txtLname;
    this.txtMname = txtMname;
    this.txtMobNo = txtMobNo;
    this.txtStatus = txtStatus;
    this.txtUserType = txtUserType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToRoot false makes the inflater return the
    // layout root, which bind requires.
    View root = inflater.inflate(R.layout.item_attendance_details, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this throws before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendanceDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. A break therefore leaves id holding the first missing view, and
    // the views listed after it are not searched.
    missingId: {
      id = R.id.attendance_view;
      // findChildViewById searches only the descendants of rootView, so a view carrying this id on
      // the root itself would not be found.
      View attendanceView = ViewBindings.findChildViewById(rootView, id);
      if (attendanceView == null) {
        break missingId;
      }

      id = R.id.imgv_edit;
      ImageView imgvEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgvEdit == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_fname;
      TextView txtFname = ViewBindings.findChildViewById(rootView, id);
      if (txtFname == null) {
        break missingId;
      }

      id = R.id.txt_lname;
      TextView txtLname = ViewBindings.findChildViewById(rootView, id);
      if (txtLname == null) {
        break missingId;
      }

      id = R.id.txt_mname;
      TextView txtMname = ViewBindings.findChildViewById(rootView, id);
      if (txtMname == null) {
        break missingId;
      }

      id = R.id.txt_mobNo;
      TextView txtMobNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMobNo == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_userType;
      TextView txtUserType = ViewBindings.findChildViewById(rootView, id);
      if (txtUserType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ItemAttendanceDetailsBinding((LinearLayout) rootView, attendanceView, imgvEdit,
          txtAddress, txtDescription, txtFname, txtLname, txtMname, txtMobNo, txtStatus,
          txtUserType);
    }
    // getResourceName turns the stored id into its package:type/entry name, so the message
    // identifies the missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
