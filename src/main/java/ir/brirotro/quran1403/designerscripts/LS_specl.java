/*
 * Scales all views at a fixed rate, then sizes two labels as fractions of the first width and
 * centers each label at a set horizontal fraction.
 */
package ir.brirotro.quran1403.designerscripts;

public class LS_specl
{
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map otherMatchingLayouts, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int FirstWidth, int FirstHeight, float ScaleRate) throws Exception{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
 views.get("lbltitle").vw.setWidth((int)((FirstWidth)*0.38d));

 views.get("lblmatn").vw.setWidth((int)((FirstWidth)*0.58d));

 // Reads the width set above, so sizing must come first; with FirstWidth 1000, left = 790 - 190 =
 // 600, which centers the title at 79%.
 views.get("lbltitle").vw.setLeft((int)(((FirstWidth)*0.79d)-(views.get("lbltitle").vw.getWidth()/2)));

 views.get("lblmatn").vw.setLeft((int)(((FirstWidth)*0.3d)-(views.get("lblmatn").vw.getWidth()/2)));

}
}
