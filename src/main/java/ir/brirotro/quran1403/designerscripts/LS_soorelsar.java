/*
 * Scales the views, then centres imgbesm and lblpage horizontally on the same midpoint. Their tops
 * are left as scaled.
 */
package ir.brirotro.quran1403.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

public class LS_soorelsar {
public static void LS_general(BA ba, View view, LayoutValues LV, Map otherMatchingLayouts, Map<String, LayoutBuilder.ViewWrapperAndAnchor> viewMap, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(viewMap);
ViewWrapper<?> viewWrapper = viewMap.get("imgbesm").vw;
double d = (double) width;
// d2 is computed once and used for both views. A width of 720 gives 360.
double d2 = d * 0.5d;
double halfWidth2 = (double) (viewMap.get("imgbesm").vw.getWidth() / 2);
viewWrapper.setLeft((int) (d2 - halfWidth2));
ViewWrapper<?> viewWrapper2 = viewMap.get("lblpage").vw;
// The integer half-width means a 201-pixel label gets a left edge of 360 - 100 = 260.
double halfWidth3 = (double) (viewMap.get("lblpage").vw.getWidth() / 2);
viewWrapper2.setLeft((int) (d2 - halfWidth3));
}
}
