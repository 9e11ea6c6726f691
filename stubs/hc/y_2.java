// Stands in for Retrofit's Platform (shrunk): c the platform; a (Java 8 types) false; a() no callback executor.
package hc;

import java.util.concurrent.Executor;

public final class y_2 {
    public static final y_2 c = new y_2();
    public final boolean a = false;

    public Executor a() {
        return null;
    }
}
