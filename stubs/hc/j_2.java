// Stands in for Retrofit's default call adapter factory (shrunk): b_2 Calls are used as they are.
package hc;

import java.util.concurrent.Executor;

public final class j_2 implements c_2.a_2 {
    public j_2(Executor callbackExecutor) {
    }
}
