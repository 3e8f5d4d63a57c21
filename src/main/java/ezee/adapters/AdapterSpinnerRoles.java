/*
 * Supplies spinner rows for a list of roles, each showing server id, role code and description
 * from the roles row layout. Two flags set at construction can hide the id and the code cells.
 * Rows reuse the passed view and inflate only when none is given.
 */
package ezee.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ezee.abhinav.formsapp.R;
import ezee.bean.Role;

import java.util.ArrayList;

public class AdapterSpinnerRoles extends BaseAdapter{

    private Activity activity;
    private ArrayList<Role> al_roles;
    /**
     * The flag only hides the id cell in getView; it is never used to show it.
     */
    private boolean show_server_id; // Whether to show ID in this spinner or not ?
    private boolean show_role_code; // Whether to show role code in this spinner or not ?


    public AdapterSpinnerRoles(Activity activity, ArrayList<Role> al_roles, boolean show_server_id, boolean show_role_code){
        this.activity = activity;
        this.al_roles = al_roles;
        this.show_server_id = show_server_id;
        this.show_role_code = show_role_code;
    }

    @Override
    public int getCount() {
        return al_roles.size();
    }

    @Override
    public Object getItem(int position) {
        return al_roles.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.spinner_roles, parent, false);
        }
        TextView txtv_id = (TextView)convertView.findViewById(R.id.txtv_id);
        TextView txtv_role_code = (TextView)convertView.findViewById(R.id.txtv_role_code);
        TextView txtv_description = (TextView)convertView.findViewById(R.id.txtv_description);

        // Cells are only ever hidden here; since both flags are fixed per adapter, every row built
        // by this adapter ends up in the same state.
        if(!show_server_id){
            txtv_id.setVisibility(View.GONE);
        }
        if(!show_role_code){
            txtv_role_code.setVisibility(View.GONE);
        }

        // All three cells are filled on every call, even hidden ones, so toggling visibility alone
        // would reveal current data.
        txtv_id.setText(al_roles.get(position).getServer_id());
        txtv_role_code.setText(al_roles.get(position).getRole_code());
        txtv_description.setText(al_roles.get(position).getRole_description());

        return convertView;
    }
}
