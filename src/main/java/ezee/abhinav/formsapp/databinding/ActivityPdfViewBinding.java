/*
 * Wraps the activity_pdf_view layout, whose root is a ConstraintLayout with no child views
 * referenced here, so the binding holds only that root. The inflate overloads build the tree and
 * pass it to bind.
 */
package ezee.abhinav.formsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ezee.abhinav.formsapp.R;

public final class ActivityPdfViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityPdfViewBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPdfViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pdf_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPdfViewBinding bind(@NonNull View rootView) {
        // With no child lookups to dereference rootView, this check is the only thing that stops a
        // null root from producing a binding whose getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the top element to be a ConstraintLayout. Any other root type fails
        // with a ClassCastException.
        return new ActivityPdfViewBinding((ConstraintLayout) rootView);
    }
}
