/*
 * Binds the school-wise report layout to typed view references for the generated binding base
 * class. A static table maps each view id to a slot in the array that `mapBindings` fills. The
 * private constructor casts those slots and passes them up, then marks the binding dirty. There
 * are no variables, so rebinding only clears the dirty flag.
 */
package ezee.abhinav.formsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ezee.abhinav.formsapp.R;

public class ActivitySchoolWiseReportBindingImpl extends ActivitySchoolWiseReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is absent because it belongs to the root ScrollView. Indices 1 to 12 are the
        // id-bearing child views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 1);
        sViewsWithIds.put(R.id.spinner_report_name, 2);
        sViewsWithIds.put(R.id.edit_school_udise, 3);
        sViewsWithIds.put(R.id.btn_download, 4);
        sViewsWithIds.put(R.id.progressBartotal_children_count, 5);
        sViewsWithIds.put(R.id.edit_registered_child, 6);
        sViewsWithIds.put(R.id.edit_screening_checked_child, 7);
        sViewsWithIds.put(R.id.edit_on_the_pot_treated, 8);
        sViewsWithIds.put(R.id.edit_referred_to_hospital, 9);
        sViewsWithIds.put(R.id.edit_sam, 10);
        sViewsWithIds.put(R.id.edit_mam, 11);
        sViewsWithIds.put(R.id.edit_bmi, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivitySchoolWiseReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 covers index 0 for the root plus the twelve mapped ids. It must grow if
        // another id is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySchoolWiseReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // bindings[4], the download button, comes first and bindings[12] comes second.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.Spinner) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag is cleared before `setRootTag` records the binding on `root`.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because nothing else is tracked. Any nonzero value counts as
            // pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes a rebind, since no view values are set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
