// Stands in for OkHttp's Interceptor.Chain (shrunk): e is the request, a(request) proceeds.
package ac;

import java.io.IOException;
import wb.c0_2;
import wb.y_2;

public final class f_2 {
    private final okhttp3.Interceptor.Chain ok;
    public final y_2 e;

    public f_2(okhttp3.Interceptor.Chain ok) {
        this.ok = ok;
        e = new y_2(ok.request());
    }

    public c0_2 a(y_2 request) throws IOException {
        return new c0_2(ok.proceed(request.ok));
    }
}
