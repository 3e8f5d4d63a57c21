/*
 * Holds typed references to the views of the beneficiary layout, so callers can read and set them
 * without doing their own lookups. Either inflate overload turns the layout resource into views
 * and hands the root to bind. bind finds each required child by id in a fixed order and builds the
 * instance through the private constructor. bind can also be called directly on a view tree
 * inflated elsewhere. The fields are final and set once, so a binding stays tied to the tree it
 * was built from.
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

public final class LayoutBeneficiaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not a child lookup: bind assigns the root itself here, so layoutAnswer and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutAnswer;

  @NonNull
  public final TextView txtvAge;

  @NonNull
  public final TextView txtvFormFilledDate;

  @NonNull
  public final TextView txtvMam;

  @NonNull
  public final TextView txtvMedicalCondition;

  @NonNull
  public final TextView txtvName;

  @NonNull
  public final TextView txtvReferToHospital;

  @NonNull
  public final TextView txtvSam;

  /**
   * Private, so every instance comes out of bind, which has already checked that none of these
   * views is null.
   */
  private LayoutBeneficiaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutAnswer, @NonNull TextView txtvAge,
      @NonNull TextView txtvFormFilledDate, @NonNull TextView txtvMam,
      @NonNull TextView txtvMedicalCondition, @NonNull TextView txtvName,
      @NonNull TextView txtvReferToHospital, @NonNull TextView txtvSam) {
    this.rootView = rootView;
    this.layoutAnswer = layoutAnswer;
    this.txtvAge = txtvAge;
    this.txtvFormFilledDate = txtvFormFilledDate;
    this.txtvMam = txtvMam;
    this.txtvMedicalCondition = txtvMedicalCondition;
    this.txtvName = txtvName;
    this.txtvReferToHospital = txtvReferToHospital;
    this.txtvSam = txtvSam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. The parent still
    // supplies layout params, and attaching afterwards keeps root pointing at the inflated view
    // rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.layout_beneficiary, parent, false);
    // A true flag with a null parent makes parent.addView throw NullPointerException, so callers
    // passing true must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBeneficiaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before a missing child can be reported.
      LinearLayout layoutAnswer = (LinearLayout) rootView;

      // id is set before each lookup so that, after a break, it still names the view that failed.
      // For example, if txtv_age is found but txtv_form_filled_date is not, id stays
      // R.id.txtv_form_filled_date.
      id = R.id.txtv_age;
      TextView txtvAge = ViewBindings.findChildViewById(rootView, id);
      if (txtvAge == null) {
        break missingId;
      }

      id = R.id.txtv_form_filled_date;
      TextView txtvFormFilledDate = ViewBindings.findChildViewById(rootView, id);
      if (txtvFormFilledDate == null) {
        break missingId;
      }

      id = R.id.txtv_mam;
      TextView txtvMam = ViewBindings.findChildViewById(rootView, id);
      if (txtvMam == null) {
        break missingId;
      }

      id = R.id.txtv_medical_condition;
      TextView txtvMedicalCondition = ViewBindings.findChildViewById(rootView, id);
      if (txtvMedicalCondition == null) {
        break missingId;
      }

      id = R.id.txtv_name;
      TextView txtvName = ViewBindings.findChildViewById(rootView, id);
      if (txtvName == null) {
        break missingId;
      }

      id = R.id.txtv_refer_to_hospital;
      TextView txtvReferToHospital = ViewBindings.findChildViewById(rootView, id);
      if (txtvReferToHospital == null) {
        break missingId;
      }

      id = R.id.txtv_sam;
      TextView txtvSam = ViewBindings.findChildViewById(rootView, id);
      if (txtvSam == null) {
        break missingId;
      }

      return new LayoutBeneficiaryBinding((LinearLayout) rootView, layoutAnswer, txtvAge,
          txtvFormFilledDate, txtvMam, txtvMedicalCondition, txtvName, txtvReferToHospital,
          txtvSam);
    }
    // getResourceName turns the int id into a readable "package:id/entry" name for the message.
    // Only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
