/*
 * Scales the views and then centres panindialog horizontally in the parent width. Its vertical
 * position stays as scaled.
 */
package ir.brirotro.quran1403.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

public class LS_quranlistmenu1l {
public static void LS_general(BA ba, View view, LayoutValues LV, Map otherMatchingLayouts, Map<String, LayoutBuilder.ViewWrapperAndAnchor> viewMap, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(viewMap);
ViewWrapper<?> viewWrapper = viewMap.get("panindialog").vw;
double d = (double) width;
// The half-width comes from an integer division after scaling. A width of 800 and a 301-pixel
// panel give 400 - 150 = 250.
double halfWidth2 = (double) (viewMap.get("panindialog").vw.getWidth() / 2);
viewWrapper.setLeft((int) ((d * 0.5d) - halfWidth2));
}
}
