/*
 * Binds the Aadhar-list popup layout, whose only required child is a RecyclerView. Both inflate
 * overloads finish in bind, which wraps the root and that list. bind returns a binding when the
 * list is found and throws a NullPointerException naming the id when it is not.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class LayoutPopupAadharListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root; the binding sets no adapter on it.
   */
  @NonNull
  public final RecyclerView recvAadharList;

  private LayoutPopupAadharListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recvAadharList) {
    this.rootView = rootView;
    this.recvAadharList = recvAadharList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupAadharListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupAadharListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false leaves attaching to the code below; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_popup_aadhar_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupAadharListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a failure here always names recv_aadhar_list.
      id = R.id.recv_aadhar_list;
      RecyclerView recvAadharList = ViewBindings.findChildViewById(rootView, id);
      if (recvAadharList == null) {
        break missingId;
      }

      // Reached only when the list was found; the cast also requires a LinearLayout root, or a
      // ClassCastException is thrown.
      return new LayoutPopupAadharListBinding((LinearLayout) rootView, recvAadharList);
    }
    // getResourceName maps the integer id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
