/*
 * Wraps the item_junior_list layout: its LinearLayout root, also exposed as layoutSurveyItem, and
 * text views for a code, a name and a mobile value. Both inflate overloads feed the inflated root
 * into bind. bind checks that each text view exists under that root and throws a
 * NullPointerException naming the first one missing.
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

public final class ItemJuniorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSurveyItem;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView txtvMobile;

  private ItemJuniorListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSurveyItem, @NonNull TextView textCode,
      @NonNull TextView textName, @NonNull TextView txtvMobile) {
    this.rootView = rootView;
    this.layoutSurveyItem = layoutSurveyItem;
    this.textCode = textCode;
    this.textName = textName;
    this.txtvMobile = txtvMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJuniorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root carries no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJuniorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, then calling addView, attaches the root exactly once
    // when attachToParent is true. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_junior_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJuniorListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The root doubles as layoutSurveyItem, so no lookup is needed for it, and the cast below
      // fails if the root is not a LinearLayout.
      LinearLayout layoutSurveyItem = (LinearLayout) rootView;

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

      // If only txtv_mobile is absent, textCode and textName are found first, and id still holds
      // R.id.txtv_mobile when the block is left.
      id = R.id.txtv_mobile;
      TextView txtvMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtvMobile == null) {
        break missingId;
      }

      return new ItemJuniorListBinding((LinearLayout) rootView, layoutSurveyItem, textCode,
          textName, txtvMobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
