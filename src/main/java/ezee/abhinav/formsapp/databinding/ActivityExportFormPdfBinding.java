/*
 * Holds typed, non-null references to the views of the activity_export_form_pdf layout, so callers
 * need no per-view lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required child by id and passes them all to the private constructor. A
 * single missing id stops construction with an exception.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityExportFormPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExport;

  @NonNull
  public final CheckBox chkbxAll;

  @NonNull
  public final LinearLayout layoutFormList;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final TextView txtvMessage;

  private ActivityExportFormPdfBinding(@NonNull LinearLayout rootView, @NonNull Button btnExport,
      @NonNull CheckBox chkbxAll, @NonNull LinearLayout layoutFormList,
      @NonNull LinearLayout layoutHeader, @NonNull TextView txtvMessage) {
    this.rootView = rootView;
    this.btnExport = btnExport;
    this.chkbxAll = chkbxAll;
    this.layoutFormList = layoutFormList;
    this.layoutHeader = layoutHeader;
    this.txtvMessage = txtvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExportFormPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExportFormPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the addView below does that instead. This way the
    // returned binding's root is the inflated view, not the parent. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_export_form_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExportFormPdfBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // The lookups run in a fixed order, and the first null breaks out of this block, so only that
    // id reaches the error message. Example: if chkbx_all and txtv_message are both absent, the
    // exception names chkbx_all alone.
    missingId: {
      id = R.id.btn_export;
      Button btnExport = ViewBindings.findChildViewById(rootView, id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.chkbx_all;
      CheckBox chkbxAll = ViewBindings.findChildViewById(rootView, id);
      if (chkbxAll == null) {
        break missingId;
      }

      id = R.id.layout_formList;
      LinearLayout layoutFormList = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormList == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.txtv_message;
      TextView txtvMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtvMessage == null) {
        break missingId;
      }

      return new ActivityExportFormPdfBinding((LinearLayout) rootView, btnExport, chkbxAll,
          layoutFormList, layoutHeader, txtvMessage);
    }
    // Turns the int id into its full resource name for the message. The exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
