/*
 * Binds the layout_input_options layout, whose LinearLayout root holds an EditText, an ImageView
 * and a Spinner, to three final fields. inflate creates the tree and calls bind, which finds the
 * three children by id or throws NullPointerException naming the first one it could not find.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class LayoutInputOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextTag;

  @NonNull
  public final ImageView imgvSample;

  @NonNull
  public final Spinner spinnerFields;

  private LayoutInputOptionsBinding(@NonNull LinearLayout rootView, @NonNull EditText editTextTag,
      @NonNull ImageView imgvSample, @NonNull Spinner spinnerFields) {
    this.rootView = rootView;
    this.editTextTag = editTextTag;
    this.imgvSample = imgvSample;
    this.spinnerFields = spinnerFields;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root itself, not the parent, is what bind receives;
    // passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_input_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id keeps its mixed-case spelling edit_textTag, while the field is editTextTag.
      id = R.id.edit_textTag;
      EditText editTextTag = ViewBindings.findChildViewById(rootView, id);
      if (editTextTag == null) {
        break missingId;
      }

      id = R.id.imgv_sample;
      ImageView imgvSample = ViewBindings.findChildViewById(rootView, id);
      if (imgvSample == null) {
        break missingId;
      }

      id = R.id.spinner_fields;
      Spinner spinnerFields = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFields == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast requires the layout's root element
      // to be a LinearLayout.
      return new LayoutInputOptionsBinding((LinearLayout) rootView, editTextTag, imgvSample,
          spinnerFields);
    }
    // Example: with imgv_sample missing, edit_textTag is found, id then holds imgv_sample, and the
    // message ends in id/imgv_sample; spinner_fields is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
