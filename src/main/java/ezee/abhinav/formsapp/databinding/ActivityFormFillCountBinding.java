/*
 * Inflates or wraps the form-fill-count screen layout and hands out typed references to its
 * ConstraintLayout root and its one RecyclerView. Both inflate overloads end in bind, which finds
 * the list by ID once so callers never repeat the lookup. The object keeps only these final
 * references and holds no other state.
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

public final class ActivityFormFillCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerFormCount;

  private ActivityFormFillCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerFormCount) {
    this.rootView = rootView;
    this.recyclerFormCount = recyclerFormCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormFillCountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout parameters derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormFillCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root still gets layout parameters sized
    // for that parent, while attaching is decided on the next lines; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_form_fill_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormFillCountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.recyclerFormCount;
      RecyclerView recyclerFormCount = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFormCount == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityFormFillCountBinding((ConstraintLayout) rootView, recyclerFormCount);
    }
    // id still holds the ID whose lookup failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
