/*
 * Binds the activity_global_public_form_list layout, whose root is a FrameLayout, to a progress
 * bar and a RecyclerView. inflate builds the tree and bind finds both children by id before the
 * private constructor stores them. If either is absent, bind throws naming the first missing id,
 * and progress is checked before the list.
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

import ezee.abhinav.formsapp.R;

public final class ActivityGlobalPublicFormListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recvGlobalPublicForms;

  private ActivityGlobalPublicFormListBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progress, @NonNull RecyclerView recvGlobalPublicForms) {
    this.rootView = rootView;
    this.progress = progress;
    this.recvGlobalPublicForms = recvGlobalPublicForms;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlobalPublicFormListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlobalPublicFormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps parent only as the source of layout params, so bind receives the layout's root;
    // manual attachment needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_global_public_form_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlobalPublicFormListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id first, so breaking out leaves id naming the view that was not found.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recv_globalPublicForms;
      RecyclerView recvGlobalPublicForms = ViewBindings.findChildViewById(rootView, id);
      if (recvGlobalPublicForms == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed; a root that is not a FrameLayout
      // then fails with ClassCastException.
      return new ActivityGlobalPublicFormListBinding((FrameLayout) rootView, progress,
          recvGlobalPublicForms);
    }
    // Converts the id to its resource name so the exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
