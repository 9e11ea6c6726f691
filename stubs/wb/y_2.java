// Stands in for OkHttp's Request (shrunk) and its Builder a_2 (field c: the headers): wrap okhttp3's.
package wb;

public final class y_2 {
    public final okhttp3.Request ok;

    public y_2(okhttp3.Request ok) {
        this.ok = ok;
    }

    public static final class a_2 {
        private final okhttp3.Request.Builder b;
        public final Headers c = new Headers();

        public a_2(y_2 request) {
            b = request.ok.newBuilder();
        }

        public y_2 a() {
            return new y_2(b.build());
        }

        public final class Headers {
            public void a(String name, String value) {
                b.addHeader(name, value);
            }
        }
    }
}
