/*
 * Maps the widgets of the activity_user_master layout onto typed final fields: buttons, edit
 * fields, radio buttons and groups, containers and a SearchableSpinner. The two inflate overloads
 * create the view tree and pass it to bind, and bind can also wrap a tree that is already
 * inflated. bind resolves 27 child ids one after another and throws a NullPointerException naming
 * the first one it can't find. Only after all of them are found does it call the private
 * constructor, which stores each reference once. getRoot returns the outer LinearLayout.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;
import ezee.searchablespinnerlibrary.SearchableSpinner;

public final class ActivityUserMasterBinding implements ViewBinding {
  /**
   * The tree's outer container, private and reachable only through getRoot, which returns it as a
   * LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set exactly once, and bind builds an instance only when every
   * lookup returned non-null. Code using a binding can therefore read these fields without null
   * checks.
   */
  @NonNull
  public final Button btnDownload;

  @NonNull
  public final CheckBox checkbxTaluka;

  /**
   * Declared as TextView, not EditText, so getText here is typed as CharSequence rather than
   * Editable, and EditText-only methods need a cast.
   */
  @NonNull
  public final TextView editClass;

  @NonNull
  public final EditText editOfficeCode;

  @NonNull
  public final EditText editUserMobile;

  @NonNull
  public final EditText edtUdiseCode;

  @NonNull
  public final ImageView imgAddOffice;

  @NonNull
  public final LinearLayout layoutExpos;

  @NonNull
  public final LinearLayout layoutSdtUdise;

  @NonNull
  public final LinearLayout linearMultipleSelection;

  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final LinearLayout llOffice;

  @NonNull
  public final LinearLayout llRadio;

  @NonNull
  public final LinearLayout llSdt;

  @NonNull
  public final LinearLayout llUdise;

  /**
   * Buttons and the groups that contain them are held as separate fields. Which RadioButton sits
   * in which RadioGroup comes from the layout's nesting, and this class keeps no link between
   * them.
   */
  @NonNull
  public final RadioButton radioBtnJunior;

  @NonNull
  public final RadioButton radioBtnSelf;

  @NonNull
  public final RadioGroup radioGroupExpoCode;

  @NonNull
  public final RadioGroup radioGrp;

  @NonNull
  public final RadioGroup radioGrpType;

  @NonNull
  public final RadioButton rbtnExpoCode;

  @NonNull
  public final RadioButton rbtnSdt;

  @NonNull
  public final RadioButton rbtnUdise;

  /**
   * Type from ezee.searchablespinnerlibrary. It is found by id like every other widget, with no
   * handling of its own in this class.
   */
  @NonNull
  public final SearchableSpinner spinnerOfficecode1;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView txtvDownloadOffice;

  @NonNull
  public final TextView txtvNote;

  /**
   * Private, so bind is the only way to create an instance. Arguments are positional, and
   * same-typed ones such as the six LinearLayouts or the five RadioButtons would compile even if
   * swapped, so their order must match the field list.
   */
  private ActivityUserMasterBinding(@NonNull LinearLayout rootView, @NonNull Button btnDownload,
      @NonNull CheckBox checkbxTaluka, @NonNull TextView editClass,
      @NonNull EditText editOfficeCode, @NonNull EditText editUserMobile,
      @NonNull EditText edtUdiseCode, @NonNull ImageView imgAddOffice,
      @NonNull LinearLayout layoutExpos, @NonNull LinearLayout layoutSdtUdise,
      @NonNull LinearLayout linearMultipleSelection, @NonNull LinearLayout llClass,
      @NonNull LinearLayout llOffice, @NonNull LinearLayout llRadio, @NonNull LinearLayout llSdt,
      @NonNull LinearLayout llUdise, @NonNull RadioButton radioBtnJunior,
      @NonNull RadioButton radioBtnSelf, @NonNull RadioGroup radioGroupExpoCode,
      @NonNull RadioGroup radioGrp, @NonNull RadioGroup radioGrpType,
      @NonNull RadioButton rbtnExpoCode, @NonNull RadioButton rbtnSdt,
      @NonNull RadioButton rbtnUdise, @NonNull SearchableSpinner spinnerOfficecode1,
      @NonNull TextView tvHint, @NonNull TextView txtvDownloadOffice, @NonNull TextView txtvNote) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.checkbxTaluka = checkbxTaluka;
    this.editClass = editClass;
    this.editOfficeCode = editOfficeCode;
    this.editUserMobile = editUserMobile;
    this.edtUdiseCode = edtUdiseCode;
    this.imgAddOffice = imgAddOffice;
    this.layoutExpos = layoutExpos;
    this.layoutSdtUdise = layoutSdtUdise;
    this.linearMultipleSelection = linearMultipleSelection;
    this.llClass = llClass;
    this.llOffice = llOffice;
    this.llRadio = llRadio;
    this.llSdt = llSdt;
    this.llUdise = llUdise;
    this.radioBtnJunior = radioBtnJunior;
    this.radioBtnSelf = radioBtnSelf;
    this.radioGroupExpoCode = radioGroupExpoCode;
    this.radioGrp = radioGrp;
    this.radioGrpType = radioGrpType;
    this.rbtnExpoCode = rbtnExpoCode;
    this.rbtnSdt = rbtnSdt;
    this.rbtnUdise = rbtnUdise;
    this.spinnerOfficecode1 = spinnerOfficecode1;
    this.tvHint = tvHint;
    this.txtvDownloadOffice = txtvDownloadOffice;
    this.txtvNote = txtvNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes in XML produce no LayoutParams, because no
    // parent exists to create them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and calls addView only when asked. The parent, if any, still
    // shapes the root's LayoutParams, and bind always gets the root itself. A true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_user_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserMasterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single exit for failure. Every step writes its id before the
    // lookup, so a break leaves id set to the first absent view. Later lookups are skipped, and if
    // several views are missing only the first in this order is reported.
    missingId: {
      id = R.id.btn_download;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.checkbx_taluka;
      CheckBox checkbxTaluka = ViewBindings.findChildViewById(rootView, id);
      if (checkbxTaluka == null) {
        break missingId;
      }

      id = R.id.edit_class;
      TextView editClass = ViewBindings.findChildViewById(rootView, id);
      if (editClass == null) {
        break missingId;
      }

      id = R.id.edit_office_code;
      EditText editOfficeCode = ViewBindings.findChildViewById(rootView, id);
      if (editOfficeCode == null) {
        break missingId;
      }

      id = R.id.edit_user_mobile;
      EditText editUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (editUserMobile == null) {
        break missingId;
      }

      id = R.id.edt_udise_code;
      EditText edtUdiseCode = ViewBindings.findChildViewById(rootView, id);
      if (edtUdiseCode == null) {
        break missingId;
      }

      id = R.id.img_add_office;
      ImageView imgAddOffice = ViewBindings.findChildViewById(rootView, id);
      if (imgAddOffice == null) {
        break missingId;
      }

      id = R.id.layout_expos;
      LinearLayout layoutExpos = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpos == null) {
        break missingId;
      }

      id = R.id.layout_sdt_udise;
      LinearLayout layoutSdtUdise = ViewBindings.findChildViewById(rootView, id);
      if (layoutSdtUdise == null) {
        break missingId;
      }

      id = R.id.linear_multiple_selection;
      LinearLayout linearMultipleSelection = ViewBindings.findChildViewById(rootView, id);
      if (linearMultipleSelection == null) {
        break missingId;
      }

      id = R.id.ll_class;
      LinearLayout llClass = ViewBindings.findChildViewById(rootView, id);
      if (llClass == null) {
        break missingId;
      }

      id = R.id.ll_office;
      LinearLayout llOffice = ViewBindings.findChildViewById(rootView, id);
      if (llOffice == null) {
        break missingId;
      }

      id = R.id.ll_radio;
      LinearLayout llRadio = ViewBindings.findChildViewById(rootView, id);
      if (llRadio == null) {
        break missingId;
      }

      id = R.id.ll_sdt;
      LinearLayout llSdt = ViewBindings.findChildViewById(rootView, id);
      if (llSdt == null) {
        break missingId;
      }

      id = R.id.ll_udise;
      LinearLayout llUdise = ViewBindings.findChildViewById(rootView, id);
      if (llUdise == null) {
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

      id = R.id.radioGroupExpoCode;
      RadioGroup radioGroupExpoCode = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupExpoCode == null) {
        break missingId;
      }

      id = R.id.radio_grp;
      RadioGroup radioGrp = ViewBindings.findChildViewById(rootView, id);
      if (radioGrp == null) {
        break missingId;
      }

      id = R.id.radio_grp_type;
      RadioGroup radioGrpType = ViewBindings.findChildViewById(rootView, id);
      if (radioGrpType == null) {
        break missingId;
      }

      id = R.id.rbtn_expo_code;
      RadioButton rbtnExpoCode = ViewBindings.findChildViewById(rootView, id);
      if (rbtnExpoCode == null) {
        break missingId;
      }

      id = R.id.rbtn_sdt;
      RadioButton rbtnSdt = ViewBindings.findChildViewById(rootView, id);
      if (rbtnSdt == null) {
        break missingId;
      }

      id = R.id.rbtn_udise;
      RadioButton rbtnUdise = ViewBindings.findChildViewById(rootView, id);
      if (rbtnUdise == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast happens at this assignment. A layout element
      // under this id that isn't a SearchableSpinner would throw ClassCastException rather than
      // take the missing-view path, and the same holds for every typed lookup above.
      id = R.id.spinner_officecode_1;
      SearchableSpinner spinnerOfficecode1 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOfficecode1 == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.txtv_download_office;
      TextView txtvDownloadOffice = ViewBindings.findChildViewById(rootView, id);
      if (txtvDownloadOffice == null) {
        break missingId;
      }

      id = R.id.txtv_note;
      TextView txtvNote = ViewBindings.findChildViewById(rootView, id);
      if (txtvNote == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root throws
      // ClassCastException here, after all 27 children were already found.
      return new ActivityUserMasterBinding((LinearLayout) rootView, btnDownload, checkbxTaluka,
          editClass, editOfficeCode, editUserMobile, edtUdiseCode, imgAddOffice, layoutExpos,
          layoutSdtUdise, linearMultipleSelection, llClass, llOffice, llRadio, llSdt, llUdise,
          radioBtnJunior, radioBtnSelf, radioGroupExpoCode, radioGrp, radioGrpType, rbtnExpoCode,
          rbtnSdt, rbtnUdise, spinnerOfficecode1, tvHint, txtvDownloadOffice, txtvNote);
    }
    // Runs only after a break. getResourceName gives "package:type/entry", so a missing tv_hint
    // yields "Missing required view with ID: <package>:id/tv_hint". An id not present in the
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
