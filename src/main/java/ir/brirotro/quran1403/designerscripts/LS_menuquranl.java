/*
 * Scales the views and then centres panmenu horizontally. It also sets panmenu's top to 40 times
 * the scale.
 */
package ir.brirotro.quran1403.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

public class LS_menuquranl {
public static void LS_general(BA ba, View view, LayoutValues LV, Map otherMatchingLayouts, Map<String, LayoutBuilder.ViewWrapperAndAnchor> viewMap, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(viewMap);
ViewWrapper<?> viewWrapper = viewMap.get("panmenu").vw;
double d = (double) width;
// The half-width is an integer division. A width of 720 and a 500-pixel panel give a left edge of
// 360 - 250 = 110.
double halfWidth2 = (double) (viewMap.get("panmenu").vw.getWidth() / 2);
viewWrapper.setLeft((int) ((d * 0.5d) - halfWidth2));
ViewWrapper<?> viewWrapper2 = viewMap.get("panmenu").vw;
double d2 = (double) scale;
// A scale of 2 gives a top of 80.
viewWrapper2.setTop((int) (d2 * 40.0d));
}
}
