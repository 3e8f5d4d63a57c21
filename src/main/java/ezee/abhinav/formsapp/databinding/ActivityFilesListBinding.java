/*
 * Binds the activity_files_list layout into public final fields. The layout is a LinearLayout root
 * holding a CardView, a ListView and a TextView. inflate creates the views and calls bind, which
 * resolves the three ids in order and throws on the first one that is missing.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityFilesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardvSort;

  @NonNull
  public final ListView listvFiles;

  @NonNull
  public final TextView txtvPath;

  private ActivityFilesListBinding(@NonNull LinearLayout rootView, @NonNull CardView cardvSort,
      @NonNull ListView listvFiles, @NonNull TextView txtvPath) {
    this.rootView = rootView;
    this.cardvSort = cardvSort;
    this.listvFiles = listvFiles;
    this.txtvPath = txtvPath;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. addView attaches afterwards only when asked, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_files_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilesListBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // The order is cardv_sort, listv_files, txtv_path. If cardv_sort is absent, the other two are
    // never looked up and the message names cardv_sort.
    missingId: {
      id = R.id.cardv_sort;
      CardView cardvSort = ViewBindings.findChildViewById(rootView, id);
      if (cardvSort == null) {
        break missingId;
      }

      id = R.id.listv_files;
      ListView listvFiles = ViewBindings.findChildViewById(rootView, id);
      if (listvFiles == null) {
        break missingId;
      }

      id = R.id.txtv_path;
      TextView txtvPath = ViewBindings.findChildViewById(rootView, id);
      if (txtvPath == null) {
        break missingId;
      }

      return new ActivityFilesListBinding((LinearLayout) rootView, cardvSort, listvFiles, txtvPath);
    }
    // Builds the message from the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
