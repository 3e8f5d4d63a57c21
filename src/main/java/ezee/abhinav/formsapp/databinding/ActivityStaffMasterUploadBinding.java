/*
 * Binds the staff upload form layout, rooted at a FrameLayout, to typed fields for its buttons,
 * text entry fields, images, two LinearLayout containers, a progress bar, six spinners and one
 * text view. inflate builds the tree from R.layout.activity_staff_master_upload and passes the
 * root to bind. bind resolves 31 child ids one at a time, in the same order as the fields. Only
 * when every lookup succeeds does bind call the private constructor, so a returned instance holds
 * 32 non-null references that are never reassigned. The first absent id instead ends the search
 * with a NullPointerException naming it.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ezee.abhinav.formsapp.R;
import ezee.searchablespinnerlibrary.SearchableSpinner;

/**
 * A view binding class for the layout res/layout/activity_staff_master_upload.xml.
 */
public final class ActivityStaffMasterUploadBinding implements ViewBinding {
    /**
     * Root FrameLayout, kept private and exposed through getRoot. It is the same view passed to
     * bind, and unlike every other field it is not found by id.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The view id: R.id.btn_submit.
     */
    @NonNull
    public final Button btnSubmit;

    /**
     * The view id: R.id.btn_upload.
     */
    @NonNull
    public final Button btnUpload;

    /**
     * The view id: R.id.btn_upload_images.
     */
    @NonNull
    public final Button btnUploadImages;

    /**
     * The view id: R.id.edit_address.
     */
    @NonNull
    public final EditText editAddress;

    /**
     * The view id: R.id.edit_adharcard.
     */
    @NonNull
    public final EditText editAdharcard;

    /**
     * The view id: R.id.edit_dateofbirth.
     */
    @NonNull
    public final EditText editDateofbirth;

    /**
     * The view id: R.id.edit_dateofjoin.
     */
    @NonNull
    public final EditText editDateofjoin;

    /**
     * The view id: R.id.edit_department.
     */
    @NonNull
    public final EditText editDepartment;

    /**
     * The view id: R.id.edit_designation.
     */
    @NonNull
    public final EditText editDesignation;

    /**
     * The view id: R.id.edit_fname.
     */
    @NonNull
    public final EditText editFname;

    /**
     * The view id: R.id.edit_lname.
     */
    @NonNull
    public final EditText editLname;

    /**
     * The view id: R.id.edit_mobileno.
     */
    @NonNull
    public final EditText editMobileno;

    /**
     * The view id: R.id.edit_qualification.
     */
    @NonNull
    public final EditText editQualification;

    /**
     * The view id: R.id.edit_senior_mobNo.
     */
    @NonNull
    public final EditText editSeniorMobNo;

    /**
     * The view id: R.id.edit_staffgrpcode.
     */
    @NonNull
    public final EditText editStaffgrpcode;

    /**
     * The view id: R.id.img_add_category.
     */
    @NonNull
    public final ImageView imgAddCategory;

    /**
     * The view id: R.id.img_add_office.
     */
    @NonNull
    public final ImageView imgAddOffice;

    /**
     * The view id: R.id.img_add_type.
     */
    @NonNull
    public final ImageView imgAddType;

    /**
     * The view id: R.id.imgv_contact_pick.
     */
    @NonNull
    public final ImageView imgvContactPick;

    /**
     * The view id: R.id.imgv_grpImage.
     */
    @NonNull
    public final ImageView imgvGrpImage;

    /**
     * The view id: R.id.imgv_pickContact.
     */
    @NonNull
    public final ImageView imgvPickContact;

    /**
     * The view id: R.id.layout_grpInfo.
     */
    @NonNull
    public final LinearLayout layoutGrpInfo;

    /**
     * The view id: R.id.layout_ud_fields.
     */
    @NonNull
    public final LinearLayout layoutUdFields;

    /**
     * The view id: R.id.progressbar.
     */
    @NonNull
    public final ProgressBar progressbar;

    /**
     * The view id: R.id.spinner_categorytype.
     */
    @NonNull
    public final Spinner spinnerCategorytype;

