// Stands in for the Google Mobile Ads InterstitialAdLoadCallback: c failed, e loaded.
package c5;

public class b_2 {
    public void c(q4.l_2 error) {
    }

    public void e(a_2 ad) {
    }
}
