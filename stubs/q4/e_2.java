// Stands in for the Google Mobile Ads AdLoader (native): loads one g5.b_2 on the main looper.
package q4;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import com.google.android.gms.internal.ads.kz;
import com.google.android.gms.internal.ads.zzbjb;

/**
 * Unlike the real AdLoader, this fetches nothing: an empty ad id fails through the listener, and
 * any other id loads a new ad; options are ignored.
 */
public class e_2 {
    private final a_2 builder;

    e_2(a_2 builder) {
        this.builder = builder;
    }

    public void a(f_2 request) {
        b_3 b = builder.b;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(builder.adId)) {
                if (b.listener != null) b.listener.c(new l_2());
            } else if (b.loaded != null) {
                b.loaded.a(new g5.b_2());
            }
        });
    }

    public static class a_2 {
        final String adId;
        public final b_3 b = new b_3();

        public a_2(Context context, String adId) {
            this.adId = adId;
        }

        public e_2 a() {
            return new e_2(this);
        }
    }

    public static class b_3 {
        kz loaded;
        c_2 listener;

        public void o2(kz onLoaded) {
            loaded = onLoaded;
        }

        public void a4(y4.l3_2 adListener) {
            listener = adListener.a;
        }

        public void A1(zzbjb options) {
        }
    }
}
