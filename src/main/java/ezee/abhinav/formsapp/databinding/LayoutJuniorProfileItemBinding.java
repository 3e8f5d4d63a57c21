/*
 * Binds the junior profile item, a LinearLayout root holding a CircleImageView from the hdodenhof
 * library, a second LinearLayout named layoutMain, and two TextViews for the primary mobile number
 * and the role description. The inflate overloads and bind follow one path: build the tree,
 * resolve four children by id, and either return a holder or throw, naming the first missing id.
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

public final class LayoutJuniorProfileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgvProfPic;

  /**
   * layoutMain is a separate reference from rootView even though both are LinearLayouts. It is
   * resolved through R.id.layout_main, while rootView is whatever view was passed to bind.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView txtvMobilePrimary;

  @NonNull
  public final TextView txtvRoldeDescrption;

  private LayoutJuniorProfileItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgvProfPic, @NonNull LinearLayout layoutMain,
      @NonNull TextView txtvMobilePrimary, @NonNull TextView txtvRoldeDescrption) {
    this.rootView = rootView;
    this.imgvProfPic = imgvProfPic;
    this.layoutMain = layoutMain;
    this.txtvMobilePrimary = txtvMobilePrimary;
    this.txtvRoldeDescrption = txtvRoldeDescrption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJuniorProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJuniorProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater never attaches. addView below does that on request, and a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_junior_profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJuniorProfileItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The profile image is looked up first. The lookup is generic, so a view with this id but of
    // another type would fail at the assignment rather than come back null.
    missingId: {
      id = R.id.imgv_profPic;
      CircleImageView imgvProfPic = ViewBindings.findChildViewById(rootView, id);
      if (imgvProfPic == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.txtv_mobilePrimary;
      TextView txtvMobilePrimary = ViewBindings.findChildViewById(rootView, id);
      if (txtvMobilePrimary == null) {
        break missingId;
      }

      // The field name txtvRoldeDescrption follows the id txtv_roldeDescrption letter for letter,
      // and the lookup depends on that exact id.
      id = R.id.txtv_roldeDescrption;
      TextView txtvRoldeDescrption = ViewBindings.findChildViewById(rootView, id);
      if (txtvRoldeDescrption == null) {
        break missingId;
      }

      return new LayoutJuniorProfileItemBinding((LinearLayout) rootView, imgvProfPic, layoutMain,
          txtvMobilePrimary, txtvRoldeDescrption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
