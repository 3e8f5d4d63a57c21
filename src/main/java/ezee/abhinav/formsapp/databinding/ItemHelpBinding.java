/*
 * Wraps the item_help layout in an object whose final fields give direct, typed access to its
 * title, description, image row, progress bar and containers. Inflation goes through inflate,
 * which always ends in bind. bind walks the required ids one by one, keeps each view it finds, and
 * builds the instance only when all are present. A missing view ends the walk early with a
 * NullPointerException carrying that view's resource name. The root must be a LinearLayout,
 * because bind casts it without a check.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ItemHelpBinding implements ViewBinding {
  /**
   * The top of the inflated tree; linearMain holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvHelpVideo;

  @NonNull
  public final LinearLayout layoutHelp;

  @NonNull
  public final LinearLayout layoutImages;

  /**
   * Filled from the root itself in bind rather than by an id search, so it is always identical to
   * getRoot().
   */
  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final TextView txtvDesc;

  @NonNull
  public final TextView txtvTitle;

  private ItemHelpBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgvHelpVideo,
      @NonNull LinearLayout layoutHelp, @NonNull LinearLayout layoutImages,
      @NonNull LinearLayout linearMain, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout relativeMain, @NonNull TextView txtvDesc,
      @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.imgvHelpVideo = imgvHelpVideo;
    this.layoutHelp = layoutHelp;
    this.layoutImages = layoutImages;
    this.linearMain = linearMain;
    this.progressBar = progressBar;
    this.relativeMain = relativeMain;
    this.txtvDesc = txtvDesc;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a view that is placed later, for instance by an adapter or a
    // dialog; no parent is consulted or modified.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here on purpose: with true, the inflater would return parent
    // instead of the item root, and bind would then search the wrong view. Attaching is done by
    // hand afterwards, and only when asked.
    View root = inflater.inflate(R.layout.item_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // The order of the checks decides which id is reported when several are missing. If both
    // layout_images and progressBar are absent, only layout_images appears in the message, because
    // the break happens before progressBar is searched.
    missingId: {
      id = R.id.imgv_help_video;
      ImageView imgvHelpVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgvHelpVideo == null) {
        break missingId;
      }

      id = R.id.layout_help;
      LinearLayout layoutHelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelp == null) {
        break missingId;
      }

      id = R.id.layout_images;
      LinearLayout layoutImages = ViewBindings.findChildViewById(rootView, id);
      if (layoutImages == null) {
        break missingId;
      }

      // No lookup and no null check is needed, since the root is the view that was passed in; the
      // cast assumes a LinearLayout root.
      LinearLayout linearMain = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relative_main;
      RelativeLayout relativeMain = ViewBindings.findChildViewById(rootView, id);
      if (relativeMain == null) {
        break missingId;
      }

      id = R.id.txtv_desc;
      TextView txtvDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtvDesc == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      return new ItemHelpBinding((LinearLayout) rootView, imgvHelpVideo, layoutHelp, layoutImages,
          linearMain, progressBar, relativeMain, txtvDesc, txtvTitle);
    }
    // Reached only through a break, so id is always the id of the first absent view, never one
    // that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
