// Stand-in for the B4A runtime's BA: a module's event hub. Subs are found by lower-case name and
// called with the sender kept for Sender; an activity's BA uses its process BA's subs.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static Context applicationContext;
    public static Locale cul = Locale.US;
    public static Handler handler = new Handler(Looper.getMainLooper());
    /** Waiting subs by event and sender (Common.WaitFor). */
    private static final HashMap<String, Object[]> waits = new HashMap<>();

    public final Context context;
    public final String packageName;
    public BA processBA;
    public SharedProcessBA sharedProcessBA;
    public HashMap<String, Method> htSubs;
    public Activity activity;
    public android.app.Service service;
    /** The activity's root layout, read by name through reflection. */
    public BALayout vg;
    private final Object eventsTarget;

    public BA(Context context, BALayout layout, BA processBA, String packageName, String className) {
        this.context = context;
        this.packageName = packageName;
        this.eventsTarget = null;
        applicationContext = context.getApplicationContext();
        anywheresoftware.b4a.keywords.Common.Density = context.getResources().getDisplayMetrics().density;
        if (processBA == null) {
            sharedProcessBA = new SharedProcessBA();
            htSubs = new HashMap<>();
        } else {
            this.processBA = processBA;
            this.sharedProcessBA = processBA.sharedProcessBA;
            this.htSubs = processBA.htSubs;
            this.activity = (Activity) context;
            this.vg = layout;
        }
    }

    /** A class module's BA: subs are called on eventTarget. */
    public BA(BA ba, Object eventTarget, HashMap<String, Method> htSubs, String className) {
        this.context = ba.context;
        this.packageName = ba.packageName;
        this.eventsTarget = eventTarget;
        this.sharedProcessBA = ba.sharedProcessBA;
        this.htSubs = htSubs == null ? new HashMap<>() : htSubs;
    }

    public void loadHtSubs(Class<?> cls) {
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_") && Modifier.isPublic(m.getModifiers()))
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
        }
    }

    public boolean subExists(String sub) {
        return htSubs.containsKey(sub.toLowerCase(cul));
    }

    public void raiseEvent(Object sender, String event, Object... params) {
        raiseEvent2(sender, false, event, false, params);
    }

    /** Calls the sub and returns its result; null when the module has no such sub. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
        // allowDuringPause is never read in this stub, so events reach a paused activity; the B4A
        // runtime ignores them unless that flag is true.
        event = event.toLowerCase(cul);
        if (resumeWaiting(event, sender, params))
            return null;
        if (processBA != null)
            return processBA.raiseEvent2(sender, allowDuringPause, event, throwErrorIfMissing, params);
        Method m = htSubs.get(event);
        if (m == null)
            return null;
        Object previous = sharedProcessBA.sender;
        sharedProcessBA.sender = sender;
        try {
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, params);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            sharedProcessBA.sender = previous;
        }
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(() -> raiseEvent2(sender, false, event, false, params));
    }

    public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event, boolean throwErrorIfMissing, Object[] params) {
        handler.post(() -> raiseEvent2(sender, false, event, throwErrorIfMissing, params));
    }

    public static void registerWait(String event, Object sender, BA ba, ResumableSub rs) {
        waits.put(event.toLowerCase(cul) + "\n" + System.identityHashCode(sender), new Object[]{ba, rs});
    }

    /** Resumes the sub that waits for this event from this sender, if one does. */
    public static boolean resumeWaiting(String event, Object sender, Object[] params) {
        Object[] wait = waits.remove(event.toLowerCase(cul) + "\n" + System.identityHashCode(sender));
        if (wait == null)
            return false;
        try {
            ((ResumableSub) wait[1]).resume((BA) wait[0], params);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return true;
    }

    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    public void setActivityPaused(boolean paused) {
    }

    /**
     * Empty in this stub, so activity results reach no listener; in B4A they are passed on to the
     * listener that started the activity for a result.
     */
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
    }

    public void setLastException(Exception e) {
        sharedProcessBA.lastException = e;
    }

    public static void LogInfo(String text) {
        android.util.Log.i("B4A", text);
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static String NumberToString(int value) {
        return Integer.toString(value);
    }

    public static String NumberToString(long value) {
        return Long.toString(value);
    }

    /** Whole numbers print as plain digits, without ".0" or grouping. */
    public static String NumberToString(double value) {
        if (value == Math.rint(value) && Math.abs(value) < 1e18)
            return Long.toString((long) value);
        return Double.toString(value);
    }

    public static String ObjectToString(Object o) {
        if (o == null)
            return "";
        if (o instanceof Double || o instanceof Float)
            return NumberToString(((Number) o).doubleValue());
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
    }

    public static boolean ObjectToBoolean(Object o) {
        return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        return Double.parseDouble(String.valueOf(o).trim());
    }

    /** The index of the first value equal to o, or -1. */
    public static int switchObjectToInt(Object o, Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(o))
                return i;
        }
        return -1;
    }

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        Exception lastException;
        Object sender;
    }

    public interface SubDelegator {
    }

    public abstract static class ResumableSub {
        public int state;
        public int catchState;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    /** The exception recorded by setLastException; Common.LastException wraps it. */
    public Exception getLastException() {
        return sharedProcessBA.lastException;
    }

    public Object getSender() {
        return sharedProcessBA.sender;
    }
}
