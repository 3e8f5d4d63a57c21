// Stand-in for the data-binding mapper generated for this app: maps a layout to its binding class.
package androidx.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import ezee.abhinav.formsapp.databinding.ActivityReceiversProfileBindingImpl;
import ezee.abhinav.formsapp.databinding.ActivitySchoolWiseReportBindingImpl;
import ezee.abhinav.formsapp.databinding.ShareDialogBinding;
import ezee.abhinav.formsapp.databinding.ShareDialogNewBinding;

class DataBinderMapperImpl {
    /** Field names of the two share dialog bindings, in their constructor order. */
    private static final List<String> SHARE = Arrays.asList("allShare", "linearLayout16", "rdbEnglish",
            "rdbHindi", "rdbMarathi", "rdgLanguage", "txtvMsg", "whatsappShare", "whatsappW4bShare");

    static ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
        String layout = root.getResources().getResourceEntryName(layoutId);
        switch (layout) {
            case "activity_receivers_profile":
                return new ActivityReceiversProfileBindingImpl(component, root);
            case "activity_school_wise_report":
                return new ActivitySchoolWiseReportBindingImpl(component, root);
            case "share_dialog":
                return new ShareDialog(component, root, views(root, SHARE));
            case "share_dialog_new":
                return new ShareDialogNew(component, root, views(root, SHARE));
            default:
                // An unmapped layout throws here; the generated mapper returns null for it.
                throw new IllegalArgumentException("No data binding for layout " + layout);
        }
    }

    /** The descendants whose id name, camel-cased, is in names, in the order of names. */
    private static View[] views(View root, List<String> names) {
        View[] found = new View[names.size()];
        collect(root, names, found);
        return found;
    }

    private static void collect(View view, List<String> names, View[] found) {
        if (view.getId() != View.NO_ID && (view.getId() >>> 24) != 0) {
            int i = names.indexOf(camel(view.getResources().getResourceEntryName(view.getId())));
            if (i >= 0 && found[i] == null) {
                found[i] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), names, found);
            }
        }
    }

    private static String camel(String name) {
        StringBuilder b = new StringBuilder();
        boolean upper = false;
        for (char c : name.toCharArray()) {
            if (c == '_') {
                upper = true;
            } else {
                b.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return b.toString();
    }

    private static final class ShareDialog extends ShareDialogBinding {
        ShareDialog(DataBindingComponent c, View root, View[] v) {
            super(c, root, 0, (TextView) v[0], (LinearLayout) v[1], (RadioButton) v[2], (RadioButton) v[3],
                    (RadioButton) v[4], (RadioGroup) v[5], (TextView) v[6], (TextView) v[7], (TextView) v[8]);
        }
    }

    private static final class ShareDialogNew extends ShareDialogNewBinding {
        ShareDialogNew(DataBindingComponent c, View root, View[] v) {
            super(c, root, 0, (TextView) v[0], (LinearLayout) v[1], (RadioButton) v[2], (RadioButton) v[3],
                    (RadioButton) v[4], (RadioGroup) v[5], (TextView) v[6], (TextView) v[7], (TextView) v[8]);
        }
    }
}
