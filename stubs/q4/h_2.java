// Stands in for the Google Mobile Ads AdValue: a currency code and a value in micros.
package q4;

public class h_2 {
    public final String a;
    public final long b;

    public h_2(String currency, long micros) {
        a = currency;
        b = micros;
    }
}
