/*
 * Binds the activity_image_template layout: a FrameLayout root holding a floating action button, a
 * progress bar and a recycler view. inflate loads the layout under an optional parent and hands
 * the root to bind. bind resolves the three views by ID and either returns a fully populated
 * instance or throws naming the view it could not find.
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

public final class ActivityImageTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddNew;

  @NonNull
  public final ProgressBar prgbrTemplates;

  @NonNull
  public final RecyclerView recvTemplateList;

  private ActivityImageTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabAddNew, @NonNull ProgressBar prgbrTemplates,
      @NonNull RecyclerView recvTemplateList) {
    this.rootView = rootView;
    this.fabAddNew = fabAddNew;
    this.prgbrTemplates = prgbrTemplates;
    this.recvTemplateList = recvTemplateList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while still using parent to build
    // layout params. Attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_image_template, parent, false);
    if (attachToParent) {
      // This call throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageTemplateBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the ID of the view that was
    // missing.
    missingId: {
      id = R.id.fab_addNew;
      FloatingActionButton fabAddNew = ViewBindings.findChildViewById(rootView, id);
      if (fabAddNew == null) {
        break missingId;
      }

      id = R.id.prgbr_templates;
      ProgressBar prgbrTemplates = ViewBindings.findChildViewById(rootView, id);
      if (prgbrTemplates == null) {
        break missingId;
      }

      id = R.id.recv_templateList;
      RecyclerView recvTemplateList = ViewBindings.findChildViewById(rootView, id);
      if (recvTemplateList == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a FrameLayout or the cast
      // throws.
      return new ActivityImageTemplateBinding((FrameLayout) rootView, fabAddNew, prgbrTemplates,
          recvTemplateList);
    }
    // Only the first missing view in lookup order is reported. For example, with both
    // prgbr_templates and recv_templateList absent, the message names prgbr_templates.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
