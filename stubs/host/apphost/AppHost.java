// The host: runs the app in Robolectric the way a launcher and a person would (start, look, tap, type, back).
package apphost;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.view.menu.MenuBuilder;
import com.google.android.material.navigation.NavigationView;
import com.google.zxing.client.android.Intents;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AppHost {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** Intents started for a result; for each activity so started, and for a request that a picker or the scanner answers: who asked. */
    private final Set<Intent> requested = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Map<Activity, Ask> asks = new IdentityHashMap<>();
    private Ask waiting;

    private static class Ask {
        final Activity from;
        final Intent intent;

        Ask(Activity from, Intent intent) { this.from = from; this.intent = intent; }
    }

    /** Starts the server and the manifest's MAIN/LAUNCHER activity, resolved as a launcher does. */
    public static AppHost launch() {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        AppHost host = new AppHost();
        host.start(main.setClassName(app, found.get(0).activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return host;
    }

    /** Starts an activity as its callers start it, with their intent's extras. */
    public void start(Intent intent) {
        launch(intent, null);
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent, Ask ask) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            stack.push(Robolectric.buildActivity(cls, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (ask != null) asks.put(current(), ask);
        settle();
    }

    public Activity current() {
        return stack.peek().get();
    }

    /** Runs the main looper until background work (network answers) stops arriving, then follows started and finished activities. */
    public AppHost settle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long quietSince = System.currentTimeMillis(), end = quietSince + 15000;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 700) {
            if (!looper.isIdle()) { looper.idle(); quietSince = System.currentTimeMillis(); }
            try { Thread.sleep(20); } catch (InterruptedException e) { break; }
            looper.idle();
        }
        Activity top = current();
        for (ShadowActivity.IntentForResult r; (r = shadowOf(top).getNextStartedActivityForResult()) != null; ) requested.add(r.intent);
        Intent next = shadowOf((Application) top.getApplication()).getNextStartedActivity();
        List<ActivityController<? extends Activity>> finished = new ArrayList<>();
        for (ActivityController<? extends Activity> c : stack) if (c.get().isFinishing()) finished.add(c);
        for (ActivityController<? extends Activity> c : finished) { stack.remove(c); c.pause(); }
        for (ActivityController<? extends Activity> c : finished) {
            Ask a = asks.remove(c.get());
            if (a != null) answer(a, shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
        }
        for (ActivityController<? extends Activity> c : finished) c.stop().destroy();
        boolean forResult = next != null && requested.remove(next);
        if (next != null && next.getComponent() != null && !Intents.Scan.ACTION.equals(next.getAction())) launch(next, forResult ? new Ask(top, next) : null);
        else {
            if (forResult) waiting = new Ask(top, next);
            if (!finished.isEmpty() && !stack.isEmpty()) {
                if (!current().isFinishing()) stack.peek().resume();
                settle();
            } else if (next != null) settle();
        }
        return this;
    }

    /** Hands a result to the activity that asked for it, as Android does when the activity it started finishes. */
    private void answer(Ask a, int resultCode, Intent data) {
        for (ActivityController<? extends Activity> c : stack)
            if (c.get() == a.from && !a.from.isFinishing()) shadowOf(a.from).receiveResult(a.intent, resultCode, data);
    }

    /** The window on top: an open dialog, else the current activity's. */
    public View window() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : current().getWindow().getDecorView();
    }

    public <T extends View> T view(String idName) {
        int id = current().getResources().getIdentifier(idName, "id", current().getPackageName());
        T v = id == 0 ? null : window().findViewById(id);
        if (v == null) throw new IllegalArgumentException("no view " + idName + " on " + current().getClass().getSimpleName());
        return v;
    }

    /** Taps the view with that id name, or else the visible view showing that text. */
    public AppHost tap(String idOrText) {
        View v = find(window(), idOrText);
        if (v != null) v.performClick();
        else if (!pick(current().getWindow().getDecorView(), idOrText)) throw new IllegalArgumentException("nothing to tap: " + idOrText);
        return settle();
    }

    /** Picks the menu item with that title: from a drawer's NavigationView, else from the options menu. */
    private boolean pick(View v, String title) {
        if (v instanceof NavigationView) {
            Menu m = ((NavigationView) v).getMenu();
            for (int i = 0; i < m.size(); i++)
                if (m.getItem(i).isVisible() && title.equalsIgnoreCase(String.valueOf(m.getItem(i).getTitle()))) return m.performIdentifierAction(m.getItem(i).getItemId(), 0);
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (pick(((ViewGroup) v).getChildAt(i), title)) return true;
        if (v != current().getWindow().getDecorView()) return false;
        MenuBuilder m = new MenuBuilder(current());
        current().onCreateOptionsMenu(m);
        current().onPrepareOptionsMenu(m);
        for (int i = 0; i < m.size(); i++)
            if (m.getItem(i).isVisible() && title.equalsIgnoreCase(String.valueOf(m.getItem(i).getTitle()))) { current().onOptionsItemSelected(m.getItem(i)); return true; }
        return false;
    }

    public AppHost type(String idName, String text) {
        EditText e = view(idName);
        e.setText(text);
        return settle();
    }

    public AppHost select(String idName, int position) {
        AdapterView<?> a = view(idName);
        a.setSelection(position);
        return settle();
    }

    public AppHost back() {
        current().onBackPressed();
        return settle();
    }

    private View find(View v, String key) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() > 0 && key.equals(idName(v))) return v;
        if (v instanceof TextView && key.equalsIgnoreCase(((TextView) v).getText().toString().trim())) {
            View c = v;
            while (c != null && !c.isClickable()) c = c.getParent() instanceof View ? (View) c.getParent() : null;
            return c != null ? c : v;
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), key);
            if (f != null) return f;
        }
        return null;
    }

    private String idName(View v) {
        try { return v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException e) { return ""; }
    }

    /** What the screen shows: activity, title, and the visible texts with their view ids. */
    public String screen() {
        StringBuilder sb = new StringBuilder("== ").append(current().getClass().getSimpleName())
                .append(" | title: ").append(current().getTitle()).append('\n');
        if (window() != current().getWindow().getDecorView()) sb.append(" dialog:\n");
        texts(window(), sb);
        if (ShadowToast.getLatestToast() != null) sb.append(" toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        return sb.toString();
    }

    private void texts(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText(), h = ((TextView) v).getHint();
            if (t.length() > 0 || v instanceof EditText)
                sb.append("  [").append(idName(v)).append("] ").append(t.length() > 0 ? t : "(" + (h == null ? "" : h) + ")").append('\n');
        } else if (v instanceof ImageView && v.isClickable()) sb.append("  [").append(idName(v)).append("] (image)\n");
        else if (v instanceof AdapterView && v.getId() > 0) sb.append("  [").append(idName(v)).append("] (").append(((AdapterView<?>) v).getCount()).append(" items)\n");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
    }

    /** The start command: shows the start screen; then reads commands from standard input. */
    @Test
    public void run() throws Exception {
        AppHost host = launch();
        System.out.println(host.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        System.out.println("commands: tap <id|text> | type <id> <text> | select <id> <n> | otp <mobile> | back | quit");
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            String[] w = line.trim().split(" ", 3);
            try {
                switch (w[0]) {
                    case "tap": host.tap(line.trim().substring(4)); break;
                    case "type": host.type(w[1], w.length > 2 ? w[2] : ""); break;
                    case "select": host.select(w[1], Integer.parseInt(w[2])); break;
                    case "otp": System.out.println("SMS: " + StubServer.lastOtp(w[1])); continue;
                    case "back": host.back(); break;
                    default: continue;
                }
                System.out.println(host.screen());
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
        }
    }

    public static void main(String[] args) {
        org.junit.runner.Result r = JUnitCore.runClasses(AppHost.class);
        r.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
