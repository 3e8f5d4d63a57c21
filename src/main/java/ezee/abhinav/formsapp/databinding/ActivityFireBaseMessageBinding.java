/*
 * Holds the activity_fire_base_message layout's LinearLayout root and its two buttons. Callers get
 * an instance from an inflate overload, or by passing an already inflated view to bind. bind
 * checks both ids in turn and throws if either is absent.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityFireBaseMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final Button btnSubscribe;

  private ActivityFireBaseMessageBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull Button btnSubscribe) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.btnSubscribe = btnSubscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFireBaseMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFireBaseMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root; the parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_fire_base_message, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFireBaseMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run btn_send then btn_subscribe, and the block exits at the first null. If both are
    // missing, only btn_send is named in the exception.
    missingId: {
      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_subscribe;
      Button btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      // Reached only after both buttons resolve; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityFireBaseMessageBinding((LinearLayout) rootView, btnSend, btnSubscribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
