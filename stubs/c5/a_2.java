// Stands in for the Google Mobile Ads InterstitialAd: loads on the main looper, show dismisses at once.
package c5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class a_2 extends q4.k_2 {
    private q4.d_2 callback;

    public static void b(Context context, String adId, q4.f_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adId)) loadCallback.c(new q4.l_2());
            else loadCallback.e(new a_2());
        });
    }

    public void c(q4.d_2 fullScreenCallback) {
        callback = fullScreenCallback;
    }

    public void e(q4.m_2 paidListener) {
        paid = paidListener;
    }

    public void f(Activity activity) {
        if (callback != null) callback.b();
        shown();
    }
}
