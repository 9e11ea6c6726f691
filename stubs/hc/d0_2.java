// Stands in for Retrofit (shrunk): client + base url; b(method) reads a service method's jc annotations.
// Services return b_2<String> (the body text), so converter and call adapter factories are not consulted.
package hc;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

public final class d0_2 {
    private final wb.w_2 client;
    private final wb.s_2 baseUrl;
    public final boolean g = true;
    private final Map<Method, M> methods = new ConcurrentHashMap<>();

    public d0_2(wb.w_2 client, wb.s_2 baseUrl, List<?> converterFactories,
                List<c_2.a_2> callAdapterFactories, Executor callbackExecutor) {
        this.client = client;
        this.baseUrl = baseUrl;
    }

    public M b(Method method) {
        return methods.computeIfAbsent(method, M::new);
    }

    public final class M {
        private final String verb, path;
        private final boolean[] body;

        M(Method m) {
            jc.f_2 get = m.getAnnotation(jc.f_2.class);
            jc.o post = m.getAnnotation(jc.o.class);
            if ((get == null) == (post == null)) throw bad(m, "needs one of @GET, @POST");
            verb = get != null ? "GET" : "POST";
            path = get != null ? get.value() : post.value();
            Type r = m.getGenericReturnType();
            if (!(r instanceof ParameterizedType) || ((ParameterizedType) r).getRawType() != b_2.class
                    || ((ParameterizedType) r).getActualTypeArguments()[0] != String.class)
                throw bad(m, "must return b_2<String>");
            Annotation[][] pa = m.getParameterAnnotations();
            Class<?>[] pt = m.getParameterTypes();
            body = new boolean[pa.length];
            for (int i = 0; i < pa.length; i++) {
                // A @Body on a GET passes here and fails only when okhttp builds the request,
                // while Retrofit rejects it when reading the method.
                body[i] = has(pa[i], jc.a_2.class) && RequestBody.class.isAssignableFrom(pt[i]);
                if (!body[i] && !(has(pa[i], jc.u_2.class) && Map.class.isAssignableFrom(pt[i])))
                    throw bad(m, "parameter " + i + " needs @QueryMap Map or @Body RequestBody");
            }
        }

        b_2<Object> a(Object[] args) {
            HttpUrl.Builder url = baseUrl.ok.newBuilder(path);
            RequestBody rb = null;
            for (int i = 0; i < body.length; i++) {
                if (body[i]) rb = (RequestBody) args[i];
                else for (Map.Entry<?, ?> e : ((Map<?, ?>) args[i]).entrySet())
                    url.addQueryParameter(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
            }
            return new b_2<>(client.ok.newCall(new Request.Builder().url(url.build()).method(verb, rb).build()));
        }
    }

    private static boolean has(Annotation[] as, Class<? extends Annotation> c) {
        for (Annotation a : as) if (a.annotationType() == c) return true;
        return false;
    }

    private static IllegalArgumentException bad(Method m, String why) {
        return new IllegalArgumentException(m.getDeclaringClass().getSimpleName() + "." + m.getName() + ": " + why);
    }
}
