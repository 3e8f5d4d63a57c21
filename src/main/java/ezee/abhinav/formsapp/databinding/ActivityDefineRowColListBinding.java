/*
 * Binds the eight required child views of the activity_define_row_col_list layout, whose root is a
 * FrameLayout, to public fields. inflate builds the tree and passes it to bind. bind finds two
 * LinearLayouts, a floating action button, a RecyclerView, two spinners and two text views by ID.
 * It then hands them with the root to the private constructor. The first missing view stops the
 * search with an exception naming it, so callers never receive a partly filled binding.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ezee.abhinav.formsapp.R;

public final class ActivityDefineRowColListBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a FrameLayout, so callers get the concrete root type
   * without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field keeps the capitalised name SubgroupLayout, matching the R.id.SubgroupLayout ID it is
   * bound from.
   */
  @NonNull
  public final LinearLayout SubgroupLayout;

  @NonNull
  public final FloatingActionButton fabaddTitle;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final RecyclerView recvTitleList;

  @NonNull
  public final Spinner spinnerGroup;

  @NonNull
  public final Spinner spinnerSubGroup;

  @NonNull
  public final TextView textViewGroupCode;

  @NonNull
  public final TextView textViewSubGroup;

  private ActivityDefineRowColListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout SubgroupLayout, @NonNull FloatingActionButton fabaddTitle,
      @NonNull LinearLayout groupLayout, @NonNull RecyclerView recvTitleList,
      @NonNull Spinner spinnerGroup, @NonNull Spinner spinnerSubGroup,
      @NonNull TextView textViewGroupCode, @NonNull TextView textViewSubGroup) {
    this.rootView = rootView;
    this.SubgroupLayout = SubgroupLayout;
    this.fabaddTitle = fabaddTitle;
    this.groupLayout = groupLayout;
    this.recvTitleList = recvTitleList;
    this.spinnerGroup = spinnerGroup;
    this.spinnerSubGroup = spinnerSubGroup;
    this.textViewGroupCode = textViewGroupCode;
    this.textViewSubGroup = textViewSubGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefineRowColListBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is supplied, so the root is inflated without layout params from a parent and
    // remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefineRowColListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so the inflater returns the layout's own root. Passing true here
    // would return parent, which bind would then search and cast instead.
    View root = inflater.inflate(R.layout.activity_define_row_col_list, parent, false);
    // parent must not be null when this is true; addView would otherwise throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefineRowColListBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so the failure path below can report exactly which view was
    // missing.
    int id;
    // Each lookup searches under rootView. A null result jumps past the return, skipping the
    // remaining IDs. If SubgroupLayout and fabaddTitle exist but groupLayout does not, id ends as
    // R.id.groupLayout.
    missingId: {
      id = R.id.SubgroupLayout;
      LinearLayout SubgroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (SubgroupLayout == null) {
        break missingId;
      }

      id = R.id.fabaddTitle;
      FloatingActionButton fabaddTitle = ViewBindings.findChildViewById(rootView, id);
      if (fabaddTitle == null) {
        break missingId;
      }

      id = R.id.groupLayout;
      LinearLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      id = R.id.recv_title_list;
      RecyclerView recvTitleList = ViewBindings.findChildViewById(rootView, id);
      if (recvTitleList == null) {
        break missingId;
      }

      // R.id.spinner_group is the same constant the row/column layout binding uses. The lookup is
      // scoped to this root, so a spinner with that ID in another tree does not satisfy it.
      id = R.id.spinner_group;
      Spinner spinnerGroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGroup == null) {
        break missingId;
      }

      id = R.id.spinner_sub_group;
      Spinner spinnerSubGroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubGroup == null) {
        break missingId;
      }

      id = R.id.textViewGroupCode;
      TextView textViewGroupCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewGroupCode == null) {
        break missingId;
      }

      id = R.id.textViewSubGroup;
      TextView textViewSubGroup = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubGroup == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The root must be a FrameLayout or this cast
      // throws ClassCastException.
      return new ActivityDefineRowColListBinding((FrameLayout) rootView, SubgroupLayout,
          fabaddTitle, groupLayout, recvTitleList, spinnerGroup, spinnerSubGroup,
          textViewGroupCode, textViewSubGroup);
    }
    // Runs only after a break and converts the failing numeric ID to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
