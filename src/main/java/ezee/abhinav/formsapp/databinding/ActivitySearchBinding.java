/*
 * Binds the views of the activity_search layout, rooted in a LinearLayout, to typed final fields:
 * a search EditText, a RecyclerView, a label and an add-user image inside its own layout. Both
 * inflate methods funnel into bind, which resolves each ID and builds the instance only when all
 * five views are present, otherwise throwing with the missing view's resource name.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addUser;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final LinearLayout layoutAddUser;

  @NonNull
  public final RecyclerView recvName;

  @NonNull
  public final TextView txtvLabel;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView addUser,
      @NonNull EditText editSearch, @NonNull LinearLayout layoutAddUser,
      @NonNull RecyclerView recvName, @NonNull TextView txtvLabel) {
    this.rootView = rootView;
    this.addUser = addUser;
    this.editSearch = editSearch;
    this.layoutAddUser = layoutAddUser;
    this.recvName = recvName;
    this.txtvLabel = txtvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; any attach happens
    // through the addView call that follows.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first missing view, leaving that view's ID in id
    // for the error message below.
    missingId: {
      id = R.id.add_user;
      ImageView addUser = ViewBindings.findChildViewById(rootView, id);
      if (addUser == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.layout_add_user;
      LinearLayout layoutAddUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddUser == null) {
        break missingId;
      }

      id = R.id.recv_name;
      RecyclerView recvName = ViewBindings.findChildViewById(rootView, id);
      if (recvName == null) {
        break missingId;
      }

      id = R.id.txtv_label;
      TextView txtvLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtvLabel == null) {
        break missingId;
      }

      // The cast assumes the passed view is this layout's LinearLayout root; any other root type
      // throws ClassCastException here.
      return new ActivitySearchBinding((LinearLayout) rootView, addUser, editSearch, layoutAddUser,
          recvName, txtvLabel);
    }
    // Resolves the ID to its resource name so the NullPointerException message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
