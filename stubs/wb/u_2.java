// Stands in for OkHttp's MediaType (shrunk): c is the charset parameter, or null.
package wb;

public final class u_2 {
    public final String c;

    u_2(okhttp3.MediaType ok) {
        c = ok.parameter("charset");
    }
}
