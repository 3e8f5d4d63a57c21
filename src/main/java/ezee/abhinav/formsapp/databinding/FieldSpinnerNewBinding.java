/*
 * Binds the field_spinner_new layout to typed widget references. inflate builds the view tree and
 * passes its root to bind, which finds the lock and refresh icons, the inner layout, the progress
 * bar, the searchable spinner and two text views by ID, then stores them in the final fields of a
 * new instance. Callers then use those public fields for the widgets and getRoot for the outer
 * LinearLayout.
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

import ezee.searchablespinnerlibrary.SearchableSpinner;

import ezee.abhinav.formsapp.R;

public final class FieldSpinnerNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvLock;

  @NonNull
  public final ImageView imgvRefresh;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final SearchableSpinner spinnerValues;

  @NonNull
  public final TextView txtvSelectedId;

  @NonNull
  public final TextView txtvTitle;

  private FieldSpinnerNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgvLock,
      @NonNull ImageView imgvRefresh, @NonNull LinearLayout layoutMain,
      @NonNull ProgressBar progressbar, @NonNull SearchableSpinner spinnerValues,
      @NonNull TextView txtvSelectedId, @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.imgvLock = imgvLock;
    this.imgvRefresh = imgvRefresh;
    this.layoutMain = layoutMain;
    this.progressbar = progressbar;
    this.spinnerValues = spinnerValues;
    this.txtvSelectedId = txtvSelectedId;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldSpinnerNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldSpinnerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here so that attaching happens by hand below. When parent is non-null, the
    // root still receives layout params generated from that parent.
    View root = inflater.inflate(R.layout.field_spinner_new, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldSpinnerNewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Each break leaves the block with id still holding the lookup that failed. The code after the
    // block turns that id into a resource name. The success path returns inside the block, so that
    // code runs only after a break.
    missingId: {
      id = R.id.imgv_lock;
      ImageView imgvLock = ViewBindings.findChildViewById(rootView, id);
      if (imgvLock == null) {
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

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.spinner_values;
      SearchableSpinner spinnerValues = ViewBindings.findChildViewById(rootView, id);
      if (spinnerValues == null) {
        break missingId;
      }

      id = R.id.txtv_selected_id;
      TextView txtvSelectedId = ViewBindings.findChildViewById(rootView, id);
      if (txtvSelectedId == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; a different root type throws
      // ClassCastException.
      return new FieldSpinnerNewBinding((LinearLayout) rootView, imgvLock, imgvRefresh, layoutMain,
          progressbar, spinnerValues, txtvSelectedId, txtvTitle);
    }
    // getResourceName returns the full package:type/entry form, so the message names the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
