/*
 * Binds the activity_count_report_home layout, whose root is a ConstraintLayout rather than a
 * LinearLayout. Its five typed view fields are a report card, an icon, a RecyclerView of report
 * options, and description and title texts. inflate builds the tree and optionally attaches it
 * before calling bind. bind resolves the five IDs in turn and throws NullPointerException naming
 * the first one not found.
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

public final class ActivityCountReportHomeBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout, so getRoot returns that type and callers need no cast to use it as
   * one.
   */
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

  /**
   * Private, so instances only come from bind, and only after all five lookups returned non-null
   * views.
   */
  private ActivityCountReportHomeBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityCountReportHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountReportHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so this layout's root is returned; attaching is then done by
    // hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_count_report_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountReportHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run card, icon, options list, description, title; for example, if imgv_icon is the
    // only missing view, the card lookup succeeds, id becomes R.id.imgv_icon, the null check
    // breaks out and the message names imgv_icon.
    missingId: {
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

      // The cast to ConstraintLayout throws ClassCastException if the root is some other type,
      // even when all five children were found.
      return new ActivityCountReportHomeBinding((ConstraintLayout) rootView, cardViewViewReport,
          imgvIcon, recvAbtractReportOptions, txtvDesc, txtvTitle);
    }
    // getResourceName maps the failing numeric id to its package:type/entry name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
