/*
 * Binds the item_add_news_list layout to an image view, two text views and its LinearLayout root.
 * inflate builds the tree and hands its root to bind. bind finds the three children by id, reuses
 * the root as layoutSurveyItem, and throws a NullPointerException naming the first child that is
 * absent.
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

public final class ItemAddNewsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageNews;

  /**
   * This field refers to the same object as rootView, so layoutSurveyItem and getRoot are
   * interchangeable.
   */
  @NonNull
  public final LinearLayout layoutSurveyItem;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textHeading;

  private ItemAddNewsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageNews,
      @NonNull LinearLayout layoutSurveyItem, @NonNull TextView textDescription,
      @NonNull TextView textHeading) {
    this.rootView = rootView;
    this.imageNews = imageNews;
    this.layoutSurveyItem = layoutSurveyItem;
    this.textDescription = textDescription;
    this.textHeading = textHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root. The parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.item_add_news_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddNewsListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view, and id still holds that view's id when the block is
    // left.
    missingId: {
      id = R.id.imageNews;
      ImageView imageNews = ViewBindings.findChildViewById(rootView, id);
      if (imageNews == null) {
        break missingId;
      }

      // Because findChildViewById looks only below the root, the root is cast directly, with no id
      // check. A root of another type fails here with a ClassCastException.
      LinearLayout layoutSurveyItem = (LinearLayout) rootView;

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textHeading;
      TextView textHeading = ViewBindings.findChildViewById(rootView, id);
      if (textHeading == null) {
        break missingId;
      }

      return new ItemAddNewsListBinding((LinearLayout) rootView, imageNews, layoutSurveyItem,
          textDescription, textHeading);
    }
    // The id left by the failed step is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
