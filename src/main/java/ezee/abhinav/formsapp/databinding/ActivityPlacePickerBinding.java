package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ezee.abhinav.formsapp.R;

/**
 * Binds the activity_place_picker layout, whose ConstraintLayout root holds two marker images, two
 * floating action buttons, a progress bar, a search card, an info frame and three text views.
 * inflate creates the tree and passes its root to bind. bind searches for the ten ids in order. It
 * returns a fully populated binding or throws a NullPointerException naming the first missing id.
 * bind casts the root to ConstraintLayout, so the layout's outermost element must be one.
 */
public final class ActivityPlacePickerBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, matching both the cast in bind and getRoot's return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout infoLayout;

  @NonNull
  public final ImageView markerImageView;

  @NonNull
  public final ImageView markerShadowImageView;

  @NonNull
  public final FloatingActionButton myLocationButton;

  @NonNull
  public final FloatingActionButton placeChosenButton;

  @NonNull
  public final ProgressBar progressBarPlace;

  @NonNull
  public final CardView searchBarCardView;

  @NonNull
  public final TextView textViewPlaceAddress;

  @NonNull
  public final TextView textViewPlaceCoordinates;

  @NonNull
  public final TextView textViewPlaceName;

  /**
   * Only bind calls this, after every argument has been confirmed non-null.
   */
  private ActivityPlacePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout infoLayout, @NonNull ImageView markerImageView,
      @NonNull ImageView markerShadowImageView, @NonNull FloatingActionButton myLocationButton,
      @NonNull FloatingActionButton placeChosenButton, @NonNull ProgressBar progressBarPlace,
      @NonNull CardView searchBarCardView, @NonNull TextView textViewPlaceAddress,
      @NonNull TextView textViewPlaceCoordinates, @NonNull TextView textViewPlaceName) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.markerImageView = markerImageView;
    this.markerShadowImageView = markerShadowImageView;
    this.myLocationButton = myLocationButton;
    this.placeChosenButton = placeChosenButton;
    this.progressBarPlace = progressBarPlace;
    this.searchBarCardView = searchBarCardView;
    this.textViewPlaceAddress = textViewPlaceAddress;
    this.textViewPlaceCoordinates = textViewPlaceCoordinates;
    this.textViewPlaceName = textViewPlaceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlacePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlacePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the ConstraintLayout root itself. With true
    // it would return parent, and bind would then look for the ids under the wrong view. Setting
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_place_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlacePickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each lookup writes id first, so if the view is absent the break leaves id pointing at it.
      // For instance, without marker_shadow_image_view the first two lookups pass, id holds
      // R.id.marker_shadow_image_view, and the exception names it.
      id = R.id.info_layout;
      FrameLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.marker_image_view;
      ImageView markerImageView = ViewBindings.findChildViewById(rootView, id);
      if (markerImageView == null) {
        break missingId;
      }

      id = R.id.marker_shadow_image_view;
      ImageView markerShadowImageView = ViewBindings.findChildViewById(rootView, id);
      if (markerShadowImageView == null) {
        break missingId;
      }

      id = R.id.my_location_button;
      // findChildViewById is generic and takes its type from this variable. A view with this id
      // but a different class would throw ClassCastException at this assignment rather than
      // returning null.
      FloatingActionButton myLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (myLocationButton == null) {
        break missingId;
      }

      id = R.id.place_chosen_button;
      FloatingActionButton placeChosenButton = ViewBindings.findChildViewById(rootView, id);
      if (placeChosenButton == null) {
        break missingId;
      }

      id = R.id.progress_bar_place;
      ProgressBar progressBarPlace = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPlace == null) {
        break missingId;
      }

      id = R.id.search_bar_card_view;
      CardView searchBarCardView = ViewBindings.findChildViewById(rootView, id);
      if (searchBarCardView == null) {
        break missingId;
      }

      id = R.id.text_view_place_address;
      TextView textViewPlaceAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlaceAddress == null) {
        break missingId;
      }

      id = R.id.text_view_place_coordinates;
      TextView textViewPlaceCoordinates = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlaceCoordinates == null) {
        break missingId;
      }

      id = R.id.text_view_place_name;
      TextView textViewPlaceName = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlaceName == null) {
        break missingId;
      }

      // All ten views exist, but the cast fails with ClassCastException if the root given to bind
      // is not a ConstraintLayout.
      return new ActivityPlacePickerBinding((ConstraintLayout) rootView, infoLayout,
          markerImageView, markerShadowImageView, myLocationButton, placeChosenButton,
          progressBarPlace, searchBarCardView, textViewPlaceAddress, textViewPlaceCoordinates,
          textViewPlaceName);
    }
    // id still holds the lookup that failed; its resource name makes the message identify the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
