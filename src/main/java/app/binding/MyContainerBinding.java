/*
 * Abstract base keeping five views of one layout as final public fields: the back container, a
 * second container, the create and scan images and a native ad TemplateView. Each is set once from
 * the subclass's cast binding array.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;

public abstract class MyContainerBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final RelativeLayout myContainer;
    @NonNull
    public final ImageView createImage;
    @NonNull
    public final ImageView scanQrImage;
    @NonNull
    public final TemplateView nativeAdView;

    public MyContainerBinding(View view, RelativeLayout containerLayout, RelativeLayout myContainer, ImageView createImage, ImageView scanQrImage, TemplateView nativeAdView) {
        // Hands ViewDataBinding a null binding component and zero local fields; the @NonNull
        // fields are not checked, so they hold whatever the subclass passes.
        super(null, view, 0);
        this.containerLayout = containerLayout;
        this.myContainer = myContainer;
        this.createImage = createImage;
        this.scanQrImage = scanQrImage;
        this.nativeAdView = nativeAdView;
    }
}
