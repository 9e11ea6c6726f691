/*
 * Abstract base holding one ScanProView as a final public field, set once by the subclass
 * constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torvezo.itqrmanager.qrtwo.scanui.ScanProView;

public abstract class ScanProBinding extends ViewDataBinding {
    @NonNull
    public final ScanProView scanView;

    public ScanProBinding(View view, ScanProView scanProView) {
        // No binding component and zero local fields are passed to ViewDataBinding.
        super(null, view, 0);
        this.scanView = scanProView;
    }
}
