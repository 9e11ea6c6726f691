/*
 * Binds a four-slot layout: a root ConstraintLayout, a welcome image, a ScrollView and a second
 * image. Every non-root slot becomes a ScrollImageBinding field, so no extra locals are cast. The
 * constructor then clears the root tag, registers itself on the view and leaves dirtyFlags at 1
 * before calling e().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ithahaqr.itqrgoodman.qrwov.R;

public final class WelcomeBinding extends ScrollImageBinding {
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
        sIdToIndex.put(R.id.iv_welcome, 1);
        sIdToIndex.put(R.id.scrollview, 2);
        sIdToIndex.put(R.id.iv_all, 3);
    }
    public WelcomeBinding(@NonNull View view) {
        // Size 4 covers the root at slot 0 and the three mapped slots 1 to 3.
        this(view, ViewDataBinding.d(view, 4, sIdToIndex));
    }

    private WelcomeBinding(View view, Object[] bindings) {
        // Parameters follow ScrollImageBinding, not slot order: iv_all at slot 3 becomes allImage,
        // iv_welcome at slot 1 becomes welcomeImage, and scrollview at slot 2 becomes scrollView.
        super(view, (ImageView) bindings[3], (ImageView) bindings[1], (ScrollView) bindings[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Both -1L and 1L are nonzero, so b() returns true until a() resets the flags.
            this.dirtyFlags = 1L;
        }
        e();
    }
}
