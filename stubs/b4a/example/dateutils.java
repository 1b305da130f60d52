// Stand-in for the DateUtils library module; the app only declares fields of this type.
package b4a.example;

public class dateutils {
}
