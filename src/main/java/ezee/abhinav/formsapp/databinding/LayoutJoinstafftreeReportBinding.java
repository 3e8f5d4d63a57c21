/*
 * Binds a staff-tree report row: a LinearLayout root holding an ImageView, imgNext, and three
 * TextViews, txtGroupode, txtMobno and txtName. The inflate overloads build the row and pass it to
 * bind. bind resolves the four children by id in that order and either returns a holder with all
 * references set or throws a NullPointerException naming the first absent id.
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

public final class LayoutJoinstafftreeReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final TextView txtGroupode;

  @NonNull
  public final TextView txtMobno;

  @NonNull
  public final TextView txtName;

  private LayoutJoinstafftreeReportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNext, @NonNull TextView txtGroupode, @NonNull TextView txtMobno,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgNext = imgNext;
    this.txtGroupode = txtGroupode;
    this.txtMobno = txtMobno;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJoinstafftreeReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJoinstafftreeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate paths, false stops the inflater from attaching. Attachment happens
    // through addView only when attachToParent is true, and then a non-null parent is required.
    View root = inflater.inflate(R.layout.layout_joinstafftree_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJoinstafftreeReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ImageView is checked first, then the group code, mobile number and name. For example, a
    // row with no img_next throws before any text view is looked up.
    missingId: {
      id = R.id.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.txt_groupode;
      TextView txtGroupode = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupode == null) {
        break missingId;
      }

      id = R.id.txt_mobno;
      TextView txtMobno = ViewBindings.findChildViewById(rootView, id);
      if (txtMobno == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout, so bind accepts only a tree whose top view is of
      // that type.
      return new LayoutJoinstafftreeReportBinding((LinearLayout) rootView, imgNext, txtGroupode,
          txtMobno, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
