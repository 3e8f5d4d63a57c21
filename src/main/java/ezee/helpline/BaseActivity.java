/*
 * Adds a help entry to the options menu of every activity that extends this class. Choosing it
 * opens HelpActivity with the type and title this activity was built with.
 */
package ezee.helpline;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import ezee.abhinav.formsapp.HelpActivity;
import ezee.abhinav.formsapp.R;

public class BaseActivity extends BasicActivity {

    String type;
    String title;
    /**
     * The title goes to BasicActivity and is also kept here. A subclass constructor must supply
     * both values, because they become the help screen's extras.
     */
    public BaseActivity(String tyep, String title) {
        super(title);
        type = tyep;
        this.title = title;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.options_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar items

        switch (item.getItemId()) {
            // Only the help item is handled here. Any other item falls through to the superclass
            // handler, which returns its own result.
            case R.id.item:
                Intent i = new Intent(getApplicationContext(), HelpActivity.class);
                // type travels under the key parent_id and title under help_title.
                i.putExtra("parent_id", type);
                i.putExtra("help_title", title);
                startActivity(i);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
