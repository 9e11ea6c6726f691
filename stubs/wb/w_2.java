// Stands in for OkHttpClient (shrunk) and its Builder b_2 (d: interceptors): builds an okhttp3.OkHttpClient.
package wb;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import okhttp3.OkHttpClient;

public final class w_2 {
    public final OkHttpClient ok;

    public w_2(b_2 builder) {
        OkHttpClient.Builder b = new OkHttpClient.Builder();
        for (t_2 t : builder.d) {
            b.addInterceptor(chain -> {
                c0_2 r = t.a(new ac.f_2(chain));
                if (r == null) throw new IOException("interceptor gave no response");
                return r.ok;
            });
        }
        ok = b.build();
    }

    public static final class b_2 {
        public final List<t_2> d = new ArrayList<>();
    }
}
