// Stand-in for the B4A runtime's B4XViewWrapper (any view) and its XUI.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class B4XViewWrapper extends ViewWrapper<View> {
    public void LoadLayout(String layout, BA ba) throws Exception {
        LayoutBuilder.loadLayout(layout, (ViewGroup) getObject(), ba);
    }

    public B4XViewWrapper GetView(int index) {
        return wrap(((ViewGroup) getObject()).getChildAt(index));
    }

    public B4XViewWrapper getScrollViewInnerPanel() {
        return GetView(0);
    }

    static B4XViewWrapper wrap(View view) {
        B4XViewWrapper w = new B4XViewWrapper();
        w.setObject(view);
        return w;
    }

    public static class XUI {
        public static final int Color_Transparent = 0;

        /** A new panel, made in the activity in front when there is one. */
        public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
            BA current = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
            // eventName is ignored, so the panel raises no events; XUI's CreatePanel uses it as
            // the events' prefix.
            return wrap(new BALayout(current != null && current.activity != null ? current.activity : BA.applicationContext));
        }
    }
}
