package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

/**
 * A view binding class for the layout file R.layout.activity_qrgeneration.
 * <p>
 * This binding class provides a direct reference to the properly typed views
 * defined in the layout, without any need to use runtime reflection.
 */
public final class ActivityQrgenerationBinding implements ViewBinding {
  /**
   * The root view of the bound layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view at ID {@code R.id.btn_generateQR} within the layout.
   */
  @NonNull
  public final Button btnGenerateQR;

  /**
   * A view at ID {@code R.id.imgv_qr} within the layout.
   */
  @NonNull
  public final ImageView imgvQr;

  /**
   * A view at ID {@code R.id.layout_filledForms} within the layout.
   */
  @NonNull
  public final LinearLayout layoutFilledForms;

  /**
   * A view at ID {@code R.id.txtv_message} within the layout.
   */
  @NonNull
  public final TextView txtvMessage;

  /**
   * Only bind calls this, after checking that each view is non-null, so the fields are never null.
   * The argument order must match that call.
   */
  private ActivityQrgenerationBinding(@NonNull LinearLayout rootView, @NonNull Button btnGenerateQR,
      @NonNull ImageView imgvQr, @NonNull LinearLayout layoutFilledForms,
      @NonNull TextView txtvMessage) {
    this.rootView = rootView;
    this.btnGenerateQR = btnGenerateQR;
    this.imgvQr = imgvQr;
    this.layoutFilledForms = layoutFilledForms;
    this.txtvMessage = txtvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrgenerationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrgenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; the parent only supplies
    // layout params. A null parent with attachToParent true throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_qrgeneration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrgenerationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // A break leaves id set to the first view not found, and lookups stop there. If both
    // btn_generateQR and imgv_qr are absent, only btn_generateQR is reported.
    missingId: {
      id = R.id.btn_generateQR;
      Button btnGenerateQR = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateQR == null) {
        break missingId;
      }

      id = R.id.imgv_qr;
      ImageView imgvQr = ViewBindings.findChildViewById(rootView, id);
      if (imgvQr == null) {
        break missingId;
      }

      id = R.id.layout_filledForms;
      LinearLayout layoutFilledForms = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilledForms == null) {
        break missingId;
      }

      id = R.id.txtv_message;
      TextView txtvMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtvMessage == null) {
        break missingId;
      }

      return new ActivityQrgenerationBinding((LinearLayout) rootView, btnGenerateQR, imgvQr,
          layoutFilledForms, txtvMessage);
    }
    // Turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