    /**
     * The view id: R.id.spinner_group.
     */
    @NonNull
    public final Spinner spinnerGroup;

    /**
     * The view id: R.id.spinner_officecode.
     */
    @NonNull
    public final SearchableSpinner spinnerOfficecode;

    /**
     * The view id: R.id.spinner_subgroup.
     */
    @NonNull
    public final Spinner spinnerSubgroup;

    /**
     * The view id: R.id.spinner_team.
     */
    @NonNull
    public final Spinner spinnerTeam;

    /**
     * The view id: R.id.spinner_type.
     */
    @NonNull
    public final Spinner spinnerType;

    /**
     * The view id: R.id.txtv_groupImage.
     */
    @NonNull
    public final TextView txtvGroupImage;

    /**
     * Takes the root followed by the 31 children in field order, and bind is the only caller. Many
     * arguments share a type, such as the twelve EditText fields, so swapping two in the call
     * would still compile but bind each field to the wrong view.
     */
    private ActivityStaffMasterUploadBinding(@NonNull FrameLayout rootView,
            @NonNull Button btnSubmit, @NonNull Button btnUpload, @NonNull Button btnUploadImages,
            @NonNull EditText editAddress, @NonNull EditText editAdharcard,
            @NonNull EditText editDateofbirth, @NonNull EditText editDateofjoin,
            @NonNull EditText editDepartment, @NonNull EditText editDesignation,
            @NonNull EditText editFname, @NonNull EditText editLname, @NonNull EditText editMobileno,
            @NonNull EditText editQualification, @NonNull EditText editSeniorMobNo,
            @NonNull EditText editStaffgrpcode, @NonNull ImageView imgAddCategory,
            @NonNull ImageView imgAddOffice, @NonNull ImageView imgAddType,
            @NonNull ImageView imgvContactPick, @NonNull ImageView imgvGrpImage,
            @NonNull ImageView imgvPickContact, @NonNull LinearLayout layoutGrpInfo,
            @NonNull LinearLayout layoutUdFields, @NonNull ProgressBar progressbar,
            @NonNull Spinner spinnerCategorytype, @NonNull Spinner spinnerGroup,
            @NonNull SearchableSpinner spinnerOfficecode, @NonNull Spinner spinnerSubgroup,
            @NonNull Spinner spinnerTeam, @NonNull Spinner spinnerType,
            @NonNull TextView txtvGroupImage) {
        // Plain one-to-one assignments with nothing wrapped, so each field refers to the view that
        // bind found under rootView.
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.btnUpload = btnUpload;
        this.btnUploadImages = btnUploadImages;
        this.editAddress = editAddress;
        this.editAdharcard = editAdharcard;
        this.editDateofbirth = editDateofbirth;
        this.editDateofjoin = editDateofjoin;
        this.editDepartment = editDepartment;
        this.editDesignation = editDesignation;
        this.editFname = editFname;
        this.editLname = editLname;
        this.editMobileno = editMobileno;
        this.editQualification = editQualification;
        this.editSeniorMobNo = editSeniorMobNo;
        this.editStaffgrpcode = editStaffgrpcode;
        this.imgAddCategory = imgAddCategory;
        this.imgAddOffice = imgAddOffice;
        this.imgAddType = imgAddType;
        this.imgvContactPick = imgvContactPick;
        this.imgvGrpImage = imgvGrpImage;
        this.imgvPickContact = imgvPickContact;
        this.layoutGrpInfo = layoutGrpInfo;
        this.layoutUdFields = layoutUdFields;
        this.progressbar = progressbar;
        this.spinnerCategorytype = spinnerCategorytype;
        this.spinnerGroup = spinnerGroup;
        this.spinnerOfficecode = spinnerOfficecode;
        this.spinnerSubgroup = spinnerSubgroup;
        this.spinnerTeam = spinnerTeam;
        this.spinnerType = spinnerType;
        this.txtvGroupImage = txtvGroupImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same FrameLayout that bind received and cast.
        return rootView;
    }

