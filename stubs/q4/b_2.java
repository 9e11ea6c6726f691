// Stands in for the Google Mobile Ads AdError: a code and a message.
package q4;

public class b_2 {
    public final int a;
    public final String b;

    public b_2(int code, String message) {
        a = code;
        b = message;
    }

    @Override
    public String toString() {
        return a + ": " + b;
    }
}
