// Stand-in for androidx.databinding.ViewDataBinding: base of the generated data-binding classes.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    public void invalidateAll() {
    }

    public boolean hasPendingBindings() {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
    }

    protected void requestRebind() {
        // Runs the bindings at once; the library schedules them for the next frame.
        executeBindings();
    }

    /**
     * Does nothing; the library tags the root with its binding.
     */
    protected void setRootTag(View view) {
    }

    protected static ViewDataBinding bind(Object component, View view, int layoutId) {
        return DataBinderMapperImpl.getDataBinder((DataBindingComponent) component, view, layoutId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object component) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) component);
    }

    /** Slot 0 is the root; each descendant whose id is in viewsWithIds goes to its slot. */
    protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        // Maps by id only; the library also fills tagged views and included layouts.
        mapChildren(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapChildren(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int slot = viewsWithIds == null ? -1 : viewsWithIds.get(child.getId(), -1);
            if (slot > 0 && bindings[slot] == null) {
                bindings[slot] = child;
            }
            mapChildren(child, bindings, viewsWithIds);
        }
    }

    protected static class IncludedLayouts {
    }
}
