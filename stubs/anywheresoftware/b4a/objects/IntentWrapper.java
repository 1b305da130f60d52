// Stand-in for the B4A runtime's IntentWrapper.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    public static final String ACTION_SEND = Intent.ACTION_SEND;
    public static final String EXTRA_TEXT = Intent.EXTRA_TEXT;

    public void Initialize(String action, String uri) {
        setObject(uri == null || uri.isEmpty() ? new Intent(action) : new Intent(action, Uri.parse(uri)));
    }

    public void SetType(String type) {
        getObject().setType(type);
    }

    public void PutExtra(String name, Object value) {
        if (value instanceof java.io.Serializable)
            getObject().putExtra(name, (java.io.Serializable) value);
        else
            getObject().putExtra(name, String.valueOf(value));
    }

    public void WrapAsIntentChooser(String title) {
        setObject(Intent.createChooser(getObject(), title));
    }
}
