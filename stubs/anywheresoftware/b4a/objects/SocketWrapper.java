// Stand-in for the B4A network library (anywheresoftware.b4a.objects.SocketWrapper): only its ServerSocketWrapper is declared by the code.
package anywheresoftware.b4a.objects;

public class SocketWrapper {
    /**
     * Empty here, unlike B4A's ServerSocket, which can listen on a port.
     */
    public static class ServerSocketWrapper {
    }
}
