// Stand-in for the B4A Phone library: the device's details and browser intents.
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import anywheresoftware.b4a.BA;

public class Phone {
    public static String getModel() {
        return Build.MODEL;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String GetSettings(String name) {
        return android.provider.Settings.Secure.getString(BA.applicationContext.getContentResolver(), name);
    }

    public static class PhoneIntents {
        public static Intent OpenBrowser(String url) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
    }
}
