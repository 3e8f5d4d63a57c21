/*
 * Binds the select_multiple_selection layout into a holder with a Button, an EditText, an
 * ImageView, an inner LinearLayout and a ListView under a LinearLayout root. Both inflate
 * overloads end in bind, which finds the five children by ID in order. It either returns the
 * complete holder or throws naming the first absent ID, so no holder is ever half filled. The
 * holder only stores references; listeners, adapters and the list's contents are set by callers
 * through the public fields.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class SelectMultipleSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imgRefresh;

  /**
   * Found by its own ID through findChildViewById, which searches the subtree below the root, so
   * layout_items may sit at any depth there.
   */
  @NonNull
  public final LinearLayout layoutItems;

  @NonNull
  public final ListView listviewItems;

  private SelectMultipleSelectionBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText editSearch, @NonNull ImageView imgRefresh, @NonNull LinearLayout layoutItems,
      @NonNull ListView listviewItems) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editSearch = editSearch;
    this.imgRefresh = imgRefresh;
    this.layoutItems = layoutItems;
    this.listviewItems = listviewItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectMultipleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource is inflated fresh on every call, so each returned holder owns its own view
    // tree.
    View root = inflater.inflate(R.layout.select_multiple_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectMultipleSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Trace for a layout missing only img_refresh: btn_submit and edit_search are found, then id
      // is set to img_refresh and that lookup returns null. The break skips layout_items and
      // listview_items, and the exception names img_refresh.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.img_refresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.layout_items;
      LinearLayout layoutItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutItems == null) {
        break missingId;
      }

      id = R.id.listview_items;
      ListView listviewItems = ViewBindings.findChildViewById(rootView, id);
      if (listviewItems == null) {
        break missingId;
      }

      return new SelectMultipleSelectionBinding((LinearLayout) rootView, btnSubmit, editSearch,
          imgRefresh, layoutItems, listviewItems);
    }
    // Reached only by a break. id cannot hold a found view's ID, because each ID is assigned just
    // before its own null check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
