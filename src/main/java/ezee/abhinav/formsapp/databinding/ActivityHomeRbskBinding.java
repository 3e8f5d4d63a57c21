/*
 * Connects the views of the activity_home_rbsk layout to typed, final fields, so callers can use
 * them without looking each one up by id. Control flows from either inflate overload, which
 * inflates the layout and hands its root to bind. bind looks up every required child by resource
 * id in a fixed order and, only when all are found, passes them to the private constructor, which
 * stores them. A caller then uses getRoot as the content view and reads the public fields, which
 * hold references set once at construction. If any child is missing, bind throws a
 * NullPointerException naming the first id not found, so a partly filled binding is never
 * returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

import ezee.abhinav.formsapp.R;

/**
 * Implements ViewBinding so that getRoot is reachable through the interface. Instances come only
 * from bind, directly or through inflate, because the constructor is private.
 */
public final class ActivityHomeRbskBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned by getRoot. Its type is LinearLayout
   * because bind casts the root view to that class, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final, assigned once in the constructor, and non-null because bind
   * refuses to build an instance when a lookup returns null. Field names are the Java form of the
   * resource id, which can differ from the id itself, so search the layout by the R.id name used
   * in bind.
   */
  @NonNull
  public final TextView Anm;

  @NonNull
  public final TextView CountOffice;

  @NonNull
  public final TextView CountStaff;

  @NonNull
  public final TextView CountUser;

  @NonNull
  public final TextView DashboardCountTitle;

  /**
   * A CardView from the AndroidX cardview library. Its field type, like every other, must match
   * the class declared for that id in the layout; otherwise the assignment in bind fails with a
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final CardView DashboardCountView;

  @NonNull
  public final TextView OfcRegAngan;

  @NonNull
  public final TextView OfcRegSchool;

  /**
   * Field order runs alongside the lookup order in bind, so a field added here needs a matching
   * lookup, constructor parameter and assignment at the same position in each.
   */
  @NonNull
  public final TextView activeGroupReportHeading;

  @NonNull
  public final TextView activeGrp;

  /**
   * Chart views come from the com.github.mikephil.charting library. The binding only holds the
   * references; filling them with data is left to callers.
   */
  @NonNull
  public final BarChart activeGrpGraph;

  /**
   * The only LineChart here, while the other chart fields are BarChart, so code that feeds entries
   * must use the line-chart data types for this one.
   */
  @NonNull
  public final LineChart appRegistrartion;

  @NonNull
  public final CardView bannerCardview;

  @NonNull
  public final CardView cardView;

  /**
   * A Spinner, which unlike the text fields needs an adapter from the caller before it shows any
   * choices.
   */
  @NonNull
  public final Spinner currentFormsCounts;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView districtName;

  @NonNull
  public final TextView e;

  @NonNull
  public final BarChart groupjoin;

  @NonNull
  public final ImageView imgAddJunior;

  @NonNull
  public final ImageView imgBeneficiaryMaster;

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

  /**
   * The binding records no parent-child relation among these views; nesting is defined only by the
   * layout, so hiding one card here does not tell which other fields sit inside it.
   */
  @NonNull
  public final CardView juniorReportCard;

  @NonNull
  public final TextView juniorgroupname;

  /**
   * The id layout_moreOptions mixes underscore and camel case and becomes layoutMoreOptions: each
   * underscore is removed and the letter after it is upper-cased.
   */
  @NonNull
  public final LinearLayout layoutMoreOptions;

  /**
   * Declared as an ImageView even though its id begins with linear_, so the layout element for
   * linear_ad must stay an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView linearAd;

  @NonNull
  public final LinearLayout linearAttendance;

  @NonNull
  public final LinearLayout linearCalender;

  @NonNull
  public final LinearLayout linearJunior;

  @NonNull
  public final LinearLayout linearLayForCnt;

  @NonNull
  public final LinearLayout linearLayForUserCnt;

  /**
   * A ScrollView despite its name. A ScrollView hosts at most one direct child, so content placed
   * under it must go inside that child.
   */
  @NonNull
  public final ScrollView linearLyoutDashboard;

  @NonNull
  public final LinearLayout linearMore;

  @NonNull
  public final LinearLayout linearNevMenu;

  @NonNull
  public final LinearLayout linearPharmacy;

  @NonNull
  public final LinearLayout linearRbskSurgery;

  @NonNull
  public final LinearLayout linearReferralChild;

  @NonNull
  public final LinearLayout linearToday;

  @NonNull
  public final LinearLayout linearTotal;

  @NonNull
  public final LinearLayout linearWebPortal;

  @NonNull
  public final LinearLayout llAtp;

  @NonNull
  public final LinearLayout llAttendance;

  @NonNull
  public final LinearLayout llRefferralCamp;

  @NonNull
  public final LinearLayout llTarget;

  @NonNull
  public final LinearLayout llTeamMember;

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
   * Four ProgressBar fields follow; the binding neither shows nor hides them, which is up to the
   * code that uses each one.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarAppReg;

  @NonNull
  public final ProgressBar progressBarJr;

  @NonNull
  public final ProgressBar progressBarWeekly;

  /**
   * Image fields such as this one are plain ImageView references; any click handling is attached
   * by the caller.
   */
  @NonNull
  public final ImageView refreshOverallCount;

  @NonNull
  public final ImageView shareReport;

  @NonNull
  public final TextView subGrpList;

  @NonNull
  public final LinearLayout subListLayout;

  /**
   * The only Button field. The clickable image and layout fields are plain views that get their
   * listeners from the caller.
   */
  @NonNull
  public final Button subgrp;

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

  @NonNull
  public final TextView totalFormFilled;

  @NonNull
  public final TextView totalGroup;

  @NonNull
  public final TextView totalJunior;

  /**
   * txtv_expand_status maps to txtvExpandStatus by the same underscore rule as the other ids.
   */
  @NonNull
  public final TextView txtvExpandStatus;

  @NonNull
  public final BarChart weeklyReport;

  @NonNull
  public final CardView weeklyReportCard;

  /**
   * Private so that only bind can create an instance, after all lookups succeed. Arguments are
   * positional and many share a type, so swapping two TextView arguments here or in bind still
   * compiles but binds each field to the wrong view. Keep the parameter order identical to the
   * field order and to the call in bind.
   */
  private ActivityHomeRbskBinding(@NonNull LinearLayout rootView, @NonNull TextView Anm,
      @NonNull TextView CountOffice, @NonNull TextView CountStaff, @NonNull TextView CountUser,
      @NonNull TextView DashboardCountTitle, @NonNull CardView DashboardCountView,
      @NonNull TextView OfcRegAngan, @NonNull TextView OfcRegSchool,
      @NonNull TextView activeGroupReportHeading, @NonNull TextView activeGrp,
      @NonNull BarChart activeGrpGraph, @NonNull LineChart appRegistrartion,
      @NonNull CardView bannerCardview, @NonNull CardView cardView,
      @NonNull Spinner currentFormsCounts, @NonNull TextView date, @NonNull TextView districtName,
      @NonNull TextView e, @NonNull BarChart groupjoin, @NonNull ImageView imgAddJunior,
      @NonNull ImageView imgBeneficiaryMaster, @NonNull ImageView imgCalender,
      @NonNull ImageView imgForm, @NonNull ImageView imgPharmacy, @NonNull ImageView imgWebPortal,
      @NonNull ImageView imgjoingroup, @NonNull ImageView imgvClose, @NonNull ImageView imgvMore,
      @NonNull CardView juniorReportCard, @NonNull TextView juniorgroupname,
      @NonNull LinearLayout layoutMoreOptions, @NonNull ImageView linearAd,
      @NonNull LinearLayout linearAttendance, @NonNull LinearLayout linearCalender,
      @NonNull LinearLayout linearJunior, @NonNull LinearLayout linearLayForCnt,
      @NonNull LinearLayout linearLayForUserCnt, @NonNull ScrollView linearLyoutDashboard,
      @NonNull LinearLayout linearMore, @NonNull LinearLayout linearNevMenu,
      @NonNull LinearLayout linearPharmacy, @NonNull LinearLayout linearRbskSurgery,
      @NonNull LinearLayout linearReferralChild, @NonNull LinearLayout linearToday,
      @NonNull LinearLayout linearTotal, @NonNull LinearLayout linearWebPortal,
      @NonNull LinearLayout llAtp, @NonNull LinearLayout llAttendance,
      @NonNull LinearLayout llRefferralCamp, @NonNull LinearLayout llTarget,
      @NonNull LinearLayout llTeamMember, @NonNull TextView medicalOfcer,
      @NonNull CardView nevMenuCard, @NonNull TextView overallCount,
      @NonNull TextView overallFormFilled, @NonNull TextView overallOfcVisitAngan,
      @NonNull TextView overallOfcVisitSchool, @NonNull TextView overallUserRefer,
      @NonNull TextView overallUserReg, @NonNull TextView pharmacist,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarAppReg,
      @NonNull ProgressBar progressBarJr, @NonNull ProgressBar progressBarWeekly,
      @NonNull ImageView refreshOverallCount, @NonNull ImageView shareReport,
      @NonNull TextView subGrpList, @NonNull LinearLayout subListLayout, @NonNull Button subgrp,
      @NonNull TextView todayFormFilled, @NonNull TextView todayOfcVisitAngan,
      @NonNull TextView todayOfcVisitSchool, @NonNull TextView todayUserRefer,
      @NonNull TextView todayUserReg, @NonNull TextView totalAppReg, @NonNull TextView totalFillForm,
      @NonNull TextView totalForm, @NonNull TextView totalFormFilled, @NonNull TextView totalGroup,
      @NonNull TextView totalJunior, @NonNull TextView txtvExpandStatus,
      @NonNull BarChart weeklyReport, @NonNull CardView weeklyReportCard) {
    // Stores the root first. The assignments that follow copy each argument into the field of the
    // same name and do no checks of their own, relying on bind having rejected nulls.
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
    this.appRegistrartion = appRegistrartion;
    this.bannerCardview = bannerCardview;
    this.cardView = cardView;
    this.currentFormsCounts = currentFormsCounts;
    this.date = date;
    this.districtName = districtName;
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
    this.linearAttendance = linearAttendance;
    this.linearCalender = linearCalender;
    this.linearJunior = linearJunior;
    this.linearLayForCnt = linearLayForCnt;
    this.linearLayForUserCnt = linearLayForUserCnt;
    this.linearLyoutDashboard = linearLyoutDashboard;
    this.linearMore = linearMore;
    this.linearNevMenu = linearNevMenu;
    this.linearPharmacy = linearPharmacy;
    this.linearRbskSurgery = linearRbskSurgery;
    this.linearReferralChild = linearReferralChild;
    this.linearToday = linearToday;
    this.linearTotal = linearTotal;
    this.linearWebPortal = linearWebPortal;
    this.llAtp = llAtp;
    this.llAttendance = llAttendance;
    this.llRefferralCamp = llRefferralCamp;
    this.llTarget = llTarget;
    this.llTeamMember = llTeamMember;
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
    this.weeklyReport = weeklyReport;
    this.weeklyReportCard = weeklyReportCard;
  }

  /**
   * Returns the same root instance every time, so passing it to setContentView or adding it to a
   * parent must happen only once for a given binding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for an activity that calls setContentView itself: the layout is inflated with
   * no parent and is not attached.
   */
  @NonNull
  public static ActivityHomeRbskBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params for the root from a parent, so
    // the root's layout_width and layout_height take effect only once it is added to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout against parent and optionally adds it. When attachToParent is true, parent
   * must be non-null, since parent.addView is called on it directly. When false, parent may be
   * null and is used only by the inflater.
   */
  @NonNull
  public static ActivityHomeRbskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater whatever attachToParent is, so the inflater returns the
    // layout's own root rather than parent. That root is what bind needs, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_home_rbsk, parent, false);
    // Attaching by hand keeps root as the value given to bind. With a parent given, the inflater
    // has already produced layout params suited to it, so addView uses those.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws here; in the attached case the view has already been
    // added to parent by then.
    return bind(root);
  }

  /**
   * Accepts a root that was already inflated elsewhere, for example by an activity's own
   * setContentView, and builds the binding from it. Each required id is resolved in turn, and the
   * root must be a LinearLayout because it is cast at the end.
   */
  @NonNull
  public static ActivityHomeRbskBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error message.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, while the
    // located views stay local to the block. Reaching the return at its end means every lookup
    // succeeded.
    missingId: {
      // id is set before each lookup, so when a break happens it still holds the id that failed;
      // reading it after the block gives the name for the message.
      id = R.id.Anm;
      // findChildViewById is generic, so the view type comes from the local's declared type. A
      // null result is treated as a missing view, while a view of another class fails at this
      // assignment with ClassCastException.
      TextView Anm = ViewBindings.findChildViewById(rootView, id);
      if (Anm == null) {
        break missingId;
      }

      // The resource id here is Count_office while the field is CountOffice. Ids with underscores
      // map to camel-case field names, as with Count_Staff and Count_User just below.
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

      // Where the id has no underscore, as with DashboardCountTitle, the local and the field carry
      // the exact id name, capital first letter included.
      id = R.id.DashboardCountTitle;
      TextView DashboardCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (DashboardCountTitle == null) {
        break missingId;
      }

      id = R.id.DashboardCountView;
      // The same pattern for a CardView. Whatever type is declared on the left must agree with the
      // constructor parameter in the same position.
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
      // Chart lookups work like the others: if the layout holds a different class for this id, the
      // assignment fails rather than returning null.
      BarChart activeGrpGraph = ViewBindings.findChildViewById(rootView, id);
      if (activeGrpGraph == null) {
        break missingId;
      }

      id = R.id.appRegistrartion;
      // The field name matches the id character for character, so renaming either one needs the
      // other changed to match, or this lookup returns null and bind throws.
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
      // A missing Spinner stops the binding just as a missing text field would; no view is
      // optional in this binding.
      Spinner currentFormsCounts = ViewBindings.findChildViewById(rootView, id);
      if (currentFormsCounts == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.district_name;
      TextView districtName = ViewBindings.findChildViewById(rootView, id);
      if (districtName == null) {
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

      // img_add_junior becomes imgAddJunior. Renaming the layout id changes the R.id constant, so
      // this line and the field would have to follow.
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

      id = R.id.linear_ad;
      // linear_ad is looked up as an ImageView, so if the layout changes that element to a
      // LinearLayout, this assignment fails at runtime.
      ImageView linearAd = ViewBindings.findChildViewById(rootView, id);
      if (linearAd == null) {
        break missingId;
      }

      id = R.id.linear_attendance;
      LinearLayout linearAttendance = ViewBindings.findChildViewById(rootView, id);
      if (linearAttendance == null) {
        break missingId;
      }

      id = R.id.linear_calender;
      LinearLayout linearCalender = ViewBindings.findChildViewById(rootView, id);
      if (linearCalender == null) {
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
      // The local type ScrollView must match the layout element with id linearLyoutDashboard. The
      // layout's root is separately required to be a LinearLayout by the cast at the end.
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

      id = R.id.linear_pharmacy;
      LinearLayout linearPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (linearPharmacy == null) {
        break missingId;
      }

      id = R.id.linear_rbsk_surgery;
      LinearLayout linearRbskSurgery = ViewBindings.findChildViewById(rootView, id);
      if (linearRbskSurgery == null) {
        break missingId;
      }

      id = R.id.linear_referral_child;
      LinearLayout linearReferralChild = ViewBindings.findChildViewById(rootView, id);
      if (linearReferralChild == null) {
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

      // The ll_ ids become fields starting with ll, such as llAtp. The lookups run in the same
      // order as the field declarations above, and that order also decides which missing id is
      // reported first.
      id = R.id.ll_atp;
      LinearLayout llAtp = ViewBindings.findChildViewById(rootView, id);
      if (llAtp == null) {
        break missingId;
      }

      id = R.id.ll_attendance;
      LinearLayout llAttendance = ViewBindings.findChildViewById(rootView, id);
      if (llAttendance == null) {
        break missingId;
      }

      id = R.id.ll_refferral_camp;
      LinearLayout llRefferralCamp = ViewBindings.findChildViewById(rootView, id);
      if (llRefferralCamp == null) {
        break missingId;
      }

      id = R.id.ll_target;
      LinearLayout llTarget = ViewBindings.findChildViewById(rootView, id);
      if (llTarget == null) {
        break missingId;
      }

      id = R.id.ll_teamMember;
      LinearLayout llTeamMember = ViewBindings.findChildViewById(rootView, id);
      if (llTeamMember == null) {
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
      // The four progress bars are looked up one after another. If several are missing, only
      // progressBar, the first one reached, is named in the error.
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

      // refreshOverallCount is found here like any other view; whether it refreshes anything
      // depends on listeners set outside the binding.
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
      // subgrp is the only lookup typed as Button, so replacing it in the layout with a view that
      // is not a Button or subclass breaks binding at this line.
      Button subgrp = ViewBindings.findChildViewById(rootView, id);
      if (subgrp == null) {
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

      // total_form_filled maps to totalFormFilled, which sits next to totalFillForm and totalForm.
      // These are three distinct ids of the same type, so pointing a lookup at the wrong one would
      // still compile.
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

      // If this lookup fails, the views already found are dropped along with the block's locals,
      // and no binding is returned.
      id = R.id.txtv_expand_status;
      TextView txtvExpandStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtvExpandStatus == null) {
        break missingId;
      }

      id = R.id.weeklyReport;
      BarChart weeklyReport = ViewBindings.findChildViewById(rootView, id);
      if (weeklyReport == null) {
        break missingId;
      }

      // Last lookup; only after it succeeds does control reach the constructor call.
      id = R.id.weeklyReportCard;
      CardView weeklyReportCard = ViewBindings.findChildViewById(rootView, id);
      if (weeklyReportCard == null) {
        break missingId;
      }

      // Casts the root to LinearLayout and passes every found view in the constructor's parameter
      // order. A root of any other type throws ClassCastException here, after all children have
      // been found.
      return new ActivityHomeRbskBinding((LinearLayout) rootView, Anm, CountOffice, CountStaff,
          CountUser, DashboardCountTitle, DashboardCountView, OfcRegAngan, OfcRegSchool,
          activeGroupReportHeading, activeGrp, activeGrpGraph, appRegistrartion, bannerCardview,
          cardView, currentFormsCounts, date, districtName, e, groupjoin, imgAddJunior,
          imgBeneficiaryMaster, imgCalender, imgForm, imgPharmacy, imgWebPortal, imgjoingroup,
          imgvClose, imgvMore, juniorReportCard, juniorgroupname, layoutMoreOptions, linearAd,
          linearAttendance, linearCalender, linearJunior, linearLayForCnt, linearLayForUserCnt,
          linearLyoutDashboard, linearMore, linearNevMenu, linearPharmacy, linearRbskSurgery,
          linearReferralChild, linearToday, linearTotal, linearWebPortal, llAtp, llAttendance,
          llRefferralCamp, llTarget, llTeamMember, medicalOfcer, nevMenuCard, overallCount,
          overallFormFilled, overallOfcVisitAngan, overallOfcVisitSchool, overallUserRefer,
          overallUserReg, pharmacist, progressBar, progressBarAppReg, progressBarJr,
          progressBarWeekly, refreshOverallCount, shareReport, subGrpList, subListLayout, subgrp,
          todayFormFilled, todayOfcVisitAngan, todayOfcVisitSchool, todayUserRefer, todayUserReg,
          totalAppReg, totalFillForm, totalForm, totalFormFilled, totalGroup, totalJunior,
          txtvExpandStatus, weeklyReport, weeklyReportCard);
    }
    // Reached only through a break, with id holding the first id in lookup order whose view was
    // null. getResourceName turns it into a full resource name of the form package:id/entry; if
    // the date view is missing, for example, the name ends in id/date.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with that name. For a layout lacking both Anm and date, the
    // search stops at Anm, the first id checked, so only Anm is reported and date surfaces only
    // after Anm is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
