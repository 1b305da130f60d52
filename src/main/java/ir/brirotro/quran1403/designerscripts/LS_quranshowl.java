/*
 * Scales the views and centres pandialog horizontally, with its vertical centre at 30% of the
 * height. It then pins panzir to the bottom edge and spreads seven icons across seven equal slots
 * of the parent width. Each icon after the first is placed from the left edge just given to an
 * earlier icon. The statements must therefore run in this order, and moving one icon shifts the
 * icons chained after it.
 */
package ir.brirotro.quran1403.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

public class LS_quranshowl {
public static void LS_general(BA ba, View view, LayoutValues LV, Map otherMatchingLayouts, Map<String, LayoutBuilder.ViewWrapperAndAnchor> viewMap, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(viewMap);
ViewWrapper<?> viewWrapper = viewMap.get("pandialog").vw;
double d = (double) width;
double halfWidth2 = (double) (viewMap.get("pandialog").vw.getWidth() / 2);
viewWrapper.setLeft((int) ((0.5d * d) - halfWidth2));
ViewWrapper<?> viewWrapper2 = viewMap.get("pandialog").vw;
double d2 = (double) height;
double halfHeight = (double) (viewMap.get("pandialog").vw.getHeight() / 2);
// A height of 1000 and a 401-pixel dialog give a top of 300 - 200 = 100.
viewWrapper2.setTop((int) ((0.3d * d2) - halfHeight));
ViewWrapper<?> viewWrapper3 = viewMap.get("panzir").vw;
double height2 = (double) viewMap.get("panzir").vw.getHeight();
// The top is the height minus the panel's own scaled height, so its bottom edge meets the parent's
// bottom edge.
viewWrapper3.setTop((int) ((d2 * 1.0d) - height2));
ViewWrapper<?> viewWrapper4 = viewMap.get("imgpick").vw;
// d3 is one seventh of the width, the slot width. A width of 700 gives 100.
double d3 = (1.0d * d) / 7.0d;
double halfWidth3 = (double) (viewMap.get("imgpick").vw.getWidth() / 2);
// imgpick is centred in the first slot. With a 60-pixel icon the left edge is 50 - 30 = 20.
viewWrapper4.setLeft((int) ((d3 / 2.0d) - halfWidth3));
ViewWrapper<?> viewWrapper5 = viewMap.get("imgpic").vw;
// The centre is rebuilt from the left edge just set, so imgpic's centre lands one slot right of
// imgpick's centre. With width 700 the centres run 50, 150, 250, and so on.
double pickCenter = (double) (viewMap.get("imgpick").vw.getLeft() + (viewMap.get("imgpick").vw.getWidth() / 2));
double halfWidth4 = (double) (viewMap.get("imgpic").vw.getWidth() / 2);
viewWrapper5.setLeft((int) ((pickCenter + d3) - halfWidth4));
ViewWrapper<?> viewWrapper6 = viewMap.get("imgsound").vw;
double picCenter = (double) (viewMap.get("imgpic").vw.getLeft() + (viewMap.get("imgpic").vw.getWidth() / 2));
double halfWidth5 = (double) (viewMap.get("imgsound").vw.getWidth() / 2);
// Because each left edge and half-width is truncated to int, a centre can drift by a pixel at each
// step of the chain.
viewWrapper6.setLeft((int) ((picCenter + d3) - halfWidth5));
ViewWrapper<?> viewWrapper7 = viewMap.get("imgtrans").vw;
double soundCenter = (double) (viewMap.get("imgsound").vw.getLeft() + (viewMap.get("imgsound").vw.getWidth() / 2));
double halfWidth6 = (double) (viewMap.get("imgtrans").vw.getWidth() / 2);
viewWrapper7.setLeft((int) ((soundCenter + d3) - halfWidth6));
ViewWrapper<?> viewWrapper8 = viewMap.get("imgminus").vw;
double transCenter = (double) (viewMap.get("imgtrans").vw.getLeft() + (viewMap.get("imgtrans").vw.getWidth() / 2));
double halfWidth7 = (double) (viewMap.get("imgminus").vw.getWidth() / 2);
viewWrapper8.setLeft((int) ((transCenter + d3) - halfWidth7));
ViewWrapper<?> viewWrapper9 = viewMap.get("imgplus").vw;
double minusCenter = (double) (viewMap.get("imgminus").vw.getLeft() + (viewMap.get("imgminus").vw.getWidth() / 2));
double halfWidth8 = (double) (viewMap.get("imgplus").vw.getWidth() / 2);
viewWrapper9.setLeft((int) ((minusCenter + d3) - halfWidth8));
ViewWrapper<?> viewWrapper10 = viewMap.get("imgpage").vw;
double soundCenter2 = (double) (viewMap.get("imgsound").vw.getLeft() + (viewMap.get("imgsound").vw.getWidth() / 2));
double halfWidth9 = (double) (viewMap.get("imgpage").vw.getWidth() / 2);
// imgpage is centred one slot right of imgsound, which is the same x centre given to imgtrans.
viewWrapper10.setLeft((int) ((soundCenter2 + d3) - halfWidth9));
ViewWrapper<?> viewWrapper11 = viewMap.get("imgsetting").vw;
double plusCenter = (double) (viewMap.get("imgplus").vw.getLeft() + (viewMap.get("imgplus").vw.getWidth() / 2));
double halfWidth10 = (double) (viewMap.get("imgsetting").vw.getWidth() / 2);
// imgsetting closes the chain in the seventh slot. With width 700 its centre is about 650.
viewWrapper11.setLeft((int) ((plusCenter + d3) - halfWidth10));
}
}
