// Stand-in for the B4A Accessibility library.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Accessibility {
    public static class Accessibility2 {
        /** The user's system font scale (1 is normal). */
        public static float GetUserFontScale() {
            return BA.applicationContext.getResources().getConfiguration().fontScale;
        }
    }
}
