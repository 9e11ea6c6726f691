// Stands in for Retrofit's CallAdapter (shrunk); a_2 is its Factory type.
package hc;

public interface c_2 {
    interface a_2 {
    }
}
