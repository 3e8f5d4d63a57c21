/*
 * Binds the field_aadhar_no layout to five typed references: an EditText, a hint image, two inner
 * LinearLayouts and a title. inflate builds the tree and passes its root to bind. bind looks up
 * each id in a fixed order and returns a binding only when every lookup succeeds; otherwise it
 * throws a NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class FieldAadharNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editAadharNo;

  @NonNull
  public final ImageView imgvHint;

  /**
   * Container under layout_aadhar_no. It is distinct from layoutMain, and both are distinct from
   * rootView, although all three are LinearLayouts.
   */
  @NonNull
  public final LinearLayout layoutAadharNo;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView txtvTitle;

  private FieldAadharNoBinding(@NonNull LinearLayout rootView, @NonNull EditText editAadharNo,
      @NonNull ImageView imgvHint, @NonNull LinearLayout layoutAadharNo,
      @NonNull LinearLayout layoutMain, @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.editAadharNo = editAadharNo;
    this.imgvHint = imgvHint;
    this.layoutAadharNo = layoutAadharNo;
    this.layoutMain = layoutMain;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldAadharNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldAadharNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false so the layout's own root comes back. When attachToParent
    // is true the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.field_aadhar_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldAadharNoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each break leaves this labeled block with id set to the last id tried, which is how the code
    // after it knows what to report.
    missingId: {
      id = R.id.edit_aadhar_no;
      // The generic lookup casts on assignment, so a non-EditText view under edit_aadhar_no throws
      // ClassCastException here instead of breaking out.
      EditText editAadharNo = ViewBindings.findChildViewById(rootView, id);
      if (editAadharNo == null) {
        break missingId;
      }

      id = R.id.imgv_hint;
      ImageView imgvHint = ViewBindings.findChildViewById(rootView, id);
      if (imgvHint == null) {
        break missingId;
      }

      id = R.id.layout_aadhar_no;
      LinearLayout layoutAadharNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAadharNo == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups returned views. rootView must be a LinearLayout for
      // the cast to succeed.
      return new FieldAadharNoBinding((LinearLayout) rootView, editAadharNo, imgvHint,
          layoutAadharNo, layoutMain, txtvTitle);
    }
    // Example: if edit_aadhar_no and imgv_hint are present but layout_aadhar_no is missing, id is
    // R.id.layout_aadhar_no and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
