// Stand-in for the string functions library module; its subs have the names the code calls.
package adr.stringfunctions;

import anywheresoftware.b4a.BA;

public class stringfunctions {
    public String _initialize(BA ba) {
        return "";
    }

    /** Right(text, n): the last n characters. */
    public String _right(String text, long n) {
        return n >= text.length() ? text : text.substring((int) (text.length() - n));
    }

    /** Mid(text, start, length) with a 1-based start. */
    public String _mid(String text, int start, int length) {
        int from = Math.max(0, start - 1);
        return text.substring(Math.min(from, text.length()), Math.min(from + length, text.length()));
    }

    /** InString: the 0-based index of search in text, or -1. */
    public int _instring(String text, String search) {
        return text.indexOf(search);
    }
}
