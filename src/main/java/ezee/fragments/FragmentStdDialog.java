/*
 * Shows a dialog with one spinner of class standards and a submit button, and hands the chosen
 * standard's id to the host. onAttach takes the host context as the StandardClassSelectListener.
 * onViewCreated binds the views, builds the list and sets the click handler. On submit the dialog
 * closes and the id at the spinner's position is passed to the listener.
 */
package ezee.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;

import ezee.abhinav.formsapp.R;
import ezee.adapters.AdapterIdValue;
import ezee.bean.IdValue;

import java.util.ArrayList;

public class FragmentStdDialog extends DialogFragment implements View.OnClickListener {

    Button btn_submit;
    Spinner spinner_class_std;
    private ArrayList<IdValue> al_class_std;
    /**
     * Builds a plain instance with no arguments bundle; all data comes from resources once the
     * view exists.
     */
    public static FragmentStdDialog getInstance() {
        FragmentStdDialog add = new FragmentStdDialog();
        return add;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_staff, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btn_submit = view.findViewById(R.id.btn_submit);
        spinner_class_std = view.findViewById(R.id.spinner_class_std);
        // The list must exist before setClassAdapter, which clears it first.
        al_class_std = new ArrayList<>();
        setClassAdapter();
        btn_submit.setOnClickListener(this);
    }

    private void setClassAdapter() {
        al_class_std.clear();
        String[] stds = getResources().getStringArray(R.array.class_std);
        for (int i = 0; i < stds.length; i++) {
            // The id is the array position as text, not the label: for an array of three labels
            // the ids are "0", "1" and "2".
            IdValue advalues = new IdValue("" + i, stds[i]);
            al_class_std.add(advalues);

        }
        AdapterIdValue adapter = new AdapterIdValue(requireActivity(), al_class_std);
        spinner_class_std.setAdapter(adapter);

    }

    @Override
    public void onClick(View v) {
        dismiss();
        // The spinner position indexes al_class_std directly because the adapter was built from
        // this same list in the same order.
        String std_class = al_class_std.get(spinner_class_std.getSelectedItemPosition()).getId();
        listener.OnClassSelected(std_class);
    }

    public interface StandardClassSelectListener {
        void OnClassSelected(String classId);
    }

    StandardClassSelectListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity supplies the callback; this cast is the only place listener is
            // assigned.
            listener = (StandardClassSelectListener) context;
        } catch (ClassCastException e) {
        }
    }
}
