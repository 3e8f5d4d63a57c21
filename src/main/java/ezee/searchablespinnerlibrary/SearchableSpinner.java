package ezee.searchablespinnerlibrary;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A Spinner whose click opens a dialog with a search box over its items. The items are the
 * spinner adapter's own views; a search keeps the items whose text contains the typed text.
 * Picking one selects it in the spinner.
 */
public class SearchableSpinner extends AppCompatSpinner {

    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        final SpinnerAdapter adapter = getAdapter();
        if (adapter == null || adapter.getCount() == 0) return true;
        final List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            texts.add(textOf(adapter.getView(i, null, this)).toLowerCase(Locale.ROOT));
        }
        final List<Integer> shown = new ArrayList<>();
        final BaseAdapter listAdapter = new BaseAdapter() {
            public int getCount() { return shown.size(); }
            public Object getItem(int p) { return adapter.getItem(shown.get(p)); }
            public long getItemId(int p) { return shown.get(p); }
            public View getView(int p, View v, ViewGroup parent) {
                return adapter.getDropDownView(shown.get(p), null, parent);
            }
        };
        filter(texts, shown, "");

        Context c = getContext();
        EditText search = new EditText(c);
        search.setHint("Search");
        search.setSingleLine(true);
        ListView list = new ListView(c);
        list.setAdapter(listAdapter);
        LinearLayout layout = new LinearLayout(c);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(search);
        layout.addView(list);

        final AlertDialog dialog = new AlertDialog.Builder(c).setTitle("Select Item").setView(layout)
                .setPositiveButton("Close", null).create();
        search.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int a, int b, int d) { }
            public void onTextChanged(CharSequence s, int a, int b, int d) { }
            public void afterTextChanged(Editable s) {
                filter(texts, shown, s.toString());
                listAdapter.notifyDataSetChanged();
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setSelection(shown.get(position));
                dialog.dismiss();
            }
        });
        dialog.show();
        return true;
    }

    private static void filter(List<String> texts, List<Integer> shown, String query) {
        String q = query.trim().toLowerCase(Locale.ROOT);
        shown.clear();
        for (int i = 0; i < texts.size(); i++) {
            if (texts.get(i).contains(q)) shown.add(i);
        }
    }

    /** The text of a view: its own text, or that of all TextViews inside it. */
    private static String textOf(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) sb.append(textOf(g.getChildAt(i)));
        }
        return sb.toString();
    }
}
