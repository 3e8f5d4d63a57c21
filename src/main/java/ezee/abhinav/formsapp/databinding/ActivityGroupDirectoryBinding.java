/*
 * Holds typed references to the views of the activity_group_directory layout: a root LinearLayout
 * with a button, two CardViews, an ImageView, a nested LinearLayout, a RecyclerView, four Spinners
 * and a TextView. inflate builds the tree from that layout and hands it to bind, which resolves
 * every child by id and fails fast on the first one missing. The resulting object is immutable:
 * getRoot returns the root for use as the content view, and the public final fields give direct
 * access to each child without further lookups.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityGroupDirectoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetDirectory;

  @NonNull
  public final CardView cardvDirListTitle;

  @NonNull
  public final CardView cardvFilterTitle;

  @NonNull
  public final ImageView imgvIndicator1;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final RecyclerView recvDirectoryList;

  @NonNull
  public final Spinner spinnerDistrict;

  @NonNull
  public final Spinner spinnerRole;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final Spinner spinnerTaluka;

  @NonNull
  public final TextView txtvActiveGrp;

  /**
   * Private, so instances come only from bind after each of the eleven children has been found.
   */
  private ActivityGroupDirectoryBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGetDirectory, @NonNull CardView cardvDirListTitle,
      @NonNull CardView cardvFilterTitle, @NonNull ImageView imgvIndicator1,
      @NonNull LinearLayout layoutFilter, @NonNull RecyclerView recvDirectoryList,
      @NonNull Spinner spinnerDistrict, @NonNull Spinner spinnerRole, @NonNull Spinner spinnerState,
      @NonNull Spinner spinnerTaluka, @NonNull TextView txtvActiveGrp) {
    this.rootView = rootView;
    this.btnGetDirectory = btnGetDirectory;
    this.cardvDirListTitle = cardvDirListTitle;
    this.cardvFilterTitle = cardvFilterTitle;
    this.imgvIndicator1 = imgvIndicator1;
    this.layoutFilter = layoutFilter;
    this.recvDirectoryList = recvDirectoryList;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerRole = spinnerRole;
    this.spinnerState = spinnerState;
    this.spinnerTaluka = spinnerTaluka;
    this.txtvActiveGrp = txtvActiveGrp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is inflated detached and layout params from its root element
    // are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the inflated root instead of
    // parent, which bind needs. Parent is still used to build layout params. The root is then
    // added by hand, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_group_directory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupDirectoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Lookups run in field order, so when several views are missing the message names only the
    // earliest. For example, btn_getDirectory is reported ahead of spinner_role.
    missingId: {
      id = R.id.btn_getDirectory;
      Button btnGetDirectory = ViewBindings.findChildViewById(rootView, id);
      if (btnGetDirectory == null) {
        break missingId;
      }

      id = R.id.cardv_dirListTitle;
      CardView cardvDirListTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardvDirListTitle == null) {
        break missingId;
      }

      id = R.id.cardv_filterTitle;
      CardView cardvFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardvFilterTitle == null) {
        break missingId;
      }

      id = R.id.imgv_indicator_1;
      ImageView imgvIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (imgvIndicator1 == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      // layout_filter is a LinearLayout under the root and is looked up like any other child; it
      // is a separate object from rootView.
      LinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.recv_directoryList;
      RecyclerView recvDirectoryList = ViewBindings.findChildViewById(rootView, id);
      if (recvDirectoryList == null) {
        break missingId;
      }

      id = R.id.spinner_district;
      Spinner spinnerDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDistrict == null) {
        break missingId;
      }

      id = R.id.spinner_role;
      Spinner spinnerRole = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRole == null) {
        break missingId;
      }

      id = R.id.spinner_state;
      Spinner spinnerState = ViewBindings.findChildViewById(rootView, id);
      if (spinnerState == null) {
        break missingId;
      }

      id = R.id.spinner_taluka;
      Spinner spinnerTaluka = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTaluka == null) {
        break missingId;
      }

      id = R.id.txtv_activeGrp;
      TextView txtvActiveGrp = ViewBindings.findChildViewById(rootView, id);
      if (txtvActiveGrp == null) {
        break missingId;
      }

      // All eleven children are present at this point; the root is cast to the LinearLayout type
      // that getRoot returns.
      return new ActivityGroupDirectoryBinding((LinearLayout) rootView, btnGetDirectory,
          cardvDirListTitle, cardvFilterTitle, imgvIndicator1, layoutFilter, recvDirectoryList,
          spinnerDistrict, spinnerRole, spinnerState, spinnerTaluka, txtvActiveGrp);
    }
    // Only a break reaches here, so id is the lookup that failed. For example, a missing
    // spinner_taluka yields a resource name of the form package:id/spinner_taluka, appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
