/*
 * Binds the item_in_out_details layout, two sub-layouts each paired with a time text, to typed
 * final fields. inflate creates the tree and calls bind. bind searches the four ids in order and
 * constructs the object once all are found; otherwise it throws a NullPointerException naming the
 * first view it could not find.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ItemInOutDetailsBinding implements ViewBinding {
  /**
   * The inflated root; bind casts it to LinearLayout, so the layout must have a LinearLayout at
   * its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutIn;

  @NonNull
  public final LinearLayout layoutOut;

  @NonNull
  public final TextView txtvInTime;

  @NonNull
  public final TextView txtvOutTime;

  private ItemInOutDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutIn,
      @NonNull LinearLayout layoutOut, @NonNull TextView txtvInTime,
      @NonNull TextView txtvOutTime) {
    this.rootView = rootView;
    this.layoutIn = layoutIn;
    this.layoutOut = layoutOut;
    this.txtvInTime = txtvInTime;
    this.txtvOutTime = txtvOutTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInOutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInOutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the item root for bind, and an
    // attach happens only through the explicit addView.
    View root = inflater.inflate(R.layout.item_in_out_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInOutDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // id changes before every search, so a break carries out the id of the absent view. For
    // example, if layout_out is absent, the message names layout_out and neither time text is
    // searched.
    missingId: {
      id = R.id.layout_in;
      LinearLayout layoutIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutIn == null) {
        break missingId;
      }

      id = R.id.layout_out;
      LinearLayout layoutOut = ViewBindings.findChildViewById(rootView, id);
      if (layoutOut == null) {
        break missingId;
      }

      id = R.id.txtv_inTime;
      TextView txtvInTime = ViewBindings.findChildViewById(rootView, id);
      if (txtvInTime == null) {
        break missingId;
      }

      id = R.id.txtv_outTime;
      TextView txtvOutTime = ViewBindings.findChildViewById(rootView, id);
      if (txtvOutTime == null) {
        break missingId;
      }

      // All four children were found at this point, so every field of the new instance is
      // non-null.
      return new ItemInOutDetailsBinding((LinearLayout) rootView, layoutIn, layoutOut, txtvInTime,
          txtvOutTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
