// Stand-in for the B4A runtime's ActivityWrapper: the activity's root layout.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends ViewWrapper<BALayout> {
    public ActivityWrapper() {
    }

    public ActivityWrapper(BA ba, String name) {
        // name is ignored here; B4A uses it as the prefix of the activity's event subs.
        setObject(ba.vg);
    }

    public void LoadLayout(String layout, BA ba) throws Exception {
        LayoutBuilder.loadLayout(layout, getObject(), ba);
    }

    public void reinitializeForShell(BA ba, String name) {
    }
}
