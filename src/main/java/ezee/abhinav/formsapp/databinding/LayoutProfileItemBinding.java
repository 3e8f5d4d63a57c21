/*
 * Holds typed references to the views of layout_profile_item: a circular image view and four text
 * views under a LinearLayout root. Both inflate methods end in bind, and bind also accepts a view
 * that was inflated elsewhere. bind looks up each child by id and throws on the first id it cannot
 * find, so every field of a returned instance is non-null.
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

public final class LayoutProfileItemBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, because bind casts the view it receives to that type; any
   * other root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgvProfPic;

  @NonNull
  public final TextView txtvFname;

  @NonNull
  public final TextView txtvLname;

  @NonNull
  public final TextView txtvMobilePrimary;

  @NonNull
  public final TextView txtvPrefix;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded.
   */
  private LayoutProfileItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgvProfPic, @NonNull TextView txtvFname,
      @NonNull TextView txtvLname, @NonNull TextView txtvMobilePrimary,
      @NonNull TextView txtvPrefix) {
    this.rootView = rootView;
    this.imgvProfPic = imgvProfPic;
    this.txtvFname = txtvFname;
    this.txtvLname = txtvLname;
    this.txtvMobilePrimary = txtvMobilePrimary;
    this.txtvPrefix = txtvPrefix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root is neither given a parent nor attached, so the caller adds getRoot() to a container
   * itself.
   */
  @NonNull
  public static LayoutProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, and parent only supplies layout
    // parameters. Attaching is done by the addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfileItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The lookups run in the order shown, so if txtv_fname and txtv_prefix are both absent, the
    // message names txtv_fname.
    missingId: {
      id = R.id.imgv_profPic;
      CircleImageView imgvProfPic = ViewBindings.findChildViewById(rootView, id);
      if (imgvProfPic == null) {
        break missingId;
      }

      id = R.id.txtv_fname;
      TextView txtvFname = ViewBindings.findChildViewById(rootView, id);
      if (txtvFname == null) {
        break missingId;
      }

      id = R.id.txtv_lname;
      TextView txtvLname = ViewBindings.findChildViewById(rootView, id);
      if (txtvLname == null) {
        break missingId;
      }

      id = R.id.txtv_mobilePrimary;
      TextView txtvMobilePrimary = ViewBindings.findChildViewById(rootView, id);
      if (txtvMobilePrimary == null) {
        break missingId;
      }

      id = R.id.txtv_prefix;
      TextView txtvPrefix = ViewBindings.findChildViewById(rootView, id);
      if (txtvPrefix == null) {
        break missingId;
      }

      return new LayoutProfileItemBinding((LinearLayout) rootView, imgvProfPic, txtvFname,
          txtvLname, txtvMobilePrimary, txtvPrefix);
    }
    // The numeric id is turned into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
