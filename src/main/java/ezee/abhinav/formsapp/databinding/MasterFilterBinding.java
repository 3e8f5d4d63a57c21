/*
 * Gathers the twenty views of the master_filter layout under its LinearLayout root. The views are
 * image buttons, nested layouts, progress bars, six plain Spinners and one SearchableSpinner. The
 * inflate overloads create the layout and hand its root to bind. bind looks up every view in a
 * fixed order and stops at the first one missing, throwing an exception that names its ID. A
 * returned binding therefore holds every view, and its final fields never change after
 * construction.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;
import ezee.searchablespinnerlibrary.SearchableSpinner;

public final class MasterFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAddCategory;

  @NonNull
  public final ImageView imgAddOfficecode;

  @NonNull
  public final ImageView imgAddType;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ImageView imgRefreshCategory;

  @NonNull
  public final ImageView imgRefreshType;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutVillage;

  @NonNull
  public final LinearLayout officeCode;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ProgressBar progressbarcategory;

  @NonNull
  public final ProgressBar progressbartype;

  @NonNull
  public final Spinner spinnerCategory;

  @NonNull
  public final Spinner spinnerDistrict;

  @NonNull
  public final Spinner spinnerOfficecode;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final Spinner spinnerTaluka;

  @NonNull
  public final Spinner spinnerType;

  /**
   * This field alone uses a type from outside the Android and AndroidX packages. Because
   * findChildViewById is generic, the cast to SearchableSpinner happens at the assignment in bind.
   * A view with this ID of another type would throw ClassCastException there rather than the
   * missing-view exception.
   */
  @NonNull
  public final SearchableSpinner spinnerVillage;

  /**
   * Arguments are positional, and the call in bind must keep this order. Runs of neighbours share
   * a type, such as six ImageViews and six Spinners, so a swapped pair still compiles and silently
   * binds the wrong view.
   */
  private MasterFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAddCategory,
      @NonNull ImageView imgAddOfficecode, @NonNull ImageView imgAddType,
      @NonNull ImageView imgRefresh, @NonNull ImageView imgRefreshCategory,
      @NonNull ImageView imgRefreshType, @NonNull LinearLayout layoutFilter,
      @NonNull LinearLayout layoutVillage, @NonNull LinearLayout officeCode,
      @NonNull ProgressBar progressbar, @NonNull ProgressBar progressbarcategory,
      @NonNull ProgressBar progressbartype, @NonNull Spinner spinnerCategory,
      @NonNull Spinner spinnerDistrict, @NonNull Spinner spinnerOfficecode,
      @NonNull Spinner spinnerState, @NonNull Spinner spinnerTaluka, @NonNull Spinner spinnerType,
      @NonNull SearchableSpinner spinnerVillage) {
    this.rootView = rootView;
    this.imgAddCategory = imgAddCategory;
    this.imgAddOfficecode = imgAddOfficecode;
    this.imgAddType = imgAddType;
    this.imgRefresh = imgRefresh;
    this.imgRefreshCategory = imgRefreshCategory;
    this.imgRefreshType = imgRefreshType;
    this.layoutFilter = layoutFilter;
    this.layoutVillage = layoutVillage;
    this.officeCode = officeCode;
    this.progressbar = progressbar;
    this.progressbarcategory = progressbarcategory;
    this.progressbartype = progressbartype;
    this.spinnerCategory = spinnerCategory;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerOfficecode = spinnerOfficecode;
    this.spinnerState = spinnerState;
    this.spinnerTaluka = spinnerTaluka;
    this.spinnerType = spinnerType;
    this.spinnerVillage = spinnerVillage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached root with no layout params from a container; the caller adds it to a hierarchy
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here. Attaching is a separate step, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.master_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is not found.
    int id;
    // Checks run in field order. If both img_refresh and spinner_state are absent, id holds
    // R.id.img_refresh at the break, since that check comes first. Reordering these blocks changes
    // which ID a failure reports, but not whether bind fails.
    missingId: {
      id = R.id.img_add_category;
      ImageView imgAddCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgAddCategory == null) {
        break missingId;
      }

      id = R.id.img_add_officecode;
      ImageView imgAddOfficecode = ViewBindings.findChildViewById(rootView, id);
      if (imgAddOfficecode == null) {
        break missingId;
      }

      id = R.id.img_add_type;
      ImageView imgAddType = ViewBindings.findChildViewById(rootView, id);
      if (imgAddType == null) {
        break missingId;
      }

      id = R.id.img_refresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.img_refresh_category;
      ImageView imgRefreshCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgRefreshCategory == null) {
        break missingId;
      }

      id = R.id.img_refresh_type;
      ImageView imgRefreshType = ViewBindings.findChildViewById(rootView, id);
      if (imgRefreshType == null) {
        break missingId;
      }

      // The three LinearLayouts here are looked up as children of the root. None of them is the
      // root itself.
      id = R.id.layout_filter;
      LinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layoutVillage;
      LinearLayout layoutVillage = ViewBindings.findChildViewById(rootView, id);
      if (layoutVillage == null) {
        break missingId;
      }

      id = R.id.office_code;
      LinearLayout officeCode = ViewBindings.findChildViewById(rootView, id);
      if (officeCode == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.progressbarcategory;
      ProgressBar progressbarcategory = ViewBindings.findChildViewById(rootView, id);
      if (progressbarcategory == null) {
        break missingId;
      }

      id = R.id.progressbartype;
      ProgressBar progressbartype = ViewBindings.findChildViewById(rootView, id);
      if (progressbartype == null) {
        break missingId;
      }

      id = R.id.spinner_category;
      Spinner spinnerCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategory == null) {
        break missingId;
      }

      id = R.id.spinner_district;
      Spinner spinnerDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDistrict == null) {
        break missingId;
      }

      id = R.id.spinner_officecode;
      Spinner spinnerOfficecode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOfficecode == null) {
        break missingId;
      }

      id = R.id.spinner_state;
      Spinner spinnerState = ViewBindings.findChildViewById(rootView, id);
      if (spinnerState == null) {
        break missingId;
      }

      id = R.id.spinner_taluka;
      Spinner spinnerTaluka = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTaluka == null) {
        break missingId;
      }

      id = R.id.spinner_type;
      Spinner spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      // If this last lookup succeeds, all twenty views are present and no break is possible past
      // this point.
      id = R.id.spinner_village;
      SearchableSpinner spinnerVillage = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVillage == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new MasterFilterBinding((LinearLayout) rootView, imgAddCategory, imgAddOfficecode,
          imgAddType, imgRefresh, imgRefreshCategory, imgRefreshType, layoutFilter, layoutVillage,
          officeCode, progressbar, progressbarcategory, progressbartype, spinnerCategory,
          spinnerDistrict, spinnerOfficecode, spinnerState, spinnerTaluka, spinnerType,
          spinnerVillage);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, so the message shows a readable ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
