/*
 * Binds the activity_change_language layout to typed fields: a change button, English and Marathi
 * radio buttons, and a radio group, all under a LinearLayout root. bind checks the four IDs in
 * that order and throws on the first missing one, so a returned binding has every field set. Both
 * inflate methods go through bind after optional attaching.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChange;

  @NonNull
  public final RadioButton rdobtnEnglish;

  @NonNull
  public final RadioButton rdobtnMarathi;

  @NonNull
  public final RadioGroup rdogrpLang;

  /**
   * Private, so bind is the only caller, and it passes views that have each passed a null check.
   */
  private ActivityChangeLanguageBinding(@NonNull LinearLayout rootView, @NonNull Button btnChange,
      @NonNull RadioButton rdobtnEnglish, @NonNull RadioButton rdobtnMarathi,
      @NonNull RadioGroup rdogrpLang) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.rdobtnEnglish = rdobtnEnglish;
    this.rdobtnMarathi = rdobtnMarathi;
    this.rdogrpLang = rdogrpLang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root; with attachToParent
    // true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeLanguageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is button, English, Marathi, group; with both rdobtn_marathi and rdogrp_lang missing,
    // id stays at R.id.rdobtn_marathi and that is the name in the message.
    missingId: {
      id = R.id.btn_change;
      Button btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.rdobtn_english;
      RadioButton rdobtnEnglish = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnEnglish == null) {
        break missingId;
      }

      id = R.id.rdobtn_marathi;
      RadioButton rdobtnMarathi = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnMarathi == null) {
        break missingId;
      }

      id = R.id.rdogrp_lang;
      RadioGroup rdogrpLang = ViewBindings.findChildViewById(rootView, id);
      if (rdogrpLang == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityChangeLanguageBinding((LinearLayout) rootView, btnChange, rdobtnEnglish,
          rdobtnMarathi, rdogrpLang);
    }
    // Turns the numeric id left by the break into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
