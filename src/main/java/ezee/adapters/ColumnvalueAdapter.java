package ezee.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import ezee.abhinav.formsapp.R;
import ezee.bean.DynamicColumnValue;
import ezee.database.classdb.DatabaseHelper;

import java.util.ArrayList;

/**
 * Grid-like report list. Row 0 shows the column names, and later rows take cell values in turn
 * from one flat list loaded in the constructor.
 */
public class ColumnvalueAdapter extends BaseAdapter {
    private Context mContext;
    ArrayList<String> al_row_count;
    ArrayList<String> al_col_data;
    DatabaseHelper databaseHelper;
    String report_id;
    ArrayList<DynamicColumnValue> al_column_name;
    int counter=0;

    public ColumnvalueAdapter(Context context, String report_id, ArrayList<String> al_row_count) {
        mContext = context;
        this.al_row_count = al_row_count;
        databaseHelper = new DatabaseHelper(context);
        this.report_id=report_id;
        al_col_data=new ArrayList<>();
        al_column_name =new ArrayList<>();
        // Column data and names are read once, here, so later database changes are not shown until
        // a new adapter is built.
        al_col_data=databaseHelper.getColumnDataFor(report_id);
        al_column_name =databaseHelper.getColumnNameFor(report_id);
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
        // Cells are rebuilt on every call, so a recycled row must be emptied first.
        layout1.removeAllViews();
        // position is always below al_row_count.size(), so this resets counter only for position
        // 0. getView is never called with an empty list, so the modulo never divides by zero.
        if(position%al_row_count.size()==0){
            counter=0;
        }else{
            // each later row starts at its own offset in the flat list
            counter=(position-1)*al_column_name.size();
        }
        for(int i=0;i<al_column_name.size();i++) {
            try {
                View v=inflater.inflate(R.layout.column_values,null);
                TextView txtv_col_name=(TextView)v.findViewById(R.id.txtv_col_name);
                if(position==0) {
                    txtv_col_name.setText(al_column_name.get(i).getColumn_name());

                } else{// get next data from al_col_data
                    // counter starts at this row's offset, so a row's values depend only on its
                    // position. Once the flat list runs out, the remaining cells stay empty.
                    if(counter>=al_col_data.size()) {
                        // no data left for this cell, leave it blank
                    }else{
                        txtv_col_name.setText(al_col_data.get(counter));
                        counter++;
                    }
                }
                layout1.addView(v);
            }catch (ArrayIndexOutOfBoundsException e) {
             e.printStackTrace();
            }
        }
        return vi;
    }
}
