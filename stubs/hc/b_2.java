// Stands in for Retrofit's Call (shrunk): execute() runs the okhttp3 call; body() is the body text, null unless 2xx.
package hc;

import java.io.IOException;

public final class b_2<T> {
    private final okhttp3.Call call;

    b_2(okhttp3.Call call) {
        this.call = call;
    }

    @SuppressWarnings("unchecked")
    public Response<T> execute() throws IOException {
        try (okhttp3.Response r = call.execute()) {
            // No status code or error body is kept, unlike Retrofit's Response.
            return new Response<>(r.isSuccessful() ? (T) r.body().string() : null);
        }
    }

    public static final class Response<T> {
        private final T body;

        Response(T body) {
            this.body = body;
        }

        public T body() {
            return body;
        }
    }
}
