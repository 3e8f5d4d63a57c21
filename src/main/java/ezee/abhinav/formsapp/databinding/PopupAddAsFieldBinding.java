/*
 * Binds the popup_add_as_field layout: a LinearLayout root with a CheckBox and an EditText, held
 * as final fields. inflate creates the view tree and delegates to bind, which locates each child
 * by id. bind constructs the binding only if both exist; otherwise it throws a
 * NullPointerException carrying the missing id's resource name.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

/**
 * A view Binding object that can be used to access the children of the touched
 * view in a layout file.
 */
public final class PopupAddAsFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chbxSameAs;

  @NonNull
  public final EditText editAliasName;

  private PopupAddAsFieldBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chbxSameAs,
      @NonNull EditText editAliasName) {
    this.rootView = rootView;
    this.chbxSameAs = chbxSameAs;
    this.editAliasName = editAliasName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddAsFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned unattached and without
    // LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddAsFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fixed false keeps the return value as the inflated root. The addView below then needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popup_add_as_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddAsFieldBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the id it searched for. For example, id is R.id.edit_alias_name when only the text box is
    // absent.
    missingId: {
      id = R.id.chbx_same_as;
      CheckBox chbxSameAs = ViewBindings.findChildViewById(rootView, id);
      if (chbxSameAs == null) {
        break missingId;
      }

      id = R.id.edit_alias_name;
      EditText editAliasName = ViewBindings.findChildViewById(rootView, id);
      if (editAliasName == null) {
        break missingId;
      }

      return new PopupAddAsFieldBinding((LinearLayout) rootView, chbxSameAs, editAliasName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
