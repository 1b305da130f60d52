// Stand-in for the B4A runtime's ConcreteViewWrapper: a view of any kind.
package anywheresoftware.b4a.objects;

public class ConcreteViewWrapper extends ViewWrapper<android.view.View> {
}
