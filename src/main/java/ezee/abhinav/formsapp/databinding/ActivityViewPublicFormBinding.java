/*
 * Binds the activity_view_public_form layout, whose FrameLayout root holds eleven required views:
 * a button, a text field, a progress bar, two RecyclerViews, five Spinners and a TextView. inflate
 * builds the view tree and passes its root to bind. bind checks each id in turn and either returns
 * a binding holding every view or throws on the first that is missing. Fields are public and
 * final, so callers read the views directly. The references stay fixed for the life of the
 * binding.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityViewPublicFormBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnGetList;

  @NonNull
  public final EditText editValue;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recvFilledlist;

  @NonNull
  public final RecyclerView recvFilter;

  @NonNull
  public final Spinner spinnerDistrict;

  @NonNull
  public final Spinner spinnerFields;

  @NonNull
  public final Spinner spinnerState;

  @NonNull
  public final Spinner spinnerTaluka;

  @NonNull
  public final Spinner spinnerVillage;

  @NonNull
  public final TextView txtvAddToFilter;

  /**
   * Takes the root and all eleven views in the order bind finds them and stores them without
   * checking. That is why it stays private.
   */
  private ActivityViewPublicFormBinding(@NonNull FrameLayout rootView, @NonNull Button btnGetList,
      @NonNull EditText editValue, @NonNull ProgressBar progress,
      @NonNull RecyclerView recvFilledlist, @NonNull RecyclerView recvFilter,
      @NonNull Spinner spinnerDistrict, @NonNull Spinner spinnerFields,
      @NonNull Spinner spinnerState, @NonNull Spinner spinnerTaluka,
      @NonNull Spinner spinnerVillage, @NonNull TextView txtvAddToFilter) {
    this.rootView = rootView;
    this.btnGetList = btnGetList;
    this.editValue = editValue;
    this.progress = progress;
    this.recvFilledlist = recvFilledlist;
    this.recvFilter = recvFilter;
    this.spinnerDistrict = spinnerDistrict;
    this.spinnerFields = spinnerFields;
    this.spinnerState = spinnerState;
    this.spinnerTaluka = spinnerTaluka;
    this.spinnerVillage = spinnerVillage;
    this.txtvAddToFilter = txtvAddToFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewPublicFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout parameters and is not attached
    // anywhere. The caller must attach it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPublicFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root, which bind needs. Passing
    // true would return parent instead.
    View root = inflater.inflate(R.layout.activity_view_public_form, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPublicFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    // The lookup order decides which id is reported when several views are missing. btn_getList is
    // checked first and txtv_addToFilter last.
    missingId: {
      id = R.id.btn_getList;
      // The lookup's generic result is cast to the declared type. A view under this id of an
      // unrelated class throws ClassCastException rather than breaking out.
      Button btnGetList = ViewBindings.findChildViewById(rootView, id);
      if (btnGetList == null) {
        break missingId;
      }

      id = R.id.edit_value;
      EditText editValue = ViewBindings.findChildViewById(rootView, id);
      if (editValue == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recv_filledlist;
      RecyclerView recvFilledlist = ViewBindings.findChildViewById(rootView, id);
      if (recvFilledlist == null) {
        break missingId;
      }

      id = R.id.recv_filter;
      RecyclerView recvFilter = ViewBindings.findChildViewById(rootView, id);
      if (recvFilter == null) {
        break missingId;
      }

      id = R.id.spinner_district;
      Spinner spinnerDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDistrict == null) {
        break missingId;
      }

      id = R.id.spinner_fields;
      Spinner spinnerFields = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFields == null) {
        break missingId;
      }

      id = R.id.spinner_state;
      Spinner spinnerState = ViewBindings.findChildViewById(rootView, id);
      if (spinnerState == null) {
        break missingId;
      }

      id = R.id.spinner_taluka;
      Spinner spinnerTaluka = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTaluka == null) {
        break missingId;
      }

      id = R.id.spinner_village;
      Spinner spinnerVillage = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVillage == null) {
        break missingId;
      }

      id = R.id.txtv_addToFilter;
      TextView txtvAddToFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtvAddToFilter == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new ActivityViewPublicFormBinding((FrameLayout) rootView, btnGetList, editValue,
          progress, recvFilledlist, recvFilter, spinnerDistrict, spinnerFields, spinnerState,
          spinnerTaluka, spinnerVillage, txtvAddToFilter);
    }
    // getResourceName returns the full package:type/entry name for the id, and that name is
    // appended to the message. The exception type is NullPointerException, although nothing here
    // dereferences null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
