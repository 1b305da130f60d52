/*
 * Scales the views, then centres pandialog horizontally. Its vertical centre is placed at 30% of
 * the parent height.
 */
package ir.brirotro.quran1403.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

public class LS_quranscroll {
public static void LS_general(BA ba, View view, LayoutValues LV, Map otherMatchingLayouts, Map<String, LayoutBuilder.ViewWrapperAndAnchor> viewMap, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(viewMap);
ViewWrapper<?> viewWrapper = viewMap.get("pandialog").vw;
double d = (double) width;
double halfWidth2 = (double) (viewMap.get("pandialog").vw.getWidth() / 2);
// With a width of 720 and a 600-pixel dialog the left edge is 360 - 300 = 60.
viewWrapper.setLeft((int) ((d * 0.5d) - halfWidth2));
ViewWrapper<?> viewWrapper2 = viewMap.get("pandialog").vw;
double d2 = (double) height;
double height2 = (double) (viewMap.get("pandialog").vw.getHeight() / 2);
// The top is 30% of the height minus half the dialog's height. A height of 1000 and a dialog of
// 301 give 300 - 150 = 150.
viewWrapper2.setTop((int) ((d2 * 0.3d) - height2));
}
}
