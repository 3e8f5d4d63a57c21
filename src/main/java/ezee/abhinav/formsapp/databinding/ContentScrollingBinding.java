/*
 * Binds the content_scrolling layout, whose only required child is a RecyclerView under the id
 * reportlist. Both inflate overloads pass the root to bind, which returns the binding when
 * reportlist is found and otherwise throws a NullPointerException naming that id.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ContentScrollingBinding implements ViewBinding {
  /**
   * Kept as a plain View. Unlike the other bindings, bind never casts this root, so a root of any
   * view class is accepted as long as reportlist is found under it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView reportlist;

  private ContentScrollingBinding(@NonNull View rootView, @NonNull RecyclerView reportlist) {
    this.rootView = rootView;
    this.reportlist = reportlist;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so the returned root is the layout's own view and
    // not the parent. If attachToParent is true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.content_scrolling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentScrollingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reportlist;
      RecyclerView reportlist = ViewBindings.findChildViewById(rootView, id);
      if (reportlist == null) {
        break missingId;
      }

      return new ContentScrollingBinding(rootView, reportlist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
