// Stand-in for the B4A runtime's Colors constants.
package anywheresoftware.b4a.keywords.constants;

public class Colors {
    public static final int Transparent = 0;
    public static final int Black = 0xFF000000;
    public static final int LightGray = 0xFFCCCCCC;

    public static int RGB(int r, int g, int b) {
        return android.graphics.Color.rgb(r, g, b);
    }
}
