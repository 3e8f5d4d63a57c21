/*
 * Binds the activity_select_juniors layout, rooted in a LinearLayout, to two RecyclerViews and a
 * TextView held in final fields. Both inflate methods end in bind, which checks each ID in turn
 * and constructs the binding only when all three views exist, otherwise throwing a
 * NullPointerException naming the first one missing.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivitySelectJuniorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recvJuniorsList;

  @NonNull
  public final RecyclerView recvJuniorsListSelected;

  @NonNull
  public final TextView txtvSelected;

  private ActivitySelectJuniorsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recvJuniorsList, @NonNull RecyclerView recvJuniorsListSelected,
      @NonNull TextView txtvSelected) {
    this.rootView = rootView;
    this.recvJuniorsList = recvJuniorsList;
    this.recvJuniorsListSelected = recvJuniorsListSelected;
    this.txtvSelected = txtvSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectJuniorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectJuniorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives the layout root itself; the optional
    // attach is the separate addView call.
    View root = inflater.inflate(R.layout.activity_select_juniors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectJuniorsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so after a break it holds the ID of the first view not
    // found; later views are not checked.
    missingId: {
      id = R.id.recv_juniorsList;
      RecyclerView recvJuniorsList = ViewBindings.findChildViewById(rootView, id);
      if (recvJuniorsList == null) {
        break missingId;
      }

      id = R.id.recv_juniorsListSelected;
      RecyclerView recvJuniorsListSelected = ViewBindings.findChildViewById(rootView, id);
      if (recvJuniorsListSelected == null) {
        break missingId;
      }

      id = R.id.txtv_selected;
      TextView txtvSelected = ViewBindings.findChildViewById(rootView, id);
      if (txtvSelected == null) {
        break missingId;
      }

      // Constructed only after every lookup succeeded; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivitySelectJuniorsBinding((LinearLayout) rootView, recvJuniorsList,
          recvJuniorsListSelected, txtvSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
