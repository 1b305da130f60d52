// Stand-in for the B4A runtime's Msgbox: the program shows no modal message boxes, so there is none to close.
package anywheresoftware.b4a;

public class Msgbox {
    public static boolean isDismissing;

    public static void dismiss(boolean closeAll) {
        isDismissing = closeAll;
    }
}
