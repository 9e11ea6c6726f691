// Stands in for Retrofit's service proxy handler (shrunk): turns a service method call into a b_2 Call.
package hc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class c0_2 implements InvocationHandler {
    private final d0_2 retrofit;

    public c0_2(d0_2 retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) return method.invoke(this, args);
        return retrofit.b(method).a(args);
    }
}
