/*
 * Holds typed references to the twelve views of the item_add_junior_list layout: a checkbox, two
 * images, two nested layouts and six text views. The inflate overloads inflate
 * R.layout.item_add_junior_list and delegate to bind. bind resolves every required child by id and
 * throws a NullPointerException naming the first one it cannot find. layoutSurveyItem is the
 * LinearLayout root itself, so it is the same object getRoot returns. Fields are final and set
 * only through the private constructor.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ItemAddJuniorListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imgvDot;

  @NonNull
  public final ImageView imgvProfile;

  /**
   * This field is the root LinearLayout under another name. It is identical to what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout layoutSurveyItem;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final TextView textChangeRole;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final TextView textDesignation;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView txtvMobile;

  @NonNull
  public final TextView txtvRole;

  /**
   * The constructor receives only views that bind has already checked for null. It does no checks
   * of its own and is private, so bind is the only way to build an instance.
   */
  private ItemAddJuniorListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView imgvDot, @NonNull ImageView imgvProfile,
      @NonNull LinearLayout layoutSurveyItem, @NonNull LinearLayout llCall,
      @NonNull TextView textChangeRole, @NonNull TextView textCode, @NonNull TextView textDesignation,
      @NonNull TextView textName, @NonNull TextView txtvMobile, @NonNull TextView txtvRole) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imgvDot = imgvDot;
    this.imgvProfile = imgvProfile;
    this.layoutSurveyItem = layoutSurveyItem;
    this.llCall = llCall;
    this.textChangeRole = textChangeRole;
    this.textCode = textCode;
    this.textDesignation = textDesignation;
    this.textName = textName;
    this.txtvMobile = txtvMobile;
    this.txtvRole = txtvRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddJuniorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddJuniorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root, which bind
    // needs. Attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.item_add_junior_list, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent; with attachToParent true and parent null, it throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddJuniorListBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id first and then looks it up, so after a break id identifies exactly the
    // view that was missing. Later views in the list are skipped.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.imgv_dot;
      ImageView imgvDot = ViewBindings.findChildViewById(rootView, id);
      if (imgvDot == null) {
        break missingId;
      }

      id = R.id.imgv_profile;
      ImageView imgvProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgvProfile == null) {
        break missingId;
      }

      // The root is taken directly instead of by id, because findChildViewById searches only
      // inside the root. A root that is not a LinearLayout makes this cast throw.
      LinearLayout layoutSurveyItem = (LinearLayout) rootView;

      id = R.id.ll_call;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.textChangeRole;
      TextView textChangeRole = ViewBindings.findChildViewById(rootView, id);
      if (textChangeRole == null) {
        break missingId;
      }

      id = R.id.textCode;
      TextView textCode = ViewBindings.findChildViewById(rootView, id);
      if (textCode == null) {
        break missingId;
      }

      id = R.id.textDesignation;
      TextView textDesignation = ViewBindings.findChildViewById(rootView, id);
      if (textDesignation == null) {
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

      id = R.id.txtv_role;
      TextView txtvRole = ViewBindings.findChildViewById(rootView, id);
      if (txtvRole == null) {
        break missingId;
      }

      // At this point all eleven lookups have succeeded, so every field of the new instance refers
      // to a real view.
      return new ItemAddJuniorListBinding((LinearLayout) rootView, checkbox, imgvDot, imgvProfile,
          layoutSurveyItem, llCall, textChangeRole, textCode, textDesignation, textName,
          txtvMobile, txtvRole);
    }
    // The exception message carries the package:type/entry name of the missing id instead of the
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
