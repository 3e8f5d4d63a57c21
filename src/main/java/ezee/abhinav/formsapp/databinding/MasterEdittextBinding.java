/*
 * Wraps the master_edittext layout, a LinearLayout root holding an EditText and a TextInputLayout,
 * in one object with a field for each. Both inflate overloads end in bind, which looks up each
 * child by ID and throws if either is absent. A returned binding therefore always has all its
 * fields set.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ezee.abhinav.formsapp.R;

public final class MasterEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final TextInputLayout txtinput;

  private MasterEdittextBinding(@NonNull LinearLayout rootView, @NonNull EditText editInput,
      @NonNull TextInputLayout txtinput) {
    this.rootView = rootView;
    this.editInput = editInput;
    this.txtinput = txtinput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attach false, so the root gets no layout params from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the inflater build layout params from parent
    // while leaving the root detached. The root is then attached below only if asked, and that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.master_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterEdittextBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.edit_input;
      EditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      // If edit_input was found but this lookup fails, id still holds R.id.txtinput at the break,
      // so the message names txtinput.
      id = R.id.txtinput;
      TextInputLayout txtinput = ViewBindings.findChildViewById(rootView, id);
      if (txtinput == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new MasterEdittextBinding((LinearLayout) rootView, editInput, txtinput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
