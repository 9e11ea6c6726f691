// Stands in for the Google Mobile Ads wrapper that hands an AdListener to the ad loader.
package y4;

public class l3_2 {
    public final q4.c_2 a;

    public l3_2(q4.c_2 listener) {
        a = listener;
    }
}
