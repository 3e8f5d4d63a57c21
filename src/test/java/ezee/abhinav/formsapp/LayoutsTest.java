/*
 * Inflates every layout file under src/main/res/layout inside a Robolectric-built
 * AppCompatActivity, then inflates every R.menu resource into a PopupMenu. A layout goes through
 * its generated binding class when binding() finds one, and through its R.layout id otherwise.
 * Failures are collected rather than thrown, so one run lists every broken resource at once. The
 * final count check makes each compiled Binding class match a layout that was inflated through it.
 */
package ezee.abhinav.formsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflatesThroughItsBindingAndEveryMenuInflates() throws Exception {
        // setup() takes the activity through create, start and resume, so its theme and fragment
        // manager are live before any layout is inflated.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        FragmentManager fm = activity.getSupportFragmentManager();
        List<String> failed = new ArrayList<>();
        int bindings = 0;
        for (String file : new File("src/main/res/layout").list()) {
            // Drops the four-character ".xml" extension, so "item_user.xml" becomes "item_user",
            // which is both the R.layout field name and binding()'s input.
            String layout = file.substring(0, file.length() - 4);
            // A fresh parent for each layout keeps one inflation's views from piling up under the
            // next.
            ViewGroup parent = new FrameLayout(activity);
            try {
                Class<?> binding = binding(layout);
                if (binding == null) {
                    inflater.inflate(R.layout.class.getField(layout).getInt(null), parent, true);
                } else {
                    // attachToParent is false here, so the parent only supplies layout params to
                    // the binding's root.
                    binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, parent, false);
                    bindings++;
                }
            } catch (Throwable e) {
                // Reflection wraps the real failure in InvocationTargetException, and inflation
                // errors can wrap further, so the deepest cause is recorded to name the actual
                // fault.
                while (e.getCause() != null) {
                    e = e.getCause();
                }
                failed.add(layout + ": " + e);
            }
            // Fragments that a layout's fragment tags add stay in the activity's manager; removing
            // them with commitNow keeps them from clashing with the next layout.
            for (Fragment fragment : fm.getFragments()) {
                fm.beginTransaction().remove(fragment).commitNow();
            }
        }
        for (Field f : R.menu.class.getFields()) {
            try {
                PopupMenu popup = new PopupMenu(activity, new FrameLayout(activity));
                popup.getMenuInflater().inflate(f.getInt(null), popup.getMenu());
            } catch (Throwable e) {
                failed.add("menu " + f.getName() + ": " + e);
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
        // Only names ending in "Binding.class" are counted, so inner classes such as
        // "XBinding$1.class" are left out.
        String[] classes = new File(getClass().getClassLoader().getResource("ezee/abhinav/formsapp/databinding").toURI())
                .list((dir, name) -> name.endsWith("Binding.class"));
        assertEquals(classes.length, bindings);
    }

    private static Class<?> binding(String layout) {
        StringBuilder name = new StringBuilder("ezee.abhinav.formsapp.databinding.");
        // Runs of underscores split the name and each part is capitalised: "item_user_row" gives
        // "ItemUserRowBinding". A missing class yields null.
        for (String part : layout.split("_+")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            return Class.forName(name.append("Binding").toString());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
