/*
 * Binds the layout R.layout.activity_download_beneficiary, rooted at a ConstraintLayout, to five
 * child views: a LinearLayout, a RecyclerView, an ImageView, an EditText and a Spinner. Either
 * inflate method creates the view tree and hands the root to bind, and bind can also wrap a tree
 * inflated elsewhere. A binding is returned only once all five views are found, so its public
 * fields are never null.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityDownloadBeneficiaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The ImageView is search, while the text input is searchView, an EditText and not a SearchView
   * widget.
   */
  @NonNull
  public final ImageView search;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final Spinner spinnerForms;

  private ActivityDownloadBeneficiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout6, @NonNull RecyclerView recyclerView,
      @NonNull ImageView search, @NonNull EditText searchView, @NonNull Spinner spinnerForms) {
    this.rootView = rootView;
    this.linearLayout6 = linearLayout6;
    this.recyclerView = recyclerView;
    this.search = search;
    this.searchView = searchView;
    this.spinnerForms = spinnerForms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached from any parent, so the root's XML layout parameters are not applied until
   * the caller adds it to a container.
   */
  @NonNull
  public static ActivityDownloadBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBeneficiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_download_beneficiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, so when a lookup returns null the break leaves id pointing at that
   * view. For example, id is R.id.searchView if linearLayout6, recyclerView and search were found
   * but searchView was not. The root must be a ConstraintLayout, or the cast throws.
   */
  @NonNull
  public static ActivityDownloadBeneficiaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchView;
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.spinner_forms;
      Spinner spinnerForms = ViewBindings.findChildViewById(rootView, id);
      if (spinnerForms == null) {
        break missingId;
      }

      return new ActivityDownloadBeneficiaryBinding((ConstraintLayout) rootView, linearLayout6,
          recyclerView, search, searchView, spinnerForms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
