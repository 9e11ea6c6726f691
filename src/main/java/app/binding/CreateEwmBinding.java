/*
 * Binds a six-view layout holding a background, a title, two images and a native ad TemplateView.
 * The static table gives five view ids slots 1 to 5. The private constructor casts three of them
 * into NativeTemplateBinding and keeps the background and title only as locals. It then clears the
 * root tag, registers itself on the view and leaves dirtyFlags at 1 before calling e().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.ithahaqr.itqrgoodman.qrwov.R;

public final class CreateEwmBinding extends NativeTemplateBinding {
    public long dirtyFlags;
    public static final SparseIntArray sIdToIndex = new SparseIntArray();

    // Nothing to bind; only clears the dirty flags.
    @Override
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    // Reports whether a rebind is still pending.
    @Override
    public final boolean b() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }


    static {
        sIdToIndex.put(R.id.iv_bg, 1);
        sIdToIndex.put(R.id.iv_title, 2);
        sIdToIndex.put(R.id.iv_scan, 3);
        sIdToIndex.put(R.id.iv_create_ewm, 4);
        sIdToIndex.put(R.id.scan_na_view, 5);
    }
    public CreateEwmBinding(@NonNull View view) {
        // Size 6 covers slots 0 to 5, where slot 0 is the root layout.
        this(view, ViewDataBinding.d(view, 6, sIdToIndex));
    }

    private CreateEwmBinding(View view, Object[] bindings) {
        // Argument order is not slot order: slot 4 (iv_create_ewm) goes to createEwmImage before
        // slot 3 (iv_scan) goes to scanImage.
        super(view, (ImageView) bindings[4], (ImageView) bindings[3], (TemplateView) bindings[5]);
        this.dirtyFlags = -1L;
        // Views without a field of their own are only cast.
        ImageView backgroundImage = (ImageView) bindings[1];
        ImageView titleImage = (ImageView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // After -1L this leaves the flags nonzero, so b() returns true until a() clears them.
            this.dirtyFlags = 1L;
        }
        e();
    }
}
