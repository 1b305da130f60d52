// Stand-in for the B4A runtime's CompoundButtonWrapper.
package anywheresoftware.b4a.objects;

public class CompoundButtonWrapper {
    public static class RadioButtonWrapper extends TextViewWrapper<android.widget.RadioButton> {
        public void setChecked(boolean checked) {
            getObject().setChecked(checked);
        }
    }
}
