/*
 * Wraps the layout_select_junior_selected view tree, keeping its root LinearLayout plus a remove
 * image and two text views as final public fields. inflate builds the tree, optionally adds it to
 * a parent, and passes it to bind. bind finds the three children by id in a fixed order and builds
 * the binding only if all are present.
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

public final class LayoutSelectJuniorSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvRemove;

  @NonNull
  public final TextView txtvInitials;

  @NonNull
  public final TextView txtvName;

  private LayoutSelectJuniorSelectedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgvRemove, @NonNull TextView txtvInitials, @NonNull TextView txtvName) {
    this.rootView = rootView;
    this.imgvRemove = imgvRemove;
    this.txtvInitials = txtvInitials;
    this.txtvName = txtvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectJuniorSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectJuniorSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards lets parent supply layout parameters
    // without the inflater attaching it; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_select_junior_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectJuniorSelectedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its id.
    int id;
    missingId: {
      // Lookup order matters: imgv_remove is checked first, so if several ids are missing it is
      // the one named in the exception.
      id = R.id.imgv_remove;
      ImageView imgvRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgvRemove == null) {
        break missingId;
      }

      id = R.id.txtv_initials;
      TextView txtvInitials = ViewBindings.findChildViewById(rootView, id);
      if (txtvInitials == null) {
        break missingId;
      }

      id = R.id.txtv_name;
      TextView txtvName = ViewBindings.findChildViewById(rootView, id);
      if (txtvName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another view type throws ClassCastException
      // after all three lookups succeed.
      return new LayoutSelectJuniorSelectedBinding((LinearLayout) rootView, imgvRemove,
          txtvInitials, txtvName);
    }
    // id holds the id that failed, and getResourceName expands it into the full resource name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