    @NonNull
    public static ActivityStaffMasterUploadBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent, so the root gets no parent-derived layout parameters
        // and stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStaffMasterUploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so this call returns the inflated root; a given parent still
        // provides the root's layout parameters. Attaching by hand afterwards keeps root, not
        // parent, as what bind receives.
        View root = inflater.inflate(R.layout.activity_staff_master_upload, parent, false);
        // attachToParent true with a null parent throws from addView, so callers passing true must
        // supply a container.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, which does not affect it because it searches only among views
        // under root.
        return bind(root);
    }

    @NonNull
    public static ActivityStaffMasterUploadBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so a missing view can be named in the exception.
        int id;
        // Every null lookup breaks to the code after this block with id still set. The return at
        // the block's end is the only exit that yields a binding.
        missingId: {
            // Lookups start with the three buttons. Their fixed order decides which id gets
            // reported when more than one view is missing.
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.btn_upload;
            Button btnUpload = ViewBindings.findChildViewById(rootView, id);
            if (btnUpload == null) {
                break missingId;
            }

            id = R.id.btn_upload_images;
            Button btnUploadImages = ViewBindings.findChildViewById(rootView, id);
            if (btnUploadImages == null) {
                break missingId;
            }

            // Twelve EditText lookups follow, edit_address through edit_staffgrpcode, each with
            // the same find, test and break steps.
            id = R.id.edit_address;
            EditText editAddress = ViewBindings.findChildViewById(rootView, id);
            if (editAddress == null) {
                break missingId;
            }

            id = R.id.edit_adharcard;
            EditText editAdharcard = ViewBindings.findChildViewById(rootView, id);
            if (editAdharcard == null) {
                break missingId;
            }

            id = R.id.edit_dateofbirth;
            EditText editDateofbirth = ViewBindings.findChildViewById(rootView, id);
            if (editDateofbirth == null) {
                break missingId;
            }

            id = R.id.edit_dateofjoin;
            EditText editDateofjoin = ViewBindings.findChildViewById(rootView, id);
            if (editDateofjoin == null) {
                break missingId;
            }

            id = R.id.edit_department;
            EditText editDepartment = ViewBindings.findChildViewById(rootView, id);
            if (editDepartment == null) {
                break missingId;
            }

            id = R.id.edit_designation;
            EditText editDesignation = ViewBindings.findChildViewById(rootView, id);
            if (editDesignation == null) {
                break missingId;
            }

            id = R.id.edit_fname;
            EditText editFname = ViewBindings.findChildViewById(rootView, id);
            if (editFname == null) {
                break missingId;
            }

            id = R.id.edit_lname;
            EditText editLname = ViewBindings.findChildViewById(rootView, id);
            if (editLname == null) {
                break missingId;
            }

            id = R.id.edit_mobileno;
            EditText editMobileno = ViewBindings.findChildViewById(rootView, id);
            if (editMobileno == null) {
                break missingId;
            }

            id = R.id.edit_qualification;
            EditText editQualification = ViewBindings.findChildViewById(rootView, id);
            if (editQualification == null) {
                break missingId;
            }

            id = R.id.edit_senior_mobNo;
            EditText editSeniorMobNo = ViewBindings.findChildViewById(rootView, id);
            if (editSeniorMobNo == null) {
                break missingId;
            }

            id = R.id.edit_staffgrpcode;
            EditText editStaffgrpcode = ViewBindings.findChildViewById(rootView, id);
            if (editStaffgrpcode == null) {
                break missingId;
            }

            // Six ImageView lookups. imgv_contact_pick and imgv_pickContact are distinct ids bound
            // to separate fields, so a layout that lacks either one fails at that view's own step.
            id = R.id.img_add_category;
            ImageView imgAddCategory = ViewBindings.findChildViewById(rootView, id);
            if (imgAddCategory == null) {
                break missingId;
            }

            id = R.id.img_add_office;
            ImageView imgAddOffice = ViewBindings.findChildViewById(rootView, id);
            if (imgAddOffice == null) {
                break missingId;
            }

            id = R.id.img_add_type;
            ImageView imgAddType = ViewBindings.findChildViewById(rootView, id);
            if (imgAddType == null) {
                break missingId;
            }

            id = R.id.imgv_contact_pick;
            ImageView imgvContactPick = ViewBindings.findChildViewById(rootView, id);
            if (imgvContactPick == null) {
                break missingId;
            }

            id = R.id.imgv_grpImage;
            ImageView imgvGrpImage = ViewBindings.findChildViewById(rootView, id);
            if (imgvGrpImage == null) {
                break missingId;
            }

            id = R.id.imgv_pickContact;
            ImageView imgvPickContact = ViewBindings.findChildViewById(rootView, id);
            if (imgvPickContact == null) {
                break missingId;
            }

            // Both LinearLayout containers are required like every other view, so removing either
            // from the layout makes bind throw at this step.
            id = R.id.layout_grpInfo;
            LinearLayout layoutGrpInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutGrpInfo == null) {
                break missingId;
            }

            id = R.id.layout_ud_fields;
            LinearLayout layoutUdFields = ViewBindings.findChildViewById(rootView, id);
            if (layoutUdFields == null) {
                break missingId;
            }

            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            // Five of the six spinners are looked up as plain Spinner; findChildViewById returns
            // whatever type the assignment asks for.
            id = R.id.spinner_categorytype;
            Spinner spinnerCategorytype = ViewBindings.findChildViewById(rootView, id);
            if (spinnerCategorytype == null) {
                break missingId;
            }

            id = R.id.spinner_group;
            Spinner spinnerGroup = ViewBindings.findChildViewById(rootView, id);
            if (spinnerGroup == null) {
                break missingId;
            }

            // This one is typed SearchableSpinner. If a view of another class sits under this id,
            // the assignment fails with ClassCastException rather than producing a null.
            id = R.id.spinner_officecode;
            SearchableSpinner spinnerOfficecode = ViewBindings.findChildViewById(rootView, id);
            if (spinnerOfficecode == null) {
                break missingId;
            }

            id = R.id.spinner_subgroup;
            Spinner spinnerSubgroup = ViewBindings.findChildViewById(rootView, id);
            if (spinnerSubgroup == null) {
                break missingId;
            }

            id = R.id.spinner_team;
            Spinner spinnerTeam = ViewBindings.findChildViewById(rootView, id);
            if (spinnerTeam == null) {
                break missingId;
            }

            id = R.id.spinner_type;
            Spinner spinnerType = ViewBindings.findChildViewById(rootView, id);
            if (spinnerType == null) {
                break missingId;
            }

            // Last lookup; getting past this check means all 31 ids were found.
            id = R.id.txtv_groupImage;
            TextView txtvGroupImage = ViewBindings.findChildViewById(rootView, id);
            if (txtvGroupImage == null) {
                break missingId;
            }

            // The cast needs a FrameLayout root. A different ViewGroup type that holds all 31 ids
            // passes every lookup and then throws ClassCastException here.
            return new ActivityStaffMasterUploadBinding((FrameLayout) rootView, btnSubmit, btnUpload,
                    btnUploadImages, editAddress, editAdharcard, editDateofbirth, editDateofjoin,
                    editDepartment, editDesignation, editFname, editLname, editMobileno,
                    editQualification, editSeniorMobNo, editStaffgrpcode, imgAddCategory,
                    imgAddOffice, imgAddType, imgvContactPick, imgvGrpImage, imgvPickContact,
                    layoutGrpInfo, layoutUdFields, progressbar, spinnerCategorytype, spinnerGroup,
                    spinnerOfficecode, spinnerSubgroup, spinnerTeam, spinnerType, txtvGroupImage);
        }
        // Reached only via break. For example, if every view up to edit_mobileno is found but
        // edit_qualification is not, id is R.id.edit_qualification, the eighteen later lookups
        // never run, and the message ends with that id's name in package:id/edit_qualification
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no try block. A layout change that drops any
        // required id shows up as a crash the first time bind runs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
