/*
 * Wraps a layout rooted at a ScrollView in one object with typed fields for a CardView, two
 * LinearLayouts, a ProgressBar, a Spinner, a BarChart and seven TextViews. Both inflate overloads
 * create the view tree and hand it to bind, which looks up the thirteen children by id in a fixed
 * order. bind either returns an instance whose every field is set or throws a NullPointerException
 * naming the first id it could not find, so callers never hold a half-filled object.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import ezee.abhinav.formsapp.R;

/**
 * Instances are built only by bind through the private constructor, so all thirteen fields are
 * non-null and fixed for the object's life.
 */
public final class FragmentActivityRBSkReportBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as CardView; bind casts the view found under R.id.constraintLayout to that class, so the
   * layout must use a CardView there.
   */
  @NonNull
  public final CardView constraintLayout;

  @NonNull
  public final LinearLayout layoutFields;

  @NonNull
  public final LinearLayout linearStd;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner spinnerTeam;

  /**
   * BarChart comes from the com.github.mikephil.charting package, so that library must be on the
   * classpath for bind to run.
   */
  @NonNull
  public final BarChart totalDiseaseCount;

  @NonNull
  public final TextView txtvBeneficiaryCount;

  @NonNull
  public final TextView txtvDistName;

  @NonNull
  public final TextView txtvStateName;

  @NonNull
  public final TextView txtvTalukaName;

  @NonNull
  public final TextView txtvTeamwiseCount;

  @NonNull
  public final TextView txtvTotalFormFilledCount;

  @NonNull
  public final TextView txtvYourFormFilledCount;

  private FragmentActivityRBSkReportBinding(@NonNull ScrollView rootView,
      @NonNull CardView constraintLayout, @NonNull LinearLayout layoutFields,
      @NonNull LinearLayout linearStd, @NonNull ProgressBar progressBar,
      @NonNull Spinner spinnerTeam, @NonNull BarChart totalDiseaseCount,
      @NonNull TextView txtvBeneficiaryCount, @NonNull TextView txtvDistName,
      @NonNull TextView txtvStateName, @NonNull TextView txtvTalukaName,
      @NonNull TextView txtvTeamwiseCount, @NonNull TextView txtvTotalFormFilledCount,
      @NonNull TextView txtvYourFormFilledCount) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.layoutFields = layoutFields;
    this.linearStd = linearStd;
    this.progressBar = progressBar;
    this.spinnerTeam = spinnerTeam;
    this.totalDiseaseCount = totalDiseaseCount;
    this.txtvBeneficiaryCount = txtvBeneficiaryCount;
    this.txtvDistName = txtvDistName;
    this.txtvStateName = txtvStateName;
    this.txtvTalukaName = txtvTalukaName;
    this.txtvTeamwiseCount = txtvTeamwiseCount;
    this.txtvTotalFormFilledCount = txtvTotalFormFilledCount;
    this.txtvYourFormFilledCount = txtvYourFormFilledCount;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Typed as ScrollView to match the cast in bind, so callers get scroll methods without
    // casting.
    return rootView;
  }

  @NonNull
  public static FragmentActivityRBSkReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved and the view comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityRBSkReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only provides layout params here, and the
    // branch below adds the view, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_activity_r_b_sk_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityRBSkReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      // The generic lookup casts to the declared class on assignment, so a view of another type
      // under this id throws ClassCastException before the null check.
      CardView constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.layout_fields;
      LinearLayout layoutFields = ViewBindings.findChildViewById(rootView, id);
      if (layoutFields == null) {
        break missingId;
      }

      id = R.id.linear_std;
      LinearLayout linearStd = ViewBindings.findChildViewById(rootView, id);
      if (linearStd == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinner_team;
      Spinner spinnerTeam = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTeam == null) {
        break missingId;
      }

      id = R.id.total_disease_count;
      // A missing chart stops the chain here, and the seven TextView lookups after it are never
      // attempted.
      BarChart totalDiseaseCount = ViewBindings.findChildViewById(rootView, id);
      if (totalDiseaseCount == null) {
        break missingId;
      }

      id = R.id.txtv_beneficiary_Count;
      TextView txtvBeneficiaryCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvBeneficiaryCount == null) {
        break missingId;
      }

      id = R.id.txtv_distName;
      TextView txtvDistName = ViewBindings.findChildViewById(rootView, id);
      if (txtvDistName == null) {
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

      id = R.id.txtv_teamwise_Count;
      TextView txtvTeamwiseCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvTeamwiseCount == null) {
        break missingId;
      }

      id = R.id.txtv_total_form_filled_Count;
      TextView txtvTotalFormFilledCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvTotalFormFilledCount == null) {
        break missingId;
      }

      id = R.id.txtv_your_form_filled_Count;
      TextView txtvYourFormFilledCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvYourFormFilledCount == null) {
        break missingId;
      }

      // The root cast to ScrollView throws ClassCastException if the layout's root is another
      // type.
      return new FragmentActivityRBSkReportBinding((ScrollView) rootView, constraintLayout,
          layoutFields, linearStd, progressBar, spinnerTeam, totalDiseaseCount,
          txtvBeneficiaryCount, txtvDistName, txtvStateName, txtvTalukaName, txtvTeamwiseCount,
          txtvTotalFormFilledCount, txtvYourFormFilledCount);
    }
    // getResourceName yields the package:type/entry form of the id recorded last, which is the
    // first one in lookup order that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
