/*
 * Abstract base holding a back container and a WebView as final public fields, set once by the
 * subclass.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebContainerBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final WebView webView;

    public WebContainerBinding(View view, RelativeLayout containerLayout, WebView webView) {
        // Passes no binding component and zero local fields to ViewDataBinding.
        super(null, view, 0);
        this.containerLayout = containerLayout;
        this.webView = webView;
    }
}
