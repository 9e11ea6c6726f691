/*
 * Abstract base keeping a ConstraintLayout and a RelativeLayout as final public fields. The
 * subclass passes its root layout as the first one.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RotateContainerBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rotateContainer;
    @NonNull
    public final RelativeLayout scanContainer;

    public RotateContainerBinding(View view, ConstraintLayout rotateContainer, RelativeLayout scanContainer) {
        // Passes a null binding component and zero local fields to ViewDataBinding.
        super(null, view, 0);
        this.rotateContainer = rotateContainer;
        this.scanContainer = scanContainer;
    }
}
