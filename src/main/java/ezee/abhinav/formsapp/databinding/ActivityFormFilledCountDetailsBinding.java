/*
 * Binds the count-details screen with a get-count button, a day-span container and spinner, a
 * progress bar, a details RecyclerView and a message text view. Both inflate overloads pass the
 * inflated root to bind, which resolves the six views in order before building the binding. A
 * missing view aborts with its resource name.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityFormFilledCountDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These public final fields are set once in the constructor and are never null after bind
   * returns.
   */
  @NonNull
  public final Button btnGetCount;

  @NonNull
  public final LinearLayout layoutDaySpan;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recvCountDetails;

  @NonNull
  public final Spinner spinnerDaySpan;

  @NonNull
  public final TextView txtvMessage;

  private ActivityFormFilledCountDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGetCount, @NonNull LinearLayout layoutDaySpan,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recvCountDetails,
      @NonNull Spinner spinnerDaySpan, @NonNull TextView txtvMessage) {
    this.rootView = rootView;
    this.btnGetCount = btnGetCount;
    this.layoutDaySpan = layoutDaySpan;
    this.progressBar = progressBar;
    this.recvCountDetails = recvCountDetails;
    this.spinnerDaySpan = spinnerDaySpan;
    this.txtvMessage = txtvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFormFilledCountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFormFilledCountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout parameters; attachment is handled by the following
    // branch.
    View root = inflater.inflate(R.layout.activity_form_filled_count_details, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFormFilledCountDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btn_getCount;
      Button btnGetCount = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCount == null) {
        break missingId;
      }

      id = R.id.layout_daySpan;
      LinearLayout layoutDaySpan = ViewBindings.findChildViewById(rootView, id);
      if (layoutDaySpan == null) {
        break missingId;
      }

      // R.id.progressBar is also looked up by ActivityFormViewBinding; the lookup is confined to
      // this root, so sharing the ID across layouts causes no clash.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recv_countDetails;
      RecyclerView recvCountDetails = ViewBindings.findChildViewById(rootView, id);
      if (recvCountDetails == null) {
        break missingId;
      }

      id = R.id.spinner_daySpan;
      Spinner spinnerDaySpan = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDaySpan == null) {
        break missingId;
      }

      id = R.id.txtv_message;
      TextView txtvMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtvMessage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityFormFilledCountDetailsBinding((LinearLayout) rootView, btnGetCount,
          layoutDaySpan, progressBar, recvCountDetails, spinnerDaySpan, txtvMessage);
    }
    // id holds the first ID that was not found, so the exception points at that single view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
