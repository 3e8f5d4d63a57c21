/*
 * Binds a contact list row: a send CheckBox, three TextViews for code, mobile and name, and
 * layoutSurveyItem. layoutSurveyItem is not searched for; it is the root view itself, so it and
 * getRoot return the same object. bind looks up the other four views and throws a
 * NullPointerException naming the first missing id.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ItemContactListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chboxSend;

  /**
   * The same LinearLayout instance as rootView, so changes made through either reference affect
   * the whole row.
   */
  @NonNull
  public final LinearLayout layoutSurveyItem;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final TextView textMob;

  @NonNull
  public final TextView textName;

  private ItemContactListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chboxSend,
      @NonNull LinearLayout layoutSurveyItem, @NonNull TextView textCode, @NonNull TextView textMob,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.chboxSend = chboxSend;
    this.layoutSurveyItem = layoutSurveyItem;
    this.textCode = textCode;
    this.textMob = textMob;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a row with no parent, for callers that attach the root themselves.
   */
  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chbox_send;
      CheckBox chboxSend = ViewBindings.findChildViewById(rootView, id);
      if (chboxSend == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is the view passed in; id keeps the
      // chbox_send value, since no break can happen on this step.
      LinearLayout layoutSurveyItem = (LinearLayout) rootView;

      id = R.id.textCode;
      TextView textCode = ViewBindings.findChildViewById(rootView, id);
      if (textCode == null) {
        break missingId;
      }

      id = R.id.textMob;
      TextView textMob = ViewBindings.findChildViewById(rootView, id);
      if (textMob == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as layoutSurveyItem.
      return new ItemContactListBinding((LinearLayout) rootView, chboxSend, layoutSurveyItem,
          textCode, textMob, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
