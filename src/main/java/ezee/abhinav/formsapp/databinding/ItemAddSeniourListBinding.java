/*
 * Gives typed access to five children of the item_add_seniour_list layout, whose root is a
 * CardView. inflate builds the tree from the layout resource and passes the root to bind. bind
 * locates each child by id and throws a NullPointerException with the resource name of the first
 * one missing. The root is held privately and exposed only through getRoot, which returns it as a
 * CardView.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ItemAddSeniourListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Despite its name, this is a LinearLayout found below the CardView root, not the root itself.
   * Its id is cardv_senior.
   */
  @NonNull
  public final LinearLayout cardvSenior;

  @NonNull
  public final ImageView imgvDot;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView txtvMobile;

  private ItemAddSeniourListBinding(@NonNull CardView rootView, @NonNull LinearLayout cardvSenior,
      @NonNull ImageView imgvDot, @NonNull LinearLayout llCall, @NonNull TextView textName,
      @NonNull TextView txtvMobile) {
    this.rootView = rootView;
    this.cardvSenior = cardvSenior;
    this.imgvDot = imgvDot;
    this.llCall = llCall;
    this.textName = textName;
    this.txtvMobile = txtvMobile;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // The declared type is CardView, so callers can use CardView methods on the root without
    // casting.
    return rootView;
  }

  @NonNull
  public static ItemAddSeniourListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddSeniourListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so bind gets the CardView root rather than the parent.
    View root = inflater.inflate(R.layout.item_add_seniour_list, parent, false);
    if (attachToParent) {
      // addView needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddSeniourListBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each of the five lookups. If llCall is absent, for example, the error
    // names ll_call, and textName and txtvMobile are never searched.
    missingId: {
      id = R.id.cardv_senior;
      LinearLayout cardvSenior = ViewBindings.findChildViewById(rootView, id);
      if (cardvSenior == null) {
        break missingId;
      }

      id = R.id.imgv_dot;
      ImageView imgvDot = ViewBindings.findChildViewById(rootView, id);
      if (imgvDot == null) {
        break missingId;
      }

      id = R.id.ll_call;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.txtv_mobile;
      TextView txtvMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtvMobile == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; any other type throws a
      // ClassCastException.
      return new ItemAddSeniourListBinding((CardView) rootView, cardvSenior, imgvDot, llCall,
          textName, txtvMobile);
    }
    // The message carries the resource name of whichever id the block stopped on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
