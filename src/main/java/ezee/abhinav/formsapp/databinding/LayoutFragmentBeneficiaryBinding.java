/*
 * Gives typed access to the views of the layout_fragment_beneficiary layout: two CardViews, five
 * TextViews, a Spinner and three LinearLayouts under a LinearLayout root. The inflate overloads
 * inflate that layout and pass the root to bind. bind checks the eleven ids one after another and
 * either returns a binding whose fields are all non-null or throws naming the first id it could
 * not find. Fields are final and set once in the private constructor, so a binding always points
 * at the view tree it was built from.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class LayoutFragmentBeneficiaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardvFromDate;

  @NonNull
  public final CardView cardvToDate;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout linearStd;

  @NonNull
  public final Spinner spinnerTeam;

  @NonNull
  public final LinearLayout tableLayout;

  @NonNull
  public final TextView txtvDistName;

  @NonNull
  public final TextView txtvFromDt;

  @NonNull
  public final TextView txtvStateName;

  @NonNull
  public final TextView txtvTalukaName;

  @NonNull
  public final TextView txtvToDt;

  /**
   * Reachable only from bind, after every argument has been checked against null.
   */
  private LayoutFragmentBeneficiaryBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardvFromDate, @NonNull CardView cardvToDate,
      @NonNull LinearLayout layoutHeader, @NonNull LinearLayout linearStd,
      @NonNull Spinner spinnerTeam, @NonNull LinearLayout tableLayout,
      @NonNull TextView txtvDistName, @NonNull TextView txtvFromDt, @NonNull TextView txtvStateName,
      @NonNull TextView txtvTalukaName, @NonNull TextView txtvToDt) {
    this.rootView = rootView;
    this.cardvFromDate = cardvFromDate;
    this.cardvToDate = cardvToDate;
    this.layoutHeader = layoutHeader;
    this.linearStd = linearStd;
    this.spinnerTeam = spinnerTeam;
    this.tableLayout = tableLayout;
    this.txtvDistName = txtvDistName;
    this.txtvFromDt = txtvFromDt;
    this.txtvStateName = txtvStateName;
    this.txtvTalukaName = txtvTalukaName;
    this.txtvToDt = txtvToDt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root but attaching is left to addView below, so
    // bind works on the same view in both cases.
    View root = inflater.inflate(R.layout.layout_fragment_beneficiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentBeneficiaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id' for the error message.
    int id;
    // Ids are checked in field order and the first null stops the search. Each id must also sit on
    // a view of the local variable's type; findChildViewById's result is assigned to a typed
    // variable, so a mismatch fails with ClassCastException rather than this block's message.
    missingId: {
      id = R.id.cardv_fromDate;
      CardView cardvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (cardvFromDate == null) {
        break missingId;
      }

      id = R.id.cardv_toDate;
      CardView cardvToDate = ViewBindings.findChildViewById(rootView, id);
      if (cardvToDate == null) {
        break missingId;
      }

      id = R.id.layout_header;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.linear_std;
      LinearLayout linearStd = ViewBindings.findChildViewById(rootView, id);
      if (linearStd == null) {
        break missingId;
      }

      id = R.id.spinner_team;
      Spinner spinnerTeam = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTeam == null) {
        break missingId;
      }

      id = R.id.table_layout;
      LinearLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.txtv_distName;
      TextView txtvDistName = ViewBindings.findChildViewById(rootView, id);
      if (txtvDistName == null) {
        break missingId;
      }

      id = R.id.txtv_fromDt;
      TextView txtvFromDt = ViewBindings.findChildViewById(rootView, id);
      if (txtvFromDt == null) {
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

      id = R.id.txtv_toDt;
      TextView txtvToDt = ViewBindings.findChildViewById(rootView, id);
      if (txtvToDt == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout's root is not a LinearLayout,
      // even if all eleven children exist.
      return new LayoutFragmentBeneficiaryBinding((LinearLayout) rootView, cardvFromDate, cardvToDate,
          layoutHeader, linearStd, spinnerTeam, tableLayout, txtvDistName, txtvFromDt,
          txtvStateName, txtvTalukaName, txtvToDt);
    }
    // For example, if cardv_fromDate and cardv_toDate are found but layout_header is not, id still
    // holds R.id.layout_header, and getResourceName turns it into the package-qualified
    // "id/layout_header" name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
