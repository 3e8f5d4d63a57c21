/*
 * Binds the activity_master_filter layout. It inflates or receives a LinearLayout-rooted tree and
 * keeps final references to two buttons, four spinners, three text views and three linear layouts,
 * one of which is the root. The inflate overloads build the tree and delegate to bind. bind checks
 * the eleven id-based children in order and throws on the first one absent, naming it, so only a
 * fully resolved layout yields an instance.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityMasterFilterBinding implements ViewBinding {
  /**
   * Same object as layoutFilterMain; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApplyFilter;

  @NonNull
  public final Button btnClearFilter;

  /**
   * Assigned from the root rather than found by id, so it can never trigger the missing-view
   * error.
   */
  @NonNull
  public final LinearLayout layoutFilterMain;

  @NonNull
  public final LinearLayout layoutUdFilters;

  @NonNull
  public final LinearLayout linearStd;

  @NonNull
  public final Spinner spinnerCategory;

  @NonNull
  public final Spinner spinnerClassStd;

  @NonNull
  public final Spinner spinnerOffice;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final TextView txtvDistName;

  @NonNull
  public final TextView txtvStateName;

  @NonNull
  public final TextView txtvTalukaName;

  /**
   * Private constructor. bind supplies rootView twice, first as the root and again as
   * layoutFilterMain.
   */
  private ActivityMasterFilterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnApplyFilter, @NonNull Button btnClearFilter,
      @NonNull LinearLayout layoutFilterMain, @NonNull LinearLayout layoutUdFilters,
      @NonNull LinearLayout linearStd, @NonNull Spinner spinnerCategory,
      @NonNull Spinner spinnerClassStd, @NonNull Spinner spinnerOffice, @NonNull Spinner spinnerType,
      @NonNull TextView txtvDistName, @NonNull TextView txtvStateName,
      @NonNull TextView txtvTalukaName) {
    this.rootView = rootView;
    this.btnApplyFilter = btnApplyFilter;
    this.btnClearFilter = btnClearFilter;
    this.layoutFilterMain = layoutFilterMain;
    this.layoutUdFilters = layoutUdFilters;
    this.linearStd = linearStd;
    this.spinnerCategory = spinnerCategory;
    this.spinnerClassStd = spinnerClassStd;
    this.spinnerOffice = spinnerOffice;
    this.spinnerType = spinnerType;
    this.txtvDistName = txtvDistName;
    this.txtvStateName = txtvStateName;
    this.txtvTalukaName = txtvTalukaName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching, so the caller adds the returned root
   * wherever it is needed.
   */
  @NonNull
  public static ActivityMasterFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false takes layout params from parent but still
    // returns the inflated root, which bind needs. A value of true would make the inflater return
    // parent instead.
    View root = inflater.inflate(R.layout.activity_master_filter, parent, false);
    // With attachToParent true, a null parent fails at addView. The root is added before bind
    // runs, so a later missing-id error leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the eleven id-based views in the order written and casts rootView between them. A
   * root that is not a LinearLayout fails with ClassCastException, and so does a view of the wrong
   * class under a known id, at its assignment.
   */
  @NonNull
  public static ActivityMasterFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break leaves this block with id naming the failed lookup; only the return inside it
    // avoids the throw below.
    missingId: {
      id = R.id.btn_apply_filter;
      Button btnApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilter == null) {
        break missingId;
      }

      id = R.id.btn_clear_filter;
      Button btnClearFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnClearFilter == null) {
        break missingId;
      }

      // Reuses the root. id is not set here because no null check follows.
      LinearLayout layoutFilterMain = (LinearLayout) rootView;

      id = R.id.layout_ud_filters;
      LinearLayout layoutUdFilters = ViewBindings.findChildViewById(rootView, id);
      if (layoutUdFilters == null) {
        break missingId;
      }

      id = R.id.linear_std;
      LinearLayout linearStd = ViewBindings.findChildViewById(rootView, id);
      if (linearStd == null) {
        break missingId;
      }

      id = R.id.spinner_category;
      Spinner spinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategory == null) {
        break missingId;
      }

      id = R.id.spinner_class_std;
      Spinner spinnerClassStd = ViewBindings.findChildViewById(rootView, id);
      if (spinnerClassStd == null) {
        break missingId;
      }

      id = R.id.spinner_office;
      Spinner spinnerOffice = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOffice == null) {
        break missingId;
      }

      id = R.id.spinner_type;
      Spinner spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.txtv_distName;
      TextView txtvDistName = ViewBindings.findChildViewById(rootView, id);
      if (txtvDistName == null) {
        break missingId;
      }

      id = R.id.txtv_stateName;
      TextView txtvStateName = ViewBindings.findChildViewById(rootView, id);
      if (txtvStateName == null) {
        break missingId;
      }

      id = R.id.txtv_talukaName;
      TextView txtvTalukaName = ViewBindings.findChildViewById(rootView, id);
      if (txtvTalukaName == null) {
        break missingId;
      }

      // All eleven lookups succeeded, so the constructor receives non-null views in field order.
      return new ActivityMasterFilterBinding((LinearLayout) rootView, btnApplyFilter, btnClearFilter,
          layoutFilterMain, layoutUdFilters, linearStd, spinnerCategory, spinnerClassStd,
          spinnerOffice, spinnerType, txtvDistName, txtvStateName, txtvTalukaName);
    }
    // id still holds the lookup that came back null, for example R.id.spinner_office when that
    // spinner is absent. getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
