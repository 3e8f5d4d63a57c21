/*
 * Wraps the activity_show_saved_notification layout, exposing its ConstraintLayout root and a
 * single RecyclerView. inflate builds the tree and passes it to bind, which throws when that
 * RecyclerView cannot be found, so a constructed instance never holds a null view.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityShowSavedNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerNotification;

  private ActivityShowSavedNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerNotification) {
    this.rootView = rootView;
    this.recyclerNotification = recyclerNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowSavedNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowSavedNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the layout root is what gets returned; when attachToParent is true,
    // the parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.activity_show_saved_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowSavedNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // A failed lookup breaks with id still set to R.id.recyclerNotification, which is what the
      // error message then names.
      id = R.id.recyclerNotification;
      RecyclerView recyclerNotification = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNotification == null) {
        break missingId;
      }

      // Reached only after the lookup succeeds; the cast throws ClassCastException unless the root
      // is a ConstraintLayout.
      return new ActivityShowSavedNotificationBinding((ConstraintLayout) rootView,
          recyclerNotification);
    }
    // getResourceName turns the numeric id into a readable name for the exception, and it throws
    // instead if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
