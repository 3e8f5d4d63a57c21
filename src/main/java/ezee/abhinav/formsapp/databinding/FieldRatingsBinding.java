/*
 * Wraps the field_ratings layout: a LinearLayout root with a title, a RatingBar and an inner
 * layout_main. The inflate overloads build this tree and pass it to bind, which resolves each
 * child by ID and returns an immutable holder, or throws naming the first ID it cannot find.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class FieldRatingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final RatingBar rbarRating;

  @NonNull
  public final TextView txtvTitle;

  private FieldRatingsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutMain,
      @NonNull RatingBar rbarRating, @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.rbarRating = rbarRating;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldRatingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldRatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root; when attachToParent is
    // true the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.field_ratings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldRatingsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run layout_main, rbar_rating, txtv_title; a null result breaks out here with id
    // still set, so a missing rating bar is reported as rbar_rating and txtv_title is never
    // checked.
    missingId: {
      id = R.id.layout_main;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.rbar_rating;
      RatingBar rbarRating = ViewBindings.findChildViewById(rootView, id);
      if (rbarRating == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      // rootView itself is cast, so binding a view whose root is not a LinearLayout fails with
      // ClassCastException.
      return new FieldRatingsBinding((LinearLayout) rootView, layoutMain, rbarRating, txtvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
