// Stands in for OkHttpClient (shrunk) and its Builder b_2 (d: interceptors): builds an okhttp3.OkHttpClient.
package wb;

import java.util.ArrayList;
import java.util.List;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class w_2 {
    public final OkHttpClient ok;

    public w_2(b_2 builder) {
        OkHttpClient.Builder b = new OkHttpClient.Builder();
        // Only interceptors carry over; OkHttpClient takes every builder setting.
        for (Interceptor t : builder.d) b.addInterceptor(t);
        ok = b.build();
    }

    public static final class b_2 {
        public final List<Interceptor> d = new ArrayList<>();
    }
}
