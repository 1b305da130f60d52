package ir.brirotro.quran1403.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

/**
 * Centres the dialog, sets "panzir" against the bottom edge, and lays the toolbar icons out on a
 * grid of width/7 columns.
 */
public class LS_quranshowl {
public static void LS_general(BA ba, View view, LayoutValues drawingBaseScreenSizePixel, Map drawingBaseScreenDensity, Map<String, LayoutBuilder.ViewWrapperAndAnchor> viewMap, int width, int height, float scale) throws Exception {
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(viewMap);
ViewWrapper<?> viewWrapper = viewMap.get("pandialog").vw;
double d = (double) width;
Double.isNaN(d);
double width2 = (double) (viewMap.get("pandialog").vw.getWidth() / 2);
Double.isNaN(width2);
viewWrapper.setLeft((int) ((0.5d * d) - width2));
ViewWrapper<?> viewWrapper2 = viewMap.get("pandialog").vw;
double d2 = (double) height;
Double.isNaN(d2);
double halfHeight = (double) (viewMap.get("pandialog").vw.getHeight() / 2);
Double.isNaN(halfHeight);
// The dialog's vertical centre sits at 30% of the height. With a height of 1000 and a dialog 400
// tall, top becomes 100.
viewWrapper2.setTop((int) ((0.3d * d2) - halfHeight));
ViewWrapper<?> viewWrapper3 = viewMap.get("panzir").vw;
Double.isNaN(d2);
double height2 = (double) viewMap.get("panzir").vw.getHeight();
Double.isNaN(height2);
// The bottom edge of "panzir" lines up with the bottom of the screen. With a height of 1000 and a
// panel 120 tall, top becomes 880.
viewWrapper3.setTop((int) ((d2 * 1.0d) - height2));
ViewWrapper<?> viewWrapper4 = viewMap.get("imgpick").vw;
Double.isNaN(d);
// Each column is one seventh of the width. With a width of 700 a column is 100, so the first
// icon's centre falls at 50.
double d3 = (1.0d * d) / 7.0d;
double width3 = (double) (viewMap.get("imgpick").vw.getWidth() / 2);
Double.isNaN(width3);
viewWrapper4.setLeft((int) ((d3 / 2.0d) - width3));
ViewWrapper<?> viewWrapper5 = viewMap.get("imgpic").vw;
// Each icon is centred one column after the centre of the icon before it. That is why the earlier
// setLeft must run first, because this line reads back its result.
double pickCenter = (double) (viewMap.get("imgpick").vw.getLeft() + (viewMap.get("imgpick").vw.getWidth() / 2));
Double.isNaN(pickCenter);
double width4 = (double) (viewMap.get("imgpic").vw.getWidth() / 2);
Double.isNaN(width4);
viewWrapper5.setLeft((int) ((pickCenter + d3) - width4));
ViewWrapper<?> viewWrapper6 = viewMap.get("imgsound").vw;
double picCenter = (double) (viewMap.get("imgpic").vw.getLeft() + (viewMap.get("imgpic").vw.getWidth() / 2));
Double.isNaN(picCenter);
double width5 = (double) (viewMap.get("imgsound").vw.getWidth() / 2);
Double.isNaN(width5);
viewWrapper6.setLeft((int) ((picCenter + d3) - width5));
ViewWrapper<?> viewWrapper7 = viewMap.get("imgtrans").vw;
double soundCenter = (double) (viewMap.get("imgsound").vw.getLeft() + (viewMap.get("imgsound").vw.getWidth() / 2));
Double.isNaN(soundCenter);
double width6 = (double) (viewMap.get("imgtrans").vw.getWidth() / 2);
Double.isNaN(width6);
viewWrapper7.setLeft((int) ((soundCenter + d3) - width6));
ViewWrapper<?> viewWrapper8 = viewMap.get("imgminus").vw;
double transCenter = (double) (viewMap.get("imgtrans").vw.getLeft() + (viewMap.get("imgtrans").vw.getWidth() / 2));
Double.isNaN(transCenter);
double width7 = (double) (viewMap.get("imgminus").vw.getWidth() / 2);
Double.isNaN(width7);
viewWrapper8.setLeft((int) ((transCenter + d3) - width7));
ViewWrapper<?> viewWrapper9 = viewMap.get("imgplus").vw;
double minusCenter = (double) (viewMap.get("imgminus").vw.getLeft() + (viewMap.get("imgminus").vw.getWidth() / 2));
Double.isNaN(minusCenter);
double width8 = (double) (viewMap.get("imgplus").vw.getWidth() / 2);
Double.isNaN(width8);
viewWrapper9.setLeft((int) ((minusCenter + d3) - width8));
ViewWrapper<?> viewWrapper10 = viewMap.get("imgpage").vw;
// "imgpage" is set from the centre of "imgsound", just like "imgtrans". The two therefore share
// the same column centre.
double soundCenter2 = (double) (viewMap.get("imgsound").vw.getLeft() + (viewMap.get("imgsound").vw.getWidth() / 2));
Double.isNaN(soundCenter2);
double width9 = (double) (viewMap.get("imgpage").vw.getWidth() / 2);
Double.isNaN(width9);
viewWrapper10.setLeft((int) ((soundCenter2 + d3) - width9));
ViewWrapper<?> viewWrapper11 = viewMap.get("imgsetting").vw;
// "imgsetting" follows "imgplus", which puts it in the seventh column. With a width of 700 its
// centre falls at 650.
double plusCenter = (double) (viewMap.get("imgplus").vw.getLeft() + (viewMap.get("imgplus").vw.getWidth() / 2));
Double.isNaN(plusCenter);
double width10 = (double) (viewMap.get("imgsetting").vw.getWidth() / 2);
Double.isNaN(width10);
viewWrapper11.setLeft((int) ((plusCenter + d3) - width10));
}
}
