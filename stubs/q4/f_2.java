// Stands in for the Google Mobile Ads AdRequest and its builder (a.j: the request timeout).
package q4;

public class f_2 {
    /**
     * The builder is ignored, unlike AdRequest, which takes its settings from it.
     */
    public f_2(a_2 builder) {
    }

    public static class a_2 {
        public final b_3 a = new b_3();
    }

    public static class b_3 {
        public int j;
    }
}
