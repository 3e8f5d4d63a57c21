/*
 * Binds the views of the activity_team_wise_item_count layout to typed final fields so callers
 * reach them without id lookups of their own. Both inflate overloads end in bind. bind looks up
 * each required id under the root and either throws, naming the first id it cannot find, or passes
 * every view to the private constructor. An instance holds only these references, fixed once
 * constructed, and getRoot hands back the ScrollView at the top of the tree.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityTeamWiseItemCountBinding implements ViewBinding {
  /**
   * Typed as ScrollView rather than View so getRoot can return the concrete type without a cast;
   * bind makes this hold by casting the root before construction.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final LinearLayout layoutForms;

  @NonNull
  public final HorizontalScrollView linear;

  @NonNull
  public final LinearLayout linearItems;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearfieldA;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView recvResult;

  @NonNull
  public final RecyclerView recvResult1;

  @NonNull
  public final Spinner spinnerDefineRowA;

  @NonNull
  public final Spinner spinnerDistrict;

  @NonNull
  public final Spinner spinnerForms;

  @NonNull
  public final Spinner spinnerMonths;

  @NonNull
  public final TextView txtFormName;

  @NonNull
  public final TextView txtvDistrict;

  @NonNull
  public final TextView txtvTeam;

  private ActivityTeamWiseItemCountBinding(@NonNull ScrollView rootView, @NonNull Button btnAdd,
      @NonNull LinearLayout layoutForms, @NonNull HorizontalScrollView linear,
      @NonNull LinearLayout linearItems, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearfieldA,
      @NonNull ProgressBar progressbar, @NonNull RecyclerView recvResult,
      @NonNull RecyclerView recvResult1, @NonNull Spinner spinnerDefineRowA,
      @NonNull Spinner spinnerDistrict, @NonNull Spinner spinnerForms, @NonNull Spinner spinnerMonths,
      @NonNull TextView txtFormName, @NonNull TextView txtvDistrict, @NonNull TextView txtvTeam) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.layoutForms = layoutForms;
    this.linear = linear;
    this.linearItems = linearItems;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearfieldA = linearfieldA;
    this.progressbar = progressbar;
    this.recvResult = recvResult;
    this.recvResult1 = recvResult1;
    this.spinnerDefineRowA = spinnerDefineRowA;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerForms = spinnerForms;
    this.spinnerMonths = spinnerMonths;
    this.txtFormName = txtFormName;
    this.txtvDistrict = txtvDistrict;
    this.txtvTeam = txtvTeam;
  }

  /**
   * Returns the same object that was handed to bind, so it is the top of the tree the fields
   * belong to.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the inflated root gets no layout parameters from a
   * parent and is left for the caller to place, for example with setContentView.
   */
  @NonNull
  public static ActivityTeamWiseItemCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamWiseItemCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are turned into layout parameters for
    // it, but attach is forced to false. With attach true, inflate would return the parent instead
    // of the layout's root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_team_wise_item_count, parent, false);
    // Taking this branch needs a non-null parent, since it is used here unchecked; the
    // one-argument overload never takes it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamWiseItemCountBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // Each step assigns id before its lookup, so at any break id holds exactly the id that came
    // back null. Lookups run in this fixed order, so when several views are absent only the
    // earliest in this order is named.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.layout_forms;
      LinearLayout layoutForms = ViewBindings.findChildViewById(rootView, id);
      if (layoutForms == null) {
        break missingId;
      }

      id = R.id.linear;
      HorizontalScrollView linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.linear_items;
      LinearLayout linearItems = ViewBindings.findChildViewById(rootView, id);
      if (linearItems == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearfieldA;
      LinearLayout linearfieldA = ViewBindings.findChildViewById(rootView, id);
      if (linearfieldA == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recvResult;
      RecyclerView recvResult = ViewBindings.findChildViewById(rootView, id);
      if (recvResult == null) {
        break missingId;
      }

      id = R.id.recvResult1;
      RecyclerView recvResult1 = ViewBindings.findChildViewById(rootView, id);
      if (recvResult1 == null) {
        break missingId;
      }

      id = R.id.spinner_define_row_a;
      Spinner spinnerDefineRowA = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDefineRowA == null) {
        break missingId;
      }

      id = R.id.spinner_district;
      Spinner spinnerDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDistrict == null) {
        break missingId;
      }

      id = R.id.spinner_forms;
      Spinner spinnerForms = ViewBindings.findChildViewById(rootView, id);
      if (spinnerForms == null) {
        break missingId;
      }

      id = R.id.spinner_months;
      Spinner spinnerMonths = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMonths == null) {
        break missingId;
      }

      id = R.id.txtFormName;
      TextView txtFormName = ViewBindings.findChildViewById(rootView, id);
      if (txtFormName == null) {
        break missingId;
      }

      id = R.id.txtv_district;
      TextView txtvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (txtvDistrict == null) {
        break missingId;
      }

      id = R.id.txtv_team;
      TextView txtvTeam = ViewBindings.findChildViewById(rootView, id);
      if (txtvTeam == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // the root passed to bind is not a ScrollView, because none of the lookups above checks the
      // root's own type.
      return new ActivityTeamWiseItemCountBinding((ScrollView) rootView, btnAdd, layoutForms,
          linear, linearItems, linearLayout3, linearLayout4, linearfieldA, progressbar, recvResult,
          recvResult1, spinnerDefineRowA, spinnerDistrict, spinnerForms, spinnerMonths, txtFormName,
          txtvDistrict, txtvTeam);
    }
    // Turns the numeric id into its resource name in package:type/entry form. For example, if
    // btn_add is found but layout_forms is not, id still holds R.id.layout_forms and the message
    // ends in id/layout_forms.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the view's name instead of letting a null reach a @NonNull field and
    // fail later at its first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
