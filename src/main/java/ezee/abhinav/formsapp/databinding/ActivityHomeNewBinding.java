/*
 * Binds the activity_home_new layout, whose root is a DrawerLayout containing a NavigationView and
 * a TextView. inflate creates the tree and passes it to bind. bind takes the drawer from the root
 * itself and finds the other two views by id, throwing on the first one missing. The drawerLayout
 * field and getRoot therefore return the same object.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import ezee.abhinav.formsapp.R;

public final class ActivityHomeNewBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView txtvAppVersion;

  private ActivityHomeNewBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navView,
      @NonNull TextView txtvAppVersion) {
    // rootView and drawerLayout receive the same DrawerLayout from bind.
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.txtvAppVersion = txtvAppVersion;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value for bind; a true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The drawer is the root itself, so it is cast rather than looked up by id, and no id is
      // recorded for it; a root of another type fails this cast.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.txtv_appVersion;
      TextView txtvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtvAppVersion == null) {
        break missingId;
      }

      return new ActivityHomeNewBinding((DrawerLayout) rootView, drawerLayout, navView,
          txtvAppVersion);
    }
    // Only the nav_view or txtv_appVersion lookups can break out. For example, a missing nav_view
    // gives a message ending in a name of the form package:id/nav_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
