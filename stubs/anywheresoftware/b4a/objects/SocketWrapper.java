// Stand-in for the B4A runtime's SocketWrapper: the starter declares a server socket and never uses it.
package anywheresoftware.b4a.objects;

public class SocketWrapper {
    public static class ServerSocketWrapper {
    }
}
