/*
 * Scales the views first and then places two of them. The placement uses their scaled sizes, the
 * parent width and the scale factor.
 */
package ir.brirotro.quran1403.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

/**
 * Centres "butok" and "pandialog" horizontally and puts the dialog 50 scaled units from the top.
 * Both keys must be present in viewMap.
 */
public class LS_ayatsell {
public static void LS_general(BA ba, View view, LayoutValues LV, Map otherMatchingLayouts, Map<String, LayoutBuilder.ViewWrapperAndAnchor> viewMap, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(viewMap);
ViewWrapper<?> viewWrapper = viewMap.get("butok").vw;
double d = (double) width;
// d2 is the horizontal midpoint, and both centring steps use it. A width of 720 gives 360.
double d2 = d * 0.5d;
// The integer division truncates, so a 101-pixel button gives 50 and a left edge of 360 - 50 =
// 310.
double halfWidth2 = (double) (viewMap.get("butok").vw.getWidth() / 2);
viewWrapper.setLeft((int) (d2 - halfWidth2));
ViewWrapper<?> viewWrapper2 = viewMap.get("pandialog").vw;
double d3 = (double) scale;
// The product is truncated to int, so a scale of 1.5 gives a top of 75.
viewWrapper2.setTop((int) (d3 * 50.0d));
ViewWrapper<?> viewWrapper3 = viewMap.get("pandialog").vw;
// The width is read after scaling, so the dialog is centred at its scaled size.
double halfWidth3 = (double) (viewMap.get("pandialog").vw.getWidth() / 2);
viewWrapper3.setLeft((int) (d2 - halfWidth3));
}
}
