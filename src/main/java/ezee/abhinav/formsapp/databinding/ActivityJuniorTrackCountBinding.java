/*
 * Collects the eight required views of the activity_junior_track_count layout into final fields,
 * so calling code reads them directly: a LinearLayout, a Spinner and six TextViews under a
 * LinearLayout root. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each id in a fixed order and constructs the binding only when every lookup succeeds;
 * otherwise it throws a NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityJuniorTrackCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearTrack;

  @NonNull
  public final Spinner spinnerOffice;

  @NonNull
  public final TextView txtvInTime;

  @NonNull
  public final TextView txtvJuniorName;

  @NonNull
  public final TextView txtvMap;

  @NonNull
  public final TextView txtvOutTime;

  @NonNull
  public final TextView txtvSrNo;

  @NonNull
  public final TextView txtvStatus;

  /**
   * Private, so an instance exists only once bind has found all eight views. The six TextView
   * parameters share a type, so swapped arguments would compile yet bind the wrong views.
   */
  private ActivityJuniorTrackCountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearTrack, @NonNull Spinner spinnerOffice,
      @NonNull TextView txtvInTime, @NonNull TextView txtvJuniorName, @NonNull TextView txtvMap,
      @NonNull TextView txtvOutTime, @NonNull TextView txtvSrNo, @NonNull TextView txtvStatus) {
    this.rootView = rootView;
    this.linearTrack = linearTrack;
    this.spinnerOffice = spinnerOffice;
    this.txtvInTime = txtvInTime;
    this.txtvJuniorName = txtvJuniorName;
    this.txtvMap = txtvMap;
    this.txtvOutTime = txtvOutTime;
    this.txtvSrNo = txtvSrNo;
    this.txtvStatus = txtvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJuniorTrackCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJuniorTrackCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs;
    // the parent only supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_junior_track_count, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJuniorTrackCountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.linear_track;
      LinearLayout linearTrack = ViewBindings.findChildViewById(rootView, id);
      if (linearTrack == null) {
        break missingId;
      }

      id = R.id.spinner_office;
      Spinner spinnerOffice = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOffice == null) {
        break missingId;
      }

      id = R.id.txtv_in_time;
      TextView txtvInTime = ViewBindings.findChildViewById(rootView, id);
      if (txtvInTime == null) {
        break missingId;
      }

      id = R.id.txtv_junior_name;
      TextView txtvJuniorName = ViewBindings.findChildViewById(rootView, id);
      if (txtvJuniorName == null) {
        break missingId;
      }

      // Example: if the layout lacks txtv_map, the four lookups above succeed, this one returns
      // null, and the break leaves id equal to R.id.txtv_map.
      id = R.id.txtv_map;
      TextView txtvMap = ViewBindings.findChildViewById(rootView, id);
      if (txtvMap == null) {
        break missingId;
      }

      id = R.id.txtv_out_time;
      TextView txtvOutTime = ViewBindings.findChildViewById(rootView, id);
      if (txtvOutTime == null) {
        break missingId;
      }

      id = R.id.txtv_sr_no;
      TextView txtvSrNo = ViewBindings.findChildViewById(rootView, id);
      if (txtvSrNo == null) {
        break missingId;
      }

      id = R.id.txtv_status;
      TextView txtvStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtvStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityJuniorTrackCountBinding((LinearLayout) rootView, linearTrack,
          spinnerOffice, txtvInTime, txtvJuniorName, txtvMap, txtvOutTime, txtvSrNo, txtvStatus);
    }
    // Turns the integer id into its package:type/entry resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
