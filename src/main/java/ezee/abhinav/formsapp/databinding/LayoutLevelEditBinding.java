/*
 * Inflates or wraps the level-edit layout and exposes its level-name input and level-number label
 * as typed fields, so callers need no repeated view lookups. Both inflate overloads end in bind,
 * which resolves each required child once. bind then either returns a fully populated binding or
 * throws, naming the first id it could not find.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class LayoutLevelEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editLevelName;

  @NonNull
  public final TextView txtvLevelNo;

  private LayoutLevelEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editLevelName, @NonNull TextView txtvLevelNo) {
    this.rootView = rootView;
    this.editLevelName = editLevelName;
    this.txtvLevelNo = txtvLevelNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLevelEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout_ attributes are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLevelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while the literal
    // false defers attaching; when attachToParent is true, parent must be non-null for addView to
    // succeed.
    View root = inflater.inflate(R.layout.layout_level_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLevelEditBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names exactly the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.edit_levelName;
      EditText editLevelName = ViewBindings.findChildViewById(rootView, id);
      if (editLevelName == null) {
        break missingId;
      }

      id = R.id.txtv_levelNo;
      TextView txtvLevelNo = ViewBindings.findChildViewById(rootView, id);
      if (txtvLevelNo == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type fails here with a
      // ClassCastException rather than the missing-id message.
      return new LayoutLevelEditBinding((LinearLayout) rootView, editLevelName, txtvLevelNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
