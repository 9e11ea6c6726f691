// Stands in for the Google Mobile Ads LoadAdError; the stand-in fails only an empty ad unit id.
package q4;

public class l_2 extends b_2 {
    public l_2() {
        // The code and message are fixed, unlike a real load error.
        super(1, "empty ad unit id");
    }
}
