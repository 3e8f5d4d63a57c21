/*
 * Holds typed references to the views of the activity_analytics_and_reports layout that carry the
 * ids looked up here, so callers reach them as fields instead of repeating id lookups. Either
 * inflate method turns the layout resource into a view tree and hands its root to bind. bind
 * fetches each child by id, checks it and passes all of them to the private constructor. Because
 * the constructor is reachable only through bind, an instance exists only when every lookup
 * succeeded, which is why each field can be marked non-null. The root must be a LinearLayout, and
 * it is exposed both through getRoot and as layoutMain.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityAnalyticsAndReportsBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind obtains it by casting the view it was
   * given, so it is the same object as layoutMain.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id RelativeLayout1 and declared as LinearLayout, so the view at that id must
   * be a LinearLayout or bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout RelativeLayout1;

  @NonNull
  public final LinearLayout RelativeLayout2;

  @NonNull
  public final LinearLayout RelativeLayout3;

  @NonNull
  public final ImageView backAtte;

  @NonNull
  public final Button buttonNotify;

  /**
   * hscrll1 to hscrll3, scrollView1 to scrollView3 and tableMain to tableMain3 are separate views,
   * each found by its own id. Changing one numbered view does not reach its siblings.
   */
  @NonNull
  public final HorizontalScrollView hscrll1;

  @NonNull
  public final HorizontalScrollView hscrll2;

  @NonNull
  public final HorizontalScrollView hscrll3;

  @NonNull
  public final ImageView imgvContact;

  @NonNull
  public final ImageView imgvSettings;

  @NonNull
  public final LinearLayout layoutJrReport;

  @NonNull
  public final LinearLayout layoutLessform;

  /**
   * Not looked up by id: bind stores the root view itself here, so layoutMain and getRoot() return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutNotify;

  @NonNull
  public final LinearLayout layoutPickDate;

  @NonNull
  public final LinearLayout linLessForm;

  @NonNull
  public final ImageView nextAtte;

  /**
   * pb, progressBar and progressBar2 are three distinct ProgressBar views with their own ids, so
   * showing or hiding one leaves the others as they were.
   */
  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ImageView pickDateLessFormfilledImg;

  @NonNull
  public final TextView pickDateLessFormfilledTxt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ImageView refreshAttendance1;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final EditText searchJoinAndForm;

  @NonNull
  public final ImageView searchLessFormfilledimg;

  @NonNull
  public final EditText searchLessFormfilledtxt;

  @NonNull
  public final TextView selfCount;

  /**
   * The four spinners are independent views. Nothing here links their selections or adapters, so
   * any dependency between them must be set up by the code that uses this binding.
   */
  @NonNull
  public final Spinner spinnerDistrict;

  @NonNull
  public final Spinner spinnerReportType;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final Spinner spinnerTaluka;

  @NonNull
  public final TableLayout tableMain;

  @NonNull
  public final TableLayout tableMain2;

  @NonNull
  public final TableLayout tableMain3;

  @NonNull
  public final ImageView tblDownloadImg;

  @NonNull
  public final ImageView tblDownloadImg1;

  @NonNull
  public final ImageView tblShareImg;

  @NonNull
  public final ImageView tblShareImg1;

  @NonNull
  public final CardView todayAttCard;

  @NonNull
  public final TextView todayAttCount;

  @NonNull
  public final TextView todaysAttend;

  /**
   * visibleOff and visibleOn are separate ImageViews found by their own ids. This class sets
   * neither one's visibility, so both start as the layout declares them.
   */
  @NonNull
  public final ImageView visibleOff;

  @NonNull
  public final ImageView visibleOn;

  /**
   * Private, so an instance can only be built through bind, which supplies each argument after
   * checking it is non-null. The parameter order must match the argument order of the call at the
   * end of bind: many parameters share a type, so a swap would still compile and silently bind the
   * wrong view to a field.
   */
  private ActivityAnalyticsAndReportsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout RelativeLayout1, @NonNull LinearLayout RelativeLayout2,
      @NonNull LinearLayout RelativeLayout3, @NonNull ImageView backAtte,
      @NonNull Button buttonNotify, @NonNull HorizontalScrollView hscrll1,
      @NonNull HorizontalScrollView hscrll2, @NonNull HorizontalScrollView hscrll3,
      @NonNull ImageView imgvContact, @NonNull ImageView imgvSettings,
      @NonNull LinearLayout layoutJrReport, @NonNull LinearLayout layoutLessform,
      @NonNull LinearLayout layoutMain, @NonNull LinearLayout layoutNotify,
      @NonNull LinearLayout layoutPickDate, @NonNull LinearLayout linLessForm,
      @NonNull ImageView nextAtte, @NonNull ProgressBar pb,
      @NonNull ImageView pickDateLessFormfilledImg, @NonNull TextView pickDateLessFormfilledTxt,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBar2,
      @NonNull ImageView refreshAttendance1, @NonNull ScrollView scrollView1,
      @NonNull ScrollView scrollView2, @NonNull ScrollView scrollView3,
      @NonNull ImageView searchImg, @NonNull EditText searchJoinAndForm,
      @NonNull ImageView searchLessFormfilledimg, @NonNull EditText searchLessFormfilledtxt,
      @NonNull TextView selfCount, @NonNull Spinner spinnerDistrict,
      @NonNull Spinner spinnerReportType, @NonNull Spinner spinnerState,
      @NonNull Spinner spinnerTaluka, @NonNull TableLayout tableMain,
      @NonNull TableLayout tableMain2, @NonNull TableLayout tableMain3,
      @NonNull ImageView tblDownloadImg, @NonNull ImageView tblDownloadImg1,
      @NonNull ImageView tblShareImg, @NonNull ImageView tblShareImg1,
      @NonNull CardView todayAttCard, @NonNull TextView todayAttCount,
      @NonNull TextView todaysAttend, @NonNull ImageView visibleOff,
      @NonNull ImageView visibleOn) {
    // Plain field assignments. No view is changed, measured or attached here, so building the
    // binding has no side effect on the view tree.
    this.rootView = rootView;
    this.RelativeLayout1 = RelativeLayout1;
    this.RelativeLayout2 = RelativeLayout2;
    this.RelativeLayout3 = RelativeLayout3;
    this.backAtte = backAtte;
    this.buttonNotify = buttonNotify;
    this.hscrll1 = hscrll1;
    this.hscrll2 = hscrll2;
    this.hscrll3 = hscrll3;
    this.imgvContact = imgvContact;
    this.imgvSettings = imgvSettings;
    this.layoutJrReport = layoutJrReport;
    this.layoutLessform = layoutLessform;
    this.layoutMain = layoutMain;
    this.layoutNotify = layoutNotify;
    this.layoutPickDate = layoutPickDate;
    this.linLessForm = linLessForm;
    this.nextAtte = nextAtte;
    this.pb = pb;
    this.pickDateLessFormfilledImg = pickDateLessFormfilledImg;
    this.pickDateLessFormfilledTxt = pickDateLessFormfilledTxt;
    this.progressBar = progressBar;
    this.progressBar2 = progressBar2;
    this.refreshAttendance1 = refreshAttendance1;
    this.scrollView1 = scrollView1;
    this.scrollView2 = scrollView2;
    this.scrollView3 = scrollView3;
    this.searchImg = searchImg;
    this.searchJoinAndForm = searchJoinAndForm;
    this.searchLessFormfilledimg = searchLessFormfilledimg;
    this.searchLessFormfilledtxt = searchLessFormfilledtxt;
    this.selfCount = selfCount;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerReportType = spinnerReportType;
    this.spinnerState = spinnerState;
    this.spinnerTaluka = spinnerTaluka;
    this.tableMain = tableMain;
    this.tableMain2 = tableMain2;
    this.tableMain3 = tableMain3;
    this.tblDownloadImg = tblDownloadImg;
    this.tblDownloadImg1 = tblDownloadImg1;
    this.tblShareImg = tblShareImg;
    this.tblShareImg1 = tblShareImg1;
    this.todayAttCard = todayAttCard;
    this.todayAttCount = todayAttCount;
    this.todaysAttend = todaysAttend;
    this.visibleOff = visibleOff;
    this.visibleOn = visibleOn;
  }

  /**
   * Returns the LinearLayout that bind received, which is the topmost view of the inflated layout
   * and the one to pass to setContentView or add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attaching. The inflater then has no
   * parent to resolve the root's layout parameters against, and the caller must attach the root
   * itself, for example via getRoot().
   */
  @NonNull
  public static ActivityAnalyticsAndReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. When attachToParent is true,
   * parent must not be null, because the add step dereferences it directly.
   */
  @NonNull
  public static ActivityAnalyticsAndReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false even when attaching is requested. The parent is still passed
    // so the inflater can build layout parameters for the root. Attaching is done separately so
    // that root stays the layout's own top view, which bind needs; with true, inflate would return
    // the parent instead.
    View root = inflater.inflate(R.layout.activity_analytics_and_reports, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException before any
    // binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view surfaces here as the exception thrown by bind, possibly after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Looks up the expected children of rootView by id in a fixed order and stops at the first
   * absent one; rootView must be a LinearLayout. For example, if the layout lacked spinner_state,
   * the checks up to spinner_report_type pass, id is left holding R.id.spinner_state, and the
   * error names that id.
   */
  @NonNull
  public static ActivityAnalyticsAndReportsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error below.
    int id;
    // Any break skips construction and lands at the error step below, with id still set to the
    // lookup that failed. The block cannot be left by falling off its end, because it ends in a
    // return.
    missingId: {
      // id is assigned before each lookup rather than after, so on a miss it identifies the view
      // just searched for.
      id = R.id.RelativeLayout1;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. The result is cast to the declared local type, so a view of another class at this id
      // throws ClassCastException instead of breaking out.
      LinearLayout RelativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayout1 == null) {
        break missingId;
      }

      id = R.id.RelativeLayout2;
      LinearLayout RelativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayout2 == null) {
        break missingId;
      }

      id = R.id.RelativeLayout3;
      LinearLayout RelativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayout3 == null) {
        break missingId;
      }

      id = R.id.back_atte;
      ImageView backAtte = ViewBindings.findChildViewById(rootView, id);
      if (backAtte == null) {
        break missingId;
      }

      id = R.id.buttonNotify;
      Button buttonNotify = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotify == null) {
        break missingId;
      }

      id = R.id.hscrll1;
      HorizontalScrollView hscrll1 = ViewBindings.findChildViewById(rootView, id);
      if (hscrll1 == null) {
        break missingId;
      }

      id = R.id.hscrll2;
      HorizontalScrollView hscrll2 = ViewBindings.findChildViewById(rootView, id);
      if (hscrll2 == null) {
        break missingId;
      }

      id = R.id.hscrll3;
      HorizontalScrollView hscrll3 = ViewBindings.findChildViewById(rootView, id);
      if (hscrll3 == null) {
        break missingId;
      }

      id = R.id.imgv_contact;
      ImageView imgvContact = ViewBindings.findChildViewById(rootView, id);
      if (imgvContact == null) {
        break missingId;
      }

      id = R.id.imgv_settings;
      ImageView imgvSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgvSettings == null) {
        break missingId;
      }

      id = R.id.layout_jr_report;
      LinearLayout layoutJrReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutJrReport == null) {
        break missingId;
      }

      id = R.id.layout_lessform;
      LinearLayout layoutLessform = ViewBindings.findChildViewById(rootView, id);
      if (layoutLessform == null) {
        break missingId;
      }

      // The root is cast here instead of being looked up, between the layout_lessform and
      // layout_notify checks. If rootView is not a LinearLayout this throws ClassCastException,
      // but only after the twelve earlier lookups have succeeded.
      LinearLayout layoutMain = (LinearLayout) rootView;

      // Lookups below keep the same order as the fields. Adding a view means adding its id, local,
      // null check, constructor parameter and call argument together.
      id = R.id.layout_notify;
      LinearLayout layoutNotify = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotify == null) {
        break missingId;
      }

      id = R.id.layout_pickDate;
      LinearLayout layoutPickDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickDate == null) {
        break missingId;
      }

      id = R.id.lin_less_form;
      LinearLayout linLessForm = ViewBindings.findChildViewById(rootView, id);
      if (linLessForm == null) {
        break missingId;
      }

      id = R.id.next_atte;
      ImageView nextAtte = ViewBindings.findChildViewById(rootView, id);
      if (nextAtte == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pick_date_less_formfilled_img;
      ImageView pickDateLessFormfilledImg = ViewBindings.findChildViewById(rootView, id);
      if (pickDateLessFormfilledImg == null) {
        break missingId;
      }

      id = R.id.pick_date_less_formfilled_txt;
      TextView pickDateLessFormfilledTxt = ViewBindings.findChildViewById(rootView, id);
      if (pickDateLessFormfilledTxt == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.refresh_attendance1;
      ImageView refreshAttendance1 = ViewBindings.findChildViewById(rootView, id);
      if (refreshAttendance1 == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.search_img;
      ImageView searchImg = ViewBindings.findChildViewById(rootView, id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.search_join_and_form;
      EditText searchJoinAndForm = ViewBindings.findChildViewById(rootView, id);
      if (searchJoinAndForm == null) {
        break missingId;
      }

      id = R.id.search_less_formfilledimg;
      ImageView searchLessFormfilledimg = ViewBindings.findChildViewById(rootView, id);
      if (searchLessFormfilledimg == null) {
        break missingId;
      }

      id = R.id.search_less_formfilledtxt;
      EditText searchLessFormfilledtxt = ViewBindings.findChildViewById(rootView, id);
      if (searchLessFormfilledtxt == null) {
        break missingId;
      }

      id = R.id.selfCount;
      TextView selfCount = ViewBindings.findChildViewById(rootView, id);
      if (selfCount == null) {
        break missingId;
      }

      id = R.id.spinner_district;
      Spinner spinnerDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDistrict == null) {
        break missingId;
      }

      id = R.id.spinner_report_type;
      Spinner spinnerReportType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerReportType == null) {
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

      id = R.id.table_main;
      TableLayout tableMain = ViewBindings.findChildViewById(rootView, id);
      if (tableMain == null) {
        break missingId;
      }

      id = R.id.table_main2;
      TableLayout tableMain2 = ViewBindings.findChildViewById(rootView, id);
      if (tableMain2 == null) {
        break missingId;
      }

      id = R.id.table_main3;
      TableLayout tableMain3 = ViewBindings.findChildViewById(rootView, id);
      if (tableMain3 == null) {
        break missingId;
      }

      id = R.id.tbl_download_img;
      ImageView tblDownloadImg = ViewBindings.findChildViewById(rootView, id);
      if (tblDownloadImg == null) {
        break missingId;
      }

      id = R.id.tbl_download_img1;
      ImageView tblDownloadImg1 = ViewBindings.findChildViewById(rootView, id);
      if (tblDownloadImg1 == null) {
        break missingId;
      }

      id = R.id.tbl_share_img;
      ImageView tblShareImg = ViewBindings.findChildViewById(rootView, id);
      if (tblShareImg == null) {
        break missingId;
      }

      id = R.id.tbl_share_img1;
      ImageView tblShareImg1 = ViewBindings.findChildViewById(rootView, id);
      if (tblShareImg1 == null) {
        break missingId;
      }

      // Declared as the androidx CardView class, so the view at today_att_card must be that class
      // or a subclass of it for the cast to succeed.
      id = R.id.today_att_card;
      CardView todayAttCard = ViewBindings.findChildViewById(rootView, id);
      if (todayAttCard == null) {
        break missingId;
      }

      id = R.id.today_att_count;
      TextView todayAttCount = ViewBindings.findChildViewById(rootView, id);
      if (todayAttCount == null) {
        break missingId;
      }

      id = R.id.todaysAttend;
      TextView todaysAttend = ViewBindings.findChildViewById(rootView, id);
      if (todaysAttend == null) {
        break missingId;
      }

      id = R.id.visible_off;
      ImageView visibleOff = ViewBindings.findChildViewById(rootView, id);
      if (visibleOff == null) {
        break missingId;
      }

      id = R.id.visible_on;
      ImageView visibleOn = ViewBindings.findChildViewById(rootView, id);
      if (visibleOn == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView is cast again for the root
      // parameter, giving the same object as layoutMain.
      return new ActivityAnalyticsAndReportsBinding((LinearLayout) rootView, RelativeLayout1,
          RelativeLayout2, RelativeLayout3, backAtte, buttonNotify, hscrll1, hscrll2, hscrll3,
          imgvContact, imgvSettings, layoutJrReport, layoutLessform, layoutMain, layoutNotify,
          layoutPickDate, linLessForm, nextAtte, pb, pickDateLessFormfilledImg,
          pickDateLessFormfilledTxt, progressBar, progressBar2, refreshAttendance1, scrollView1,
          scrollView2, scrollView3, searchImg, searchJoinAndForm, searchLessFormfilledimg,
          searchLessFormfilledtxt, selfCount, spinnerDistrict, spinnerReportType, spinnerState,
          spinnerTaluka, tableMain, tableMain2, tableMain3, tblDownloadImg, tblDownloadImg1,
          tblShareImg, tblShareImg1, todayAttCard, todayAttCount, todaysAttend, visibleOff,
          visibleOn);
    }
    // Turns the numeric id into its full resource name for the message, of the form
    // package:id/visible_on. The Resources object comes from rootView, so reporting the error
    // needs no separate Context.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals that a required view is absent, and it propagates out of
    // bind and both inflate methods. A layout variant lacking any of these ids therefore cannot be
    // bound with this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
