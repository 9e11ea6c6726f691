// Stands in for OkHttp's Response (shrunk): wraps an okhttp3.Response; x is its body.
package wb;

public final class c0_2 {
    public final okhttp3.Response ok;
    public final e0_2 x;

    public c0_2(okhttp3.Response ok) {
        this.ok = ok;
        x = ok.body() == null ? null : new e0_2(ok.body());
    }
}
