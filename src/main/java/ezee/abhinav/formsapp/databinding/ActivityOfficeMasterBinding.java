/*
 * Binds the office master form, whose top element is a LinearLayout, exposing a download button,
 * two text inputs, two radio buttons with their group, and a note text. The inflate overloads
 * inflate without attaching, attach only on request, and pass the root to bind. bind finds the
 * seven children by id in a fixed order and builds the binding only when all are present,
 * otherwise it throws naming the first missing id. Every field is final and set once, so the
 * binding cannot be pointed at another tree.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

public final class ActivityOfficeMasterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final EditText editOfficeCode;

  @NonNull
  public final EditText editSchoolUdise;

  @NonNull
  public final RadioButton radioBtnJunior;

  @NonNull
  public final RadioButton radioBtnSelf;

  @NonNull
  public final RadioGroup radioGrp;

  @NonNull
  public final TextView txtvNote;

  /**
   * Only bind calls this, and only after every lookup returned non-null.
   */
  private ActivityOfficeMasterBinding(@NonNull LinearLayout rootView, @NonNull Button btnDownload,
      @NonNull EditText editOfficeCode, @NonNull EditText editSchoolUdise,
      @NonNull RadioButton radioBtnJunior, @NonNull RadioButton radioBtnSelf,
      @NonNull RadioGroup radioGrp, @NonNull TextView txtvNote) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.editOfficeCode = editOfficeCode;
    this.editSchoolUdise = editSchoolUdise;
    this.radioBtnJunior = radioBtnJunior;
    this.radioBtnSelf = radioBtnSelf;
    this.radioGrp = radioGrp;
    this.txtvNote = txtvNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfficeMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficeMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root; with true it would return the
    // parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_office_master, parent, false);
    // The parent is dereferenced when attaching, so it must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficeMasterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id naming it.
    int id;
    // The lookup order decides the message: if edit_school_udise and radio_grp were both absent,
    // the break happens at edit_school_udise and nothing after it is searched.
    missingId: {
      id = R.id.btn_download;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.edit_office_code;
      EditText editOfficeCode = ViewBindings.findChildViewById(rootView, id);
      if (editOfficeCode == null) {
        break missingId;
      }

      id = R.id.edit_school_udise;
      EditText editSchoolUdise = ViewBindings.findChildViewById(rootView, id);
      if (editSchoolUdise == null) {
        break missingId;
      }

      id = R.id.radio_btn_junior;
      RadioButton radioBtnJunior = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnJunior == null) {
        break missingId;
      }

      id = R.id.radio_btn_self;
      RadioButton radioBtnSelf = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnSelf == null) {
        break missingId;
      }

      id = R.id.radio_grp;
      RadioGroup radioGrp = ViewBindings.findChildViewById(rootView, id);
      if (radioGrp == null) {
        break missingId;
      }

      id = R.id.txtv_note;
      TextView txtvNote = ViewBindings.findChildViewById(rootView, id);
      if (txtvNote == null) {
        break missingId;
      }

      // The cast requires a LinearLayout as the top element of the layout and throws
      // ClassCastException for any other type.
      return new ActivityOfficeMasterBinding((LinearLayout) rootView, btnDownload, editOfficeCode,
          editSchoolUdise, radioBtnJunior, radioBtnSelf, radioGrp, txtvNote);
    }
    // Produces the full resource name, package:id/entry, so the error points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
