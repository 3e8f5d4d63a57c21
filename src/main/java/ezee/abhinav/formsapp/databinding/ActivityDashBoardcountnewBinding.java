/*
 * Binds the activity_dash_boardcountnew layout, whose root is a LinearLayout, to ten typed fields:
 * two ImageViews, four LinearLayouts and four TextViews. inflate builds the layout without
 * attaching it, optionally adds it to a parent, then hands the root to bind. bind finds each view
 * by id in declaration order and fails fast with a NullPointerException that names the first id it
 * cannot find. The object holds only final references, so it keeps whatever views it was built
 * with.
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

public final class ActivityDashBoardcountnewBinding implements ViewBinding {
  /**
   * Root passed to bind, stored rather than looked up, and handed back by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgjoingroup;

  @NonNull
  public final ImageView imgofficeMaster;

  @NonNull
  public final LinearLayout linearGroupCreated;

  @NonNull
  public final LinearLayout linearJuniorAdd;

  @NonNull
  public final LinearLayout linearJuniorJoingroup;

  @NonNull
  public final LinearLayout linearOfficeMaster;

  @NonNull
  public final TextView txtBeneficiaryMaster;

  @NonNull
  public final TextView txtOfficeMaster;

  @NonNull
  public final TextView txtStaffMaster;

  @NonNull
  public final TextView txtTotalJoinGroup;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that none of the
   * ten arguments is null.
   */
  private ActivityDashBoardcountnewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgjoingroup, @NonNull ImageView imgofficeMaster,
      @NonNull LinearLayout linearGroupCreated, @NonNull LinearLayout linearJuniorAdd,
      @NonNull LinearLayout linearJuniorJoingroup, @NonNull LinearLayout linearOfficeMaster,
      @NonNull TextView txtBeneficiaryMaster, @NonNull TextView txtOfficeMaster,
      @NonNull TextView txtStaffMaster, @NonNull TextView txtTotalJoinGroup) {
    this.rootView = rootView;
    this.imgjoingroup = imgjoingroup;
    this.imgofficeMaster = imgofficeMaster;
    this.linearGroupCreated = linearGroupCreated;
    this.linearJuniorAdd = linearJuniorAdd;
    this.linearJuniorJoingroup = linearJuniorJoingroup;
    this.linearOfficeMaster = linearOfficeMaster;
    this.txtBeneficiaryMaster = txtBeneficiaryMaster;
    this.txtOfficeMaster = txtOfficeMaster;
    this.txtStaffMaster = txtStaffMaster;
    this.txtTotalJoinGroup = txtTotalJoinGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashBoardcountnewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true. The inflater always returns
   * the layout root itself because attachToRoot is false, and addView attaches it afterwards only
   * on request.
   */
  @NonNull
  public static ActivityDashBoardcountnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dash_boardcountnew, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The caller must pass the root of this same layout; a root that is not a LinearLayout fails the
   * cast only after all ten lookups have succeeded.
   */
  @NonNull
  public static ActivityDashBoardcountnewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return, so control reaches the throw below while id
    // still holds the lookup that failed.
    missingId: {
      // For example, if imgjoingroup is found but imgoffice_master is not, the block exits with id
      // set to R.id.imgoffice_master, and the eight lookups after it never run.
      id = R.id.imgjoingroup;
      ImageView imgjoingroup = ViewBindings.findChildViewById(rootView, id);
      if (imgjoingroup == null) {
        break missingId;
      }

      id = R.id.imgoffice_master;
      ImageView imgofficeMaster = ViewBindings.findChildViewById(rootView, id);
      if (imgofficeMaster == null) {
        break missingId;
      }

      id = R.id.linear_group_created;
      LinearLayout linearGroupCreated = ViewBindings.findChildViewById(rootView, id);
      if (linearGroupCreated == null) {
        break missingId;
      }

      id = R.id.linear_junior_add;
      LinearLayout linearJuniorAdd = ViewBindings.findChildViewById(rootView, id);
      if (linearJuniorAdd == null) {
        break missingId;
      }

      id = R.id.linear_junior_joingroup;
      LinearLayout linearJuniorJoingroup = ViewBindings.findChildViewById(rootView, id);
      if (linearJuniorJoingroup == null) {
        break missingId;
      }

      id = R.id.linear_office_master;
      LinearLayout linearOfficeMaster = ViewBindings.findChildViewById(rootView, id);
      if (linearOfficeMaster == null) {
        break missingId;
      }

      id = R.id.txt_beneficiary_master;
      TextView txtBeneficiaryMaster = ViewBindings.findChildViewById(rootView, id);
      if (txtBeneficiaryMaster == null) {
        break missingId;
      }

      id = R.id.txt_office_master;
      TextView txtOfficeMaster = ViewBindings.findChildViewById(rootView, id);
      if (txtOfficeMaster == null) {
        break missingId;
      }

      id = R.id.txt_staff_master;
      TextView txtStaffMaster = ViewBindings.findChildViewById(rootView, id);
      if (txtStaffMaster == null) {
        break missingId;
      }

      id = R.id.txt_total_join_group;
      TextView txtTotalJoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalJoinGroup == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so each constructor argument is non-null.
      return new ActivityDashBoardcountnewBinding((LinearLayout) rootView, imgjoingroup,
          imgofficeMaster, linearGroupCreated, linearJuniorAdd, linearJuniorJoingroup,
          linearOfficeMaster, txtBeneficiaryMaster, txtOfficeMaster, txtStaffMaster,
          txtTotalJoinGroup);
    }
    // Turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
