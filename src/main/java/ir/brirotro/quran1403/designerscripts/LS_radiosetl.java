/*
 * Applies a 0.3 autoscale rate to every view in the layout. Nothing else is adjusted.
 */
package ir.brirotro.quran1403.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_radiosetl {
public static void LS_general(BA ba, View view, LayoutValues LV, Map otherMatchingLayouts, Map<String, LayoutBuilder.ViewWrapperAndAnchor> viewMap, int width, int height, float scale) throws Exception {
// The rate has to be set before scaleAll so that scaleAll uses 0.3.
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(viewMap);
}
}
