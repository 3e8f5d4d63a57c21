/*
 * Binds the activity_junior_report_all layout to typed fields: a RecyclerView, two ImageViews, two
 * nested LinearLayouts, six RadioButtons in two RadioGroups, an EditText and four TextViews under
 * a LinearLayout root. The inflate overloads create the tree and call bind. bind looks up all
 * eighteen children by ID in a fixed order and builds the binding only if every one is found.
 * Otherwise it throws, naming the first missing ID. The public final fields let an activity reach
 * each view without its own lookups, and getRoot yields the view to display.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityJuniorReportAllBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, after the cast to LinearLayout; every field below is a view
   * found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * None of these public fields can be null once a binding exists, because bind refuses to
   * construct one while any lookup has returned null.
   */
  @NonNull
  public final RecyclerView allJuniour;

  @NonNull
  public final ImageView imgvContact;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llJoin;

  @NonNull
  public final RadioButton rdbAll;

  @NonNull
  public final RadioButton rdbJoined;

  @NonNull
  public final RadioButton rdbJuniorReport;

  @NonNull
  public final RadioButton rdbNotJoined;

  @NonNull
  public final RadioButton rdbSeniorReport;

  @NonNull
  public final RadioButton rdbTeamWise;

  @NonNull
  public final RadioGroup rdgSelect;

  @NonNull
  public final RadioGroup rdoSelect;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final EditText searchJoinAndForm;

  @NonNull
  public final TextView textJoinedMemberCount;

  @NonNull
  public final TextView textMemberCount;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNotJoinedMemberCount;

  /**
   * Takes the root plus all eighteen views in the same order as the lookups in bind; being
   * private, it can be called only from bind, which has already checked each argument.
   */
  private ActivityJuniorReportAllBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView allJuniour, @NonNull ImageView imgvContact,
      @NonNull LinearLayout llCount, @NonNull LinearLayout llJoin, @NonNull RadioButton rdbAll,
      @NonNull RadioButton rdbJoined, @NonNull RadioButton rdbJuniorReport,
      @NonNull RadioButton rdbNotJoined, @NonNull RadioButton rdbSeniorReport,
      @NonNull RadioButton rdbTeamWise, @NonNull RadioGroup rdgSelect, @NonNull RadioGroup rdoSelect,
      @NonNull ImageView searchImg, @NonNull EditText searchJoinAndForm,
      @NonNull TextView textJoinedMemberCount, @NonNull TextView textMemberCount,
      @NonNull TextView textName, @NonNull TextView textNotJoinedMemberCount) {
    this.rootView = rootView;
    this.allJuniour = allJuniour;
    this.imgvContact = imgvContact;
    this.llCount = llCount;
    this.llJoin = llJoin;
    this.rdbAll = rdbAll;
    this.rdbJoined = rdbJoined;
    this.rdbJuniorReport = rdbJuniorReport;
    this.rdbNotJoined = rdbNotJoined;
    this.rdbSeniorReport = rdbSeniorReport;
    this.rdbTeamWise = rdbTeamWise;
    this.rdgSelect = rdgSelect;
    this.rdoSelect = rdoSelect;
    this.searchImg = searchImg;
    this.searchJoinAndForm = searchJoinAndForm;
    this.textJoinedMemberCount = textJoinedMemberCount;
    this.textMemberCount = textMemberCount;
    this.textName = textName;
    this.textNotJoinedMemberCount = textNotJoinedMemberCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJuniorReportAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the root carries no
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJuniorReportAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps attachment under this method's control;
    // with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_junior_report_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJuniorReportAllBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run one at a time, and id always holds the ID of the view currently being sought,
      // which the error path after the block depends on.
      id = R.id.all_juniour;
      RecyclerView allJuniour = ViewBindings.findChildViewById(rootView, id);
      if (allJuniour == null) {
        // The first null result ends the search, so when several views are missing only the
        // earliest one in this order is reported.
        break missingId;
      }

      id = R.id.imgv_contact;
      ImageView imgvContact = ViewBindings.findChildViewById(rootView, id);
      if (imgvContact == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_join;
      LinearLayout llJoin = ViewBindings.findChildViewById(rootView, id);
      if (llJoin == null) {
        break missingId;
      }

      id = R.id.rdb_all;
      RadioButton rdbAll = ViewBindings.findChildViewById(rootView, id);
      if (rdbAll == null) {
        break missingId;
      }

      id = R.id.rdb_joined;
      RadioButton rdbJoined = ViewBindings.findChildViewById(rootView, id);
      if (rdbJoined == null) {
        break missingId;
      }

      id = R.id.rdb_juniorReport;
      RadioButton rdbJuniorReport = ViewBindings.findChildViewById(rootView, id);
      if (rdbJuniorReport == null) {
        break missingId;
      }

      id = R.id.rdb_not_joined;
      RadioButton rdbNotJoined = ViewBindings.findChildViewById(rootView, id);
      if (rdbNotJoined == null) {
        break missingId;
      }

      id = R.id.rdb_seniorReport;
      RadioButton rdbSeniorReport = ViewBindings.findChildViewById(rootView, id);
      if (rdbSeniorReport == null) {
        break missingId;
      }

      id = R.id.rdb_teamWise;
      RadioButton rdbTeamWise = ViewBindings.findChildViewById(rootView, id);
      if (rdbTeamWise == null) {
        break missingId;
      }

      // Two separate RadioGroups are required; each is looked up by its own ID and missing either
      // one stops the binding.
      id = R.id.rdg_select;
      RadioGroup rdgSelect = ViewBindings.findChildViewById(rootView, id);
      if (rdgSelect == null) {
        break missingId;
      }

      id = R.id.rdo_select;
      RadioGroup rdoSelect = ViewBindings.findChildViewById(rootView, id);
      if (rdoSelect == null) {
        break missingId;
      }

      id = R.id.search_img;
      ImageView searchImg = ViewBindings.findChildViewById(rootView, id);
      if (searchImg == null) {
        break missingId;
      }

      // The lookup result is assigned to an EditText, so a view with this ID of another class
      // fails with ClassCastException here rather than at the missing-view check.
      id = R.id.search_join_and_form;
      EditText searchJoinAndForm = ViewBindings.findChildViewById(rootView, id);
      if (searchJoinAndForm == null) {
        break missingId;
      }

      id = R.id.textJoinedMemberCount;
      TextView textJoinedMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (textJoinedMemberCount == null) {
        break missingId;
      }

      id = R.id.textMemberCount;
      TextView textMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (textMemberCount == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textNotJoinedMemberCount;
      TextView textNotJoinedMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (textNotJoinedMemberCount == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups return non-null views; the root must be a
      // LinearLayout for the cast to succeed.
      return new ActivityJuniorReportAllBinding((LinearLayout) rootView, allJuniour, imgvContact,
          llCount, llJoin, rdbAll, rdbJoined, rdbJuniorReport, rdbNotJoined, rdbSeniorReport,
          rdbTeamWise, rdgSelect, rdoSelect, searchImg, searchJoinAndForm, textJoinedMemberCount,
          textMemberCount, textName, textNotJoinedMemberCount);
    }
    // The numeric ID is converted into its resource name for the message. For example, if
    // search_img is missing, the first twelve lookups succeed, id is left at R.id.search_img, and
    // that name ends the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
