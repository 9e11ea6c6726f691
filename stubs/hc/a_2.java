// Stands in for Retrofit's built-in converter factory (shrunk); bodies are read as text (see d0_2).
package hc;

public final class a_2 {
}
