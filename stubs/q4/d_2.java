// Stands in for the Google Mobile Ads FullScreenContentCallback: a clicked, b dismissed, d failed to show.
package q4;

public class d_2 {
    public void a() {
    }

    public void b() {
    }

    public void d(b_2 error) {
    }
}
