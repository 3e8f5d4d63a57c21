/*
 * Gives typed access to the item_notif_received layout's delete image, inner layout and four text
 * fields. inflate builds the view tree and hands its root to bind, and bind can also be called
 * alone on a root inflated elsewhere. bind resolves each child by id in field order. It either
 * returns a binding that holds all of them or throws an exception naming the first one absent.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ItemNotifReceivedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageDelete;

  /**
   * Unlike an alias of the root, this is a child LinearLayout found by the id layout_surveyItem,
   * so it is a different view from getRoot().
   */
  @NonNull
  public final LinearLayout layoutSurveyItem;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textMob;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTitle;

  private ItemNotifReceivedBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageDelete,
      @NonNull LinearLayout layoutSurveyItem, @NonNull TextView textMessage,
      @NonNull TextView textMob, @NonNull TextView textName, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageDelete = imageDelete;
    this.layoutSurveyItem = layoutSurveyItem;
    this.textMessage = textMessage;
    this.textMob = textMob;
    this.textName = textName;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotifReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it uses parent only for layout params. addView below does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_notif_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifReceivedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id first, so when one returns null the break leaves id naming that view.
    // Views after it are not searched.
    missingId: {
      id = R.id.imageDelete;
      ImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.layout_surveyItem;
      LinearLayout layoutSurveyItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutSurveyItem == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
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

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemNotifReceivedBinding((LinearLayout) rootView, imageDelete, layoutSurveyItem,
          textMessage, textMob, textName, textTitle);
    }
    // Converts the saved numeric id into its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
