// Stands in for OkHttp's HttpUrl (shrunk) and its Builder a_2: wrap okhttp3.HttpUrl; f = path segments.
package wb;

import java.util.List;
import okhttp3.HttpUrl;

public final class s_2 {
    public final HttpUrl ok;
    public final List<String> f;

    s_2(HttpUrl ok) {
        this.ok = ok;
        f = ok.pathSegments();
    }

    @Override
    public String toString() {
        return ok.toString();
    }

    public static final class a_2 {
        private HttpUrl u;

        public a_2 b(s_2 base, String url) {
            u = base == null ? HttpUrl.get(url) : base.ok.resolve(url);
            if (u == null) throw new IllegalArgumentException("Invalid URL: " + url);
            return this;
        }

        public s_2 a() {
            return new s_2(u);
        }
    }
}
