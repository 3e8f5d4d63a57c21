/*
 * Connects the activity_abstract_report layout to typed fields for its card, icon, options list,
 * title and description. Both inflate overloads build the view tree from that layout and pass it
 * to bind. bind looks up each required child by id and returns a new instance holding them with
 * the root. If any id is not found, bind throws NullPointerException naming it, so the layout must
 * keep these ids and view types for this class to work.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityAbstractReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewViewReport;

  @NonNull
  public final ImageView imgvIcon;

  @NonNull
  public final RecyclerView recvAbtractReportOptions;

  @NonNull
  public final TextView txtvDesc;

  @NonNull
  public final TextView txtvTitle;

  private ActivityAbstractReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewViewReport, @NonNull ImageView imgvIcon,
      @NonNull RecyclerView recvAbtractReportOptions, @NonNull TextView txtvDesc,
      @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.cardViewViewReport = cardViewViewReport;
    this.imgvIcon = imgvIcon;
    this.recvAbtractReportOptions = recvAbtractReportOptions;
    this.txtvDesc = txtvDesc;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbstractReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbstractReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the call returns the inflated root itself instead of the parent; a non-null
    // parent still lends the root its layout params.
    View root = inflater.inflate(R.layout.activity_abstract_report, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbstractReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first gap. For example, with the card present
      // but imgv_icon absent, id is left at R.id.imgv_icon and the error names it.
      id = R.id.cardView_view_Report;
      CardView cardViewViewReport = ViewBindings.findChildViewById(rootView, id);
      if (cardViewViewReport == null) {
        break missingId;
      }

      id = R.id.imgv_icon;
      ImageView imgvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgvIcon == null) {
        break missingId;
      }

      id = R.id.recv_abtract_report_options;
      RecyclerView recvAbtractReportOptions = ViewBindings.findChildViewById(rootView, id);
      if (recvAbtractReportOptions == null) {
        break missingId;
      }

      id = R.id.txtv_desc;
      TextView txtvDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtvDesc == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a ConstraintLayout.
      return new ActivityAbstractReportBinding((ConstraintLayout) rootView, cardViewViewReport,
          imgvIcon, recvAbtractReportOptions, txtvDesc, txtvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
