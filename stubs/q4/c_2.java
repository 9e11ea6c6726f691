// Stands in for the Google Mobile Ads AdListener: c failed to load, Y clicked.
package q4;

public class c_2 {
    public void c(l_2 error) {
    }

    public void Y() {
    }
}
