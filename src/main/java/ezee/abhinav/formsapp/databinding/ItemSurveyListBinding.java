/*
 * Binds the item_survey_list layout, which has eleven child views looked up by ID plus the
 * LinearLayout root. Callers either inflate the layout here or pass an existing root to bind, and
 * both paths end in bind. bind fetches each child by ID in a fixed order and stops at the first
 * one that is absent. The root also fills layoutSurveyItem, so that field and getRoot return the
 * same view. Fields are public and final, so holders read them directly but cannot replace them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ItemSurveyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvPaymentIndicator;

  @NonNull
  public final LinearLayout layoutDetails;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final LinearLayout layoutSurveyItem;

  @NonNull
  public final TextView txtvDaysLeft;

  @NonNull
  public final TextView txtvFormFilledCount;

  @NonNull
  public final TextView txtvRelatedTo;

  @NonNull
  public final TextView txtvRepeatCycle;

  @NonNull
  public final TextView txtvStatus;

  @NonNull
  public final TextView txtvSurveyName;

  @NonNull
  public final TextView txtvSurveyOwner;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewStatBar;

  /**
   * Private; its only call is at the end of bind, after every lookup has returned non-null.
   */
  private ItemSurveyListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgvPaymentIndicator, @NonNull LinearLayout layoutDetails,
      @NonNull LinearLayout layoutStatus, @NonNull LinearLayout layoutSurveyItem,
      @NonNull TextView txtvDaysLeft, @NonNull TextView txtvFormFilledCount,
      @NonNull TextView txtvRelatedTo, @NonNull TextView txtvRepeatCycle,
      @NonNull TextView txtvStatus, @NonNull TextView txtvSurveyName,
      @NonNull TextView txtvSurveyOwner, @NonNull View viewStatBar) {
    this.rootView = rootView;
    this.imgvPaymentIndicator = imgvPaymentIndicator;
    this.layoutDetails = layoutDetails;
    this.layoutStatus = layoutStatus;
    this.layoutSurveyItem = layoutSurveyItem;
    this.txtvDaysLeft = txtvDaysLeft;
    this.txtvFormFilledCount = txtvFormFilledCount;
    this.txtvRelatedTo = txtvRelatedTo;
    this.txtvRepeatCycle = txtvRepeatCycle;
    this.txtvStatus = txtvStatus;
    this.txtvSurveyName = txtvSurveyName;
    this.txtvSurveyOwner = txtvSurveyOwner;
    this.viewStatBar = viewStatBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards if asked, so the returned root is the layout's own
    // view and not the parent; attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_survey_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurveyListBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break skips the return and leaves id set to the lookup that failed. For
    // example, if layout_status and txtv_status are both absent, the break happens at
    // layout_status, so the message names that one.
    missingId: {
      id = R.id.imgv_payment_indicator;
      ImageView imgvPaymentIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgvPaymentIndicator == null) {
        break missingId;
      }

      id = R.id.layout_details;
      LinearLayout layoutDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetails == null) {
        break missingId;
      }

      id = R.id.layout_status;
      LinearLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      // Sits between lookups but needs none, since it is the root cast to LinearLayout; it cannot
      // trigger the missing-ID path.
      LinearLayout layoutSurveyItem = (LinearLayout) rootView;

      id = R.id.txtv_daysLeft;
      TextView txtvDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtvDaysLeft == null) {
        break missingId;
      }

      id = R.id.txtv_form_filled_count;
      TextView txtvFormFilledCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvFormFilledCount == null) {
        break missingId;
      }

      id = R.id.txtv_relatedTo;
      TextView txtvRelatedTo = ViewBindings.findChildViewById(rootView, id);
      if (txtvRelatedTo == null) {
        break missingId;
      }

      id = R.id.txtv_repeatCycle;
      TextView txtvRepeatCycle = ViewBindings.findChildViewById(rootView, id);
      if (txtvRepeatCycle == null) {
        break missingId;
      }

      id = R.id.txtv_status;
      TextView txtvStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtvStatus == null) {
        break missingId;
      }

      id = R.id.txtv_surveyName;
      TextView txtvSurveyName = ViewBindings.findChildViewById(rootView, id);
      if (txtvSurveyName == null) {
        break missingId;
      }

      id = R.id.txtv_surveyOwner;
      TextView txtvSurveyOwner = ViewBindings.findChildViewById(rootView, id);
      if (txtvSurveyOwner == null) {
        break missingId;
      }

      id = R.id.view_statBar;
      View viewStatBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatBar == null) {
        break missingId;
      }

      // The cast repeats the one used for layoutSurveyItem, so both refer to one object.
      return new ItemSurveyListBinding((LinearLayout) rootView, imgvPaymentIndicator, layoutDetails,
          layoutStatus, layoutSurveyItem, txtvDaysLeft, txtvFormFilledCount, txtvRelatedTo,
          txtvRepeatCycle, txtvStatus, txtvSurveyName, txtvSurveyOwner, viewStatBar);
    }
    // Error path only: the resource name of the failed id becomes part of the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
