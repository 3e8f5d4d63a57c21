/*
 * Binds the layout R.layout.activity_download_group, rooted at a ConstraintLayout, to its one
 * required child, a RecyclerView, through the same inflate-then-bind path as the other bindings.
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

public final class ActivityDownloadGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerGroupcode;

  private ActivityDownloadGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerGroupcode) {
    this.rootView = rootView;
    this.recyclerGroupcode = recyclerGroupcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. It is also passed to the inflater so the
   * root receives layout parameters for that container, while attachment itself happens through
   * addView.
   */
  @NonNull
  public static ActivityDownloadGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_download_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the exception path is taken only when recyclerGroupcode is absent, and
   * its message then names that id. A root that is not a ConstraintLayout fails at the cast
   * instead.
   */
  @NonNull
  public static ActivityDownloadGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recyclerGroupcode;
      RecyclerView recyclerGroupcode = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGroupcode == null) {
        break missingId;
      }

      return new ActivityDownloadGroupBinding((ConstraintLayout) rootView, recyclerGroupcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
