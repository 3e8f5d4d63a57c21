/*
 * Shows a bottom sheet for editing a role's code and description and hands the edited role back to
 * the host. The two-argument constructor stores the row position and old role in the fragment
 * arguments. onCreateView reads them back, prefills both fields and wires the save button. On
 * save, the sheet builds a new Role, calls the listener obtained in onAttach and dismisses itself.
 */
package ezee.Other;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ezee.abhinav.formsapp.R;
import ezee.bean.Role;

public class BottomSheetEditRole extends BottomSheetDialogFragment {

    private EditRoleBottomSheetListener mListener;
    private int position_clicked = 0;
    private Role old_role_details;
    private Role new_role_details;

    /**
     * The framework recreates fragments through this constructor and then restores their saved
     * arguments.
     */
    public BottomSheetEditRole() {
    }

    /**
     * Values go into the arguments bundle rather than fields so they survive recreation;
     * putSerializable requires Role to be Serializable.
     */
    public BottomSheetEditRole(int position_clicked, Role old_role_details) {
        Bundle args = new Bundle();
        args.putInt("position_clicked", position_clicked);
        args.putSerializable("old_role_details", old_role_details);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.bottom_sheet_edit_role, container, false);
        // Needs the arguments set by the two-argument constructor; a missing position key reads as
        // 0.
        position_clicked = getArguments().getInt("position_clicked");
        old_role_details = (Role) getArguments().getSerializable("old_role_details");

        final TextView txtv_save = v.findViewById(R.id.txtv_save);

        final EditText edit_roleCode = v.findViewById(R.id.edit_roleCode);
        edit_roleCode.setText(old_role_details.getRole_code());

        final EditText edit_desciption = v.findViewById(R.id.edit_desciption);
        edit_desciption.setText(old_role_details.getRole_description());

        txtv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String new_role_code = edit_roleCode.getText().toString().trim();
                String new_description = edit_desciption.getText().toString().trim();

                // Only the description is checked, so an empty role code is accepted.
                if (new_description.equals("")) {
                    edit_desciption.setError("Can not be empty");
                } else {
                    // The group code carries over from the old role, and the last argument is an
                    // empty string.
                    new_role_details = new Role(
                            old_role_details.getGroup_code(),
                            new_description,
                            new_role_code, "");
                    // The listener receives the save view's id and the original row position.
                    mListener.onSheetButtonClicked(view.getId(), position_clicked, new_role_details);
                    dismiss();
                }
            }
        });
        return v;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // The host context must implement the listener; otherwise attaching fails with a
            // ClassCastException naming it.
            mListener = (EditRoleBottomSheetListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + "must implement bottom sheet listener");
        }
    }

    public interface EditRoleBottomSheetListener {
        public void onSheetButtonClicked(int view_id, int position_cliced, Role new_role_details);
    }

}
