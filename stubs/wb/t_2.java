// Stands in for OkHttp's Interceptor (shrunk). A null answer fails the call with an IOException.
package wb;

public interface t_2 {
    c0_2 a(ac.f_2 chain);
}
