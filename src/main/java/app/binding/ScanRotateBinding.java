/*
 * Binds a four-slot layout whose root ConstraintLayout is slot 0, with a progress background
 * image, a RelativeLayout container and a rotate image at slots 1 to 3. The private constructor
 * hands the root and container to RotateContainerBinding and casts the two images as locals. It
 * then clears the root's tag through the stored field, tags the view with itself and calls e()
 * with dirtyFlags at 1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ithahaqr.itqrgoodman.qrwov.R;

public final class ScanRotateBinding extends RotateContainerBinding {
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
        sIdToIndex.put(R.id.scan_pb_bg, 1);
        sIdToIndex.put(R.id.scan_rl_container, 2);
        sIdToIndex.put(R.id.scan_iv_rotate, 3);
    }
    public ScanRotateBinding(@NonNull View view) {
        // Size 4 is one more than slot 3, the highest in the map.
        this(view, ViewDataBinding.d(view, 4, sIdToIndex));
    }

    private ScanRotateBinding(View view, Object[] bindings) {
        // Unlike the sibling bindings, the root at slot 0 is kept as a field here rather than only
        // cast.
        super(view, (ConstraintLayout) bindings[0], (RelativeLayout) bindings[2]);
        this.dirtyFlags = -1L;
        // Views without a field of their own are only cast.
        ImageView rotateImage = (ImageView) bindings[3];
        ImageView progressBackgroundImage = (ImageView) bindings[1];
        // rotateContainer is slot 0, the same root that other bindings clear through a bare cast.
        this.rotateContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Overwrites -1L with 1L; either value makes b() return true.
            this.dirtyFlags = 1L;
        }
        e();
    }
}
