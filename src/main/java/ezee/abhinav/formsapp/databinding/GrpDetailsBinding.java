/*
 * Keeps typed references to the views of the grp_details layout, so callers can reach them without
 * repeated lookups. Both inflate overloads build the view tree from R.layout.grp_details and pass
 * its root to bind. bind finds six required children by id and throws a NullPointerException
 * naming the first one that is absent. All fields are set once in the private constructor and are
 * final, so an instance stays tied to the single view tree it was built from.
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

import de.hdodenhof.circleimageview.CircleImageView;

import ezee.abhinav.formsapp.R;

public final class GrpDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgvGrpImage;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView txtvAdminMobile;

  @NonNull
  public final TextView txtvChangeAdmin;

  @NonNull
  public final TextView txtvGrpCode;

  @NonNull
  public final TextView txtvGrpName;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field of an
   * instance is ever null.
   */
  private GrpDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgvGrpImage, @NonNull LinearLayout layoutMain,
      @NonNull TextView txtvAdminMobile, @NonNull TextView txtvChangeAdmin,
      @NonNull TextView txtvGrpCode, @NonNull TextView txtvGrpName) {
    this.rootView = rootView;
    this.imgvGrpImage = imgvGrpImage;
    this.layoutMain = layoutMain;
    this.txtvAdminMobile = txtvAdminMobile;
    this.txtvChangeAdmin = txtvChangeAdmin;
    this.txtvGrpCode = txtvGrpCode;
    this.txtvGrpName = txtvGrpName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrpDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false because inflating with true would return the parent instead of the layout root
    // that bind needs.
    View root = inflater.inflate(R.layout.grp_details, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrpDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first missing
    // view, and views after it are not searched.
    missingId: {
      id = R.id.imgv_grpImage;
      CircleImageView imgvGrpImage = ViewBindings.findChildViewById(rootView, id);
      if (imgvGrpImage == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.txtv_adminMobile;
      TextView txtvAdminMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtvAdminMobile == null) {
        break missingId;
      }

      id = R.id.txtv_changeAdmin;
      TextView txtvChangeAdmin = ViewBindings.findChildViewById(rootView, id);
      if (txtvChangeAdmin == null) {
        break missingId;
      }

      id = R.id.txtv_grpCode;
      TextView txtvGrpCode = ViewBindings.findChildViewById(rootView, id);
      if (txtvGrpCode == null) {
        break missingId;
      }

      id = R.id.txtv_grpName;
      TextView txtvGrpName = ViewBindings.findChildViewById(rootView, id);
      if (txtvGrpName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new GrpDetailsBinding((LinearLayout) rootView, imgvGrpImage, layoutMain,
          txtvAdminMobile, txtvChangeAdmin, txtvGrpCode, txtvGrpName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
