/*
 * Holds the views of one field_linearlayout layout, a LinearLayout root containing an inner
 * layout_main, a layout_values container and a title. Both inflate overloads end in bind, which
 * also wraps roots inflated elsewhere. bind finds the three children in that order and throws,
 * naming the first missing one.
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

public final class FieldLinearlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutValues;

  @NonNull
  public final TextView txtvTitle;

  /**
   * Private; only bind constructs it, once all three children were found.
   */
  private FieldLinearlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMain, @NonNull LinearLayout layoutValues,
      @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.layoutValues = layoutValues;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldLinearlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldLinearlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching through addView afterwards keeps the
    // returned root the layout's own view and needs a non-null parent.
    View root = inflater.inflate(R.layout.field_linearlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldLinearlayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched among descendants, so layoutMain is a view nested in the root, not the root
      // itself.
      id = R.id.layout_main;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layout_values;
      LinearLayout layoutValues = ViewBindings.findChildViewById(rootView, id);
      if (layoutValues == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      return new FieldLinearlayoutBinding((LinearLayout) rootView, layoutMain, layoutValues,
          txtvTitle);
    }
    // Reached only through a break, so id holds the failed lookup, for example R.id.layout_values
    // when that container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
