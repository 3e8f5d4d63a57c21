/*
 * Binds the text_view1 layout, a LinearLayout root with one child text view, to a single typed
 * field. The inflate overloads produce the tree and defer to bind. bind finds txtv_item1 under the
 * root and either wraps it or throws naming that ID.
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

public final class TextView1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtvItem1;

  private TextView1Binding(@NonNull LinearLayout rootView, @NonNull TextView txtvItem1) {
    this.rootView = rootView;
    this.txtvItem1 = txtvItem1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_view1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextView1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required child, the only message bind can produce names txtv_item1. The root must
      // also be a LinearLayout for the cast below to succeed.
      id = R.id.txtv_item1;
      TextView txtvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (txtvItem1 == null) {
        break missingId;
      }

      return new TextView1Binding((LinearLayout) rootView, txtvItem1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
