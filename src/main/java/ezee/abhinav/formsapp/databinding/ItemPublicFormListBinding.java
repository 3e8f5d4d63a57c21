/*
 * Binds the item_public_form_list layout and exposes a payment indicator image, two inner layouts,
 * eight text fields, a status bar view and the root. Construction goes through inflate, which
 * inflates and delegates to bind, or straight through bind on an existing root. bind looks up
 * twelve children by id in a fixed order and throws at the first one absent. The resulting object
 * only holds final references and does no work of its own.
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

public final class ItemPublicFormListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvPaymentIndicator;

  @NonNull
  public final LinearLayout layoutDetails;

  @NonNull
  public final LinearLayout layoutStatus;

  /**
   * This is the same object as the root, because bind casts rootView instead of searching for it.
   * Changing its visibility or padding changes the whole item.
   */
  @NonNull
  public final LinearLayout layoutSurveyItem;

  @NonNull
  public final TextView txtvDaysLeft;

  @NonNull
  public final TextView txtvFormId;

  @NonNull
  public final TextView txtvGroupCode;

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
   * Typed as plain View, so the layout may declare any view class under this id and the lookup
   * still succeeds without a cast failure.
   */
  @NonNull
  public final View viewStatBar;

  private ItemPublicFormListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgvPaymentIndicator, @NonNull LinearLayout layoutDetails,
      @NonNull LinearLayout layoutStatus, @NonNull LinearLayout layoutSurveyItem,
      @NonNull TextView txtvDaysLeft, @NonNull TextView txtvFormId, @NonNull TextView txtvGroupCode,
      @NonNull TextView txtvRelatedTo, @NonNull TextView txtvRepeatCycle,
      @NonNull TextView txtvStatus, @NonNull TextView txtvSurveyName,
      @NonNull TextView txtvSurveyOwner, @NonNull View viewStatBar) {
    this.rootView = rootView;
    this.imgvPaymentIndicator = imgvPaymentIndicator;
    this.layoutDetails = layoutDetails;
    this.layoutStatus = layoutStatus;
    this.layoutSurveyItem = layoutSurveyItem;
    this.txtvDaysLeft = txtvDaysLeft;
    this.txtvFormId = txtvFormId;
    this.txtvGroupCode = txtvGroupCode;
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
  public static ItemPublicFormListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicFormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only shapes the layout params. A true
    // attachToParent with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_public_form_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicFormListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the most recent lookup. A break therefore reports the first
    // missing child in this order, and the children after it are not checked.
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

      // A cast rather than a lookup. If the root is not a LinearLayout this throws
      // ClassCastException, and the missing-view message is not produced.
      LinearLayout layoutSurveyItem = (LinearLayout) rootView;

      id = R.id.txtv_daysLeft;
      TextView txtvDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtvDaysLeft == null) {
        break missingId;
      }

      id = R.id.txtv_formId;
      TextView txtvFormId = ViewBindings.findChildViewById(rootView, id);
      if (txtvFormId == null) {
        break missingId;
      }

      id = R.id.txtv_groupCode;
      TextView txtvGroupCode = ViewBindings.findChildViewById(rootView, id);
      if (txtvGroupCode == null) {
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
      // The lookup's generic return type is View here, so no narrowing cast can fail. Only a
      // missing id stops it.
      View viewStatBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatBar == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root appears twice in the result, as
      // rootView and as layoutSurveyItem.
      return new ItemPublicFormListBinding((LinearLayout) rootView, imgvPaymentIndicator,
          layoutDetails, layoutStatus, layoutSurveyItem, txtvDaysLeft, txtvFormId, txtvGroupCode,
          txtvRelatedTo, txtvRepeatCycle, txtvStatus, txtvSurveyName, txtvSurveyOwner, viewStatBar);
    }
    // Runs only after a break. The resource name of the saved id is put into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
