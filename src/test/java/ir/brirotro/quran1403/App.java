package ir.brirotro.quran1403;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.objects.ServiceHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import site.SiteServer;

/** Does the Android host's part: starts the program as a launcher tap does, runs its looper, follows its StartActivity calls. */
public final class App {
    /**
     * Every class whose statics reset() restores. A module left out of this list keeps its state
     * from the previous test.
     */
    private static final Class<?>[] MODULES = {main.class, starter.class, quranlistmenu1.class, quranshow.class, ayatsel.class,
            quransearching.class, abilitymenu.class, quransettingmenu.class, spec.class, polling.class, ServiceHelper.StarterHelper.class};

    private App() {
    }

    /**
     * Created on the first start() and reused by every later test in the JVM.
     */
    private static SiteServer site;

    /** Starts the program pointed at a site stand-in that lives as long as the test JVM. */
    public static main start() throws Exception {
        if (site == null)
            site = new SiteServer();
        return start(site.url());
    }

    /** Starts main and the starter service it asks for; with a site, the app is pointed at it first. */
    public static main start(String siteUrl) throws Exception {
        return start(siteUrl, siteUrl, siteUrl);
    }

    public static main start(String siteUrl, String siteUrlS, String siteUrlB) throws Exception {
        // Statics must go back to fresh-process values before main or the starter read them.
        // Otherwise state from the previous test carries over.
        reset();
        // With null, the app keeps its own site URLs. Launch relies on this.
        if (siteUrl != null) {
            // Globals are initialized before the three assignments below, so the URLs replace
            // their initial values.
            main.initializeProcessGlobals();
            starter._siteurl = siteUrl;
            starter._siteurls = siteUrlS;
            starter._siteurlb = siteUrlB;
        }
        main m = Robolectric.buildActivity(main.class).setup().get();
        // Creating main asked for the starter service. Robolectric only records that intent, so
        // here the service is built and its command run by hand.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(starter.class, service).create().startCommand(0, 1);
        // Gives the starter's work, including HTTP replies, time to finish before the test looks.
        idle(1500);
        return m;
    }

    /** The process ends between tests: module statics go back to a fresh process's values. */
    private static void reset() throws IllegalAccessException {
        for (Class<?> c : MODULES) {
            for (Field f : c.getDeclaredFields()) {
                // Only non-final statics are touched. Instance fields belong to objects that each
                // test builds anew.
                if (!Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers()))
                    continue;
                f.setAccessible(true);
                // Every boolean becomes false except isFirst, which starts true. Among
                // non-booleans, only the three fields named below are cleared; the rest keep their
                // values.
                if (f.getType() == boolean.class)
                    f.setBoolean(null, f.getName().equals("isFirst"));
                else if (f.getName().equals("processBA") || f.getName().equals("mostCurrent") || f.getName().equals("previousOne"))
                    f.set(null, null);
            }
        }
    }

    /** Runs the main looper for ms of its time, giving HTTP threads real time to answer. */
    public static void idle(long ms) throws InterruptedException {
        // Walks ms in 10 ms looper steps with 1 ms of real sleep each. For example, 1500 gives 150
        // steps, about 150 ms of wall time.
        for (long t = 0; t < ms; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(1);
        }
    }

    /** Idles until the condition holds, for up to 10 s of looper time. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Gives at most 1000 × 10 ms = 10 s of looper time. It returns quietly if the condition
        // never holds, so the caller must still assert it.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++)
            idle(10);
    }

    /** Builds the activity that the program last started, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow() throws Exception {
        // Taking the intent removes it from Robolectric's record. If nothing was started, the
        // intent is null and the next line throws.
        Intent intent = nextStarted();
        Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(c, intent).setup().get();
        idle(300);
        return a;
    }

    /** The first column of the query's first row, or null. */
    public static String value(String sql, String... args) {
        // The cursor is closed on return. Extra rows and columns are ignored.
        try (Cursor c = starter._sql1.ExecQuery2(sql, args)) {
            return c.moveToNext() ? c.getString(0) : null;
        }
    }

    /** The texts a list row shows. */
    public static List<String> row(b4a.example3.customlistview clv, int index) {
        return texts((View) clv._getpanel(index).getObject());
    }

    public static Intent nextStarted() {
        // Each call removes the intent it returns. It gives null once none are left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static View view(Activity a, String tag) {
        return a.getWindow().getDecorView().findViewWithTag(tag);
    }

    public static void click(View v) throws InterruptedException {
        v.performClick();
        // 300 ms of looper time lets the click handler and any work it posts run.
        idle(300);
    }

    public static void click(Activity a, String tag) throws InterruptedException {
        click(view(a, tag));
    }

    /** The texts of the visible views, in tree order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // A hidden view hides its whole subtree, so its children are not visited.
        if (!v.isShown())
            return out;
        // Empty texts are left out.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
