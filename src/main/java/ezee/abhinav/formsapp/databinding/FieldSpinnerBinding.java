/*
 * Wraps the field_spinner layout: a LinearLayout root with a title, a Spinner of values, a text
 * view for a selected ID, lock and refresh images and a ProgressBar. Inflation always ends in
 * bind, which finds the six children by ID and fills the immutable fields through the private
 * constructor. A missing child makes bind throw with the first absent ID, so callers never get a
 * holder with a null field.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class FieldSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvLock;

  @NonNull
  public final ImageView imgvRefresh;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final Spinner spinnerValues;

  @NonNull
  public final TextView txtvSelectedId;

  @NonNull
  public final TextView txtvTitle;

  private FieldSpinnerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgvLock,
      @NonNull ImageView imgvRefresh, @NonNull ProgressBar progressbar,
      @NonNull Spinner spinnerValues, @NonNull TextView txtvSelectedId,
      @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.imgvLock = imgvLock;
    this.imgvRefresh = imgvRefresh;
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
  public static FieldSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller adds getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the root comes back directly; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.field_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // Order is imgv_lock, imgv_refresh, progressbar, spinner_values, txtv_selected_id, txtv_title;
    // if progressbar is absent, the two images are found and the exception names progressbar.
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

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.spinner_values;
      Spinner spinnerValues = ViewBindings.findChildViewById(rootView, id);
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

      // All six lookups passed; casting the root throws ClassCastException if it is not a
      // LinearLayout.
      return new FieldSpinnerBinding((LinearLayout) rootView, imgvLock, imgvRefresh, progressbar,
          spinnerValues, txtvSelectedId, txtvTitle);
    }
    // id is the one set just before the failing lookup, resolved to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
