/*
 * Scales the views, then stretches panleft to 95% of the width and centres it. It then places
 * butsend to the right of the centre line and butanswer to its left, each 5 scaled units away.
 */
package ir.brirotro.quran1403.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

public class LS_pollingl {
public static void LS_general(BA ba, View view, LayoutValues LV, Map otherMatchingLayouts, Map<String, LayoutBuilder.ViewWrapperAndAnchor> viewMap, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(viewMap);
ViewWrapper<?> viewWrapper = viewMap.get("panleft").vw;
double d = (double) width;
// The result is truncated, so a width of 720 gives 684.
viewWrapper.setWidth((int) (d * 0.95d));
ViewWrapper<?> viewWrapper2 = viewMap.get("panleft").vw;
double d2 = d * 0.5d;
// The width is read after setWidth, so the new width is what gets centred: 684 / 2 = 342, and 360
// - 342 = 18.
double halfWidth2 = (double) (viewMap.get("panleft").vw.getWidth() / 2);
viewWrapper2.setLeft((int) (d2 - halfWidth2));
ViewWrapper<?> viewWrapper3 = viewMap.get("butsend").vw;
double d3 = (double) scale;
// d4 is the gap on each side of the centre. A scale of 2 gives 10.
double d4 = 5.0d * d3;
viewWrapper3.setLeft((int) (d2 + d4));
ViewWrapper<?> viewWrapper4 = viewMap.get("butanswer").vw;
double width3 = (double) viewMap.get("butanswer").vw.getWidth();
// Subtracting the full width makes butanswer's right edge end at d2 - d4. With 360, 10 and 120 the
// left edge is 230.
viewWrapper4.setLeft((int) ((d2 - d4) - width3));
}
}
