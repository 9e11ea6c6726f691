// Stands in for the Facebook SDK's restriction check: sending data is never restricted here.
package m3;

public final class b0 {
    public static boolean x() {
        return false;
    }
}
