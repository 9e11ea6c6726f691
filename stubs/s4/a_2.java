// Stands in for the Google Mobile Ads AppOpenAd: loads on the main looper, show dismisses at once.
package s4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class a_2 extends q4.k_2 {
    private q4.d_2 callback;

    public static void b(Context context, String adId, q4.f_2 request, a_3 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Every non-empty id succeeds here, while the real load fetches an ad and can fail.
            if (TextUtils.isEmpty(adId)) loadCallback.c(new q4.l_2());
            else loadCallback.e(new a_2());
        });
    }

    public void c(q4.d_2 fullScreenCallback) {
        callback = fullScreenCallback;
    }

    public void d(q4.m_2 paidListener) {
        paid = paidListener;
    }

    public void e(Activity activity) {
        if (callback != null) callback.b();
        shown();
    }

    public abstract static class a_3 {
        public abstract void c(q4.l_2 error);

        public abstract void e(a_2 ad);
    }
}
