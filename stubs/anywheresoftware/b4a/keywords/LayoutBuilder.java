// Stand-in for the B4A runtime's LayoutBuilder: loads a layout from res/layout into an activity or
// panel, binds its views to the module's fields, wires their events and runs the designer script.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class LayoutBuilder {
    private static double scaleRate;

    public static class ViewWrapperAndAnchor {
        public ViewWrapper<?> vw;
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales positions, sizes and label text by the screen's size against the designer's 320x430. */
    public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        double factor = 1 + scaleRate * ((dm.widthPixels + dm.heightPixels) / ((320 + 430) * (double) Common.Density) - 1);
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewWrapper<?> w = v.vw;
            w.setLeft((int) Math.round(w.getLeft() * factor));
            w.setTop((int) Math.round(w.getTop() * factor));
            w.setWidth((int) Math.round(w.getWidth() * factor));
            w.setHeight((int) Math.round(w.getHeight() * factor));
            if (w.getObject() instanceof TextView) {
                TextView tv = (TextView) w.getObject();
                tv.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (float) (tv.getTextSize() * factor));
            }
        }
    }

    /** LoadLayout: the layout's views go into target, in order. */
    public static void loadLayout(String name, ViewGroup target, BA ba) throws Exception {
        String file = name.toLowerCase(BA.cul);
        Context context = target.getContext();
        // The layout is looked up as an Android layout resource under its lowercase name, whereas
        // B4A's LoadLayout reads the designer's .bal file from the assets.
        int id = context.getResources().getIdentifier(file, "layout", context.getPackageName());
        if (id == 0)
            throw new RuntimeException("Layout not found: " + name);
        ViewGroup root = (ViewGroup) LayoutInflater.from(context).inflate(id, null);
        LinkedHashMap<String, View> tagged = new LinkedHashMap<>();
        while (root.getChildCount() > 0) {
            View child = root.getChildAt(0);
            root.removeViewAt(0);
            target.addView(child);
            collect(child, tagged);
        }
        Object module = ba.activity;
        LinkedHashMap<String, ViewWrapperAndAnchor> viewMap = new LinkedHashMap<>();
        for (Map.Entry<String, View> e : tagged.entrySet()) {
            bind(ba, module, e.getKey(), e.getValue());
            ViewWrapperAndAnchor va = new ViewWrapperAndAnchor();
            ViewWrapper<View> vw = new ViewWrapper<>();
            vw.setObject(e.getValue());
            va.vw = vw;
            viewMap.put(e.getKey(), va);
        }
        ViewWrapper<View> parent = new ViewWrapper<>();
        parent.setObject(target);
        try {
            Method script = Class.forName(ba.packageName + ".designerscripts.LS_" + file).getMethod("LS_general",
                    BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class);
            script.invoke(null, ba, target, null, new HashMap<>(), viewMap, parent.getWidth(), parent.getHeight(), Common.Density);
        } catch (ClassNotFoundException e) {
            // a layout without a designer script keeps its positions
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : new RuntimeException(e.getCause());
        }
    }

    private static void collect(View view, Map<String, View> tagged) {
        // The view's tag stands for both its designer name and its event name here; in B4A, Name,
        // EventName and Tag are separate designer properties.
        if (view.getTag() instanceof String)
            tagged.put(((String) view.getTag()).toLowerCase(BA.cul), view);
        if (view instanceof ViewGroup && view.getClass() == anywheresoftware.b4a.BALayout.class) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
                collect(group.getChildAt(i), tagged);
        }
    }

    /** Sets the module's field _tag to a new wrapper of the view, and wires the view's events. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void bind(final BA ba, Object module, final String tag, View view) throws Exception {
        Field field = null;
        if (module != null) {
            try {
                field = module.getClass().getDeclaredField("_" + tag);
            } catch (NoSuchFieldException e) {
                field = null;
            }
        }
        if (field != null) {
            field.setAccessible(true);
            Object owner = Modifier.isStatic(field.getModifiers()) ? null : module;
            if (field.getType() == b4a.example3.customlistview.class) {
                b4a.example3.customlistview clv = new b4a.example3.customlistview();
                clv._initialize(ba, module, tag);
                clv._designercreateview(view);
                field.set(owner, clv);
                return;
            }
            if (AbsObjectWrapper.class.isAssignableFrom(field.getType())) {
                AbsObjectWrapper wrapper = (AbsObjectWrapper) field.getType().getDeclaredConstructor().newInstance();
                wrapper.setObject(view);
                field.set(owner, wrapper);
            }
        }
        // Only Click is wired here, plus CheckedChange for radio buttons, raised from a click; B4A
        // also raises other view events, such as LongClick.
        if (view instanceof RadioButton) {
            if (ba.subExists(tag + "_checkedchange"))
                view.setOnClickListener(v -> ba.raiseEvent(v, tag + "_checkedchange", ((RadioButton) v).isChecked()));
        } else if (ba.subExists(tag + "_click")) {
            view.setOnClickListener(v -> ba.raiseEvent(v, tag + "_click"));
        }
    }
}
