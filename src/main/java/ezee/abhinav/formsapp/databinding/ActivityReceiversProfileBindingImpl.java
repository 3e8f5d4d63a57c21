/*
 * Backs the receivers-profile layout with a data-binding object that exposes eleven views found by
 * id, plus the root LinearLayout. The layout declares no variables or observed fields, so the
 * dirty flags are only set and then cleared. The public constructor gathers the views into an
 * array of twelve slots and hands them to the private constructor. The private constructor passes
 * them, cast, to the base binding's view fields and then marks everything dirty.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ezee.abhinav.formsapp.R;

public class ActivityReceiversProfileBindingImpl extends ActivityReceiversProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to its slot in the bindings array; for example edit_input goes
        // to slot 9, which the private constructor casts to AutoCompleteTextView. Slot 0 is left
        // for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgv_number_hint, 1);
        sViewsWithIds.put(R.id.txtv_number, 2);
        sViewsWithIds.put(R.id.edit_number, 3);
        sViewsWithIds.put(R.id.imgv_name_hint, 4);
        sViewsWithIds.put(R.id.txtv_name, 5);
        sViewsWithIds.put(R.id.edit_name, 6);
        sViewsWithIds.put(R.id.imgv_hint, 7);
        sViewsWithIds.put(R.id.txtv_title, 8);
        sViewsWithIds.put(R.id.edit_input, 9);
        sViewsWithIds.put(R.id.fabSendData, 10);
        sViewsWithIds.put(R.id.recyclerview, 11);
    }

    /**
     * A bitmask of pending rebind work; starting at -1L sets every bit, so hasPendingBindings is
     * true before the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityReceiversProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover index 0 for the root plus the eleven ids above; sIncludes is null
        // because the layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityReceiversProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to the base class is its count of observed local fields, matching
        // onFieldChange, which always returns false.
        super(bindingComponent, root, 0
                , (android.widget.AutoCompleteTextView) bindings[9]
                , (android.widget.AutoCompleteTextView) bindings[6]
                , (android.widget.AutoCompleteTextView) bindings[3]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once the root has been mapped into slot 0 of the bindings array.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags happen under the instance lock, because executeBindings reads and
        // resets the flags under the same lock.
        synchronized(this) {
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
        // Takes the flags and zeroes them under the lock; no view is updated from them, so the
        // only effect is that hasPendingBindings becomes false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
