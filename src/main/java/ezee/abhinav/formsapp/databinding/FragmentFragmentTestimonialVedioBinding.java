/*
 * Wraps a layout rooted at a FrameLayout that holds one RecyclerView under
 * R.id.recyclerviewNewsAndTestimonial. Both inflate overloads pass the new tree to bind, which
 * returns an instance with that RecyclerView set or throws a NullPointerException naming the id.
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

import ezee.abhinav.formsapp.R;

public final class FragmentFragmentTestimonialVedioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewNewsAndTestimonial;

  private FragmentFragmentTestimonialVedioBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerviewNewsAndTestimonial) {
    this.rootView = rootView;
    this.recyclerviewNewsAndTestimonial = recyclerviewNewsAndTestimonial;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFragmentTestimonialVedioBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved and the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFragmentTestimonialVedioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params; the branch below attaches,
    // and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fragment_testimonial_vedio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFragmentTestimonialVedioBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.recyclerviewNewsAndTestimonial;
      // With only one lookup, the id named in any failure is always this one.
      RecyclerView recyclerviewNewsAndTestimonial = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewNewsAndTestimonial == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentFragmentTestimonialVedioBinding((FrameLayout) rootView,
          recyclerviewNewsAndTestimonial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
