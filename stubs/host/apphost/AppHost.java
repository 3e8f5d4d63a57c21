// The host: runs the app in Robolectric the way a launcher and a person would (start, look, tap, type, back),
// and answers what a person and the device answer: a file picker, the barcode scanner, a location fix, a permission request.
package apphost;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.Service;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.Gravity;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.Window;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsSpinner;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.utils.Highlight;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.android.Intents;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AppHost {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** Intents started for a result; for each activity so started, and for a request that a picker or the scanner answers: who asked. */
    private final Set<Intent> requested = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Map<Activity, Ask> asks = new IdentityHashMap<>();
    private Ask waiting;
    private AppHost other;
    /** Permission requests the person has answered. */
    private final Set<ShadowActivity.PermissionsRequest> answered = Collections.newSetFromMap(new IdentityHashMap<>());
    /** Intents that other apps answer (share, SMS, call, a browser...), as the app sent them; those not yet printed. */
    private final List<Intent> sent = new ArrayList<>();
    private int printed;
    /** Screens under another one, paused and stopped until they are on top again. */
    private final Set<Activity> stopped = Collections.newSetFromMap(new IdentityHashMap<>());
    /** The device's airplane mode, and the network that it put away. */
    private static volatile boolean offline;
    private static NetworkInfo network;
    /** A command line: the command, a view id (a row's text that holds spaces in quotes: edit_input@"Aadhaar name"), the rest. */
    private static final Pattern WORDS = Pattern.compile("(\\S+)(?: (\\S*@\"[^\"]*\"|\\S+)(?: (.*))?)?");
    private static final List<String> PICKERS = Arrays.asList(Intent.ACTION_GET_CONTENT, Intent.ACTION_OPEN_DOCUMENT, Intent.ACTION_PICK);

    private static class Ask {
        final Activity from;
        final Intent intent;

        Ask(Activity from, Intent intent) { this.from = from; this.intent = intent; }
    }

    /** Starts the server and the manifest's MAIN/LAUNCHER activity, resolved as a launcher does, on a device set as a phone comes (automatic date and time on), on Wi-Fi at 127.0.0.1. */
    public static AppHost launch() {
        StubServer.start();
        newProcess();
        Application app = RuntimeEnvironment.getApplication();
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setInetAddress(InetAddress.getLoopbackAddress());
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        offline = false;
        ProxySelector.setDefault(new Route());
        return open();
    }

    /** The launcher's start of the manifest's MAIN/LAUNCHER activity, in a new screen stack. */
    private static AppHost open() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        AppHost host = new AppHost();
        host.start(main.setClassName(app, found.get(0).activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return host;
    }

    /** A new process of the app: FileProvider's roots, which it caches statically, are read anew from this install's storage. */
    private static void newProcess() {
        try {
            java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The intents the app handed to other apps so far. */
    public List<Intent> sent() {
        return sent;
    }

    /** Starts an activity as its callers start it, with their intent's extras. */
    public void start(Intent intent) {
        launch(intent, null);
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent, Ask ask) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> under = stack.isEmpty() || stopped.contains(current()) ? null : stack.peek();
            if (under != null) under.pause();
            stack.push(Robolectric.buildActivity(cls, intent).setup());
            if (under != null && stopped.add(under.get())) under.stop();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        if (ask != null) asks.put(current(), ask);
        settle();
    }

    public Activity current() {
        return stack.peek().get();
    }

    /** Runs the main looper until background work (network answers) stops arriving and the server stand-in has had no open connection for 700 ms, then follows started and finished activities. */
    public AppHost settle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long quietSince = System.currentTimeMillis(), end = quietSince + 15000;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 700) {
            if (!looper.isIdle()) { looper.idle(); quietSince = System.currentTimeMillis(); }
            quietSince = Math.max(quietSince, StubServer.lastBusy());
            try { Thread.sleep(20); } catch (InterruptedException e) { break; }
            looper.idle();
        }
        slid(current().getWindow().getDecorView());
        if (asking() != null && Arrays.stream(asking().requestedPermissions).allMatch(p -> current().checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED)) return permit(true);
        Activity top = current();
        for (ShadowActivity.IntentForResult r; (r = shadowOf(top).getNextStartedActivityForResult()) != null; ) if (r.requestCode >= 0) requested.add(r.intent);
        Intent next = shadowOf(top.getApplication()).getNextStartedActivity();
        List<ActivityController<? extends Activity>> finished = new ArrayList<>();
        for (ActivityController<? extends Activity> c : stack) if (c.get().isFinishing()) finished.add(c);
        for (ActivityController<? extends Activity> c : finished) { stack.remove(c); if (!stopped.contains(c.get())) c.pause(); }
        boolean opens = next != null && ours(next) && !Intents.Scan.ACTION.equals(next.getAction());
        if (!opens && !finished.isEmpty() && !stack.isEmpty() && stopped.remove(current())) stack.peek().restart();
        for (ActivityController<? extends Activity> c : finished) {
            Ask a = asks.remove(c.get());
            if (a != null) answer(a, shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
        }
        for (ActivityController<? extends Activity> c : finished) (stopped.remove(c.get()) ? c : c.stop()).destroy();
        boolean forResult = next != null && requested.remove(next);
        if (opens) launch(next, forResult ? new Ask(top, next) : null);
        else {
            if (forResult && (PICKERS.contains(asked(next).getAction()) || Intents.Scan.ACTION.equals(next.getAction()))) waiting = new Ask(top, next);
            else if (next != null && !Intents.Scan.ACTION.equals(next.getAction()) && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) sent.add(next);
            if (!finished.isEmpty() && !stack.isEmpty()) {
                if (!current().isFinishing()) stack.peek().resume();
                settle();
            } else if (next != null) settle();
        }
        return this;
    }

    private static boolean ours(Intent i) {
        try {
            return i.getComponent() != null && Activity.class.isAssignableFrom(Class.forName(i.getComponent().getClassName()));
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** Hands a result to the activity that asked for it, as Android does when the activity it started finishes. */
    private void answer(Ask a, int resultCode, Intent data) {
        for (ActivityController<? extends Activity> c : stack)
            if (c.get() == a.from && !a.from.isFinishing()) shadowOf(a.from).receiveResult(a.intent, resultCode, data);
    }

    /** The window on top: the popup or dialog of the current screen shown last and still showing, else the screen's own; laid out as the next frame would lay it out. */
    public View window() {
        PopupWindow p = popup();
        Dialog d = dialog();
        return laidOut(p != null ? p.getContentView().getRootView() : d != null ? d.getWindow().getDecorView() : current().getWindow().getDecorView());
    }

    private Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) if (shown.get(i).isShowing() && owner(shown.get(i).getContext()) == current()) return shown.get(i);
        return null;
    }

    private PopupWindow popup() {
        PopupWindow p = shadowOf(current().getApplication()).getLatestPopupWindow();
        return p != null && p.isShowing() && owner(p.getContentView().getContext()) == current() ? p : null;
    }

    /** The activity a window belongs to: a window of a finished screen is gone with it. */
    private static Context owner(Context c) {
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        return c;
    }

    /** A layout pass over the window at its size, so that views changed since (a list filled by a download) show what they hold. */
    private static View laidOut(View root) {
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            root.measure(MeasureSpec.makeMeasureSpec(root.getWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(root.getHeight(), MeasureSpec.EXACTLY));
            root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        }
        return root;
    }

    public <T extends View> T view(String idName) {
        int id = current().getResources().getIdentifier(idName, "id", current().getPackageName());
        T v = id == 0 ? null : window().findViewById(id);
        if (v == null) throw new IllegalArgumentException("no view " + idName + " on " + current().getClass().getSimpleName());
        return v;
    }

    /** Taps the view with that id name (a chart, `id@label`, at that bar or sector), or else the visible view showing that text; else a menu or drawer item, else an image with that description, else what an opened drawer shows; waits up to 10 s for work that comes in late to show it. */
    public AppHost tap(String idOrText) {
        long end = System.currentTimeMillis() + 10000;
        View v = null;
        while (!touchChart(idOrText) && (v = match(window(), idOrText)) == null && !menu(current().getWindow().getDecorView(), idOrText) && (v = image(window(), idOrText)) == null) {
            List<DrawerLayout> opened = new ArrayList<>();
            if (window() == current().getWindow().getDecorView()) openDrawers(window(), opened);
            if (!opened.isEmpty() && (v = match(window(), idOrText)) != null) break;
            for (DrawerLayout d : opened) d.closeDrawers();
            if ((v = scrollTo(idOrText)) != null) break;
            if (System.currentTimeMillis() > end) throw new IllegalArgumentException("nothing to tap: " + idOrText);
            settle();
        }
        if (v != null) click(v);
        return settle();
    }

    /** A touch on the view: the first clickable view from it up, or the item of the list that holds it. */
    private static void click(View v) {
        for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
            if (c.isClickable()) { c.performClick(); return; }
            if (c.getParent() instanceof AdapterView && !(c.getParent() instanceof AbsSpinner)) {
                AdapterView<?> list = (AdapterView<?>) c.getParent();
                int position = list.getPositionForView(c);
                list.performItemClick(c, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        v.performClick();
    }

    /** Opens the closed drawers, as a person does to reach what they hold. */
    private static void openDrawers(View v, List<DrawerLayout> opened) {
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View c = ((ViewGroup) v).getChildAt(i);
            if (v instanceof DrawerLayout && ((DrawerLayout.LayoutParams) c.getLayoutParams()).gravity != Gravity.NO_GRAVITY && !((DrawerLayout) v).isDrawerOpen(c)) {
                ((DrawerLayout) v).openDrawer(c, false);
                opened.add((DrawerLayout) v);
            }
            openDrawers(c, opened);
        }
    }

    /** Picks the menu item with that title: from a drawer's NavigationView, else from the options menu (the screen's and its fragments'). */
    private boolean menu(View v, String title) {
        if (v instanceof NavigationView) {
            Menu m = ((NavigationView) v).getMenu();
            for (int i = 0; i < m.size(); i++)
                if (m.getItem(i).isVisible() && title.equalsIgnoreCase(String.valueOf(m.getItem(i).getTitle()))) return m.performIdentifierAction(m.getItem(i).getItemId(), 0);
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (menu(((ViewGroup) v).getChildAt(i), title)) return true;
        if (v != current().getWindow().getDecorView()) return false;
        MenuBuilder m = new MenuBuilder(current());
        current().onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, m);
        current().onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, m);
        for (int i = 0; i < m.size(); i++)
            if (m.getItem(i).isVisible() && title.equalsIgnoreCase(String.valueOf(m.getItem(i).getTitle()))) { current().onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, m.getItem(i)); return true; }
        return false;
    }

    /** Answers an open file, image or document picker with the file at path (put on the device's storage if it is elsewhere), as a content Uri. */
    public AppHost pick(String path) {
        Ask a = waiting("no file picker is open", PICKERS);
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(path);
        Uri uri;
        try {
            String authority = null;
            for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers)
                if (FileProvider.class.getName().equals(p.name)) authority = p.authority;
            try {
                uri = FileProvider.getUriForFile(app, authority, file);
            } catch (IllegalArgumentException elsewhere) {
                File onDevice = new File(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS), file.getName());
                onDevice.getParentFile().mkdirs();
                Files.copy(file.toPath(), onDevice.toPath(), StandardCopyOption.REPLACE_EXISTING);
                uri = FileProvider.getUriForFile(app, authority, onDevice);
            }
        } catch (IOException | PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException("cannot pick " + path + ": " + e);
        }
        waiting = null;
        answer(a, Activity.RESULT_OK, new Intent().setData(uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        return settle();
    }

    /** Answers the open barcode scanner as it answers when it reads a QR code holding text. */
    public AppHost scan(String text) {
        Ask a = waiting("the scanner is not open", Collections.singletonList(Intents.Scan.ACTION));
        waiting = null;
        answer(a, Activity.RESULT_OK, new Intent(Intents.Scan.ACTION).putExtra(Intents.Scan.RESULT, text).putExtra(Intents.Scan.RESULT_FORMAT, BarcodeFormat.QR_CODE.name()));
        return settle();
    }

    /** The device's location fix: location on and allowed for the app, each provider's last known location set, listeners told. */
    public AppHost gps(double lat, double lng) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager lm = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        lm.setLocationEnabled(true);
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location l = new Location(provider);
            l.setLatitude(lat);
            l.setLongitude(lng);
            l.setTime(System.currentTimeMillis());
            l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            lm.setProviderEnabled(provider, true);
            lm.setLastKnownLocation(provider, l);
            lm.simulateLocation(l);
        }
        return settle();
    }

    /** Time passes, a minute at a time: the device's clock (Robolectric's, set to network time as automatic date and time sets it) moves on, work posted for later runs when due, each alarm that falls due goes off (its PendingIntent sent); one whose time had passed before repeats from now on, as AlarmManager fires a past time at once; after a minute in which an alarm went off, network answers come in. */
    public AppHost waitMinutes(int minutes) {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        AlarmManager am = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        for (int i = 0; i < minutes; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
            boolean fired = false;
            for (ShadowAlarmManager.ScheduledAlarm a : shadowOf(am).getScheduledAlarms()) {
                long now = a.type == AlarmManager.RTC || a.type == AlarmManager.RTC_WAKEUP ? ShadowSystem.currentTimeMillis() : SystemClock.elapsedRealtime();
                if (a.triggerAtTime > now) continue;
                shadowOf(am).fireAlarm(a);
                fired = true;
                if (a.interval > 0 && a.operation != null && a.triggerAtTime <= now - 60000) am.setRepeating(a.type, now + a.interval, a.interval, a.operation);
            }
            if (fired) settle();
        }
        return settle();
    }

    /** A push arrives as the push service hands it over: the manifest's messaging service (MESSAGING_EVENT) gets a RemoteMessage whose data are the key=value pairs. */
    public AppHost push(String pairs) {
        Map<String, String> data = new LinkedHashMap<>();
        for (String pair : pairs.split(" (?=[\\w.-]+=)")) data.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
        Application app = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        try {
            @SuppressWarnings("unchecked")
            ServiceController<? extends Service> service = Robolectric.buildService((Class<? extends Service>) Class.forName(app.getPackageManager().resolveService(event, 0).serviceInfo.name), event).create();
            ((FirebaseMessagingService) service.get()).onMessageReceived(new RemoteMessage("fcm", data, null));
            service.destroy();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return settle();
    }

    /** Pulls a SwipeRefreshLayout down as a finger does: its spinner shows and its OnRefreshListener is told. */
    public AppHost pull(String idName) {
        SwipeRefreshLayout s = (SwipeRefreshLayout) reach(idName);
        s.setRefreshing(true);
        try {
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            if (listener.get(s) != null) ((SwipeRefreshLayout.OnRefreshListener) listener.get(s)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return settle();
    }

    /** Airplane mode on: the app's connectivity checks see no active network and its web requests fail (no route to any server). */
    public AppHost offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!offline) network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        offline = true;
        return settle();
    }

    /** Airplane mode off: the network that was active is back. */
    public AppHost online() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (offline) shadowOf(cm).setActiveNetworkInfo(network);
        offline = false;
        return settle();
    }

    /** The device's route for web requests: direct, or while offline a proxy that refuses every connection. */
    private static class Route extends ProxySelector {
        @Override
        public List<Proxy> select(URI uri) {
            boolean web = offline && uri.getScheme() != null && uri.getScheme().startsWith("http");
            return Collections.singletonList(web ? new Proxy(Proxy.Type.HTTP, new InetSocketAddress(InetAddress.getLoopbackAddress(), 1)) : Proxy.NO_PROXY);
        }

        @Override
        public void connectFailed(URI uri, SocketAddress sa, IOException e) { }
    }

    /** The open request that a picker or the scanner answers, if it asks for one of these actions. */
    private Ask waiting(String none, List<String> actions) {
        if (waiting == null || !actions.contains(asked(waiting.intent).getAction())) throw new IllegalStateException(none);
        return waiting;
    }

    /** What an intent asks for: a chooser asks for the intent it wraps. */
    private static Intent asked(Intent i) {
        Intent wrapped = Intent.ACTION_CHOOSER.equals(i.getAction()) ? i.getParcelableExtra(Intent.EXTRA_INTENT) : null;
        return wrapped != null ? wrapped : i;
    }

    /** Types into a field (its old error goes, as a person's typing clears it); a rating bar gets that rating (a number of stars); the open date picker a date (yyyy-mm-dd) as `date`, the open time picker a time (hh:mm) as `time`. */
    public AppHost type(String idName, String text) {
        Dialog d = dialog();
        String[] n = text.split("[-:]");
        if (d instanceof DatePickerDialog && idName.equals("date")) ((DatePickerDialog) d).updateDate(Integer.parseInt(n[0]), Integer.parseInt(n[1]) - 1, Integer.parseInt(n[2]));
        else if (d instanceof TimePickerDialog && idName.equals("time")) ((TimePickerDialog) d).updateTime(Integer.parseInt(n[0]), Integer.parseInt(n[1]));
        else if (reach(idName) instanceof RatingBar) ((RatingBar) reach(idName)).setRating(Float.parseFloat(text));
        else {
            EditText e = (EditText) reach(idName);
            e.setError(null);
            e.setText(text);
        }
        return settle();
    }

    public AppHost select(String idName, int position) {
        AdapterView<?> a = (AdapterView<?>) reach(idName);
        if (position < 0 || position >= a.getCount()) throw new IllegalArgumentException(idName + " holds no position " + position + " (" + a.getCount() + " items, from 0)");
        a.setSelection(position);
        return settle();
    }

    /** The app's other screen stack, started from the launcher on first use, as split screen shows an app twice (the Wi-Fi share's receiver in one, its sender in the other). */
    public AppHost other() {
        if (other == null) { other = open(); other.other = this; }
        return other.settle();
    }

    /** Touches the chart that `id@label` names at the bar or sector whose label (an x label or a data set's) starts with label, as a finger would. */
    private boolean touchChart(String key) {
        int at = key.indexOf('@');
        View v = at > 0 ? find(window(), key.substring(0, at)) : null;
        if (!(v instanceof Chart) || ((Chart<?>) v).getData() == null) return false;
        Chart<?> c = (Chart<?>) v;
        String label = key.substring(at + 1).toLowerCase();
        for (int y = 0; y < c.getHeight(); y += 4)
            for (int x = 0; x < c.getWidth(); x += 4) {
                Highlight h = c.getHighlightByTouchPoint(x, y);
                if (h == null || !(c.getData().getXVals().get(h.getXIndex()).toLowerCase().startsWith(label)
                        || c.getData().getDataSets().get(h.getDataSetIndex()).getLabel().toLowerCase().startsWith(label))) continue;
                for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) c.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
                return true;
            }
        return false;
    }

    /** Answers the screen's open permission request: grants what it asks. */
    public AppHost allow() {
        return permit(true);
    }

    private AppHost permit(boolean allow) {
        ShadowActivity.PermissionsRequest r = asking();
        if (r == null) throw new IllegalStateException("no permission request is open");
        answered.add(r);
        if (allow) shadowOf(current().getApplication()).grantPermissions(r.requestedPermissions);
        int[] results = new int[r.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        current().onRequestPermissionsResult(r.requestCode, r.requestedPermissions, results);
        return settle();
    }

    /** The screen's permission request (ActivityCompat.requestPermissions) that the person has not answered; settle answers one whose permissions are all granted, as Android does without a dialog. */
    private ShadowActivity.PermissionsRequest asking() {
        ShadowActivity.PermissionsRequest r = shadowOf(current()).getLastRequestedPermission();
        return r == null || answered.contains(r) ? null : r;
    }

    /** The view with that id (or id@text), scrolled to if it is further down a list. */
    private View reach(String idName) {
        View v = match(window(), idName);
        if (v == null) v = scrollTo(idName);
        if (v == null) throw new IllegalArgumentException("no view " + idName + " on " + current().getClass().getSimpleName());
        return v;
    }

    /** Scrolls each list on top (RecyclerView, ListView) from its first row down, a row at a time as a person scrolls, until what the key names shows. */
    private View scrollTo(String key) {
        List<View> lists = new ArrayList<>();
        lists(window(), lists);
        for (View l : lists) {
            int count = l instanceof RecyclerView ? ((RecyclerView) l).getAdapter().getItemCount() : ((AbsListView) l).getCount();
            for (int i = 0; i < count; i++) {
                if (l instanceof RecyclerView) ((RecyclerView) l).scrollToPosition(i);
                else ((AbsListView) l).setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                View v = match(window(), key);
                if (v != null) return v;
            }
        }
        return null;
    }

    private static void lists(View v, List<View> found) {
        if (!seen(v)) return;
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null || v instanceof AbsListView) found.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), found);
    }

    /** Back: cancels an open picker or the scanner, else closes the popup or dialog on top, else goes to the screen. */
    public AppHost back() {
        PopupWindow p = popup();
        Dialog d = dialog();
        if (asking() != null) return permit(false);
        if (waiting != null) {
            Ask a = waiting;
            waiting = null;
            answer(a, Activity.RESULT_CANCELED, null);
        } else if (p != null && p.isFocusable()) p.dismiss();
        else if (d != null) d.onBackPressed();
        else current().onBackPressed();
        return settle();
    }

    /** The view a key names: `id@text` is the view with that id in the nearest row (a view holding no other view with that id, at most a list's row) showing a text that starts with text; else find. */
    private View match(View root, String key) {
        int at = key.indexOf('@');
        if (at <= 0 || current().getResources().getIdentifier(key.substring(0, at), "id", current().getPackageName()) == 0) return find(root, key);
        List<View> same = new ArrayList<>();
        withId(root, key.substring(0, at), same);
        for (View v : same)
            for (View row = v; row != null; row = row.getParent() instanceof View ? (View) row.getParent() : null) {
                List<View> others = new ArrayList<>();
                withId(row, key.substring(0, at), others);
                if (others.size() > 1) break;
                if (shows(row, key.substring(at + 1))) return v;
                if (row.getParent() instanceof RecyclerView || row.getParent() instanceof AbsListView) break;
            }
        return null;
    }

    private void withId(View v, String id, List<View> found) {
        if (!seen(v)) return;
        if (v.getId() > 0 && id.equals(idName(v))) found.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) withId(((ViewGroup) v).getChildAt(i), id, found);
    }

    private static boolean shows(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().toLowerCase().startsWith(text.toLowerCase())) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** The view with that id name, else the view showing that text that a tap acts on (a clickable one, or a list row's), else one that does nothing. */
    private View find(View v, String key) {
        View f = find(v, key, true);
        return f != null ? f : find(v, key, false);
    }

    private View find(View v, String key, boolean acting) {
        if (!seen(v)) return null;
        if (v.getId() > 0 && key.equals(idName(v))) return v;
        if (v instanceof TextView && key.equalsIgnoreCase(((TextView) v).getText().toString().trim()) && (!acting || acts(v))) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), key, acting);
            if (f != null) return f;
        }
        return null;
    }

    /** The image with that description that a tap acts on (the toolbar's More options, Open navigation drawer). */
    private static View image(View v, String key) {
        if (!seen(v)) return null;
        if (v instanceof ImageView && key.equalsIgnoreCase(described(v)) && acts(v)) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = image(((ViewGroup) v).getChildAt(i), key);
            if (f != null) return f;
        }
        return null;
    }

    /** A view's description as a person reads it, without the invisible direction marks that a pseudo-locale's string holds. */
    private static String described(View v) {
        return String.valueOf(v.getContentDescription()).replaceAll("\\p{Cf}", "");
    }

    /** Whether a tap on the view acts: it or a view it lies in is clickable, or it lies in a list's row. */
    private static boolean acts(View v) {
        for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null)
            if (c.isClickable() || c.getParent() instanceof AdapterView && !(c.getParent() instanceof AbsSpinner)) return true;
        return false;
    }

    private String idName(View v) {
        try { return v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException e) { return ""; }
    }

    /** What the screen shows: activity, title, and the visible texts with their view ids. */
    public String screen() {
        StringBuilder sb = new StringBuilder("== ").append(current().getClass().getSimpleName())
                .append(" | title: ").append(current().getTitle()).append('\n');
        View top = window();
        if (top != current().getWindow().getDecorView()) sb.append(" dialog:\n");
        texts(top, sb);
        for (; printed < sent.size(); printed++) sb.append(" sent to another app: ").append(asked(sent.get(printed)).toUri(0)).append('\n');
        if (waiting != null) sb.append(" waiting for: ").append(asked(waiting.intent)).append('\n');
        if (asking() != null) sb.append(" permission request: ").append(String.join(", ", asking().requestedPermissions)).append(" (allow | back)\n");
        if (ShadowToast.getLatestToast() != null) sb.append(" toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        return sb.toString();
    }

    private void texts(View v, StringBuilder sb) {
        if (!seen(v)) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText(), h = ((TextView) v).getHint();
            if (t.length() > 0 || v instanceof EditText || v instanceof CompoundButton || ((TextView) v).getError() != null)
                sb.append("  [").append(idName(v)).append("] ").append(t.length() > 0 ? t : "(" + (h == null ? "" : h) + ")").append(v instanceof CompoundButton ? ((CompoundButton) v).isChecked() ? " (checked)" : " (not checked)" : "")
                        .append(((TextView) v).getError() == null ? "" : " ! " + ((TextView) v).getError()).append('\n');
        } else if (v instanceof ImageView && v.isClickable()) sb.append("  [").append(idName(v)).append("] (image)").append(v.getContentDescription() == null ? "" : " " + described(v)).append('\n');
        else if (v instanceof RatingBar) sb.append("  [").append(idName(v)).append("] ").append(((RatingBar) v).getRating()).append(" stars\n");
        else if (v.getTag() instanceof GoogleMap) sb.append("  [").append(idName(v)).append("] ").append(v.getTag()).append('\n');
        else if (v instanceof AdapterView && v.getId() > 0) sb.append("  [").append(idName(v)).append("] (").append(((AdapterView<?>) v).getCount()).append(" items)\n");
        else if (v instanceof Chart && ((Chart<?>) v).getData() != null) sb.append("  [").append(idName(v)).append("] (chart) ").append(chart((Chart<?>) v)).append('\n');
        else if (v instanceof ViewGroup && v.isClickable() && v.getId() > 0 && !shows(v, "")) sb.append("  [").append(idName(v)).append("] (button)\n");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
    }

    /** A chart as a person reads it: its x labels, then each data set's label (its legend) and values. */
    private static String chart(Chart<?> c) {
        StringBuilder sb = new StringBuilder(String.join(", ", c.getData().getXVals()));
        for (com.github.mikephil.charting.data.DataSet<?> set : c.getData().getDataSets()) {
            sb.append(" | ").append(set.getLabel());
            for (com.github.mikephil.charting.data.Entry e : set.getEntries()) sb.append(' ').append(e.getVal() % 1 == 0 ? String.valueOf((int) e.getVal()) : String.valueOf(e.getVal()));
        }
        return sb.toString();
    }

    /** The frames after a touch: a drawer that it set sliding open or shut comes to rest there, as its slide ends. */
    private static void slid(View v) {
        if (v instanceof DrawerLayout) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View c = ((ViewGroup) v).getChildAt(i);
            try {
                java.lang.reflect.Field state = DrawerLayout.LayoutParams.class.getDeclaredField("openState");
                state.setAccessible(true);
                int s = state.getInt(c.getLayoutParams());
                if ((s & 4) != 0) ((DrawerLayout) v).closeDrawer(c, false); // closing
                else if ((s & 2) != 0) ((DrawerLayout) v).openDrawer(c, false); // opening
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) slid(((ViewGroup) v).getChildAt(i));
    }

    /** Whether the view shows: visible, and not on a ViewPager's page beside the one in view. */
    private static boolean seen(View v) {
        return v.getVisibility() == View.VISIBLE && !(v.getParent() instanceof ViewPager && aside(v, (ViewPager) v.getParent()));
    }

    /** Whether a ViewPager's page lies beside its current page (a neighbour, kept laid out but not seen), where a scroll to the current page ends. */
    private static boolean aside(View page, ViewPager pager) {
        int w = pager.getWidth() - pager.getPaddingLeft() - pager.getPaddingRight(), mid = pager.getPaddingLeft() + pager.getCurrentItem() * (w + pager.getPageMargin()) + w / 2;
        return page.getRight() <= mid || page.getLeft() > mid;
    }

    /** The start command: shows the start screen; then reads commands from standard input. */
    @Test
    public void run() throws Exception {
        AppHost host = launch();
        System.out.println(host.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        System.out.println("commands: tap <id|text> | type <id> <text> | select <id> <n> | otp <mobile> | pick <path> | scan <text> | gps <lat> <long> | wait <minutes> | push <key=value...> | pull <id> | offline | online | switch | allow | back | quit");
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            Matcher m = WORDS.matcher(line.trim());
            if (!m.matches()) continue;
            String[] w = {m.group(1), m.group(2) == null ? "" : m.group(2).replace("\"", ""), m.group(3) == null ? "" : m.group(3)};
            try {
                switch (w[0]) {
                    case "tap": host.tap(line.trim().substring(4).replace("\"", "")); break;
                    case "type": host.type(w[1], w[2]); break;
                    case "select": host.select(w[1], Integer.parseInt(w[2])); break;
                    case "otp": System.out.println("SMS: " + StubServer.lastOtp(w[1])); continue;
                    case "pick": host.pick(line.trim().substring(5)); break;
                    case "scan": host.scan(line.trim().substring(5)); break;
                    case "gps": host.gps(Double.parseDouble(w[1]), Double.parseDouble(w[2])); break;
                    case "wait": host.waitMinutes(Integer.parseInt(w[1])); break;
                    case "push": host.push(line.trim().substring(5)); break;
                    case "pull": host.pull(w[1]); break;
                    case "offline": host.offline(); break;
                    case "online": host.online(); break;
                    case "allow": host.allow(); break;
                    case "back": host.back(); break;
                    case "switch": host = host.other(); break;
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
