/*
 * Holds typed, final references to the views of the layout R.layout.activity_total_staff_report:
 * one button, two images, six linear layouts, a RecyclerView, five spinners and nine text views.
 * Either inflate overload creates the view tree and passes its root to bind. Bind finds each of
 * the twenty-three required children by id and calls the private constructor only when all of them
 * are present. The first absent view ends the search, and bind throws a NullPointerException
 * naming that view's resource, so a binding never exists with a view missing.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

/**
 * Instances come only from bind, because the constructor is private; each one is tied to the
 * single view tree it was built from.
 */
public final class ActivityTotalStaffReportBinding implements ViewBinding {
  /**
   * The layout's outermost view, exposed through getRoot; bind casts whatever root it receives to
   * FrameLayout, so a root of another type fails there with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field is set once from the lookup bind makes for its id, and none can be
   * null because bind refuses to construct the binding when any lookup returns null.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgvDatetime;

  @NonNull
  public final ImageView imgvMore;

  @NonNull
  public final LinearLayout layoutMoreOptions;

  @NonNull
  public final LinearLayout linearFormNames;

  @NonNull
  public final LinearLayout linearFromDate;

  @NonNull
  public final LinearLayout linearMore;

  @NonNull
  public final LinearLayout linearToDate;

  @NonNull
  public final RecyclerView recvTotalStaffReport;

  @NonNull
  public final Spinner spinnerDistrict;

  @NonNull
  public final Spinner spinnerFormName;

  @NonNull
  public final Spinner spinnerGrpName;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final Spinner spinnerTaluka;

  @NonNull
  public final TextView txtFromsCount;

  @NonNull
  public final TextView txtMobileNo;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtUsercount;

  @NonNull
  public final TextView txtvCount;

  @NonNull
  public final TextView txtvExpandStatus;

  @NonNull
  public final TextView txtvFromDate;

  @NonNull
  public final TextView txtvId;

  @NonNull
  public final TextView txtvToDate;

  /**
   * Stores the arguments as given without checking them; the NonNull promises hold only because
   * bind tests each view for null before calling this.
   */
  private ActivityTotalStaffReportBinding(@NonNull FrameLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView imgvDatetime, @NonNull ImageView imgvMore,
      @NonNull LinearLayout layoutMoreOptions, @NonNull LinearLayout linearFormNames,
      @NonNull LinearLayout linearFromDate, @NonNull LinearLayout linearMore,
      @NonNull LinearLayout linearToDate, @NonNull RecyclerView recvTotalStaffReport,
      @NonNull Spinner spinnerDistrict, @NonNull Spinner spinnerFormName,
      @NonNull Spinner spinnerGrpName, @NonNull Spinner spinnerState, @NonNull Spinner spinnerTaluka,
      @NonNull TextView txtFromsCount, @NonNull TextView txtMobileNo, @NonNull TextView txtName,
      @NonNull TextView txtUsercount, @NonNull TextView txtvCount, @NonNull TextView txtvExpandStatus,
      @NonNull TextView txtvFromDate, @NonNull TextView txtvId, @NonNull TextView txtvToDate) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgvDatetime = imgvDatetime;
    this.imgvMore = imgvMore;
    this.layoutMoreOptions = layoutMoreOptions;
    this.linearFormNames = linearFormNames;
    this.linearFromDate = linearFromDate;
    this.linearMore = linearMore;
    this.linearToDate = linearToDate;
    this.recvTotalStaffReport = recvTotalStaffReport;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerFormName = spinnerFormName;
    this.spinnerGrpName = spinnerGrpName;
    this.spinnerState = spinnerState;
    this.spinnerTaluka = spinnerTaluka;
    this.txtFromsCount = txtFromsCount;
    this.txtMobileNo = txtMobileNo;
    this.txtName = txtName;
    this.txtUsercount = txtUsercount;
    this.txtvCount = txtvCount;
    this.txtvExpandStatus = txtvExpandStatus;
    this.txtvFromDate = txtvFromDate;
    this.txtvId = txtvId;
    this.txtvToDate = txtvToDate;
  }

  /**
   * Returns the same root object bind received, narrowed to FrameLayout, so callers can use
   * FrameLayout methods on it without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
   * attributes are dropped and the tree is left detached.
   */
  @NonNull
  public static ActivityTotalStaffReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTotalStaffReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than
    // parent; parent is still passed so the root receives LayoutParams that suit it.
    View root = inflater.inflate(R.layout.activity_total_staff_report, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException; attaching by hand keeps root, not parent, as the view given to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTotalStaffReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching, so when a check breaks out of this block
    // id still holds the id of the absent view; full success returns from inside and never reaches
    // the code after the block.
    missingId: {
      // Lookups run in field order and stop at the first failure, so when several views are
      // missing only the earliest one in this sequence is reported.
      id = R.id.btn_submit;
      // Searches the views below rootView for the id and returns null when none matches; the
      // result is cast to Button on assignment, so a view of another class under this id fails
      // with a ClassCastException instead.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.imgv_datetime;
      ImageView imgvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (imgvDatetime == null) {
        break missingId;
      }

      id = R.id.imgv_more;
      ImageView imgvMore = ViewBindings.findChildViewById(rootView, id);
      if (imgvMore == null) {
        break missingId;
      }

      id = R.id.layout_moreOptions;
      LinearLayout layoutMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreOptions == null) {
        break missingId;
      }

      id = R.id.linear_form_names;
      LinearLayout linearFormNames = ViewBindings.findChildViewById(rootView, id);
      if (linearFormNames == null) {
        break missingId;
      }

      id = R.id.linear_from_date;
      LinearLayout linearFromDate = ViewBindings.findChildViewById(rootView, id);
      if (linearFromDate == null) {
        break missingId;
      }

      id = R.id.linear_more;
      LinearLayout linearMore = ViewBindings.findChildViewById(rootView, id);
      if (linearMore == null) {
        break missingId;
      }

      id = R.id.linear_to_date;
      LinearLayout linearToDate = ViewBindings.findChildViewById(rootView, id);
      if (linearToDate == null) {
        break missingId;
      }

      id = R.id.recv_total_staff_report;
      RecyclerView recvTotalStaffReport = ViewBindings.findChildViewById(rootView, id);
      if (recvTotalStaffReport == null) {
        break missingId;
      }

      id = R.id.spinner_district;
      Spinner spinnerDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDistrict == null) {
        break missingId;
      }

      id = R.id.spinner_form_name;
      Spinner spinnerFormName = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFormName == null) {
        break missingId;
      }

      id = R.id.spinner_grpName;
      Spinner spinnerGrpName = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGrpName == null) {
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

      id = R.id.txt_froms_count;
      TextView txtFromsCount = ViewBindings.findChildViewById(rootView, id);
      if (txtFromsCount == null) {
        break missingId;
      }

      id = R.id.txt_mobileNo;
      TextView txtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNo == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_usercount;
      TextView txtUsercount = ViewBindings.findChildViewById(rootView, id);
      if (txtUsercount == null) {
        break missingId;
      }

      id = R.id.txtv_count;
      TextView txtvCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvCount == null) {
        break missingId;
      }

      id = R.id.txtv_expand_status;
      TextView txtvExpandStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtvExpandStatus == null) {
        break missingId;
      }

      id = R.id.txtv_from_date;
      TextView txtvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (txtvFromDate == null) {
        break missingId;
      }

      id = R.id.txtv_id;
      TextView txtvId = ViewBindings.findChildViewById(rootView, id);
      if (txtvId == null) {
        break missingId;
      }

      id = R.id.txtv_to_date;
      TextView txtvToDate = ViewBindings.findChildViewById(rootView, id);
      if (txtvToDate == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed; the FrameLayout cast assumes that
      // type for the layout's outermost element.
      return new ActivityTotalStaffReportBinding((FrameLayout) rootView, btnSubmit, imgvDatetime,
          imgvMore, layoutMoreOptions, linearFormNames, linearFromDate, linearMore, linearToDate,
          recvTotalStaffReport, spinnerDistrict, spinnerFormName, spinnerGrpName, spinnerState,
          spinnerTaluka, txtFromsCount, txtMobileNo, txtName, txtUsercount, txtvCount,
          txtvExpandStatus, txtvFromDate, txtvId, txtvToDate);
    }
    // Example: if btn_submit is found but imgv_datetime is not, the second check breaks with id
    // equal to R.id.imgv_datetime, and getResourceName turns it into a name of the form
    // package:id/imgv_datetime for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and of both inflate overloads get
    // either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
