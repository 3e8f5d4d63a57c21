/*
 * Connects the views of the content_home_new layout to typed, final fields so callers can reach
 * each one without doing their own lookups. There are two ways to get an instance: inflate builds
 * the view tree from the layout and passes its root to bind, or a caller runs bind directly on a
 * tree that already exists. bind looks up every child by its R.id and stops at the first one that
 * is absent. Only after every lookup succeeds does it call the private constructor, which stores
 * each reference once. As a result, every field of a returned binding is non-null and has its
 * declared view class, and getRoot hands back the top-level LinearLayout for placing on screen.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.ads.AdView;

import ezee.abhinav.formsapp.R;

/** View binding for R.layout.content_home_new */
public final class ContentHomeNewBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the view it receives to LinearLayout, so a root of
   * any other class throws a ClassCastException, but only after all child lookups have passed.
   * getRoot returns this view unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field below, this is set once in the constructor and never reassigned.
   * bind only builds a binding after each lookup returned non-null, so callers can use these
   * fields without a null check for as long as they hold the binding.
   */
  @NonNull
  public final TextView Anm;

  /**
   * Looked up under R.id.Count_office, whose spelling differs from the field name, so search the
   * layout XML by that ID when changing this view.
   */
  @NonNull
  public final TextView CountOffice;

  /**
   * Looked up under R.id.Count_Staff; CountUser below likewise comes from R.id.Count_User.
   */
  @NonNull
  public final TextView CountStaff;

  @NonNull
  public final TextView CountUser;

  @NonNull
  public final TextView DashboardCountTitle;

  /**
   * A CardView, not a TextView, even though it shares a prefix with DashboardCountTitle. The
   * layout must declare a CardView under R.id.DashboardCountView, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final CardView DashboardCountView;

  @NonNull
  public final TextView OfcRegAngan;

  @NonNull
  public final TextView OfcRegSchool;

  @NonNull
  public final TextView activeGroupReportHeading;

  @NonNull
  public final TextView activeGrp;

  /**
   * One of three BarChart fields, with groupjoin and weeklyReport. The binding only holds the
   * chart and sets no data, axes or styling on it.
   */
  @NonNull
  public final BarChart activeGrpGraph;

  /**
   * Banner view from the Google Mobile Ads library. Nothing in this class loads an ad into it.
   */
  @NonNull
  public final AdView adView;

  /**
   * Looked up under the snake_case ID R.id.admin_dashboard.
   */
  @NonNull
  public final LinearLayout adminDashboard;

  /**
   * The only LineChart in the binding. The layout must declare this ID with exactly that class,
   * not a BarChart, or the cast in bind fails.
   */
  @NonNull
  public final LineChart appRegistrartion;

  @NonNull
  public final CardView bannerCardview;

  @NonNull
  public final CardView cardView;

  /**
   * A Spinner, so its choices come from an adapter attached by the caller; the binding sets none.
   */
  @NonNull
  public final Spinner currentFormsCounts;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView e;

  @NonNull
  public final BarChart groupjoin;

  @NonNull
  public final ImageView imgAddJunior;

  @NonNull
  public final ImageView imgBeneficiaryMaster;

  /**
   * Spelled imgCalender, as are its ID and the companion linearCalender. Renaming the ID in the
   * layout makes R.id.imgCalender disappear, and bind no longer compiles until it is changed too.
   */
  @NonNull
  public final ImageView imgCalender;

  @NonNull
  public final ImageView imgForm;

  @NonNull
  public final ImageView imgPharmacy;

  @NonNull
  public final ImageView imgWebPortal;

  @NonNull
  public final ImageView imgjoingroup;

  @NonNull
  public final ImageView imgvClose;

  @NonNull
  public final ImageView imgvMore;

  @NonNull
  public final CardView juniorReportCard;

  @NonNull
  public final TextView juniorgroupname;

  @NonNull
  public final LinearLayout layoutMoreOptions;

  /**
   * Typed ImageView even though its name starts like the LinearLayout fields, so code that treats
   * it as a container will not compile.
   */
  @NonNull
  public final ImageView linearAd;

  @NonNull
  public final LinearLayout linearAddJuniour;

  @NonNull
  public final LinearLayout linearAttendance;

  @NonNull
  public final LinearLayout linearBeneficiaryMaster;

  @NonNull
  public final LinearLayout linearCalender;

  @NonNull
  public final LinearLayout linearForm;

  @NonNull
  public final LinearLayout linearItemMaster;

  @NonNull
  public final LinearLayout linearJunior;

  @NonNull
  public final LinearLayout linearLayForCnt;

  @NonNull
  public final LinearLayout linearLayForUserCnt;

  /**
   * A ScrollView, not a LinearLayout, despite the prefix. It is looked up under
   * R.id.linearLyoutDashboard with exactly that spelling.
   */
  @NonNull
  public final ScrollView linearLyoutDashboard;

  @NonNull
  public final LinearLayout linearMore;

  @NonNull
  public final LinearLayout linearNevMenu;

  @NonNull
  public final LinearLayout linearOfficeMaster;

  @NonNull
  public final LinearLayout linearPharmacy;

  @NonNull
  public final LinearLayout linearReports;

  @NonNull
  public final LinearLayout linearStaffMaster;

  @NonNull
  public final LinearLayout linearToday;

  @NonNull
  public final LinearLayout linearTotal;

  @NonNull
  public final LinearLayout linearWebPortal;

  @NonNull
  public final TextView medicalOfcer;

  @NonNull
  public final CardView nevMenuCard;

  @NonNull
  public final TextView overallCount;

  @NonNull
  public final TextView overallFormFilled;

  @NonNull
  public final TextView overallOfcVisitAngan;

  @NonNull
  public final TextView overallOfcVisitSchool;

  @NonNull
  public final TextView overallUserRefer;

  @NonNull
  public final TextView overallUserReg;

  @NonNull
  public final TextView pharmacist;

  /**
   * First of four ProgressBar fields, with progressBarAppReg, progressBarJr and progressBarWeekly.
   * The binding never changes their visibility or progress.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarAppReg;

  @NonNull
  public final ProgressBar progressBarJr;

  @NonNull
  public final ProgressBar progressBarWeekly;

  @NonNull
  public final ImageView refreshOverallCount;

  @NonNull
  public final ImageView shareReport;

  @NonNull
  public final TextView subGrpList;

  @NonNull
  public final LinearLayout subListLayout;

  /**
   * The only Button in the binding, looked up under R.id.subgrp.
   */
  @NonNull
  public final Button subgrp;

  /**
   * SwipeRefreshLayout from AndroidX. This class attaches no refresh listener and never starts or
   * stops the refresh indicator.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * The today and overall TextViews are each a separate field. The binding writes no text to any
   * of them, so they show what the layout declares until the caller sets it.
   */
  @NonNull
  public final TextView todayFormFilled;

  @NonNull
  public final TextView todayOfcVisitAngan;

  @NonNull
  public final TextView todayOfcVisitSchool;

  @NonNull
  public final TextView todayUserRefer;

  @NonNull
  public final TextView todayUserReg;

  @NonNull
  public final TextView totalAppReg;

  @NonNull
  public final TextView totalFillForm;

  @NonNull
  public final TextView totalForm;

  /**
   * Looked up under R.id.total_form_filled. Keep it apart from totalFillForm and totalForm, which
   * are separate TextViews with their own IDs.
   */
  @NonNull
  public final TextView totalFormFilled;

  @NonNull
  public final TextView totalGroup;

  @NonNull
  public final TextView totalJunior;

  @NonNull
  public final TextView txtvExpandStatus;

  @NonNull
  public final TextView txtvStaffMasterTitle;

  @NonNull
  public final BarChart weeklyReport;

  @NonNull
  public final CardView weeklyReportCard;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * null-checked. Many parameters share a type, such as the TextViews, so swapping two of them in
   * a call still compiles but wires the wrong view to a field; keep the argument order in bind
   * matching this list.
   */
  private ContentHomeNewBinding(@NonNull LinearLayout rootView, @NonNull TextView Anm,
      @NonNull TextView CountOffice, @NonNull TextView CountStaff, @NonNull TextView CountUser,
      @NonNull TextView DashboardCountTitle, @NonNull CardView DashboardCountView,
      @NonNull TextView OfcRegAngan, @NonNull TextView OfcRegSchool,
      @NonNull TextView activeGroupReportHeading, @NonNull TextView activeGrp,
      @NonNull BarChart activeGrpGraph, @NonNull AdView adView,
      @NonNull LinearLayout adminDashboard, @NonNull LineChart appRegistrartion,
      @NonNull CardView bannerCardview, @NonNull CardView cardView,
      @NonNull Spinner currentFormsCounts, @NonNull TextView date, @NonNull TextView e,
      @NonNull BarChart groupjoin, @NonNull ImageView imgAddJunior,
      @NonNull ImageView imgBeneficiaryMaster, @NonNull ImageView imgCalender,
      @NonNull ImageView imgForm, @NonNull ImageView imgPharmacy, @NonNull ImageView imgWebPortal,
      @NonNull ImageView imgjoingroup, @NonNull ImageView imgvClose, @NonNull ImageView imgvMore,
      @NonNull CardView juniorReportCard, @NonNull TextView juniorgroupname,
      @NonNull LinearLayout layoutMoreOptions, @NonNull ImageView linearAd,
      @NonNull LinearLayout linearAddJuniour, @NonNull LinearLayout linearAttendance,
      @NonNull LinearLayout linearBeneficiaryMaster, @NonNull LinearLayout linearCalender,
      @NonNull LinearLayout linearForm, @NonNull LinearLayout linearItemMaster,
      @NonNull LinearLayout linearJunior, @NonNull LinearLayout linearLayForCnt,
      @NonNull LinearLayout linearLayForUserCnt, @NonNull ScrollView linearLyoutDashboard,
      @NonNull LinearLayout linearMore, @NonNull LinearLayout linearNevMenu,
      @NonNull LinearLayout linearOfficeMaster, @NonNull LinearLayout linearPharmacy,
      @NonNull LinearLayout linearReports, @NonNull LinearLayout linearStaffMaster,
      @NonNull LinearLayout linearToday, @NonNull LinearLayout linearTotal,
      @NonNull LinearLayout linearWebPortal, @NonNull TextView medicalOfcer,
      @NonNull CardView nevMenuCard, @NonNull TextView overallCount,
      @NonNull TextView overallFormFilled, @NonNull TextView overallOfcVisitAngan,
      @NonNull TextView overallOfcVisitSchool, @NonNull TextView overallUserRefer,
      @NonNull TextView overallUserReg, @NonNull TextView pharmacist,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarAppReg,
      @NonNull ProgressBar progressBarJr, @NonNull ProgressBar progressBarWeekly,
      @NonNull ImageView refreshOverallCount, @NonNull ImageView shareReport,
      @NonNull TextView subGrpList, @NonNull LinearLayout subListLayout, @NonNull Button subgrp,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView todayFormFilled,
      @NonNull TextView todayOfcVisitAngan, @NonNull TextView todayOfcVisitSchool,
      @NonNull TextView todayUserRefer, @NonNull TextView todayUserReg,
      @NonNull TextView totalAppReg, @NonNull TextView totalFillForm,
      @NonNull TextView totalForm, @NonNull TextView totalFormFilled,
      @NonNull TextView totalGroup, @NonNull TextView totalJunior,
      @NonNull TextView txtvExpandStatus, @NonNull TextView txtvStaffMasterTitle,
      @NonNull BarChart weeklyReport, @NonNull CardView weeklyReportCard) {
    // Plain field stores with no checks; the non-null guarantee rests entirely on bind having
    // tested each value first.
    this.rootView = rootView;
    this.Anm = Anm;
    this.CountOffice = CountOffice;
    this.CountStaff = CountStaff;
    this.CountUser = CountUser;
    this.DashboardCountTitle = DashboardCountTitle;
    this.DashboardCountView = DashboardCountView;
    this.OfcRegAngan = OfcRegAngan;
    this.OfcRegSchool = OfcRegSchool;
    this.activeGroupReportHeading = activeGroupReportHeading;
    this.activeGrp = activeGrp;
    this.activeGrpGraph = activeGrpGraph;
    this.adView = adView;
    this.adminDashboard = adminDashboard;
    this.appRegistrartion = appRegistrartion;
    this.bannerCardview = bannerCardview;
    this.cardView = cardView;
    this.currentFormsCounts = currentFormsCounts;
    this.date = date;
    this.e = e;
    this.groupjoin = groupjoin;
    this.imgAddJunior = imgAddJunior;
    this.imgBeneficiaryMaster = imgBeneficiaryMaster;
    this.imgCalender = imgCalender;
    this.imgForm = imgForm;
    this.imgPharmacy = imgPharmacy;
    this.imgWebPortal = imgWebPortal;
    this.imgjoingroup = imgjoingroup;
    this.imgvClose = imgvClose;
    this.imgvMore = imgvMore;
    this.juniorReportCard = juniorReportCard;
    this.juniorgroupname = juniorgroupname;
    this.layoutMoreOptions = layoutMoreOptions;
    this.linearAd = linearAd;
    this.linearAddJuniour = linearAddJuniour;
    this.linearAttendance = linearAttendance;
    this.linearBeneficiaryMaster = linearBeneficiaryMaster;
    this.linearCalender = linearCalender;
    this.linearForm = linearForm;
    this.linearItemMaster = linearItemMaster;
    this.linearJunior = linearJunior;
    this.linearLayForCnt = linearLayForCnt;
    this.linearLayForUserCnt = linearLayForUserCnt;
    this.linearLyoutDashboard = linearLyoutDashboard;
    this.linearMore = linearMore;
    this.linearNevMenu = linearNevMenu;
    this.linearOfficeMaster = linearOfficeMaster;
    this.linearPharmacy = linearPharmacy;
    this.linearReports = linearReports;
    this.linearStaffMaster = linearStaffMaster;
    this.linearToday = linearToday;
    this.linearTotal = linearTotal;
    this.linearWebPortal = linearWebPortal;
    this.medicalOfcer = medicalOfcer;
    this.nevMenuCard = nevMenuCard;
    this.overallCount = overallCount;
    this.overallFormFilled = overallFormFilled;
    this.overallOfcVisitAngan = overallOfcVisitAngan;
    this.overallOfcVisitSchool = overallOfcVisitSchool;
    this.overallUserRefer = overallUserRefer;
    this.overallUserReg = overallUserReg;
    this.pharmacist = pharmacist;
    this.progressBar = progressBar;
    this.progressBarAppReg = progressBarAppReg;
    this.progressBarJr = progressBarJr;
    this.progressBarWeekly = progressBarWeekly;
    this.refreshOverallCount = refreshOverallCount;
    this.shareReport = shareReport;
    this.subGrpList = subGrpList;
    this.subListLayout = subListLayout;
    this.subgrp = subgrp;
    this.swipeContainer = swipeContainer;
    this.todayFormFilled = todayFormFilled;
    this.todayOfcVisitAngan = todayOfcVisitAngan;
    this.todayOfcVisitSchool = todayOfcVisitSchool;
    this.todayUserRefer = todayUserRefer;
    this.todayUserReg = todayUserReg;
    this.totalAppReg = totalAppReg;
    this.totalFillForm = totalFillForm;
    this.totalForm = totalForm;
    this.totalFormFilled = totalFormFilled;
    this.totalGroup = totalGroup;
    this.totalJunior = totalJunior;
    this.txtvExpandStatus = txtvExpandStatus;
    this.txtvStaffMasterTitle = txtvStaffMasterTitle;
    this.weeklyReport = weeklyReport;
    this.weeklyReportCard = weeklyReportCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout on every call, the one bind received. Pass it to
    // setContentView or add it to a parent to show the layout.
    return rootView;
  }

  /**
   * Overload that inflates with no parent and does not attach.
   */
  @NonNull
  public static ContentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent type to build layout params for, so the root's
    // layout_ attributes are dropped until the root is added to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
   * because the method calls parent.addView itself and a null parent throws a NullPointerException
   * there.
   */
  @NonNull
  public static ContentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent instead of
    // the inflated root, and bind would receive the wrong view. Passing the parent anyway still
    // lets the inflater create layout params suited to it.
    View root = inflater.inflate(R.layout.content_home_new, parent, false);
    // Attaching is done by hand after inflation so the inflated root stays in hand; addView with
    // one argument places it after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is absent or has the wrong class, bind throws here, possibly after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Builds a binding over an existing tree, such as one from inflate. rootView must be a
   * LinearLayout and must contain every ID looked up below, each with its declared view class;
   * otherwise an exception is thrown and no binding is returned.
   */
  @NonNull
  public static ContentHomeNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    // Labeled block: each failed lookup jumps past the return at its end with id still holding the
    // failing ID, so the code after the block runs only on failure.
    missingId: {
      // id is assigned before every search so that, on a break, it names the view that was not
      // found. Each search covers the children of rootView and their descendants at any depth.
      id = R.id.Anm;
      TextView Anm = ViewBindings.findChildViewById(rootView, id);
      if (Anm == null) {
        break missingId;
      }

      id = R.id.Count_office;
      TextView CountOffice = ViewBindings.findChildViewById(rootView, id);
      if (CountOffice == null) {
        break missingId;
      }

      id = R.id.Count_Staff;
      TextView CountStaff = ViewBindings.findChildViewById(rootView, id);
      if (CountStaff == null) {
        break missingId;
      }

      id = R.id.Count_User;
      TextView CountUser = ViewBindings.findChildViewById(rootView, id);
      if (CountUser == null) {
        break missingId;
      }

      id = R.id.DashboardCountTitle;
      TextView DashboardCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (DashboardCountTitle == null) {
        break missingId;
      }

      // Stored as a CardView. If the view with this ID is some other class, the implicit cast
      // throws a ClassCastException here, before the null test, so the error message does not name
      // the ID.
      id = R.id.DashboardCountView;
      CardView DashboardCountView = ViewBindings.findChildViewById(rootView, id);
      if (DashboardCountView == null) {
        break missingId;
      }

      id = R.id.OfcRegAngan;
      TextView OfcRegAngan = ViewBindings.findChildViewById(rootView, id);
      if (OfcRegAngan == null) {
        break missingId;
      }

      id = R.id.OfcRegSchool;
      TextView OfcRegSchool = ViewBindings.findChildViewById(rootView, id);
      if (OfcRegSchool == null) {
        break missingId;
      }

      id = R.id.activeGroupReportHeading;
      TextView activeGroupReportHeading = ViewBindings.findChildViewById(rootView, id);
      if (activeGroupReportHeading == null) {
        break missingId;
      }

      id = R.id.activeGrp;
      TextView activeGrp = ViewBindings.findChildViewById(rootView, id);
      if (activeGrp == null) {
        break missingId;
      }

      id = R.id.activeGrpGraph;
      BarChart activeGrpGraph = ViewBindings.findChildViewById(rootView, id);
      if (activeGrpGraph == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // The local variable uses the camelCase name adminDashboard, and the constructor call below
      // passes that local, not the ID.
      id = R.id.admin_dashboard;
      LinearLayout adminDashboard = ViewBindings.findChildViewById(rootView, id);
      if (adminDashboard == null) {
        break missingId;
      }

      id = R.id.appRegistrartion;
      LineChart appRegistrartion = ViewBindings.findChildViewById(rootView, id);
      if (appRegistrartion == null) {
        break missingId;
      }

      id = R.id.banner_cardview;
      CardView bannerCardview = ViewBindings.findChildViewById(rootView, id);
      if (bannerCardview == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.currentFormsCounts;
      Spinner currentFormsCounts = ViewBindings.findChildViewById(rootView, id);
      if (currentFormsCounts == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.e;
      TextView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.groupjoin;
      BarChart groupjoin = ViewBindings.findChildViewById(rootView, id);
      if (groupjoin == null) {
        break missingId;
      }

      id = R.id.img_add_junior;
      ImageView imgAddJunior = ViewBindings.findChildViewById(rootView, id);
      if (imgAddJunior == null) {
        break missingId;
      }

      id = R.id.img_beneficiary_master;
      ImageView imgBeneficiaryMaster = ViewBindings.findChildViewById(rootView, id);
      if (imgBeneficiaryMaster == null) {
        break missingId;
      }

      id = R.id.imgCalender;
      ImageView imgCalender = ViewBindings.findChildViewById(rootView, id);
      if (imgCalender == null) {
        break missingId;
      }

      id = R.id.imgForm;
      ImageView imgForm = ViewBindings.findChildViewById(rootView, id);
      if (imgForm == null) {
        break missingId;
      }

      id = R.id.img_pharmacy;
      ImageView imgPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (imgPharmacy == null) {
        break missingId;
      }

      id = R.id.img_web_portal;
      ImageView imgWebPortal = ViewBindings.findChildViewById(rootView, id);
      if (imgWebPortal == null) {
        break missingId;
      }

      id = R.id.imgjoingroup;
      ImageView imgjoingroup = ViewBindings.findChildViewById(rootView, id);
      if (imgjoingroup == null) {
        break missingId;
      }

      id = R.id.imgv_close;
      ImageView imgvClose = ViewBindings.findChildViewById(rootView, id);
      if (imgvClose == null) {
        break missingId;
      }

      id = R.id.imgv_more;
      ImageView imgvMore = ViewBindings.findChildViewById(rootView, id);
      if (imgvMore == null) {
        break missingId;
      }

      id = R.id.juniorReportCard;
      CardView juniorReportCard = ViewBindings.findChildViewById(rootView, id);
      if (juniorReportCard == null) {
        break missingId;
      }

      id = R.id.juniorgroupname;
      TextView juniorgroupname = ViewBindings.findChildViewById(rootView, id);
      if (juniorgroupname == null) {
        break missingId;
      }

      id = R.id.layout_moreOptions;
      LinearLayout layoutMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreOptions == null) {
        break missingId;
      }

      // Expects an ImageView under R.id.linear_ad, matching the field's declared type.
      id = R.id.linear_ad;
      ImageView linearAd = ViewBindings.findChildViewById(rootView, id);
      if (linearAd == null) {
        break missingId;
      }

      id = R.id.linear_add_juniour;
      LinearLayout linearAddJuniour = ViewBindings.findChildViewById(rootView, id);
      if (linearAddJuniour == null) {
        break missingId;
      }

      id = R.id.linear_attendance;
      LinearLayout linearAttendance = ViewBindings.findChildViewById(rootView, id);
      if (linearAttendance == null) {
        break missingId;
      }

      id = R.id.linear_beneficiary_master;
      LinearLayout linearBeneficiaryMaster = ViewBindings.findChildViewById(rootView, id);
      if (linearBeneficiaryMaster == null) {
        break missingId;
      }

      id = R.id.linear_calender;
      LinearLayout linearCalender = ViewBindings.findChildViewById(rootView, id);
      if (linearCalender == null) {
        break missingId;
      }

      id = R.id.linear_form;
      LinearLayout linearForm = ViewBindings.findChildViewById(rootView, id);
      if (linearForm == null) {
        break missingId;
      }

      id = R.id.linear_item_master;
      LinearLayout linearItemMaster = ViewBindings.findChildViewById(rootView, id);
      if (linearItemMaster == null) {
        break missingId;
      }

      id = R.id.linear_junior;
      LinearLayout linearJunior = ViewBindings.findChildViewById(rootView, id);
      if (linearJunior == null) {
        break missingId;
      }

      id = R.id.linearLayForCnt;
      LinearLayout linearLayForCnt = ViewBindings.findChildViewById(rootView, id);
      if (linearLayForCnt == null) {
        break missingId;
      }

      id = R.id.linearLayForUserCnt;
      LinearLayout linearLayForUserCnt = ViewBindings.findChildViewById(rootView, id);
      if (linearLayForUserCnt == null) {
        break missingId;
      }

      id = R.id.linearLyoutDashboard;
      ScrollView linearLyoutDashboard = ViewBindings.findChildViewById(rootView, id);
      if (linearLyoutDashboard == null) {
        break missingId;
      }

      id = R.id.linear_more;
      LinearLayout linearMore = ViewBindings.findChildViewById(rootView, id);
      if (linearMore == null) {
        break missingId;
      }

      id = R.id.linear_nev_menu;
      LinearLayout linearNevMenu = ViewBindings.findChildViewById(rootView, id);
      if (linearNevMenu == null) {
        break missingId;
      }

      id = R.id.linear_office_master;
      LinearLayout linearOfficeMaster = ViewBindings.findChildViewById(rootView, id);
      if (linearOfficeMaster == null) {
        break missingId;
      }

      id = R.id.linear_pharmacy;
      LinearLayout linearPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (linearPharmacy == null) {
        break missingId;
      }

      id = R.id.linear_reports;
      LinearLayout linearReports = ViewBindings.findChildViewById(rootView, id);
      if (linearReports == null) {
        break missingId;
      }

      id = R.id.linear_staff_master;
      LinearLayout linearStaffMaster = ViewBindings.findChildViewById(rootView, id);
      if (linearStaffMaster == null) {
        break missingId;
      }

      id = R.id.linear_today;
      LinearLayout linearToday = ViewBindings.findChildViewById(rootView, id);
      if (linearToday == null) {
        break missingId;
      }

      id = R.id.linear_total;
      LinearLayout linearTotal = ViewBindings.findChildViewById(rootView, id);
      if (linearTotal == null) {
        break missingId;
      }

      id = R.id.linear_web_portal;
      LinearLayout linearWebPortal = ViewBindings.findChildViewById(rootView, id);
      if (linearWebPortal == null) {
        break missingId;
      }

      id = R.id.medicalOfcer;
      TextView medicalOfcer = ViewBindings.findChildViewById(rootView, id);
      if (medicalOfcer == null) {
        break missingId;
      }

      id = R.id.nevMenuCard;
      CardView nevMenuCard = ViewBindings.findChildViewById(rootView, id);
      if (nevMenuCard == null) {
        break missingId;
      }

      id = R.id.overallCount;
      TextView overallCount = ViewBindings.findChildViewById(rootView, id);
      if (overallCount == null) {
        break missingId;
      }

      id = R.id.overallFormFilled;
      TextView overallFormFilled = ViewBindings.findChildViewById(rootView, id);
      if (overallFormFilled == null) {
        break missingId;
      }

      id = R.id.overallOfcVisitAngan;
      TextView overallOfcVisitAngan = ViewBindings.findChildViewById(rootView, id);
      if (overallOfcVisitAngan == null) {
        break missingId;
      }

      id = R.id.overallOfcVisitSchool;
      TextView overallOfcVisitSchool = ViewBindings.findChildViewById(rootView, id);
      if (overallOfcVisitSchool == null) {
        break missingId;
      }

      id = R.id.overallUserRefer;
      TextView overallUserRefer = ViewBindings.findChildViewById(rootView, id);
      if (overallUserRefer == null) {
        break missingId;
      }

      id = R.id.overallUserReg;
      TextView overallUserReg = ViewBindings.findChildViewById(rootView, id);
      if (overallUserReg == null) {
        break missingId;
      }

      id = R.id.pharmacist;
      TextView pharmacist = ViewBindings.findChildViewById(rootView, id);
      if (pharmacist == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarAppReg;
      ProgressBar progressBarAppReg = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAppReg == null) {
        break missingId;
      }

      id = R.id.progressBarJr;
      ProgressBar progressBarJr = ViewBindings.findChildViewById(rootView, id);
      if (progressBarJr == null) {
        break missingId;
      }

      id = R.id.progressBarWeekly;
      ProgressBar progressBarWeekly = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWeekly == null) {
        break missingId;
      }

      id = R.id.refreshOverallCount;
      ImageView refreshOverallCount = ViewBindings.findChildViewById(rootView, id);
      if (refreshOverallCount == null) {
        break missingId;
      }

      id = R.id.shareReport;
      ImageView shareReport = ViewBindings.findChildViewById(rootView, id);
      if (shareReport == null) {
        break missingId;
      }

      id = R.id.subGrpList;
      TextView subGrpList = ViewBindings.findChildViewById(rootView, id);
      if (subGrpList == null) {
        break missingId;
      }

      id = R.id.subListLayout;
      LinearLayout subListLayout = ViewBindings.findChildViewById(rootView, id);
      if (subListLayout == null) {
        break missingId;
      }

      id = R.id.subgrp;
      Button subgrp = ViewBindings.findChildViewById(rootView, id);
      if (subgrp == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.todayFormFilled;
      TextView todayFormFilled = ViewBindings.findChildViewById(rootView, id);
      if (todayFormFilled == null) {
        break missingId;
      }

      id = R.id.todayOfcVisitAngan;
      TextView todayOfcVisitAngan = ViewBindings.findChildViewById(rootView, id);
      if (todayOfcVisitAngan == null) {
        break missingId;
      }

      id = R.id.todayOfcVisitSchool;
      TextView todayOfcVisitSchool = ViewBindings.findChildViewById(rootView, id);
      if (todayOfcVisitSchool == null) {
        break missingId;
      }

      id = R.id.todayUserRefer;
      TextView todayUserRefer = ViewBindings.findChildViewById(rootView, id);
      if (todayUserRefer == null) {
        break missingId;
      }

      id = R.id.todayUserReg;
      TextView todayUserReg = ViewBindings.findChildViewById(rootView, id);
      if (todayUserReg == null) {
        break missingId;
      }

      id = R.id.totalAppReg;
      TextView totalAppReg = ViewBindings.findChildViewById(rootView, id);
      if (totalAppReg == null) {
        break missingId;
      }

      id = R.id.totalFillForm;
      TextView totalFillForm = ViewBindings.findChildViewById(rootView, id);
      if (totalFillForm == null) {
        break missingId;
      }

      id = R.id.totalForm;
      TextView totalForm = ViewBindings.findChildViewById(rootView, id);
      if (totalForm == null) {
        break missingId;
      }

      id = R.id.total_form_filled;
      TextView totalFormFilled = ViewBindings.findChildViewById(rootView, id);
      if (totalFormFilled == null) {
        break missingId;
      }

      id = R.id.totalGroup;
      TextView totalGroup = ViewBindings.findChildViewById(rootView, id);
      if (totalGroup == null) {
        break missingId;
      }

      id = R.id.totalJunior;
      TextView totalJunior = ViewBindings.findChildViewById(rootView, id);
      if (totalJunior == null) {
        break missingId;
      }

      id = R.id.txtv_expand_status;
      TextView txtvExpandStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtvExpandStatus == null) {
        break missingId;
      }

      id = R.id.txtv_staff_master_title;
      TextView txtvStaffMasterTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvStaffMasterTitle == null) {
        break missingId;
      }

      id = R.id.weeklyReport;
      BarChart weeklyReport = ViewBindings.findChildViewById(rootView, id);
      if (weeklyReport == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every view in the sequence was found.
      id = R.id.weeklyReportCard;
      CardView weeklyReportCard = ViewBindings.findChildViewById(rootView, id);
      if (weeklyReportCard == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups succeed. The arguments must follow the
      // constructor's parameter order exactly, since same-typed views can be swapped without a
      // compile error.
      return new ContentHomeNewBinding((LinearLayout) rootView, Anm, CountOffice, CountStaff,
          CountUser, DashboardCountTitle, DashboardCountView, OfcRegAngan, OfcRegSchool,
          activeGroupReportHeading, activeGrp, activeGrpGraph, adView, adminDashboard,
          appRegistrartion, bannerCardview, cardView, currentFormsCounts, date, e, groupjoin,
          imgAddJunior, imgBeneficiaryMaster, imgCalender, imgForm, imgPharmacy, imgWebPortal,
          imgjoingroup, imgvClose, imgvMore, juniorReportCard, juniorgroupname, layoutMoreOptions,
          linearAd, linearAddJuniour, linearAttendance, linearBeneficiaryMaster, linearCalender,
          linearForm, linearItemMaster, linearJunior, linearLayForCnt, linearLayForUserCnt,
          linearLyoutDashboard, linearMore, linearNevMenu, linearOfficeMaster, linearPharmacy,
          linearReports, linearStaffMaster, linearToday, linearTotal, linearWebPortal, medicalOfcer,
          nevMenuCard, overallCount, overallFormFilled, overallOfcVisitAngan,
          overallOfcVisitSchool, overallUserRefer, overallUserReg, pharmacist, progressBar,
          progressBarAppReg, progressBarJr, progressBarWeekly, refreshOverallCount, shareReport,
          subGrpList, subListLayout, subgrp, swipeContainer, todayFormFilled, todayOfcVisitAngan,
          todayOfcVisitSchool, todayUserRefer, todayUserReg, totalAppReg, totalFillForm, totalForm,
          totalFormFilled, totalGroup, totalJunior, txtvExpandStatus, txtvStaffMasterTitle,
          weeklyReport, weeklyReportCard);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form. For example, if the first seventeen views are found but R.id.date
    // is absent, id holds R.id.date and the name ends in :id/date, with the package in front.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is reported; once that one is restored, a later
    // absent view will surface on the next call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
