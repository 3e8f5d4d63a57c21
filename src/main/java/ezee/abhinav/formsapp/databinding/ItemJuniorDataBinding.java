/*
 * Wraps the item_junior_data layout, whose LinearLayout root also serves as layoutSurveyItem,
 * together with three text views for a count, a designation and a name. The inflate overloads
 * produce the root view and hand it to bind. bind resolves the three text views beneath that root
 * and throws if any is absent, so a constructed binding has every field filled.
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

public final class ItemJuniorDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSurveyItem;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textDesignation;

  @NonNull
  public final TextView textName;

  private ItemJuniorDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSurveyItem, @NonNull TextView textCount,
      @NonNull TextView textDesignation, @NonNull TextView textName) {
    this.rootView = rootView;
    this.layoutSurveyItem = layoutSurveyItem;
    this.textCount = textCount;
    this.textDesignation = textDesignation;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJuniorDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no container layout params until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJuniorDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens through addView, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_junior_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJuniorDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // layoutSurveyItem is not looked up; it is the root cast to LinearLayout, so it and
      // getRoot() return the same view.
      LinearLayout layoutSurveyItem = (LinearLayout) rootView;

      // The text views are checked in order. If textDesignation is absent, textCount has already
      // passed and the message names textDesignation.
      id = R.id.textCount;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.textDesignation;
      TextView textDesignation = ViewBindings.findChildViewById(rootView, id);
      if (textDesignation == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new ItemJuniorDataBinding((LinearLayout) rootView, layoutSurveyItem, textCount,
          textDesignation, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
