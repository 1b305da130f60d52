// Stand-in for the B4A runtime's B4AMenuItem: one options-menu entry added by Activity.AddMenuItem.
package anywheresoftware.b4a;

public class B4AMenuItem {
    public CharSequence title;
    public android.graphics.drawable.Drawable drawable;
    public boolean addToBar;
    public String eventName;
}
