/*
 * Binds the junior_track_count row: a LinearLayout with a map icon and five text views for serial
 * number, name, in time, out time and status. Callers inflate a row or bind an existing tree. bind
 * finds all six children by id in a fixed order before constructing the instance. The first
 * missing id ends binding in a NullPointerException carrying its resource name.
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

public final class JuniorTrackCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvMap;

  @NonNull
  public final TextView txtvInTime;

  @NonNull
  public final TextView txtvJuniorName;

  @NonNull
  public final TextView txtvOutTime;

  @NonNull
  public final TextView txtvSrNo;

  @NonNull
  public final TextView txtvStatus;

  private JuniorTrackCountBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgvMap,
      @NonNull TextView txtvInTime, @NonNull TextView txtvJuniorName,
      @NonNull TextView txtvOutTime, @NonNull TextView txtvSrNo, @NonNull TextView txtvStatus) {
    this.rootView = rootView;
    this.imgvMap = imgvMap;
    this.txtvInTime = txtvInTime;
    this.txtvJuniorName = txtvJuniorName;
    this.txtvOutTime = txtvOutTime;
    this.txtvSrNo = txtvSrNo;
    this.txtvStatus = txtvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved and the row is
   * returned detached.
   */
  @NonNull
  public static JuniorTrackCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent gives matching layout parameters, while attaching is done with
   * addView only when attachToParent is true; passing true with a null parent fails at that call.
   */
  @NonNull
  public static JuniorTrackCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.junior_track_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run map icon, in time, junior name, out time, serial number, status; if the map icon
   * is absent no text view is searched and imgv_map alone is reported.
   */
  @NonNull
  public static JuniorTrackCountBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.imgv_map;
      ImageView imgvMap = ViewBindings.findChildViewById(rootView, id);
      if (imgvMap == null) {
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

      // Built only after all six lookups pass; the root cast throws ClassCastException if the
      // row's root is not a LinearLayout.
      return new JuniorTrackCountBinding((LinearLayout) rootView, imgvMap, txtvInTime,
          txtvJuniorName, txtvOutTime, txtvSrNo, txtvStatus);
    }
    // getResourceName gives the readable package:type/name of the missing id, and may throw
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
