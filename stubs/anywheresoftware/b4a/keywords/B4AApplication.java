// Stand-in for the B4A runtime's B4AApplication: the installed package's details.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BA;

public class B4AApplication {
    @SuppressWarnings("deprecation")
    public static int getVersionCode() throws android.content.pm.PackageManager.NameNotFoundException {
        return BA.applicationContext.getPackageManager().getPackageInfo(BA.applicationContext.getPackageName(), 0).versionCode;
    }
}
