/*
 * Wraps the layout_select_junior view tree in an object that holds direct references to its root
 * and four named child views. Callers get an instance from inflate, which builds the tree and
 * hands it to bind, or they call bind on a tree they already have. bind looks up each required
 * child by id and fails on the first one that is absent. Fields are set once in the private
 * constructor and never change, so one binding stays tied to one view tree.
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

public final class LayoutSelectJuniorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutInitials;

  /**
   * This is the same object as the root, because bind assigns the root view itself here, so
   * changes through this field and through getRoot act on one LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutJuniorDtls;

  @NonNull
  public final TextView txtvInitials;

  @NonNull
  public final TextView txtvMobile;

  @NonNull
  public final TextView txtvName;

  private LayoutSelectJuniorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutInitials, @NonNull LinearLayout layoutJuniorDtls,
      @NonNull TextView txtvInitials, @NonNull TextView txtvMobile, @NonNull TextView txtvName) {
    this.rootView = rootView;
    this.layoutInitials = layoutInitials;
    this.layoutJuniorDtls = layoutJuniorDtls;
    this.txtvInitials = txtvInitials;
    this.txtvMobile = txtvMobile;
    this.txtvName = txtvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectJuniorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectJuniorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters; attaching
    // happens below, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_select_junior, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectJuniorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.layout_initials;
      LinearLayout layoutInitials = ViewBindings.findChildViewById(rootView, id);
      if (layoutInitials == null) {
        break missingId;
      }

      // There is no lookup for this one; a root that is not a LinearLayout throws
      // ClassCastException here rather than reaching the missing-id report.
      LinearLayout layoutJuniorDtls = (LinearLayout) rootView;

      id = R.id.txtv_initials;
      TextView txtvInitials = ViewBindings.findChildViewById(rootView, id);
      if (txtvInitials == null) {
        break missingId;
      }

      id = R.id.txtv_mobile;
      TextView txtvMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtvMobile == null) {
        break missingId;
      }

      id = R.id.txtv_name;
      TextView txtvName = ViewBindings.findChildViewById(rootView, id);
      if (txtvName == null) {
        break missingId;
      }

      return new LayoutSelectJuniorBinding((LinearLayout) rootView, layoutInitials,
          layoutJuniorDtls, txtvInitials, txtvMobile, txtvName);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order, as the full resource name from Resources.getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
