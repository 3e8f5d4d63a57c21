/*
 * Binds one item_file_details row, a LinearLayout with a preview image and three text views for
 * file name, size and last-modified value. The caller gets a holder either from inflate, which
 * creates and optionally attaches the row, or from bind on an existing view. Both paths end in
 * bind, which must find all four children or throw. Filling the views is left to the caller.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ItemFileDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each child field is final and set once by the constructor, so a binding keeps pointing at the
   * views of the row it was built from.
   */
  @NonNull
  public final ImageView imgvPreview;

  @NonNull
  public final TextView txtvFileName;

  @NonNull
  public final TextView txtvFileSize;

  @NonNull
  public final TextView txtvLastModified;

  private ItemFileDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgvPreview,
      @NonNull TextView txtvFileName, @NonNull TextView txtvFileSize,
      @NonNull TextView txtvLastModified) {
    this.rootView = rootView;
    this.imgvPreview = imgvPreview;
    this.txtvFileName = txtvFileName;
    this.txtvFileSize = txtvFileSize;
    this.txtvLastModified = txtvLastModified;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row itself, so bind always receives the row's own root and
    // not the parent. Attaching is done by hand in the next step.
    View root = inflater.inflate(R.layout.item_file_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view not found.
    int id;
    // Four lookups run in the order preview, file name, file size, last modified. If both
    // txtv_fileSize and txtv_lastModified are absent, only txtv_fileSize is reported, because the
    // block is left at the first miss.
    missingId: {
      id = R.id.imgv_preview;
      ImageView imgvPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgvPreview == null) {
        break missingId;
      }

      id = R.id.txtv_fileName;
      TextView txtvFileName = ViewBindings.findChildViewById(rootView, id);
      if (txtvFileName == null) {
        break missingId;
      }

      id = R.id.txtv_fileSize;
      TextView txtvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (txtvFileSize == null) {
        break missingId;
      }

      id = R.id.txtv_lastModified;
      TextView txtvLastModified = ViewBindings.findChildViewById(rootView, id);
      if (txtvLastModified == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast still requires the root to be a
      // LinearLayout, or it throws a ClassCastException.
      return new ItemFileDetailsBinding((LinearLayout) rootView, imgvPreview, txtvFileName,
          txtvFileSize, txtvLastModified);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
