// Stand-in for the B4A runtime's B4AException: the exception that LastException returns.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4AException extends AbsObjectWrapper<Exception> {
    /** The exception's class and message, or "" when none was recorded. */
    public String getMessage() {
        return getObject() == null ? "" : getObject().toString();
    }
}
