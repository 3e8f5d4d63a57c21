/*
 * Binds the OD-list popup layout, whose only required child is a RecyclerView. inflate builds the
 * views and passes them to bind. bind returns the binding once it finds that list, or throws a
 * NullPointerException naming its id.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class LayoutOdListPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only locates this RecyclerView and attaches no adapter or layout manager itself.
   */
  @NonNull
  public final RecyclerView recvOdList;

  private LayoutOdListPopupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recvOdList) {
    this.rootView = rootView;
    this.recvOdList = recvOdList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOdListPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOdListPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; with attachToParent true, a null parent makes
    // addView fail.
    View root = inflater.inflate(R.layout.layout_od_list_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOdListPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required child, the missing-view path can only ever report recv_od_list.
      id = R.id.recv_od_list;
      RecyclerView recvOdList = ViewBindings.findChildViewById(rootView, id);
      if (recvOdList == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutOdListPopupBinding((LinearLayout) rootView, recvOdList);
    }
    // The id still held in id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
