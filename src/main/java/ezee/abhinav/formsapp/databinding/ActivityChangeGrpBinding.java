/*
 * Binds the activity_change_grp layout, a LinearLayout root holding a single RecyclerView with ID
 * recv_grp_list. Callers either use inflate, which attaches to a parent only on request and then
 * calls bind, or call bind on an existing tree. bind throws NullPointerException naming
 * recv_grp_list if it is absent.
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

public final class ActivityChangeGrpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recvGrpList;

  private ActivityChangeGrpBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recvGrpList) {
    this.rootView = rootView;
    this.recvGrpList = recvGrpList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeGrpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeGrpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root comes back; a true attachToParent
    // with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.activity_change_grp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeGrpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single lookup, reaching the throw below always means recv_grp_list was not found
    // under rootView.
    missingId: {
      id = R.id.recv_grp_list;
      RecyclerView recvGrpList = ViewBindings.findChildViewById(rootView, id);
      if (recvGrpList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityChangeGrpBinding((LinearLayout) rootView, recvGrpList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
