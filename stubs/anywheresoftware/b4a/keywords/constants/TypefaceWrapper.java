// Stand-in for the B4A runtime's Typeface wrapper.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

public class TypefaceWrapper extends anywheresoftware.b4a.AbsObjectWrapper<Typeface> {
    public static final Typeface DEFAULT = Typeface.DEFAULT;
}
