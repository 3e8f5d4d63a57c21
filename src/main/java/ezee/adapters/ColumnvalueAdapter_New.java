/*
 * Renders a table in which each list item is one row, given as a list of strings. For each string,
 * getView builds one column_values cell inside the row's linear_scroll container. Rows may differ
 * in length, and a row with no strings gets no cells.
 */
package ezee.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import ezee.abhinav.formsapp.R;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

public class ColumnvalueAdapter_New extends BaseAdapter {
    private Context mContext;
    ArrayList<ArrayList<String>> al_row_count;
    DatabaseHelper databaseHelper;
    String report_id;
    int counter=0;
    public ColumnvalueAdapter_New(Context context, String report_id, ArrayList<ArrayList<String>> al_row_count) {
        mContext = context;
        this.al_row_count = al_row_count;
        databaseHelper = new DatabaseHelper(context);
        this.report_id=report_id;
    }


    @Override
    public int getCount() {
        return al_row_count.size();
    }


    @Override
    public Object getItem(int position) {
        return al_row_count.get(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater=(LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View vi;
        if(convertView==null)
            vi=LayoutInflater.from(mContext).inflate(R.layout.col_list_one, parent, false);
        else
            vi=convertView;
        LinearLayout layout1=(LinearLayout)vi.findViewById(R.id.linear_scroll); //this is layout in xml which contains all your dynamic views..
        // Old cells are removed first because a recycled row still holds the cells of the row it
        // last showed; without this step, cells would pile up.
        layout1.removeAllViews();
        ArrayList<String>al_col_data=new ArrayList<>();
        al_col_data.clear();
        // The row's own list is used directly, so a row ["A","B","C"] produces three cells in that
        // order.
        al_col_data=al_row_count.get(position);
            for(int i=0;i<al_col_data.size();i++) {
                try {
                    // Each cell is inflated without a parent and then added to the row, so the
                    // container decides its layout.
                    View v=inflater.inflate(R.layout.column_values,null);
                    TextView txtv_col_name=(TextView)v.findViewById(R.id.txtv_col_name);
                    txtv_col_name.setText(al_col_data.get(i));
                    layout1.addView(v);
                }catch (ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        return vi;
    }
}
