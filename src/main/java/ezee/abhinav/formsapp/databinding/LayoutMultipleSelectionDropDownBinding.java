/*
 * Binds the multiple-selection drop-down layout. It exposes the input and title labels, hint and
 * refresh images, two LinearLayout containers and a progress bar. inflate builds the view tree and
 * passes it to bind. bind looks up seven ids in a fixed order and either returns a binding with
 * every field set or throws a NullPointerException naming the first missing id.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class LayoutMultipleSelectionDropDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The edit_input view is bound as a TextView, so only TextView methods are available on this
   * field without a cast.
   */
  @NonNull
  public final TextView editInput;

  @NonNull
  public final ImageView imgvHint;

  @NonNull
  public final ImageView imgvRefresh;

  /**
   * layoutMain and linearMultipleSelection are separate LinearLayout children, both distinct from
   * the root returned by getRoot().
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout linearMultipleSelection;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView txtvTitle;

  /**
   * The constructor is private, so bind is the only place that creates instances and guarantees
   * that all seven arguments are non-null.
   */
  private LayoutMultipleSelectionDropDownBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editInput, @NonNull ImageView imgvHint, @NonNull ImageView imgvRefresh,
      @NonNull LinearLayout layoutMain, @NonNull LinearLayout linearMultipleSelection,
      @NonNull ProgressBar progressbar, @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.editInput = editInput;
    this.imgvHint = imgvHint;
    this.imgvRefresh = imgvRefresh;
    this.layoutMain = layoutMain;
    this.linearMultipleSelection = linearMultipleSelection;
    this.progressbar = progressbar;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultipleSelectionDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; layout_ attributes on the root take effect only
    // once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultipleSelectionDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false defers attaching so that bind runs on the root either way; attachToParent
    // true then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_multiple_selection_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultipleSelectionDropDownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks run in the order edit_input, imgv_hint, imgv_refresh, layout_main,
      // linear_multiple_selection, progressbar, txtv_title, and the first null stops the sequence.
      id = R.id.edit_input;
      TextView editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.imgv_hint;
      ImageView imgvHint = ViewBindings.findChildViewById(rootView, id);
      if (imgvHint == null) {
        break missingId;
      }

      id = R.id.imgv_refresh;
      ImageView imgvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgvRefresh == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.linear_multiple_selection;
      LinearLayout linearMultipleSelection = ViewBindings.findChildViewById(rootView, id);
      if (linearMultipleSelection == null) {
        break missingId;
      }

      // Example: if the first five lookups succeed and progressbar is absent, the block is left
      // here with id equal to R.id.progressbar, and txtv_title is never checked.
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root must also be a LinearLayout or this
      // cast throws.
      return new LayoutMultipleSelectionDropDownBinding((LinearLayout) rootView, editInput,
          imgvHint, imgvRefresh, layoutMain, linearMultipleSelection, progressbar, txtvTitle);
    }
    // This is the single failure path for all seven checks, with id naming whichever lookup broke
    // out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
