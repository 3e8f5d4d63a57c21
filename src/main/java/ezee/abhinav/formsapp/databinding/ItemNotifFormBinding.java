/*
 * Holds typed references to the views of the item_notif_form layout, so callers can read and set
 * its two images and five text fields without looking each one up. An instance comes either from
 * inflate, which inflates the layout and then calls bind, or from bind on a root that was inflated
 * elsewhere. bind checks each required child and stops with an exception at the first one absent.
 * Beyond these final references the object keeps no state.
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

public final class ItemNotifFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView imagePhone;

  @NonNull
  public final LinearLayout layoutSurveyItem;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textMob;

  @NonNull
  public final TextView textName;

  private ItemNotifFormBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageDelete,
      @NonNull ImageView imagePhone, @NonNull LinearLayout layoutSurveyItem,
      @NonNull TextView textCode, @NonNull TextView textCount, @NonNull TextView textDate,
      @NonNull TextView textMob, @NonNull TextView textName) {
    this.rootView = rootView;
    this.imageDelete = imageDelete;
    this.imagePhone = imagePhone;
    this.layoutSurveyItem = layoutSurveyItem;
    this.textCode = textCode;
    this.textCount = textCount;
    this.textDate = textDate;
    this.textMob = textMob;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root passed to bind, which is also what inflate hands to the inflater's caller.
    return rootView;
  }

  @NonNull
  public static ItemNotifFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotifFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only supplies layout params; attaching happens
    // afterward through addView. A true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.item_notif_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so after a break it holds the id of the first child found
    // missing. The lookups run in field order and stop at that child.
    missingId: {
      id = R.id.imageDelete;
      ImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.imagePhone;
      ImageView imagePhone = ViewBindings.findChildViewById(rootView, id);
      if (imagePhone == null) {
        break missingId;
      }

      // The root is cast here instead of being looked up. A root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      LinearLayout layoutSurveyItem = (LinearLayout) rootView;

      id = R.id.textCode;
      TextView textCode = ViewBindings.findChildViewById(rootView, id);
      if (textCode == null) {
        break missingId;
      }

      id = R.id.textCount;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.textDate;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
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

      return new ItemNotifFormBinding((LinearLayout) rootView, imageDelete, imagePhone,
          layoutSurveyItem, textCode, textCount, textDate, textMob, textName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
