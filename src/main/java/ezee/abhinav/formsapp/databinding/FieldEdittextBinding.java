/*
 * Wraps the field_edittext layout, giving typed access to its AutoCompleteTextView input, two
 * ImageViews, an inner LinearLayout and a title TextView. The inflate overloads build the tree and
 * pass its root to bind. bind looks up the five views and builds an instance only when all are
 * found. If one is missing, it throws a NullPointerException that names the first missing id.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

/**
 * View binding for {@link ezee.abhinav.formsapp.R.layout#field_edittext}.
 */
public final class FieldEdittextBinding implements ViewBinding {
  /**
   * The top view passed to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView editInput;

  @NonNull
  public final ImageView imgvHint;

  @NonNull
  public final ImageView imgvMic;

  /**
   * Found by id inside the root's children, so this is a view nested within the root, not the root
   * itself.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView txtvTitle;

  /**
   * Only bind calls this, once all lookups have succeeded, so no field is ever null.
   */
  private FieldEdittextBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView editInput, @NonNull ImageView imgvHint,
      @NonNull ImageView imgvMic, @NonNull LinearLayout layoutMain, @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.editInput = editInput;
    this.imgvHint = imgvHint;
    this.imgvMic = imgvMic;
    this.layoutMain = layoutMain;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here so the returned view is the layout root. Attaching
    // happens below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.field_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldEdittextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out with id holding the id that failed, skipping the constructor
    // call.
    missingId: {
      id = R.id.edit_input;
      AutoCompleteTextView editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.imgv_hint;
      ImageView imgvHint = ViewBindings.findChildViewById(rootView, id);
      if (imgvHint == null) {
        break missingId;
      }

      id = R.id.imgv_mic;
      ImageView imgvMic = ViewBindings.findChildViewById(rootView, id);
      if (imgvMic == null) {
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

      // Casting throws ClassCastException unless the layout's top view is a LinearLayout.
      return new FieldEdittextBinding((LinearLayout) rootView, editInput, imgvHint, imgvMic,
          layoutMain, txtvTitle);
    }
    // For example, if imgv_mic is missing, id is R.id.imgv_mic and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
