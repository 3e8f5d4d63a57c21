/*
 * Holds a typed reference to the single text view of layout_rounded_textview under a LinearLayout
 * root. The inflate methods inflate the layout and hand it to bind, which finds the one text view
 * by id or throws naming it.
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

import ezee.abhinav.formsapp.R;

public final class LayoutRoundedTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtvText;

  /**
   * Only bind calls this constructor, and only with a text view it has found.
   */
  private LayoutRoundedTextviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtvText) {
    this.rootView = rootView;
    this.txtvText = txtvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoundedTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoundedTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_rounded_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoundedTextviewBinding bind(@NonNull View rootView) {
    // With only one view to find, there is no labeled block; the single check throws directly.
    int id = R.id.txtv_text;
    TextView txtvText = ViewBindings.findChildViewById(rootView, id);
    if (txtvText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast needs the layout's root to be a LinearLayout.
    return new LayoutRoundedTextviewBinding((LinearLayout) rootView, txtvText);
  }
}
