/*
 * Binds the staff master layout, whose root is a LinearLayout, to typed fields for a download
 * button, a staff code text field, two radio buttons and a radio group. inflate builds the tree
 * and passes its root to bind. bind resolves five child ids in a fixed order and either returns a
 * fully populated, unchanging instance or throws NullPointerException naming the first id not
 * found.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;

/**
 * A view binding class for the layout res/layout/activity_staff_master.xml.
 */
public final class ActivityStaffMasterBinding implements ViewBinding {
    /**
     * Unlike the child fields, the root is private and reachable only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view id: R.id.btn_download.
     */
    @NonNull
    public final Button btnDownload;

    /**
     * The view id: R.id.edit_staff_code.
     */
    @NonNull
    public final EditText editStaffCode;

    /**
     * The view id: R.id.radio_btn_junior.
     */
    @NonNull
    public final RadioButton radioBtnJunior;

    /**
     * The view id: R.id.radio_btn_self.
     */
    @NonNull
    public final RadioButton radioBtnSelf;

    /**
     * The view id: R.id.radio_grp.
     */
    @NonNull
    public final RadioGroup radioGrp;

    private ActivityStaffMasterBinding(@NonNull LinearLayout rootView, @NonNull Button btnDownload,
            @NonNull EditText editStaffCode, @NonNull RadioButton radioBtnJunior,
            @NonNull RadioButton radioBtnSelf, @NonNull RadioGroup radioGrp) {
        this.rootView = rootView;
        this.btnDownload = btnDownload;
        this.editStaffCode = editStaffCode;
        this.radioBtnJunior = radioBtnJunior;
        this.radioBtnSelf = radioBtnSelf;
        this.radioGrp = radioGrp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStaffMasterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStaffMasterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps this call returning the inflated root rather than parent; a
        // non-null parent only supplies layout parameters here. Attaching happens on the next
        // line, and attachToParent true needs a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.activity_staff_master, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStaffMasterBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be named in the exception.
        int id;
        // The labeled block gives every lookup one shared failure exit: a null result breaks out
        // with id set, and the return at its end is the only way to leave with a binding.
        missingId: {
            id = R.id.btn_download;
            Button btnDownload = ViewBindings.findChildViewById(rootView, id);
            if (btnDownload == null) {
                break missingId;
            }

            id = R.id.edit_staff_code;
            EditText editStaffCode = ViewBindings.findChildViewById(rootView, id);
            if (editStaffCode == null) {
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

            // The cast needs a LinearLayout root. A root of another ViewGroup type that holds all
            // five ids passes every lookup and then throws ClassCastException here.
            return new ActivityStaffMasterBinding((LinearLayout) rootView, btnDownload, editStaffCode,
                    radioBtnJunior, radioBtnSelf, radioGrp);
        }
        // For example, when btn_download and edit_staff_code are found but radio_btn_junior is
        // not, id is R.id.radio_btn_junior and the two later ids are never checked, so only the
        // first missing view is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
