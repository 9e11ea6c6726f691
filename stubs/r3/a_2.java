// Stands in for Facebook's crash shield: a(o, t) marks o as crashing, b(o) tells whether it is.
package r3;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class a_2 {
    private static final Set<Object> marked = Collections.synchronizedSet(new HashSet<>());

    public static boolean b(Object o) {
        return marked.contains(o);
    }

    public static void a(Object o, Throwable t) {
        // t is ignored, while Facebook's handler also passes it on for crash reporting.
        marked.add(o);
    }
}
