// Stands in for Retrofit's Gson converter factory (shrunk); bodies are read as text (see hc.d0_2).
package ic;

public final class a_2 {
    public a_2(com.google.gson.Gson gson) {
    }
}
