/*
 * Binds a define-field row: a CardView plus title and description TextViews inside a LinearLayout
 * root. It looks up the same ids as the dashboard row binding, but both inflate overloads use
 * item_define_field. bind performs the lookups in order and throws a NullPointerException naming
 * the first missing id.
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

public final class ItemDefineFieldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardvJuniorReport;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final TextView itemTitle;

  private ItemDefineFieldBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardvJuniorReport, @NonNull TextView itemDescription,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.cardvJuniorReport = cardvJuniorReport;
    this.itemDescription = itemDescription;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the returned row has no parent yet.
   */
  @NonNull
  public static ItemDefineFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDefineFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the row; attachment happens only through the
    // addView below.
    View root = inflater.inflate(R.layout.item_define_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDefineFieldBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups share one error path at the end of the block, so whichever fails first
    // decides the message.
    missingId: {
      id = R.id.cardv_junior_report;
      CardView cardvJuniorReport = ViewBindings.findChildViewById(rootView, id);
      if (cardvJuniorReport == null) {
        break missingId;
      }

      id = R.id.item_description;
      TextView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout requires the root of the bound view tree to be of that type.
      return new ItemDefineFieldBinding((LinearLayout) rootView, cardvJuniorReport, itemDescription,
          itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
