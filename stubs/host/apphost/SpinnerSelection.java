// Part of the host: a spinner tells its listener of a selection as Android does, only for a position the spinner
// holds. Robolectric's own shadow also tells it of one outside (-1 in an empty spinner, as a district list is before
// its state is chosen). Registered for every run in robolectric.properties.
package apphost;

import android.widget.AbsSpinner;
import android.widget.AdapterView;
import org.robolectric.annotation.Filter;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAdapterView;

@Implements(AbsSpinner.class)
public class SpinnerSelection extends ShadowAdapterView {
    @RealObject AbsSpinner spinner;

    @Filter(order = Filter.Order.AFTER)
    protected void setSelection(int position) {
        AdapterView.OnItemSelectedListener l = spinner.getOnItemSelectedListener();
        if (l != null && position >= 0 && position < spinner.getCount()) l.onItemSelected(spinner, null, position, spinner.getAdapter().getItemId(position));
    }
}
