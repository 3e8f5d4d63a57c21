/*
 * Binds the od_download_list_item layout, a LinearLayout root with two TextViews. inflate builds
 * the layout and hands it to bind. bind finds filled_for and related_name by ID and throws naming
 * the first one absent. The layoutOdDetails field is not looked up; it is the root itself.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class OdDownloadListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filledFor;

  /**
   * This refers to the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutOdDetails;

  @NonNull
  public final TextView relatedName;

  private OdDownloadListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView filledFor,
      @NonNull LinearLayout layoutOdDetails, @NonNull TextView relatedName) {
    this.rootView = rootView;
    this.filledFor = filledFor;
    this.layoutOdDetails = layoutOdDetails;
    this.relatedName = relatedName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OdDownloadListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OdDownloadListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is attached afterwards on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.od_download_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OdDownloadListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.filled_for;
      TextView filledFor = ViewBindings.findChildViewById(rootView, id);
      if (filledFor == null) {
        break missingId;
      }

      // This step does no lookup and cannot break; it is the root cast to LinearLayout. A root of
      // another type throws ClassCastException here, before related_name is checked.
      LinearLayout layoutOdDetails = (LinearLayout) rootView;

      // id still holds R.id.filled_for until this line, so a failure here reports related_name.
      id = R.id.related_name;
      TextView relatedName = ViewBindings.findChildViewById(rootView, id);
      if (relatedName == null) {
        break missingId;
      }

      // The first and third arguments are the same view, so the root and layoutOdDetails are one
      // object.
      return new OdDownloadListItemBinding((LinearLayout) rootView, filledFor, layoutOdDetails,
          relatedName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
