// Shared part of the stand-in ads: the paid listener, told once after a show (value 0, "USD").
package q4;

import android.os.Handler;
import android.os.Looper;

public abstract class k_2 {
    protected m_2 paid;

    public void shown() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Always 0 USD here; the real SDK reports the estimated earnings.
            if (paid != null) paid.a(new h_2("USD", 0));
        });
    }
}
