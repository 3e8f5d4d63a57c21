/*
 * Gives typed access to the meetings-list layout's floating button, progress bar and recycler
 * list, so callers can reach them without searching the view tree. Either inflate overload builds
 * the tree from the layout and hands its root to bind. bind looks up each child by id, in a fixed
 * order. It returns an instance only when all three are found, and otherwise throws an exception
 * naming the first id it could not find. bind also casts the root to FrameLayout, so a layout with
 * another root type fails there.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ezee.abhinav.formsapp.R;

public final class ActivityMeetingsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabCreateNew;

  @NonNull
  public final ProgressBar progrssBar;

  @NonNull
  public final RecyclerView recvDetails;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already checked for null.
   */
  private ActivityMeetingsListBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabCreateNew, @NonNull ProgressBar progrssBar,
      @NonNull RecyclerView recvDetails) {
    this.rootView = rootView;
    this.fabCreateNew = fabCreateNew;
    this.progrssBar = progrssBar;
    this.recvDetails = recvDetails;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters against,
    // and the result stays unattached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout parameters from parent
    // while returning the inflated root itself rather than parent, which is what bind needs;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_meetings_list, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingsListBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its id can be reported.
    int id;
    missingId: {
      id = R.id.fab_createNew;
      FloatingActionButton fabCreateNew = ViewBindings.findChildViewById(rootView, id);
      if (fabCreateNew == null) {
        break missingId;
      }

      id = R.id.progrssBar;
      ProgressBar progrssBar = ViewBindings.findChildViewById(rootView, id);
      if (progrssBar == null) {
        break missingId;
      }

      id = R.id.recv_details;
      RecyclerView recvDetails = ViewBindings.findChildViewById(rootView, id);
      if (recvDetails == null) {
        break missingId;
      }

      return new ActivityMeetingsListBinding((FrameLayout) rootView, fabCreateNew, progrssBar,
          recvDetails);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
