/*
 * Scales the views and then makes lblmatnitem exactly as wide as lbltitleitem.
 */
package ir.brirotro.quran1403.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_quransearchitemsl {
public static void LS_general(BA ba, View view, LayoutValues LV, Map otherMatchingLayouts, Map<String, LayoutBuilder.ViewWrapperAndAnchor> viewMap, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(viewMap);
// Copying the width after scaling makes the two labels equal in width after scaling as well.
viewMap.get("lblmatnitem").vw.setWidth(viewMap.get("lbltitleitem").vw.getWidth());
}
}
