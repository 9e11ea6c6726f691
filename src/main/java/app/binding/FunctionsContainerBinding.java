/*
 * Abstract base that holds a back container, a native ad TemplateView and a RecyclerView as final
 * public fields, set once from the arguments a subclass casts out of its binding array.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;

public abstract class FunctionsContainerBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final TemplateView nativeAdView;
    @NonNull
    public final RecyclerView functionsList;

    public FunctionsContainerBinding(View view, RelativeLayout containerLayout, TemplateView nativeAdView, RecyclerView functionsList) {
        // Passes no binding component and zero local fields to ViewDataBinding.
        super(null, view, 0);
        this.containerLayout = containerLayout;
        this.nativeAdView = nativeAdView;
        this.functionsList = functionsList;
    }
}
