/*
 * Binds the activity_graph_list layout, a LinearLayout root holding four CardView entries, to
 * typed fields. inflate builds the tree and bind resolves each card by id in a fixed order, then
 * calls the private constructor, so a binding exists only when all four cards were found. If a
 * card is missing, bind throws with the resource name of the first absent id, and the cards after
 * it are not looked up.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

/**
 * Holds final references only; nothing here adds listeners or changes the cards, so callers do
 * that after bind returns.
 */
public final class ActivityGraphListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each card is a separate public field, so callers can attach a click handler to any of them
   * directly.
   */
  @NonNull
  public final CardView cardvChildTracking;

  @NonNull
  public final CardView cardvItemWisegraph;

  @NonNull
  public final CardView cardvSchoolWiseReport;

  @NonNull
  public final CardView cardvTeamWiseReport;

  /**
   * Private: bind is the only caller, and it calls this only after every card lookup has
   * succeeded.
   */
  private ActivityGraphListBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardvChildTracking, @NonNull CardView cardvItemWisegraph,
      @NonNull CardView cardvSchoolWiseReport, @NonNull CardView cardvTeamWiseReport) {
    this.rootView = rootView;
    this.cardvChildTracking = cardvChildTracking;
    this.cardvItemWisegraph = cardvItemWisegraph;
    this.cardvSchoolWiseReport = cardvSchoolWiseReport;
    this.cardvTeamWiseReport = cardvTeamWiseReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root passed to the constructor.
    return rootView;
  }

  @NonNull
  public static ActivityGraphListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGraphListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets parent supply layout params without becoming the returned view, so bind sees the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_graph_list, parent, false);
    // parent must be non-null here; it gets the root even when bind subsequently throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGraphListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the card that was not found; the
      // order is child tracking, item-wise, school-wise, then team-wise.
      id = R.id.cardv_child_tracking;
      CardView cardvChildTracking = ViewBindings.findChildViewById(rootView, id);
      if (cardvChildTracking == null) {
        break missingId;
      }

      id = R.id.cardv_item_wisegraph;
      CardView cardvItemWisegraph = ViewBindings.findChildViewById(rootView, id);
      if (cardvItemWisegraph == null) {
        break missingId;
      }

      id = R.id.cardv_school_wise_report;
      CardView cardvSchoolWiseReport = ViewBindings.findChildViewById(rootView, id);
      if (cardvSchoolWiseReport == null) {
        break missingId;
      }

      id = R.id.cardv_team_wise_report;
      CardView cardvTeamWiseReport = ViewBindings.findChildViewById(rootView, id);
      if (cardvTeamWiseReport == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, so a wrong root type fails with
      // ClassCastException after all the cards were found.
      return new ActivityGraphListBinding((LinearLayout) rootView, cardvChildTracking,
          cardvItemWisegraph, cardvSchoolWiseReport, cardvTeamWiseReport);
    }
    // Gives a readable resource name for the missing id, used in the unchecked exception thrown
    // next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
