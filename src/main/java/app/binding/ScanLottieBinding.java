/*
 * Binds a three-slot layout: a root ConstraintLayout, a LottieAnimationView and a ScanProView. The
 * static table places the two child ids at slots 1 and 2. The private constructor gives
 * ScanProBinding only the ScanProView and casts the animation view just to check its type. It then
 * clears the root tag, records itself on the view, sets dirtyFlags to 1 and calls e().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ithahaqr.itqrgoodman.qrwov.R;
import com.torvezo.itqrmanager.qrtwo.scanui.ScanProView;

public final class ScanLottieBinding extends ScanProBinding {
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
        sIdToIndex.put(R.id.scan_lottie_view, 1);
        sIdToIndex.put(R.id.scan_pb, 2);
    }
    public ScanLottieBinding(@NonNull View view) {
        // 3 is one past the highest slot, 2, so slots 0 to 2 exist and slot 0 is the root.
        this(view, ViewDataBinding.d(view, 3, sIdToIndex));
    }

    private ScanLottieBinding(View view, Object[] bindings) {
        // Slot 2 is scan_pb, which must be a ScanProView or the cast throws.
        super(view, (ScanProView) bindings[2]);
        this.dirtyFlags = -1L;
        // Views without a field of their own are only cast.
        LottieAnimationView lottieAnimationView = (LottieAnimationView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Keyed tag on the root view, so this binding can be fetched from the view under
        // R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // A nonzero value keeps b() true until a() resets it to 0.
            this.dirtyFlags = 1L;
        }
        e();
    }
}
