// Stand-in for the HttpUtils2 library's service module; the app only declares fields of this type.
package ir.brirotro.quran1403;

public class httputils2service {
}
