/*
 * Sets the autoscale rate to 0.3 and scales every view in the layout's map. No single view is then
 * moved or resized by hand.
 */
package ir.brirotro.quran1403.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_abilitymenul {
public static void LS_general(BA ba, View view, LayoutValues LV, Map otherMatchingLayouts, Map<String, LayoutBuilder.ViewWrapperAndAnchor> viewMap, int width, int height, float scale) throws Exception {
// The rate is set first so that scaleAll uses 0.3 and not a rate left by an earlier call.
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(viewMap);
}
}
