// Stands in for the Google Mobile Ads NativeAd: plain text assets, a coloured icon, a paid listener.
package g5;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class b_2 extends q4.k_2 {
    private final a_3 icon = new a_3(new ColorDrawable(0xFF3F7FBF));

    /**
     * Assets here are fixed and never null, while the SDK's native ad may lack any of them.
     */
    public String h() {
        return "Headline";
    }

    public String a() {
        return "Advertiser";
    }

    public String d() {
        return "Store";
    }

    public String b() {
        return "Price";
    }

    public String c() {
        return "Body";
    }

    public Double g() {
        return 4.0;
    }

    public a_3 e() {
        return icon;
    }

    public void i(q4.m_2 paidListener) {
        paid = paidListener;
    }

    public static class a_3 {
        public final Drawable b;

        a_3(Drawable drawable) {
            b = drawable;
        }
    }
}
