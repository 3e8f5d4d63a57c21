/*
 * Binds the form-filter screen: a FrameLayout root holding a floating action button and the
 * RecyclerView of filled details. The inflate methods and bind share one path, in which the root
 * is inflated, optionally attached, then searched for the two views in order. The binding is built
 * only when both are present and otherwise fails with the missing view's name.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ezee.abhinav.formsapp.R;

public final class ActivityFormFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabFilter;

  @NonNull
  public final RecyclerView recvFilledDetails;

  private ActivityFormFilterBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabFilter, @NonNull RecyclerView recvFilledDetails) {
    this.rootView = rootView;
    this.fabFilter = fabFilter;
    this.recvFilledDetails = recvFilledDetails;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root that parent's layout parameters, and
    // adding it is left to the branch below.
    View root = inflater.inflate(R.layout.activity_form_filter, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The button is checked first, so if both views are absent the error names fab_filter.
      id = R.id.fab_filter;
      FloatingActionButton fabFilter = ViewBindings.findChildViewById(rootView, id);
      if (fabFilter == null) {
        break missingId;
      }

      id = R.id.recv_filledDetails;
      RecyclerView recvFilledDetails = ViewBindings.findChildViewById(rootView, id);
      if (recvFilledDetails == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; another root type throws ClassCastException.
      return new ActivityFormFilterBinding((FrameLayout) rootView, fabFilter, recvFilledDetails);
    }
    // id holds the ID whose lookup failed when control arrives here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
