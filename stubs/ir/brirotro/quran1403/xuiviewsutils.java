// Stand-in for the XUI Views library's utils module; the app only declares fields of this type.
package ir.brirotro.quran1403;

public class xuiviewsutils {
}
