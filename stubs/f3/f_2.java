// Stands in for the Facebook SDK's check before an app event is logged; the stand-in needs no set-up.
package f3;

public final class f_2 {
    public static void a() {
    }
}
