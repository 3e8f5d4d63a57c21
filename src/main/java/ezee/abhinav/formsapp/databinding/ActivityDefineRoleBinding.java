/*
 * Binds the views of the activity_define_role layout to typed fields so callers need no
 * findViewById calls. Both inflate methods build the view tree and pass its root to bind. bind
 * looks up the nine required children by ID and hands them, with the root, to the private
 * constructor. The result is either a binding with every field set or an exception naming the
 * first view that could not be found. The fields are final, so a binding always refers to the same
 * tree it was built from.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityDefineRoleBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, whose return type narrows the interface's
   * View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final CardView cardvDetails;

  @NonNull
  public final EditText editDisplaySeq;

  @NonNull
  public final EditText editNoOfDays;

  @NonNull
  public final EditText editRoleCode;

  @NonNull
  public final EditText editRoleDescription;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recvRoleDtls;

  private ActivityDefineRoleBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull Button btnUpload, @NonNull CardView cardvDetails, @NonNull EditText editDisplaySeq,
      @NonNull EditText editNoOfDays, @NonNull EditText editRoleCode,
      @NonNull EditText editRoleDescription, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView recvRoleDtls) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnUpload = btnUpload;
    this.cardvDetails = cardvDetails;
    this.editDisplaySeq = editDisplaySeq;
    this.editNoOfDays = editNoOfDays;
    this.editRoleCode = editRoleCode;
    this.editRoleDescription = editRoleDescription;
    this.progressbar = progressbar;
    this.recvRoleDtls = recvRoleDtls;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefineRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout_ attributes against a
    // container, and nothing is attached, so the caller must place getRoot() into a window or view
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefineRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given. That way the call
    // returns the layout's own root rather than the parent, which is what bind expects, and the
    // parent is used only to build layout params.
    View root = inflater.inflate(R.layout.activity_define_role, parent, false);
    // parent is nullable, but it must be non-null whenever attachToParent is true, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefineRoleBinding bind(@NonNull View rootView) {
    // Always holds the ID of the view currently being looked up, so after a break it identifies
    // the view that was missing.
    int id;
    // Lookups run in a fixed order and the first null result leaves the block, so later IDs are
    // never checked. For example, if btn_submit is found but btn_upload is not, id stays
    // R.id.btn_upload and only that name is reported.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.cardv_details;
      CardView cardvDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardvDetails == null) {
        break missingId;
      }

      id = R.id.edit_display_seq;
      EditText editDisplaySeq = ViewBindings.findChildViewById(rootView, id);
      if (editDisplaySeq == null) {
        break missingId;
      }

      id = R.id.edit_no_of_days;
      EditText editNoOfDays = ViewBindings.findChildViewById(rootView, id);
      if (editNoOfDays == null) {
        break missingId;
      }

      id = R.id.edit_roleCode;
      EditText editRoleCode = ViewBindings.findChildViewById(rootView, id);
      if (editRoleCode == null) {
        break missingId;
      }

      id = R.id.edit_roleDescription;
      EditText editRoleDescription = ViewBindings.findChildViewById(rootView, id);
      if (editRoleDescription == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recv_roleDtls;
      RecyclerView recvRoleDtls = ViewBindings.findChildViewById(rootView, id);
      if (recvRoleDtls == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires the bound view to be a
      // LinearLayout; any other root type throws ClassCastException here.
      return new ActivityDefineRoleBinding((LinearLayout) rootView, btnSubmit, btnUpload,
          cardvDetails, editDisplaySeq, editNoOfDays, editRoleCode, editRoleDescription,
          progressbar, recvRoleDtls);
    }
    // Reached only through a break. getResourceName turns the numeric ID back into its
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
