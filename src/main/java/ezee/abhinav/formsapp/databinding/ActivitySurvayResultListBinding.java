/*
 * Binds the views of the activity_survay_result_list layout to typed fields: a button, a search
 * field, a RecyclerView and five TextViews. Callers use one of the inflate methods, which build
 * the view tree and pass it to bind, or they call bind with a view that already exists. bind looks
 * up all eight ids under the root and throws if any is absent, so every field is non-null once an
 * instance exists.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivitySurvayResultListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOpenForm;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final RecyclerView recvFilledDetails;

  @NonNull
  public final TextView txtvCycleType;

  @NonNull
  public final TextView txtvFilledCount;

  @NonNull
  public final TextView txtvFormName;

  @NonNull
  public final TextView txtvRelatedTo;

  @NonNull
  public final TextView txtvReportId;

  /**
   * Private, so instances come only from bind, and only after every view has been found.
   */
  private ActivitySurvayResultListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOpenForm, @NonNull EditText editSearch,
      @NonNull RecyclerView recvFilledDetails, @NonNull TextView txtvCycleType,
      @NonNull TextView txtvFilledCount, @NonNull TextView txtvFormName,
      @NonNull TextView txtvRelatedTo, @NonNull TextView txtvReportId) {
    this.rootView = rootView;
    this.btnOpenForm = btnOpenForm;
    this.editSearch = editSearch;
    this.recvFilledDetails = recvFilledDetails;
    this.txtvCycleType = txtvCycleType;
    this.txtvFilledCount = txtvFilledCount;
    this.txtvFormName = txtvFormName;
    this.txtvRelatedTo = txtvRelatedTo;
    this.txtvReportId = txtvReportId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurvayResultListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent to supply layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurvayResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it. Attaching
    // stays false here and is done below instead, so the root is added to the parent at most once.
    View root = inflater.inflate(R.layout.activity_survay_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurvayResultListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw.
    int id;
    // Because id is set before each lookup, the code after this block can name the view that was
    // missing. For example, if txtv_cycleType is absent, id still holds R.id.txtv_cycleType when
    // the break lands.
    missingId: {
      id = R.id.btn_open_Form;
      // findChildViewById searches beneath the root, not the root itself. If a view has this id
      // but is of another type, the assignment fails with ClassCastException.
      Button btnOpenForm = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenForm == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.recv_filledDetails;
      RecyclerView recvFilledDetails = ViewBindings.findChildViewById(rootView, id);
      if (recvFilledDetails == null) {
        break missingId;
      }

      id = R.id.txtv_cycleType;
      TextView txtvCycleType = ViewBindings.findChildViewById(rootView, id);
      if (txtvCycleType == null) {
        break missingId;
      }

      id = R.id.txtv_filledCount;
      TextView txtvFilledCount = ViewBindings.findChildViewById(rootView, id);
      if (txtvFilledCount == null) {
        break missingId;
      }

      id = R.id.txtv_formName;
      TextView txtvFormName = ViewBindings.findChildViewById(rootView, id);
      if (txtvFormName == null) {
        break missingId;
      }

      id = R.id.txtv_relatedTo;
      TextView txtvRelatedTo = ViewBindings.findChildViewById(rootView, id);
      if (txtvRelatedTo == null) {
        break missingId;
      }

      id = R.id.txtv_reportId;
      TextView txtvReportId = ViewBindings.findChildViewById(rootView, id);
      if (txtvReportId == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the root to be a
      // LinearLayout; otherwise it throws ClassCastException.
      return new ActivitySurvayResultListBinding((LinearLayout) rootView, btnOpenForm, editSearch,
          recvFilledDetails, txtvCycleType, txtvFilledCount, txtvFormName, txtvRelatedTo,
          txtvReportId);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
