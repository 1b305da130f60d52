// Stand-in for the B4A runtime's B4AClass: the base of class modules such as myclass.
package anywheresoftware.b4a;

public interface B4AClass {
    BA getActivityBA();

    class ImplB4AClass implements B4AClass {
        public BA ba;

        /** The BA of the activity in front, or the class's own BA when none is. */
        public BA getActivityBA() {
            BA current = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
            return current != null ? current : ba;
        }
    }
}
