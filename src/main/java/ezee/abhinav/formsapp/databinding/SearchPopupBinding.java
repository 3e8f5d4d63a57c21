/*
 * Gives typed access to the search_popup layout: an EditText, an ImageView, a ListView, a
 * ProgressBar and a TextView under a LinearLayout root. Either inflate overload inflates the
 * layout and passes the result to bind. bind finds the five children by ID in a fixed order and
 * either returns a fully filled holder or throws on the first ID it cannot find. The holder keeps
 * no other state; the views' content and visibility are left to callers.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class SearchPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editSearchStr;

  @NonNull
  public final ImageView imgvSearch;

  @NonNull
  public final ListView listvGrplist;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtvMessage;

  private SearchPopupBinding(@NonNull LinearLayout rootView, @NonNull EditText editSearchStr,
      @NonNull ImageView imgvSearch, @NonNull ListView listvGrplist,
      @NonNull ProgressBar progressBar, @NonNull TextView txtvMessage) {
    this.rootView = rootView;
    this.editSearchStr = editSearchStr;
    this.imgvSearch = imgvSearch;
    this.listvGrplist = listvGrplist;
    this.progressBar = progressBar;
    this.txtvMessage = txtvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The IDs mix underscore and camel case, as in edit_searchStr and progressBar; the field
      // names drop the underscores, so edit_searchStr becomes editSearchStr.
      id = R.id.edit_searchStr;
      EditText editSearchStr = ViewBindings.findChildViewById(rootView, id);
      if (editSearchStr == null) {
        break missingId;
      }

      id = R.id.imgv_search;
      ImageView imgvSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgvSearch == null) {
        break missingId;
      }

      id = R.id.listv_grplist;
      ListView listvGrplist = ViewBindings.findChildViewById(rootView, id);
      if (listvGrplist == null) {
        break missingId;
      }

      // If only txtv_message were missing, the first four lookups would succeed and id would be
      // txtv_message at the break. The exception then names that ID, and none of the views already
      // found are kept.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtv_message;
      TextView txtvMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtvMessage == null) {
        break missingId;
      }

      return new SearchPopupBinding((LinearLayout) rootView, editSearchStr, imgvSearch,
          listvGrplist, progressBar, txtvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the name from getResourceName, thrown as a
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
