/*
 * Binds a calculator layout with a title, an input text view, a calculate control, a color image,
 * a hint image and a range text. inflate builds the tree from the layout resource and delegates to
 * bind, which collects the children by id, or bind runs alone on a tree the caller already has.
 * The root LinearLayout is exposed twice, as getRoot and as layoutMain, since layoutMain is taken
 * from the root itself rather than searched for. Any missing child stops bind with an exception
 * naming its id, so every field of a returned binding is non-null.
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

public final class CalculateBmindexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so any TextView subclass found under btn_calculate satisfies the lookup.
   */
  @NonNull
  public final TextView btnCalculate;

  @NonNull
  public final TextView editInput;

  @NonNull
  public final ImageView imgColor;

  @NonNull
  public final ImageView imgvHint;

  /**
   * Always the same object as rootView; bind assigns it without a lookup.
   */
  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final TextView txtRange;

  @NonNull
  public final TextView txtvTitle;

  /**
   * Takes rootView and layoutMain as separate arguments even though bind passes the same view for
   * both.
   */
  private CalculateBmindexBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCalculate,
      @NonNull TextView editInput, @NonNull ImageView imgColor, @NonNull ImageView imgvHint,
      @NonNull LinearLayout layoutMain, @NonNull TextView txtRange, @NonNull TextView txtvTitle) {
    this.rootView = rootView;
    this.btnCalculate = btnCalculate;
    this.editInput = editInput;
    this.imgColor = imgColor;
    this.imgvHint = imgvHint;
    this.layoutMain = layoutMain;
    this.txtRange = txtRange;
    this.txtvTitle = txtvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalculateBmindexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since it receives addView directly.
   */
  @NonNull
  public static CalculateBmindexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calculate_bmindex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalculateBmindexBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_calculate;
      TextView btnCalculate = ViewBindings.findChildViewById(rootView, id);
      if (btnCalculate == null) {
        break missingId;
      }

      id = R.id.edit_input;
      TextView editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.img_color;
      ImageView imgColor = ViewBindings.findChildViewById(rootView, id);
      if (imgColor == null) {
        break missingId;
      }

      id = R.id.imgv_hint;
      ImageView imgvHint = ViewBindings.findChildViewById(rootView, id);
      if (imgvHint == null) {
        break missingId;
      }

      // No lookup and no id update happens here, so this step can never trigger the missing-view
      // exception; a root that is not a LinearLayout fails on this cast with a ClassCastException.
      LinearLayout layoutMain = (LinearLayout) rootView;

      // Lookups resume after the root assignment; the ids checked are btn_calculate, edit_input,
      // img_color, imgv_hint, txt_range and txtv_title, in that order.
      id = R.id.txt_range;
      TextView txtRange = ViewBindings.findChildViewById(rootView, id);
      if (txtRange == null) {
        break missingId;
      }

      id = R.id.txtv_title;
      TextView txtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvTitle == null) {
        break missingId;
      }

      return new CalculateBmindexBinding((LinearLayout) rootView, btnCalculate, editInput, imgColor,
          imgvHint, layoutMain, txtRange, txtvTitle);
    }
    // id holds the last id assigned before the break, which is always the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
