/*
 * Binds the views of one bulk-user-upload list row to typed fields so callers avoid repeated id
 * lookups. Either inflate overload turns the layout into a view tree and hands its root to bind.
 * bind resolves eight required children, one ImageView and seven TextViews, and stores them with
 * the root in an instance whose fields never change. bind fails fast with a NullPointerException
 * naming the first required id it cannot find, so a layout missing any of these views never yields
 * a half-filled binding.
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

/**
 * Each public field is set once in the constructor and points into the same view tree that getRoot
 * returns, so holding the binding keeps those views reachable.
 */
public final class ItemBulkUserUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvRemove;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAdharNo;

  @NonNull
  public final TextView txtDob;

  @NonNull
  public final TextView txtFname;

  @NonNull
  public final TextView txtLname;

  @NonNull
  public final TextView txtMname;

  @NonNull
  public final TextView txtMobNo;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * it.
   */
  private ItemBulkUserUploadBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgvRemove,
      @NonNull TextView txtAddress, @NonNull TextView txtAdharNo, @NonNull TextView txtDob,
      @NonNull TextView txtFname, @NonNull TextView txtLname, @NonNull TextView txtMname,
      @NonNull TextView txtMobNo) {
    this.rootView = rootView;
    this.imgvRemove = imgvRemove;
    this.txtAddress = txtAddress;
    this.txtAdharNo = txtAdharNo;
    this.txtDob = txtDob;
    this.txtFname = txtFname;
    this.txtLname = txtLname;
    this.txtMname = txtMname;
    this.txtMobNo = txtMobNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Suits callers that add the row themselves, such as a list adapter; the returned row has no
   * parent.
   */
  @NonNull
  public static ItemBulkUserUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBulkUserUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters, while the
    // explicit addView below decides whether the row is attached.
    View root = inflater.inflate(R.layout.item_bulk_user_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBulkUserUploadBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends each failed lookup to a single error path; id always holds the id
    // being looked up at that moment, so it names the view that was missing.
    missingId: {
      id = R.id.imgv_remove;
      ImageView imgvRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgvRemove == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_adharNo;
      TextView txtAdharNo = ViewBindings.findChildViewById(rootView, id);
      if (txtAdharNo == null) {
        break missingId;
      }

      id = R.id.txt_dob;
      TextView txtDob = ViewBindings.findChildViewById(rootView, id);
      if (txtDob == null) {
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

      // The cast assumes the root of the bound tree is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemBulkUserUploadBinding((LinearLayout) rootView, imgvRemove, txtAddress,
          txtAdharNo, txtDob, txtFname, txtLname, txtMname, txtMobNo);
    }
    // Example: if txt_dob is absent, the first three lookups succeed, the fourth breaks with id
    // equal to that constant, and getResourceName yields a name ending in id/txt_dob for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
