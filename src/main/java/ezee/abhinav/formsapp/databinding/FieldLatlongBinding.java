/*
 * Holds the views of one field_latlong layout: latitude and longitude inputs, hint and refresh
 * images, an address line and a title, with the LinearLayout root also serving as layoutMain. Both
 * inflate overloads end in bind, which can also wrap a root inflated elsewhere. bind checks six
 * children in a fixed order and throws NullPointerException naming the first that is absent.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class FieldLatlongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editLatitude;

  @NonNull
  public final EditText editLongitude;

  @NonNull
  public final ImageView imgvHint;

  @NonNull
  public final ImageView imgvRefresh;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView txtvAddress;

  @NonNull
  public final TextView txtvTitle;

  /**
   * Private; bind is its only caller, after all seven views are in hand, so every field is
   * non-null.
   */
  private FieldLatlongBinding(@NonNull LinearLayout rootView, @NonNull EditText editLatitude,
      @NonNull EditText editLongitude, @NonNull ImageView imgvHint, @NonNull ImageView imgvRefresh,
      @NonNull LinearLayout layoutMain, @NonNull TextView txtvAddress,
      @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.editLatitude = editLatitude;
    this.editLongitude = editLongitude;
    this.imgvHint = imgvHint;
    this.imgvRefresh = imgvRefresh;
    this.layoutMain = layoutMain;
    this.txtvAddress = txtvAddress;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldLatlongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FieldLatlongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent and then attaching by hand keeps the returned root the layout's
    // own view. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.field_latlong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FieldLatlongBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_latitude;
      // The found view is cast to the declared type at this assignment, so an edit_latitude that
      // is not an EditText throws ClassCastException rather than the missing-view exception.
      EditText editLatitude = ViewBindings.findChildViewById(rootView, id);
      if (editLatitude == null) {
        break missingId;
      }

      id = R.id.edit_longitude;
      EditText editLongitude = ViewBindings.findChildViewById(rootView, id);
      if (editLongitude == null) {
        break missingId;
      }

      id = R.id.imgv_hint;
      ImageView imgvHint = ViewBindings.findChildViewById(rootView, id);
      if (imgvHint == null) {
        break missingId;
      }

      id = R.id.imgv_refresh;
      ImageView imgvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgvRefresh == null) {
        break missingId;
      }

      // Taken from the root without a lookup. id still holds R.id.imgv_refresh here, which does no
      // harm because no break comes before id is reassigned.
      LinearLayout layoutMain = (LinearLayout) rootView;

      id = R.id.txtv_Address;
      TextView txtvAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtvAddress == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      return new FieldLatlongBinding((LinearLayout) rootView, editLatitude, editLongitude, imgvHint,
          imgvRefresh, layoutMain, txtvAddress, txtvTitle);
    }
    // For example, a layout lacking txtv_Address reaches here with id equal to R.id.txtv_Address,
    // and the message ends in that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
