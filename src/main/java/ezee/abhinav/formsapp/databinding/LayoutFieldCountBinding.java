/*
 * Binds the field count layout, a LinearLayout root with a count text and a name text, to typed
 * fields. inflate turns the layout into views and calls bind, which needs both children and
 * throws, naming the first one missing.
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

public final class LayoutFieldCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtvCount;

  @NonNull
  public final TextView txtvName;

  private LayoutFieldCountBinding(@NonNull LinearLayout rootView, @NonNull TextView txtvCount,
      @NonNull TextView txtvName) {
    this.rootView = rootView;
    this.txtvCount = txtvCount;
    this.txtvName = txtvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFieldCountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFieldCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_field_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFieldCountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // txtv_count is checked first, so if both views are missing the message names it.
      id = R.id.txtv_count;
      TextView txtvCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvCount == null) {
        break missingId;
      }

      id = R.id.txtv_name;
      TextView txtvName = ViewBindings.findChildViewById(rootView, id);
      if (txtvName == null) {
        break missingId;
      }

      // Reached only when both views were found; the root cast happens here, last.
      return new LayoutFieldCountBinding((LinearLayout) rootView, txtvCount, txtvName);
    }
    // Example: with txtv_count present and txtv_name absent, id is R.id.txtv_name, and
    // getResourceName yields its "package:id/txtv_name" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
