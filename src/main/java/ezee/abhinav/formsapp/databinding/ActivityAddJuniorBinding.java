/*
 * Inflates the add-junior screen layout and gathers typed references to 52 of its child views by
 * ID, so callers can use them without their own findViewById calls and casts. Control runs from
 * the one-argument inflate to the three-argument inflate, then to bind, which looks up every view
 * and hands them all to the private constructor. All fields are final and set once in that
 * constructor, so a binding never changes after it is built. If any required view is absent, bind
 * throws instead of returning a partly filled binding. getRoot exposes the top LinearLayout of the
 * bound hierarchy.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import ezee.abhinav.formsapp.R;

/**
 * Instances can only come from bind, because the constructor is private, so any binding a caller
 * holds has every public view field non-null.
 */
public final class ActivityAddJuniorBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout; getRoot returns this same object on every
   * call.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the ID R.id.adView, the first lookup in bind, so a layout lacking it is reported
   * before anything else.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final CardView cardvAddHeader;

  @NonNull
  public final EditText editDesignation;

  @NonNull
  public final EditText editMobNo;

  @NonNull
  public final EditText editRefMobNo;

  @NonNull
  public final EditText editWorkHrs;

  @NonNull
  public final ImageView imgAddOffice;

  @NonNull
  public final ImageView imgAddOfficeLevel;

  @NonNull
  public final ImageView imgAddRole;

  @NonNull
  public final ImageView imgvIndicator1;

  @NonNull
  public final ImageView imgvPickContact;

  @NonNull
  public final ImageView imgvPickRefContact;

  @NonNull
  public final LinearLayout layoutAddJunior;

  @NonNull
  public final LinearLayout layoutAddUnder;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutInTime;

  @NonNull
  public final LinearLayout layoutJuniorList;

  @NonNull
  public final LinearLayout layoutNd;

  @NonNull
  public final LinearLayout layoutOutTime;

  @NonNull
  public final LinearLayout layoutTeam;

  @NonNull
  public final LinearLayout officeLl;

  @NonNull
  public final LinearLayout officeNameLl;

  /**
   * Typed as a RadioGroup despite its radio prefix; the layout must declare this ID as a
   * RadioGroup or a subclass, or bind fails with a cast error.
   */
  @NonNull
  public final RadioGroup radioAddasa;

  /**
   * Looked up directly under the root rather than through radioAddasa, so bind does not check
   * which group this button sits in.
   */
  @NonNull
  public final RadioButton radioJunior;

  @NonNull
  public final RadioButton radioSenior;

  @NonNull
  public final RadioButton rdobtnFieldStaff;

  @NonNull
  public final RadioButton rdobtnNightNo;

  @NonNull
  public final RadioButton rdobtnNightYes;

  @NonNull
  public final RadioButton rdobtnOfcStaff;

  @NonNull
  public final RadioButton rdobtnTraceNo;

  @NonNull
  public final RadioButton rdobtnTraceYes;

  /**
   * The three rdogrp groups are bound separately from the six rdobtn buttons; the pairing of
   * buttons to groups lives only in the layout.
   */
  @NonNull
  public final RadioGroup rdogrpNightDuty;

  @NonNull
  public final RadioGroup rdogrpRouteTracing;

  @NonNull
  public final RadioGroup rdogrpStaffType;

  @NonNull
  public final RecyclerView recycleraddJunior;

  /**
   * The androidx.appcompat SearchView type, so a platform android.widget.SearchView declared under
   * this ID would fail the cast in bind.
   */
  @NonNull
  public final SearchView searchvJuniors;

  /**
   * First of twelve Spinner fields; they share one type, so mixing up any two is not caught at
   * compile time.
   */
  @NonNull
  public final Spinner spinnerCorporation;

  @NonNull
  public final Spinner spinnerDistrict;

  @NonNull
  public final Spinner spinnerGroup;

  @NonNull
  public final Spinner spinnerOffice;

  @NonNull
  public final Spinner spinnerOfficeLevel;

  @NonNull
  public final Spinner spinnerRoles;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final Spinner spinnerStatus;

  @NonNull
  public final Spinner spinnerSubgroup;

  @NonNull
  public final Spinner spinnerTaluka;

  @NonNull
  public final Spinner spinnerTeam;

  @NonNull
  public final Spinner spinnerWeekOff;

  @NonNull
  public final TextView txtvCount;

  @NonNull
  public final TextView txtvInTime;

  @NonNull
  public final TextView txtvOutTime;

  /**
   * Parameter order must match the argument order in bind exactly, because many neighbours share a
   * type: for example, the twelve Spinners in a row would still compile if two were swapped, but
   * each field would then point at the other's view.
   */
  private ActivityAddJuniorBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull Button btnAdd, @NonNull CardView cardvAddHeader, @NonNull EditText editDesignation,
      @NonNull EditText editMobNo, @NonNull EditText editRefMobNo, @NonNull EditText editWorkHrs,
      @NonNull ImageView imgAddOffice, @NonNull ImageView imgAddOfficeLevel,
      @NonNull ImageView imgAddRole, @NonNull ImageView imgvIndicator1,
      @NonNull ImageView imgvPickContact, @NonNull ImageView imgvPickRefContact,
      @NonNull LinearLayout layoutAddJunior, @NonNull LinearLayout layoutAddUnder,
      @NonNull LinearLayout layoutFilter, @NonNull LinearLayout layoutInTime,
      @NonNull LinearLayout layoutJuniorList, @NonNull LinearLayout layoutNd,
      @NonNull LinearLayout layoutOutTime, @NonNull LinearLayout layoutTeam,
      @NonNull LinearLayout officeLl, @NonNull LinearLayout officeNameLl,
      @NonNull RadioGroup radioAddasa, @NonNull RadioButton radioJunior,
      @NonNull RadioButton radioSenior, @NonNull RadioButton rdobtnFieldStaff,
      @NonNull RadioButton rdobtnNightNo, @NonNull RadioButton rdobtnNightYes,
      @NonNull RadioButton rdobtnOfcStaff, @NonNull RadioButton rdobtnTraceNo,
      @NonNull RadioButton rdobtnTraceYes, @NonNull RadioGroup rdogrpNightDuty,
      @NonNull RadioGroup rdogrpRouteTracing, @NonNull RadioGroup rdogrpStaffType,
      @NonNull RecyclerView recycleraddJunior, @NonNull SearchView searchvJuniors,
      @NonNull Spinner spinnerCorporation, @NonNull Spinner spinnerDistrict,
      @NonNull Spinner spinnerGroup, @NonNull Spinner spinnerOffice,
      @NonNull Spinner spinnerOfficeLevel, @NonNull Spinner spinnerRoles,
      @NonNull Spinner spinnerState, @NonNull Spinner spinnerStatus,
      @NonNull Spinner spinnerSubgroup, @NonNull Spinner spinnerTaluka,
      @NonNull Spinner spinnerTeam, @NonNull Spinner spinnerWeekOff, @NonNull TextView txtvCount,
      @NonNull TextView txtvInTime, @NonNull TextView txtvOutTime) {
    // Every final field must be assigned here; leaving one out fails compilation, and the order of
    // these assignments has no effect.
    this.rootView = rootView;
    this.adView = adView;
    this.btnAdd = btnAdd;
    this.cardvAddHeader = cardvAddHeader;
    this.editDesignation = editDesignation;
    this.editMobNo = editMobNo;
    this.editRefMobNo = editRefMobNo;
    this.editWorkHrs = editWorkHrs;
    this.imgAddOffice = imgAddOffice;
    this.imgAddOfficeLevel = imgAddOfficeLevel;
    this.imgAddRole = imgAddRole;
    this.imgvIndicator1 = imgvIndicator1;
    this.imgvPickContact = imgvPickContact;
    this.imgvPickRefContact = imgvPickRefContact;
    this.layoutAddJunior = layoutAddJunior;
    this.layoutAddUnder = layoutAddUnder;
    this.layoutFilter = layoutFilter;
    this.layoutInTime = layoutInTime;
    this.layoutJuniorList = layoutJuniorList;
    this.layoutNd = layoutNd;
    this.layoutOutTime = layoutOutTime;
    this.layoutTeam = layoutTeam;
    this.officeLl = officeLl;
    this.officeNameLl = officeNameLl;
    this.radioAddasa = radioAddasa;
    this.radioJunior = radioJunior;
    this.radioSenior = radioSenior;
    this.rdobtnFieldStaff = rdobtnFieldStaff;
    this.rdobtnNightNo = rdobtnNightNo;
    this.rdobtnNightYes = rdobtnNightYes;
    this.rdobtnOfcStaff = rdobtnOfcStaff;
    this.rdobtnTraceNo = rdobtnTraceNo;
    this.rdobtnTraceYes = rdobtnTraceYes;
    this.rdogrpNightDuty = rdogrpNightDuty;
    this.rdogrpRouteTracing = rdogrpRouteTracing;
    this.rdogrpStaffType = rdogrpStaffType;
    this.recycleraddJunior = recycleraddJunior;
    this.searchvJuniors = searchvJuniors;
    this.spinnerCorporation = spinnerCorporation;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerGroup = spinnerGroup;
    this.spinnerOffice = spinnerOffice;
    this.spinnerOfficeLevel = spinnerOfficeLevel;
    this.spinnerRoles = spinnerRoles;
    this.spinnerState = spinnerState;
    this.spinnerStatus = spinnerStatus;
    this.spinnerSubgroup = spinnerSubgroup;
    this.spinnerTaluka = spinnerTaluka;
    this.spinnerTeam = spinnerTeam;
    this.spinnerWeekOff = spinnerWeekOff;
    this.txtvCount = txtvCount;
    this.txtvInTime = txtvInTime;
    this.txtvOutTime = txtvOutTime;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction, typed as LinearLayout, so
   * callers need no cast to use layout-specific methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout params from a
   * parent; LayoutInflater then ignores the layout_ attributes on the layout's root element.
   */
  @NonNull
  public static ActivityAddJuniorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the add-junior layout, optionally appends it to parent, and then binds its children;
   * the returned binding's root is the inflated layout, never parent.
   */
  @NonNull
  public static ActivityAddJuniorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so LayoutInflater returns the layout's own root
    // rather than parent; parent is still passed so the root's layout params are built for that
    // parent type.
    View root = inflater.inflate(R.layout.activity_add_junior, parent, false);
    // With attachToParent true and a null parent, the call on the next step throws
    // NullPointerException; with false, parent may be null.
    if (attachToParent) {
      // addView with no index puts the root after any children parent already has.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required ID is missing the exception is thrown while
    // the root is already a child of parent.
    return bind(root);
  }

  /**
   * Works on any view carrying this layout, including one inflated elsewhere; it returns a binding
   * only when all 52 IDs resolve, and otherwise throws naming the first missing one.
   */
  @NonNull
  public static ActivityAddJuniorBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one not found ends the block with its id.
    int id;
    // A labeled block stands in for a chain of nested ifs: each break skips the return and falls
    // through to the throw below, while id still holds the ID just tried. For example, if btn_add
    // is absent, adView is found, id is set to R.id.btn_add, the lookup returns null, and the
    // error names btn_add.
    missingId: {
      // Lookups run in the fixed order below and stop at the first failure, so when several views
      // are missing only the earliest one in this order is reported.
      id = R.id.adView;
      // findChildViewById searches the root's descendants, not the root itself, and its generic
      // result takes the local variable's type; a view found under this ID but of another class
      // raises ClassCastException rather than reaching the missing-ID path.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cardv_addHeader;
      CardView cardvAddHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardvAddHeader == null) {
        break missingId;
      }

      id = R.id.edit_designation;
      EditText editDesignation = ViewBindings.findChildViewById(rootView, id);
      if (editDesignation == null) {
        break missingId;
      }

      id = R.id.edit_mobNo;
      EditText editMobNo = ViewBindings.findChildViewById(rootView, id);
      if (editMobNo == null) {
        break missingId;
      }

      id = R.id.edit_refMobNo;
      EditText editRefMobNo = ViewBindings.findChildViewById(rootView, id);
      if (editRefMobNo == null) {
        break missingId;
      }

      id = R.id.edit_workHrs;
      EditText editWorkHrs = ViewBindings.findChildViewById(rootView, id);
      if (editWorkHrs == null) {
        break missingId;
      }

      id = R.id.img_add_office;
      ImageView imgAddOffice = ViewBindings.findChildViewById(rootView, id);
      if (imgAddOffice == null) {
        break missingId;
      }

      id = R.id.img_add_office_level;
      ImageView imgAddOfficeLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgAddOfficeLevel == null) {
        break missingId;
      }

      id = R.id.img_add_role;
      ImageView imgAddRole = ViewBindings.findChildViewById(rootView, id);
      if (imgAddRole == null) {
        break missingId;
      }

      id = R.id.imgv_indicator_1;
      ImageView imgvIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (imgvIndicator1 == null) {
        break missingId;
      }

      id = R.id.imgv_pickContact;
      ImageView imgvPickContact = ViewBindings.findChildViewById(rootView, id);
      if (imgvPickContact == null) {
        break missingId;
      }

      id = R.id.imgv_pickRefContact;
      ImageView imgvPickRefContact = ViewBindings.findChildViewById(rootView, id);
      if (imgvPickRefContact == null) {
        break missingId;
      }

      // Unlike the root, layoutAddJunior and the other LinearLayout lookups here are nested
      // containers found by ID, so the root's own ID plays no part in binding.
      id = R.id.layout_add_junior;
      LinearLayout layoutAddJunior = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddJunior == null) {
        break missingId;
      }

      id = R.id.layout_add_under;
      LinearLayout layoutAddUnder = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddUnder == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      LinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layout_inTime;
      LinearLayout layoutInTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutInTime == null) {
        break missingId;
      }

      id = R.id.layout_junior_list;
      LinearLayout layoutJuniorList = ViewBindings.findChildViewById(rootView, id);
      if (layoutJuniorList == null) {
        break missingId;
      }

      id = R.id.layout_nd;
      LinearLayout layoutNd = ViewBindings.findChildViewById(rootView, id);
      if (layoutNd == null) {
        break missingId;
      }

      id = R.id.layout_outTime;
      LinearLayout layoutOutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutTime == null) {
        break missingId;
      }

      id = R.id.layout_team;
      LinearLayout layoutTeam = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeam == null) {
        break missingId;
      }

      id = R.id.office_ll;
      LinearLayout officeLl = ViewBindings.findChildViewById(rootView, id);
      if (officeLl == null) {
        break missingId;
      }

      id = R.id.office_name_ll;
      LinearLayout officeNameLl = ViewBindings.findChildViewById(rootView, id);
      if (officeNameLl == null) {
        break missingId;
      }

      // A RadioGroup is looked up like any other view; its checked state is not read here, only
      // its presence.
      id = R.id.radioAddasa;
      RadioGroup radioAddasa = ViewBindings.findChildViewById(rootView, id);
      if (radioAddasa == null) {
        break missingId;
      }

      id = R.id.radioJunior;
      RadioButton radioJunior = ViewBindings.findChildViewById(rootView, id);
      if (radioJunior == null) {
        break missingId;
      }

      id = R.id.radioSenior;
      RadioButton radioSenior = ViewBindings.findChildViewById(rootView, id);
      if (radioSenior == null) {
        break missingId;
      }

      id = R.id.rdobtn_fieldStaff;
      RadioButton rdobtnFieldStaff = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnFieldStaff == null) {
        break missingId;
      }

      id = R.id.rdobtn_night_no;
      RadioButton rdobtnNightNo = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnNightNo == null) {
        break missingId;
      }

      id = R.id.rdobtn_night_yes;
      RadioButton rdobtnNightYes = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnNightYes == null) {
        break missingId;
      }

      id = R.id.rdobtn_ofcStaff;
      RadioButton rdobtnOfcStaff = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnOfcStaff == null) {
        break missingId;
      }

      id = R.id.rdobtn_trace_no;
      RadioButton rdobtnTraceNo = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnTraceNo == null) {
        break missingId;
      }

      id = R.id.rdobtn_trace_yes;
      RadioButton rdobtnTraceYes = ViewBindings.findChildViewById(rootView, id);
      if (rdobtnTraceYes == null) {
        break missingId;
      }

      id = R.id.rdogrp_night_duty;
      RadioGroup rdogrpNightDuty = ViewBindings.findChildViewById(rootView, id);
      if (rdogrpNightDuty == null) {
        break missingId;
      }

      id = R.id.rdogrp_route_tracing;
      RadioGroup rdogrpRouteTracing = ViewBindings.findChildViewById(rootView, id);
      if (rdogrpRouteTracing == null) {
        break missingId;
      }

      id = R.id.rdogrp_staffType;
      RadioGroup rdogrpStaffType = ViewBindings.findChildViewById(rootView, id);
      if (rdogrpStaffType == null) {
        break missingId;
      }

      // Only the RecyclerView itself is bound; no adapter or layout manager is set here, so those
      // stay as the layout defines them.
      id = R.id.recycleraddJunior;
      RecyclerView recycleraddJunior = ViewBindings.findChildViewById(rootView, id);
      if (recycleraddJunior == null) {
        break missingId;
      }

      id = R.id.searchv_juniors;
      SearchView searchvJuniors = ViewBindings.findChildViewById(rootView, id);
      if (searchvJuniors == null) {
        break missingId;
      }

      // The twelve Spinner lookups run alphabetically by ID, from corporation to weekOff; the
      // first absent one in that order is reported.
      id = R.id.spinner_corporation;
      Spinner spinnerCorporation = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCorporation == null) {
        break missingId;
      }

      id = R.id.spinner_district;
      Spinner spinnerDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDistrict == null) {
        break missingId;
      }

      id = R.id.spinner_group;
      Spinner spinnerGroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGroup == null) {
        break missingId;
      }

      id = R.id.spinner_office;
      Spinner spinnerOffice = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOffice == null) {
        break missingId;
      }

      id = R.id.spinner_officeLevel;
      Spinner spinnerOfficeLevel = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOfficeLevel == null) {
        break missingId;
      }

      id = R.id.spinner_roles;
      Spinner spinnerRoles = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRoles == null) {
        break missingId;
      }

      id = R.id.spinner_state;
      Spinner spinnerState = ViewBindings.findChildViewById(rootView, id);
      if (spinnerState == null) {
        break missingId;
      }

      id = R.id.spinner_status;
      Spinner spinnerStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStatus == null) {
        break missingId;
      }

      id = R.id.spinner_subgroup;
      Spinner spinnerSubgroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubgroup == null) {
        break missingId;
      }

      id = R.id.spinner_taluka;
      Spinner spinnerTaluka = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTaluka == null) {
        break missingId;
      }

      id = R.id.spinner_team;
      Spinner spinnerTeam = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTeam == null) {
        break missingId;
      }

      id = R.id.spinner_weekOff;
      Spinner spinnerWeekOff = ViewBindings.findChildViewById(rootView, id);
      if (spinnerWeekOff == null) {
        break missingId;
      }

      // The last three lookups bind TextViews; any missing one is reported only after all 49
      // earlier views were found.
      id = R.id.txtv_count;
      TextView txtvCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvCount == null) {
        break missingId;
      }

      id = R.id.txtv_inTime;
      TextView txtvInTime = ViewBindings.findChildViewById(rootView, id);
      if (txtvInTime == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 52 required views were found and the binding can be
      // built.
      id = R.id.txtv_outTime;
      TextView txtvOutTime = ViewBindings.findChildViewById(rootView, id);
      if (txtvOutTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup succeeds, so a missing ID
      // is reported before a wrong root type, which would instead surface as ClassCastException.
      return new ActivityAddJuniorBinding((LinearLayout) rootView, adView, btnAdd, cardvAddHeader,
          editDesignation, editMobNo, editRefMobNo, editWorkHrs, imgAddOffice, imgAddOfficeLevel,
          imgAddRole, imgvIndicator1, imgvPickContact, imgvPickRefContact, layoutAddJunior,
          layoutAddUnder, layoutFilter, layoutInTime, layoutJuniorList, layoutNd, layoutOutTime,
          layoutTeam, officeLl, officeNameLl, radioAddasa, radioJunior, radioSenior,
          rdobtnFieldStaff, rdobtnNightNo, rdobtnNightYes, rdobtnOfcStaff, rdobtnTraceNo,
          rdobtnTraceYes, rdogrpNightDuty, rdogrpRouteTracing, rdogrpStaffType, recycleraddJunior,
          searchvJuniors, spinnerCorporation, spinnerDistrict, spinnerGroup, spinnerOffice,
          spinnerOfficeLevel, spinnerRoles, spinnerState, spinnerStatus, spinnerSubgroup,
          spinnerTaluka, spinnerTeam, spinnerWeekOff, txtvCount, txtvInTime, txtvOutTime);
    }
    // Reached only through a break, with id set to the first ID that was not found;
    // getResourceName turns it into a readable name of the form package:id/entry, such as one
    // ending in id/btn_add.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception is used, so callers of bind and inflate need no try block, and a
    // layout that lacks a required view fails at once with its name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
