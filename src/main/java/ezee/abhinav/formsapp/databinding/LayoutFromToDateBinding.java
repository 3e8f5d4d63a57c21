/*
 * Binds a date-range layout, a LinearLayout root holding two CardViews and two TextViews, to typed
 * fields. It looks up the same four ids (cardv_fromDate, cardv_toDate, txtv_fromDt, txtv_toDt) as
 * LayoutFragmentBeneficiaryBinding and follows the same flow. inflate produces the root view, and
 * bind checks each id in turn and throws on the first that is missing.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class LayoutFromToDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardvFromDate;

  @NonNull
  public final CardView cardvToDate;

  @NonNull
  public final TextView txtvFromDt;

  @NonNull
  public final TextView txtvToDt;

  /**
   * Only bind calls this, after confirming all four views exist.
   */
  private LayoutFromToDateBinding(@NonNull LinearLayout rootView, @NonNull CardView cardvFromDate,
      @NonNull CardView cardvToDate, @NonNull TextView txtvFromDt, @NonNull TextView txtvToDt) {
    this.rootView = rootView;
    this.cardvFromDate = cardvFromDate;
    this.cardvToDate = cardvToDate;
    this.txtvFromDt = txtvFromDt;
    this.txtvToDt = txtvToDt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFromToDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFromToDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching happens afterwards via
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_from_to_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFromToDateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id' for the error message.
    int id;
    // If both card views are missing, the exception names cardv_fromDate, because that id is
    // checked first and the search stops there.
    missingId: {
      id = R.id.cardv_fromDate;
      CardView cardvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (cardvFromDate == null) {
        break missingId;
      }

      id = R.id.cardv_toDate;
      CardView cardvToDate = ViewBindings.findChildViewById(rootView, id);
      if (cardvToDate == null) {
        break missingId;
      }

      id = R.id.txtv_fromDt;
      TextView txtvFromDt = ViewBindings.findChildViewById(rootView, id);
      if (txtvFromDt == null) {
        break missingId;
      }

      id = R.id.txtv_toDt;
      TextView txtvToDt = ViewBindings.findChildViewById(rootView, id);
      if (txtvToDt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have succeeded.
      return new LayoutFromToDateBinding((LinearLayout) rootView, cardvFromDate, cardvToDate,
          txtvFromDt, txtvToDt);
    }
    // id holds the last id tried, which is the missing one, and getResourceName expands it to its
    // package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
