/*
 * Holds typed references for the item__show_junior layout: the LinearLayout root and six text
 * views. inflate builds the tree, optionally adds it to a parent, and relies on bind to look up
 * each text view by ID. The root is stored twice, as the private rootView and as the public
 * layoutContainer, so both give the same object.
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

public final class ItemShowJuniorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView textDesignation;

  @NonNull
  public final TextView textGrp;

  @NonNull
  public final TextView textJuniorName;

  @NonNull
  public final TextView textMobile;

  @NonNull
  public final TextView textRole;

  @NonNull
  public final TextView textSubGrp;

  private ItemShowJuniorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContainer, @NonNull TextView textDesignation,
      @NonNull TextView textGrp, @NonNull TextView textJuniorName, @NonNull TextView textMobile,
      @NonNull TextView textRole, @NonNull TextView textSubGrp) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.textDesignation = textDesignation;
    this.textGrp = textGrp;
    this.textJuniorName = textJuniorName;
    this.textMobile = textMobile;
    this.textRole = textRole;
    this.textSubGrp = textSubGrp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowJuniorBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent and nothing attached, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowJuniorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only lends layout parameters, and the explicit addView below needs
    // it non-null.
    View root = inflater.inflate(R.layout.item__show_junior, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowJuniorBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return with id naming the first view not found, in the order
    // designation, grp, junior name, mobile, role, sub grp; a later missing view goes unreported
    // until the earlier one exists.
    missingId: {
      // Taken from the root, not looked up, so it can never cause a missing-ID error; a root that
      // is not a LinearLayout fails here with ClassCastException instead.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.text_designation;
      TextView textDesignation = ViewBindings.findChildViewById(rootView, id);
      if (textDesignation == null) {
        break missingId;
      }

      id = R.id.text_grp;
      TextView textGrp = ViewBindings.findChildViewById(rootView, id);
      if (textGrp == null) {
        break missingId;
      }

      id = R.id.text_junior_name;
      TextView textJuniorName = ViewBindings.findChildViewById(rootView, id);
      if (textJuniorName == null) {
        break missingId;
      }

      id = R.id.text_mobile;
      TextView textMobile = ViewBindings.findChildViewById(rootView, id);
      if (textMobile == null) {
        break missingId;
      }

      id = R.id.text_role;
      TextView textRole = ViewBindings.findChildViewById(rootView, id);
      if (textRole == null) {
        break missingId;
      }

      id = R.id.text_sub_grp;
      TextView textSubGrp = ViewBindings.findChildViewById(rootView, id);
      if (textSubGrp == null) {
        break missingId;
      }

      return new ItemShowJuniorBinding((LinearLayout) rootView, layoutContainer, textDesignation,
          textGrp, textJuniorName, textMobile, textRole, textSubGrp);
    }
    // Builds the error message from the resource name of the missing ID and throws it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
