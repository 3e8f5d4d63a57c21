/*
 * Binds the dynamic_dashboard_count layout, a RelativeLayout root holding three TextViews, to
 * typed fields. Control runs from inflate to bind. bind resolves dynamicCount, dynamicCountTitle
 * and textHeading in that order and either returns a binding over all three or throws for the
 * first one it cannot find.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class DynamicDashboardCountBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. bind casts the incoming view to RelativeLayout, so the
   * layout root must be of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dynamicCount;

  @NonNull
  public final TextView dynamicCountTitle;

  @NonNull
  public final TextView textHeading;

  private DynamicDashboardCountBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dynamicCount, @NonNull TextView dynamicCountTitle,
      @NonNull TextView textHeading) {
    this.rootView = rootView;
    this.dynamicCount = dynamicCount;
    this.dynamicCountTitle = dynamicCountTitle;
    this.textHeading = textHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicDashboardCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicDashboardCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the result is the inflated root itself. When attachToParent
    // is true the root is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dynamic_dashboard_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicDashboardCountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Three lookups run in fixed order. A break leaves id holding the one that failed, and the
    // code after the block turns it into a resource name for the exception.
    missingId: {
      id = R.id.dynamicCount;
      TextView dynamicCount = ViewBindings.findChildViewById(rootView, id);
      if (dynamicCount == null) {
        break missingId;
      }

      id = R.id.dynamicCountTitle;
      TextView dynamicCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (dynamicCountTitle == null) {
        break missingId;
      }

      id = R.id.textHeading;
      TextView textHeading = ViewBindings.findChildViewById(rootView, id);
      if (textHeading == null) {
        break missingId;
      }

      // Reached only after all three TextViews were found.
      return new DynamicDashboardCountBinding((RelativeLayout) rootView, dynamicCount,
          dynamicCountTitle, textHeading);
    }
    // If getResourceName cannot resolve id it throws its own exception instead of the
    // NullPointerException below. Otherwise the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
