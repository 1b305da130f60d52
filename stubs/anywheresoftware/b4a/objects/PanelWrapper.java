// Stand-in for the B4A runtime's PanelWrapper.
package anywheresoftware.b4a.objects;

import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    public void LoadLayout(String layout, BA ba) throws Exception {
        LayoutBuilder.loadLayout(layout, getObject(), ba);
    }

    public int getNumberOfViews() {
        return getObject().getChildCount();
    }
}
