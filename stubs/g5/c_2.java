// Stands in for the Google Mobile Ads NativeAdView: holds the asset views; setting the ad shows it.
package g5;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class c_2 extends FrameLayout {
    public c_2(Context context) {
        super(context);
    }

    /**
     * These setters keep nothing, while the SDK registers each view for click tracking.
     */
    public void setCallToActionView(View view) {
    }

    public void setHeadlineView(View view) {
    }

    public void setMediaView(View view) {
    }

    public void setStoreView(View view) {
    }

    public void setAdvertiserView(View view) {
    }

    public void setStarRatingView(View view) {
    }

    public void setBodyView(View view) {
    }

    public void setNativeAd(b_2 ad) {
        ad.shown();
    }
}
