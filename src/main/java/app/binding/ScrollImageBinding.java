/*
 * Abstract base keeping two images and a ScrollView as final public fields, assigned once from the
 * views a subclass casts out of its binding array.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView allImage;
    @NonNull
    public final ImageView welcomeImage;
    @NonNull
    public final ScrollView scrollView;

    public ScrollImageBinding(View view, ImageView allImage, ImageView welcomeImage, ScrollView scrollView) {
        // Gives ViewDataBinding a null binding component and zero local fields.
        super(null, view, 0);
        this.allImage = allImage;
        this.welcomeImage = welcomeImage;
        this.scrollView = scrollView;
    }
}
