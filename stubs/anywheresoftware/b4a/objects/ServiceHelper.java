// Stand-in for the B4A runtime's ServiceHelper: starts the starter service before the first
// activity's layout is built, and runs the activities' layout waits once the starter exists.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
    public ServiceHelper(Service service) {
    }

    public static void init() {
    }

    public static class StarterHelper {
        private static boolean starterCreated;
        private static final ArrayList<Runnable> waiting = new ArrayList<>();

        public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> baClass) {
            // foreground is ignored here; the B4A runtime can start the service in the foreground.
            context.startService(intent);
        }

        /** True once the starter exists; else the starter is started and runs wl when created. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable wl, boolean dontStart) {
            if (starterCreated)
                return true;
            waiting.add(wl);
            activity.startService(new Intent().setClassName(activity, processBA.packageName + ".starter"));
            return false;
        }

        /** Called when the starter was created: posts the waiting layouts; false when there were none. */
        public static boolean runWaitForLayouts() {
            starterCreated = true;
            boolean any = !waiting.isEmpty();
            for (Runnable r : waiting)
                BA.handler.post(r);
            waiting.clear();
            return any;
        }

        public static boolean onStartCommand(BA processBA, Runnable handleStart) {
            if (!starterCreated)
                return false;
            handleStart.run();
            return true;
        }

        public static void addWaitForLayout(Runnable r) {
            waiting.add(r);
        }

        public static void removeWaitForLayout() {
        }

        public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
            IntentWrapper w = new IntentWrapper();
            w.setObject(intent);
            return w;
        }
    }
}
