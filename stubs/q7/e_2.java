// Stands in for the UMP ConsentRequestParameters and its builder (a debug settings).
package q7;

public class e_2 {
    /**
     * The builder is ignored here, unlike UMP.
     */
    public e_2(a_2 builder) {
    }

    public static class a_2 {
        public q7.a_2 a;
    }
}
