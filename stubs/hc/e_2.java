// Stands in for Retrofit's CompletableFuture call adapter factory (shrunk); a is its instance.
package hc;

public final class e_2 implements c_2.a_2 {
    public static final e_2 a = new e_2();
}
