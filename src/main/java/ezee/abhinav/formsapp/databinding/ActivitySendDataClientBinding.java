/*
 * Binds the activity_send_data_client layout, rooted in a LinearLayout, to its three buttons, a
 * checkbox, an EditText, a spinner and a nested LinearLayout. Callers inflate through either
 * inflate overload or pass an existing root to bind; both paths resolve every child by ID before
 * the private constructor stores them. A missing child stops bind at the first absent ID and
 * raises a NullPointerException carrying that ID's resource name, so no half-filled binding is
 * ever returned.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivitySendDataClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnSet;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Declared as Button, so the view carrying this ID in the layout must be a Button or subclass;
   * bind assigns its lookup result to this type and would otherwise throw ClassCastException.
   */
  @NonNull
  public final Button fabSendData;

  @NonNull
  public final LinearLayout layoutFilledForm;

  @NonNull
  public final EditText receiverId;

  @NonNull
  public final Spinner spinnerReceiver;

  private ActivitySendDataClientBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnSet, @NonNull CheckBox checkbox, @NonNull Button fabSendData,
      @NonNull LinearLayout layoutFilledForm, @NonNull EditText receiverId,
      @NonNull Spinner spinnerReceiver) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSet = btnSet;
    this.checkbox = checkbox;
    this.fabSendData = fabSendData;
    this.layoutFilledForm = layoutFilledForm;
    this.receiverId = receiverId;
    this.spinnerReceiver = spinnerReceiver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendDataClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendDataClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here; attaching is left to
    // the addView call so that the inflater returns the layout root for bind.
    View root = inflater.inflate(R.layout.activity_send_data_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendDataClientBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks the seven IDs in field order; the first null result jumps past the constructor call,
    // with id still naming that view.
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnSet;
      Button btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.fabSendData;
      Button fabSendData = ViewBindings.findChildViewById(rootView, id);
      if (fabSendData == null) {
        break missingId;
      }

      id = R.id.layout_filledForm;
      LinearLayout layoutFilledForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilledForm == null) {
        break missingId;
      }

      id = R.id.receiverId;
      EditText receiverId = ViewBindings.findChildViewById(rootView, id);
      if (receiverId == null) {
        break missingId;
      }

      id = R.id.spinner_receiver;
      Spinner spinnerReceiver = ViewBindings.findChildViewById(rootView, id);
      if (spinnerReceiver == null) {
        break missingId;
      }

      // Reached only when all seven lookups found their views; the cast requires the root passed
      // to bind to be a LinearLayout.
      return new ActivitySendDataClientBinding((LinearLayout) rootView, btnAdd, btnSet, checkbox,
          fabSendData, layoutFilledForm, receiverId, spinnerReceiver);
    }
    // getResourceName turns the stored numeric ID into a readable name, so the error says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
