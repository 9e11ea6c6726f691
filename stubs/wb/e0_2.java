// Stands in for OkHttp's ResponseBody (shrunk): c() its source, b() its content type.
package wb;

public final class e0_2 {
    private final okhttp3.ResponseBody ok;

    e0_2(okhttp3.ResponseBody ok) {
        this.ok = ok;
    }

    public gc.g_2 c() {
        return new gc.g_2(ok.source());
    }

    public u_2 b() {
        return ok.contentType() == null ? null : new u_2(ok.contentType());
    }
}
