/*
 * Abstract base that keeps the back container, privacy text and version text of one layout as
 * final public fields, filled once by a subclass from its cast binding array.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AboutContainerBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout containerLayout;
    @NonNull
    public final TextView privacyText;
    @NonNull
    public final TextView versionText;

    public AboutContainerBinding(View view, RelativeLayout containerLayout, TextView privacyText, TextView versionText) {
        // Gives ViewDataBinding no binding component and zero local fields; @NonNull is not
        // checked at runtime, so a null argument would be stored as is.
        super(null, view, 0);
        this.containerLayout = containerLayout;
        this.privacyText = privacyText;
        this.versionText = versionText;
    }
}
