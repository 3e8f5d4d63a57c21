/*
 * Holds the views of one field_gender layout, a LinearLayout root with a radio group and a title,
 * as typed final fields. Both inflate overloads build the layout and pass its root to bind, which
 * also accepts a root inflated elsewhere. bind looks up each required child and throws at the
 * first one missing.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class FieldGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final RadioGroup rdogrpGender;

  @NonNull
  public final TextView txtvTitle;

  /**
   * Private, so instances come only from bind, after every required view was found.
   */
  private FieldGenderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutMain,
      @NonNull RadioGroup rdogrpGender, @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.rdogrpGender = rdogrpGender;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching by hand
    // keeps the returned root the layout's own view, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.field_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldGenderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Not looked up: layoutMain is the root itself, the same object getRoot returns, and a root
      // that is not a LinearLayout fails this cast.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.rdogrp_gender;
      RadioGroup rdogrpGender = ViewBindings.findChildViewById(rootView, id);
      if (rdogrpGender == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      return new FieldGenderBinding((LinearLayout) rootView, layoutMain, rdogrpGender, txtvTitle);
    }
    // id names the lookup that failed. For example, with no txtv_title child the message ends in
    // the full resource name of txtv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
