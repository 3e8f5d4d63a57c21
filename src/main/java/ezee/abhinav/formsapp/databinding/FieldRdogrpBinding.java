/*
 * Wraps the field_rdogrp layout: a LinearLayout root containing a title, a RadioGroup of choices
 * and an inner layout_main. Callers inflate a fresh tree or bind an existing one; both paths end
 * in bind, which resolves the three children and builds the holder, or throws when one is absent.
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

public final class FieldRdogrpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final RadioGroup rdogrpChoices;

  @NonNull
  public final TextView txtvTitle;

  private FieldRdogrpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutMain,
      @NonNull RadioGroup rdogrpChoices, @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.layoutMain = layoutMain;
    this.rdogrpChoices = rdogrpChoices;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldRdogrpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller gets a detached root and must add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldRdogrpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.field_rdogrp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldRdogrpBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on a break it names the view that was not found;
    // with rdogrp_choices absent the message names it and txtv_title is not searched.
    missingId: {
      id = R.id.layout_main;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.rdogrp_choices;
      RadioGroup rdogrpChoices = ViewBindings.findChildViewById(rootView, id);
      if (rdogrpChoices == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      return new FieldRdogrpBinding((LinearLayout) rootView, layoutMain, rdogrpChoices, txtvTitle);
    }
    // Resolves the numeric ID to its full resource name, which is appended to the fixed message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
