// Stands in for the Google Mobile Ads OnPaidEventListener.
package q4;

public interface m_2 {
    void a(h_2 value);
}
