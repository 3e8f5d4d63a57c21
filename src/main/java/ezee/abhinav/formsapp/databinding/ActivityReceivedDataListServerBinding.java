package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

/**
 * A view binding class for the layout file R.layout.activity_received_data_list_server.
 * <p>
 * This binding class provides a direct reference to the properly typed views
 * defined in the layout, without any need to use runtime reflection.
 */
public final class ActivityReceivedDataListServerBinding implements ViewBinding {
  /**
   * The root view of the bound layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view at ID {@code R.id.ServerIp} within the layout.
   */
  @NonNull
  public final TextView ServerIp;

  /**
   * A view at ID {@code R.id.btn_save} within the layout.
   */
  @NonNull
  public final Button btnSave;

  /**
   * A view at ID {@code R.id.listView} within the layout.
   */
  @NonNull
  public final ListView listView;

  /**
   * A view at ID {@code R.id.txtv_count} within the layout.
   */
  @NonNull
  public final TextView txtvCount;

  /**
   * Only bind creates instances. ServerIp and txtvCount are both TextView, so swapping them in the
   * call would compile and bind the wrong views.
   */
  private ActivityReceivedDataListServerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ServerIp, @NonNull Button btnSave, @NonNull ListView listView,
      @NonNull TextView txtvCount) {
    this.rootView = rootView;
    this.ServerIp = ServerIp;
    this.btnSave = btnSave;
    this.listView = listView;
    this.txtvCount = txtvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceivedDataListServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceivedDataListServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent, if any, only supplies layout params. Passing attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_received_data_list_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceivedDataListServerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each break leaves id on the view that was not found, and nothing after it is looked up.
    missingId: {
      id = R.id.ServerIp;
      TextView ServerIp = ViewBindings.findChildViewById(rootView, id);
      if (ServerIp == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.txtv_count;
      TextView txtvCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvCount == null) {
        break missingId;
      }

      return new ActivityReceivedDataListServerBinding((LinearLayout) rootView, ServerIp, btnSave,
          listView, txtvCount);
    }
    // Resource name of the missing ID, used in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
