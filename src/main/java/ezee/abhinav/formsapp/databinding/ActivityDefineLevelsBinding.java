/*
 * Wraps the views of the activity_define_levels layout in one object that has a typed, final field
 * for each of its thirteen required children, so callers can reach them without calling
 * findViewById themselves. Both inflate overloads end in bind. bind looks up every child id in a
 * fixed order and builds the object only when all of them are found; otherwise it throws, naming
 * the first id that is absent. The root is cast to FrameLayout and returned by getRoot. An
 * instance holds no state beyond these references and never changes after construction.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityDefineLevelsBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy. It is never searched for by id, only cast in bind, and it stays
   * private so that callers reach it through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final CardView cardvDetails;

  @NonNull
  public final CardView cardvListHeader;

  @NonNull
  public final EditText editLevelName;

  @NonNull
  public final ImageView imgvAddLevel;

  @NonNull
  public final ImageView imgvIndicator1;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recvLevelList;

  @NonNull
  public final ScrollView scrollvDetails;

  @NonNull
  public final Spinner spinnerGroup;

  @NonNull
  public final Spinner spinnerLevels;

  @NonNull
  public final Spinner spinnerSubGroup;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked are non-null.
   */
  private ActivityDefineLevelsBinding(@NonNull FrameLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnUpload, @NonNull CardView cardvDetails,
      @NonNull CardView cardvListHeader, @NonNull EditText editLevelName,
      @NonNull ImageView imgvAddLevel, @NonNull ImageView imgvIndicator1,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recvLevelList,
      @NonNull ScrollView scrollvDetails, @NonNull Spinner spinnerGroup,
      @NonNull Spinner spinnerLevels, @NonNull Spinner spinnerSubGroup) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnUpload = btnUpload;
    this.cardvDetails = cardvDetails;
    this.cardvListHeader = cardvListHeader;
    this.editLevelName = editLevelName;
    this.imgvAddLevel = imgvAddLevel;
    this.imgvIndicator1 = imgvIndicator1;
    this.progressBar = progressBar;
    this.recvLevelList = recvLevelList;
    this.scrollvDetails = scrollvDetails;
    this.spinnerGroup = spinnerGroup;
    this.spinnerLevels = spinnerLevels;
    this.spinnerSubGroup = spinnerSubGroup;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: no container supplies layout parameters for the root,
   * and nothing is attached.
   */
  @NonNull
  public static ActivityDefineLevelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent may be true only when parent is non-null, because parent is
   * dereferenced to add the view.
   */
  @NonNull
  public static ActivityDefineLevelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested. With true, the inflater would return the
    // parent instead of the inflated root. The parent is still given so that the root's layout
    // parameters are built for that container.
    View root = inflater.inflate(R.layout.activity_define_levels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root itself and never the parent, so the FrameLayout cast there
    // applies to the layout's own top view.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view, not only one from inflate. It returns a complete binding or
   * throws; it never returns null or a partly filled object.
   */
  @NonNull
  public static ActivityDefineLevelsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Control can leave this block only through return or a break. A break leaves id holding the
    // id whose lookup just failed, which the code after the block reports.
    missingId: {
      // The order matters only for the error report. If both btn_add and btn_upload were absent,
      // the message would name btn_add, because the checks stop at the first failure.
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.cardv_details;
      CardView cardvDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardvDetails == null) {
        break missingId;
      }

      id = R.id.cardv_listHeader;
      CardView cardvListHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardvListHeader == null) {
        break missingId;
      }

      id = R.id.edit_level_name;
      EditText editLevelName = ViewBindings.findChildViewById(rootView, id);
      if (editLevelName == null) {
        break missingId;
      }

      id = R.id.imgv_add_level;
      ImageView imgvAddLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgvAddLevel == null) {
        break missingId;
      }

      id = R.id.imgv_indicator_1;
      ImageView imgvIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (imgvIndicator1 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recv_levelList;
      RecyclerView recvLevelList = ViewBindings.findChildViewById(rootView, id);
      if (recvLevelList == null) {
        break missingId;
      }

      id = R.id.scrollv_details;
      ScrollView scrollvDetails = ViewBindings.findChildViewById(rootView, id);
      if (scrollvDetails == null) {
        break missingId;
      }

      id = R.id.spinner_group;
      Spinner spinnerGroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGroup == null) {
        break missingId;
      }

      id = R.id.spinner_levels;
      Spinner spinnerLevels = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLevels == null) {
        break missingId;
      }

      id = R.id.spinner_sub_group;
      Spinner spinnerSubGroup = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubGroup == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a FrameLayout, even when every child
      // was found.
      return new ActivityDefineLevelsBinding((FrameLayout) rootView, btnAdd, btnUpload, cardvDetails,
          cardvListHeader, editLevelName, imgvAddLevel, imgvIndicator1, progressBar, recvLevelList,
          scrollvDetails, spinnerGroup, spinnerLevels, spinnerSubGroup);
    }
    // Turns the numeric id into its full resource name for the message. getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
