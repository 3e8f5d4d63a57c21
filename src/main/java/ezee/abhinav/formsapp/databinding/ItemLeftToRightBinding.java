/*
 * Binds the item_left_to_right layout: a LinearLayout root holding two arrow images, three date
 * texts, three place texts, three time texts, a CardView and a nested LinearLayout. Callers obtain
 * an instance from an inflate overload, which inflates the layout and delegates to bind, or from
 * bind on an existing view. bind resolves all thirteen children in a fixed order before calling
 * the private constructor, so a binding exists only when every view is present. The fields are
 * final and are never reassigned after construction.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ItemLeftToRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView date1;

  @NonNull
  public final TextView date2;

  @NonNull
  public final TextView place;

  @NonNull
  public final TextView place1;

  @NonNull
  public final TextView place2;

  @NonNull
  public final CardView sec;

  @NonNull
  public final LinearLayout third;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView time1;

  @NonNull
  public final TextView time2;

  /**
   * Parameter order matches the order used by bind; adding or removing a view means changing both
   * the field list here and the lookup sequence in bind.
   */
  private ItemLeftToRightBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow1,
      @NonNull ImageView arrow2, @NonNull TextView date, @NonNull TextView date1,
      @NonNull TextView date2, @NonNull TextView place, @NonNull TextView place1,
      @NonNull TextView place2, @NonNull CardView sec, @NonNull LinearLayout third,
      @NonNull TextView time, @NonNull TextView time1, @NonNull TextView time2) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.date = date;
    this.date1 = date1;
    this.date2 = date2;
    this.place = place;
    this.place1 = place1;
    this.place2 = place2;
    this.sec = sec;
    this.third = third;
    this.time = time;
    this.time1 = time1;
    this.time2 = time2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeftToRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no container layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeftToRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params during inflation; attaching is left to the
    // addView call, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_left_to_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeftToRightBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups follow the field order: arrows, dates, places, sec, third, then times. For example,
    // if sec is missing, the eight lookups before it succeed and id is left at R.id.sec, so the
    // message names sec rather than any later view.
    missingId: {
      id = R.id.arrow1;
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow2;
      ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date1;
      TextView date1 = ViewBindings.findChildViewById(rootView, id);
      if (date1 == null) {
        break missingId;
      }

      id = R.id.date2;
      TextView date2 = ViewBindings.findChildViewById(rootView, id);
      if (date2 == null) {
        break missingId;
      }

      id = R.id.place;
      TextView place = ViewBindings.findChildViewById(rootView, id);
      if (place == null) {
        break missingId;
      }

      id = R.id.place1;
      TextView place1 = ViewBindings.findChildViewById(rootView, id);
      if (place1 == null) {
        break missingId;
      }

      id = R.id.place2;
      TextView place2 = ViewBindings.findChildViewById(rootView, id);
      if (place2 == null) {
        break missingId;
      }

      id = R.id.sec;
      // The CardView and LinearLayout lookups use the same generic helper as the text views; the
      // declared local type decides the cast.
      CardView sec = ViewBindings.findChildViewById(rootView, id);
      if (sec == null) {
        break missingId;
      }

      id = R.id.third;
      LinearLayout third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time1;
      TextView time1 = ViewBindings.findChildViewById(rootView, id);
      if (time1 == null) {
        break missingId;
      }

      id = R.id.time2;
      TextView time2 = ViewBindings.findChildViewById(rootView, id);
      if (time2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type ends here with a
      // ClassCastException, after all thirteen lookups have passed.
      return new ItemLeftToRightBinding((LinearLayout) rootView, arrow1, arrow2, date, date1, date2,
          place, place1, place2, sec, third, time, time1, time2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
