// Stand-in for the B4A runtime's LayoutValues: the designer's screen variant; the scripts only name the type.
package anywheresoftware.b4a.keywords;

/**
 * Empty here; B4A's LayoutValues holds a variant's width, height and scale.
 */
public class LayoutValues {
}
