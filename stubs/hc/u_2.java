// Stands in for Retrofit's Optional converter factory (shrunk); a is its instance.
package hc;

public final class u_2 {
    public static final u_2 a = new u_2();
}
