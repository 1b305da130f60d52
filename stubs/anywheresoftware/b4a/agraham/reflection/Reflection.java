// Stand-in for the Reflection library: calls members of Target by name.
package anywheresoftware.b4a.agraham.reflection;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;

public class Reflection {
    public Object Target;

    public Object GetContext(BA ba) {
        return ba.context;
    }

    public Object GetActivityBA(BA ba) {
        return ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
    }

    public Object GetField(String name) throws Exception {
        for (Class<?> c = Target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(Target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    public Object RunMethod(String method) throws Exception {
        return Target.getClass().getMethod(method).invoke(Target);
    }

    public Object RunMethod2(String method, String arg, String argType) throws Exception {
        return Target.getClass().getMethod(method, Class.forName(argType)).invoke(Target, arg);
    }
}
