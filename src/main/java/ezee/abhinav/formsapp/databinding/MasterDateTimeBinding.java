/*
 * Keeps references to the views of the master_date_time layout: an ImageView, three TextViews, and
 * layoutDatetime, which is the root LinearLayout itself. inflate builds the tree and passes it to
 * bind. bind finds the children by id in order. layoutDatetime is taken straight from the root
 * between the first and second lookups. Any missing child ends binding with a NullPointerException
 * naming that id.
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

public final class MasterDateTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgvDatetime;

  /**
   * Same object as rootView and getRoot, set from the root in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout layoutDatetime;

  @NonNull
  public final TextView txtvDateTime;

  @NonNull
  public final TextView txtvDateTimeDesc;

  @NonNull
  public final TextView txtvTitle;

  /**
   * Private, so only bind creates instances, after each lookup has succeeded.
   */
  private MasterDateTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgvDatetime,
      @NonNull LinearLayout layoutDatetime, @NonNull TextView txtvDateTime,
      @NonNull TextView txtvDateTimeDesc, @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.imgvDatetime = imgvDatetime;
    this.layoutDatetime = layoutDatetime;
    this.txtvDateTime = txtvDateTime;
    this.txtvDateTimeDesc = txtvDateTimeDesc;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used for layout params only. Attaching needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.master_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterDateTimeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.imgv_datetime;
      ImageView imgvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (imgvDatetime == null) {
        break missingId;
      }

      // This step does no lookup and leaves id unchanged, so it can never be the reported failure.
      // A ClassCastException is thrown here if the root is not a LinearLayout.
      LinearLayout layoutDatetime = (LinearLayout) rootView;

      id = R.id.txtv_dateTime;
      TextView txtvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtvDateTime == null) {
        break missingId;
      }

      // Note the spelling difference: txtv_dateTime above and txtv_date_time_desc here. Each must
      // match its layout id exactly.
      id = R.id.txtv_date_time_desc;
      TextView txtvDateTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtvDateTimeDesc == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so both root and layoutDatetime refer to one
      // view.
      return new MasterDateTimeBinding((LinearLayout) rootView, imgvDatetime, layoutDatetime,
          txtvDateTime, txtvDateTimeDesc, txtvTitle);
    }
    // id is the last lookup tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
