/*
 * Abstract base storing two images and a native ad TemplateView as final public fields, assigned
 * once from the views a subclass casts out of its binding array.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;

public abstract class NativeTemplateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView createEwmImage;
    @NonNull
    public final ImageView scanImage;
    @NonNull
    public final TemplateView nativeAdView;

    public NativeTemplateBinding(View view, ImageView createEwmImage, ImageView scanImage, TemplateView nativeAdView) {
        // No binding component and zero local fields go to ViewDataBinding.
        super(null, view, 0);
        this.createEwmImage = createEwmImage;
        this.scanImage = scanImage;
        this.nativeAdView = nativeAdView;
    }
}
