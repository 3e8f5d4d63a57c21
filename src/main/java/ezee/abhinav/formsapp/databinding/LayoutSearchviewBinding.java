/*
 * Holds a typed reference to the search view of layout_searchview, whose root is a
 * ConstraintLayout rather than a LinearLayout. The inflate methods inflate the layout and call
 * bind, which finds the one search view by id or throws naming it.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class LayoutSearchviewBinding implements ViewBinding {
  /**
   * getRoot returns the ConstraintLayout type, so callers can use ConstraintLayout methods without
   * casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The type is android.widget.SearchView, so the view in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final SearchView searchView;

  private LayoutSearchviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, because false is passed. attachToParent true relies
    // on the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_searchview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchviewBinding bind(@NonNull View rootView) {
    int id = R.id.searchView;
    SearchView searchView = ViewBindings.findChildViewById(rootView, id);
    if (searchView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast needs the layout's root to be a ConstraintLayout, or a ClassCastException is
    // thrown.
    return new LayoutSearchviewBinding((ConstraintLayout) rootView, searchView);
  }
}
