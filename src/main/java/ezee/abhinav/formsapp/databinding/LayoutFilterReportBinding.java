/*
 * Binds the layout_filter_report view tree, a LinearLayout root with seven text views, to public
 * final fields. inflate creates the tree and passes it to bind. bind looks each text view up once
 * and either returns a full binding or throws, naming the first absent view. The root doubles as
 * layoutFilter.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class LayoutFilterReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, assigned directly in bind, so it needs no lookup and cannot be the
   * missing view.
   */
  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final TextView txtDist;

  @NonNull
  public final TextView txtDistrict;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView txtState;

  @NonNull
  public final TextView txtTeam;

  @NonNull
  public final TextView txtView;

  @NonNull
  public final TextView txtvLevel;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private LayoutFilterReportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutFilter, @NonNull TextView txtDist, @NonNull TextView txtDistrict,
      @NonNull TextView txtEdit, @NonNull TextView txtState, @NonNull TextView txtTeam,
      @NonNull TextView txtView, @NonNull TextView txtvLevel) {
    this.rootView = rootView;
    this.layoutFilter = layoutFilter;
    this.txtDist = txtDist;
    this.txtDistrict = txtDistrict;
    this.txtEdit = txtEdit;
    this.txtState = txtState;
    this.txtTeam = txtTeam;
    this.txtView = txtView;
    this.txtvLevel = txtvLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the result is this layout's root rather than the parent;
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.layout_filter_report, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in "id" for the error below.
    int id;
    // The root cast comes first and throws ClassCastException if rootView is not a LinearLayout.
    // After that, the text views are checked in order, and the first null one ends the block.
    missingId: {
      LinearLayout layoutFilter = (LinearLayout) rootView;

      id = R.id.txt_dist;
      TextView txtDist = ViewBindings.findChildViewById(rootView, id);
      if (txtDist == null) {
        break missingId;
      }

      id = R.id.txt_district;
      TextView txtDistrict = ViewBindings.findChildViewById(rootView, id);
      if (txtDistrict == null) {
        break missingId;
      }

      id = R.id.txt_edit;
      TextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txt_state;
      TextView txtState = ViewBindings.findChildViewById(rootView, id);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.txt_team;
      TextView txtTeam = ViewBindings.findChildViewById(rootView, id);
      if (txtTeam == null) {
        break missingId;
      }

      id = R.id.txt_view;
      TextView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      id = R.id.txtv_level;
      TextView txtvLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtvLevel == null) {
        break missingId;
      }

      return new LayoutFilterReportBinding((LinearLayout) rootView, layoutFilter, txtDist,
          txtDistrict, txtEdit, txtState, txtTeam, txtView, txtvLevel);
    }
    // Resolves the ID of the failing lookup to its name. For example, a missing txt_team leaves id
    // at R.id.txt_team, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
