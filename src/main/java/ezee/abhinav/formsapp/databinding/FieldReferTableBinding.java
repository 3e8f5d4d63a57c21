/*
 * Wraps the field_refer_table layout: a LinearLayout root with a title, an error text, an output
 * EditText, an evaluate button and a hint image. Inflating always ends in bind, which finds the
 * five children by ID and builds the holder, throwing with the ID of the first one missing. Unlike
 * the other fields, layoutMain is not looked up: it is the root view itself.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class FieldReferTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEvaluate;

  @NonNull
  public final EditText editOutput;

  @NonNull
  public final ImageView imgvHint;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView txtvError;

  @NonNull
  public final TextView txtvTitle;

  private FieldReferTableBinding(@NonNull LinearLayout rootView, @NonNull Button btnEvaluate,
      @NonNull EditText editOutput, @NonNull ImageView imgvHint, @NonNull LinearLayout layoutMain,
      @NonNull TextView txtvError, @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.btnEvaluate = btnEvaluate;
    this.editOutput = editOutput;
    this.imgvHint = imgvHint;
    this.layoutMain = layoutMain;
    this.txtvError = txtvError;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldReferTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldReferTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own root; with attachToParent true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.field_refer_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldReferTableBinding bind(@NonNull View rootView) {
    int id;
    // Checks run btn_evaluate, edit_output, imgv_hint, txtv_error, txtv_title in that order; the
    // first null breaks out with id naming that view.
    missingId: {
      id = R.id.btn_evaluate;
      Button btnEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (btnEvaluate == null) {
        break missingId;
      }

      id = R.id.edit_output;
      EditText editOutput = ViewBindings.findChildViewById(rootView, id);
      if (editOutput == null) {
        break missingId;
      }

      id = R.id.imgv_hint;
      ImageView imgvHint = ViewBindings.findChildViewById(rootView, id);
      if (imgvHint == null) {
        break missingId;
      }

      // layoutMain and rootView are the same object, so getRoot and layoutMain return one view,
      // and this step sets no id and cannot report a missing view; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.txtv_error;
      TextView txtvError = ViewBindings.findChildViewById(rootView, id);
      if (txtvError == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      return new FieldReferTableBinding((LinearLayout) rootView, btnEvaluate, editOutput, imgvHint,
          layoutMain, txtvError, txtvTitle);
    }
    // Reached only through a break; id holds the missing view's ID, turned into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
