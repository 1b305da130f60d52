/*
 * Scales the views and then centres lblpage horizontally in the parent width. Its vertical
 * position is left as scaled.
 */
package ir.brirotro.quran1403.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

public class LS_soorelsar19 {
public static void LS_general(BA ba, View view, LayoutValues LV, Map otherMatchingLayouts, Map<String, LayoutBuilder.ViewWrapperAndAnchor> viewMap, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(viewMap);
ViewWrapper<?> viewWrapper = viewMap.get("lblpage").vw;
double d = (double) width;
double halfWidth2 = (double) (viewMap.get("lblpage").vw.getWidth() / 2);
// A width of 720 and a 200-pixel label give a left edge of 360 - 100 = 260.
viewWrapper.setLeft((int) ((d * 0.5d) - halfWidth2));
}
}
