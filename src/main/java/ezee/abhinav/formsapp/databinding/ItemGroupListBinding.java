/*
 * Binds one item_group_list row whose root LinearLayout also serves as the survey item layout,
 * plus two text views for a code and a name. inflate creates the row and delegates to bind. bind
 * needs only those two children to be present. The root is taken from the argument itself rather
 * than looked up.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ItemGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so anything set through either field, such as a click
   * listener, applies to the one root view.
   */
  @NonNull
  public final LinearLayout layoutSurveyItem;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final TextView textName;

  private ItemGroupListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSurveyItem, @NonNull TextView textCode,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.layoutSurveyItem = layoutSurveyItem;
    this.textCode = textCode;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The row is added below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupListBinding bind(@NonNull View rootView) {
    // The root view itself is the survey item layout.
    LinearLayout layoutSurveyItem = (LinearLayout) rootView;

    // Leaves the block with the id of the first child view not found.
    int id;
    // The cast above runs before any lookup, so a root that is not a LinearLayout throws a
    // ClassCastException even when textCode and textName are present.
    missingId: {
      id = R.id.textCode;
      TextView textCode = ViewBindings.findChildViewById(rootView, id);
      if (textCode == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The same root is passed twice, as the root and as layoutSurveyItem, so getRoot and
      // layoutSurveyItem return one view.
      return new ItemGroupListBinding((LinearLayout) rootView, layoutSurveyItem, textCode,
          textName);
    }
    // If textCode is missing, id still holds R.id.textCode and textName is never checked, so the
    // message names textCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
