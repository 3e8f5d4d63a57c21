/*
 * Binds the five required child views of the activity_define_row_col_recycler layout to public
 * fields: a floating action button, a progress bar, a RecyclerView and two spinners, under a
 * FrameLayout root. inflate builds the tree and passes the root to bind. bind looks up each view
 * by ID and constructs the binding once all are found. Otherwise it throws an exception naming the
 * first missing ID.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ezee.abhinav.formsapp.R;

public final class ActivityDefineRowColRecyclerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabaddTitle;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RecyclerView recvTitleList;

  @NonNull
  public final Spinner spinnerGroup;

  @NonNull
  public final Spinner spinnerSubgroup;

  private ActivityDefineRowColRecyclerBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabaddTitle, @NonNull ProgressBar progressCircular,
      @NonNull RecyclerView recvTitleList, @NonNull Spinner spinnerGroup,
      @NonNull Spinner spinnerSubgroup) {
    this.rootView = rootView;
    this.fabaddTitle = fabaddTitle;
    this.progressCircular = progressCircular;
    this.recvTitleList = recvTitleList;
    this.spinnerGroup = spinnerGroup;
    this.spinnerSubgroup = spinnerSubgroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefineRowColRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are not applied and the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefineRowColRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root, not parent, and bind
    // searches from the right place.
    View root = inflater.inflate(R.layout.activity_define_row_col_recycler, parent, false);
    // A null parent with attachToParent set to true fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefineRowColRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // The five lookups run in order. The first that finds nothing breaks out with id still holding
    // that ID, so the remaining ones are not checked.
    missingId: {
      id = R.id.fabaddTitle;
      FloatingActionButton fabaddTitle = ViewBindings.findChildViewById(rootView, id);
      if (fabaddTitle == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.recv_title_list;
      RecyclerView recvTitleList = ViewBindings.findChildViewById(rootView, id);
      if (recvTitleList == null) {
        break missingId;
      }

      id = R.id.spinner_group;
      Spinner spinnerGroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGroup == null) {
        break missingId;
      }

      id = R.id.spinner_subgroup;
      Spinner spinnerSubgroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubgroup == null) {
        break missingId;
      }

      // The cast requires bind's argument to be a FrameLayout; any other root type throws
      // ClassCastException after the lookups succeed.
      return new ActivityDefineRowColRecyclerBinding((FrameLayout) rootView, fabaddTitle,
          progressCircular, recvTitleList, spinnerGroup, spinnerSubgroup);
    }
    // Only reached after a break. The numeric ID is converted to its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
