/*
 * Binds an eight-slot layout: background, back container, title, a second container, two images
 * and a native ad view. The static table maps seven ids to slots 1 to 7. The private constructor
 * casts five of those slots into MyContainerBinding, checks the background and title by cast alone
 * and then tags the root. Last, it sets dirtyFlags to 1 and calls e().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.ithahaqr.itqrgoodman.qrwov.R;

public final class ScanQrBinding extends MyContainerBinding {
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
        sIdToIndex.put(R.id.rl_back_container, 2);
        sIdToIndex.put(R.id.iv_title, 3);
        sIdToIndex.put(R.id.rl_my_container, 4);
        sIdToIndex.put(R.id.scan_iv_scan_qr_code, 5);
        sIdToIndex.put(R.id.scan_iv_scan_create_image, 6);
        sIdToIndex.put(R.id.scan_na_view, 7);
    }
    public ScanQrBinding(@NonNull View view) {
        // The count 8 covers slots 0 to 7, with the root at slot 0 outside the map.
        this(view, ViewDataBinding.d(view, 8, sIdToIndex));
    }

    private ScanQrBinding(View view, Object[] bindings) {
        // Slot 6 (scan_iv_scan_create_image) becomes createImage and slot 5 (scan_iv_scan_qr_code)
        // becomes scanQrImage, so the parameter order swaps the two slot numbers.
        super(view, (RelativeLayout) bindings[2], (RelativeLayout) bindings[4], (ImageView) bindings[6], (ImageView) bindings[5], (TemplateView) bindings[7]);
        this.dirtyFlags = -1L;
        // Views without a field of their own are only cast.
        ImageView backgroundImage = (ImageView) bindings[1];
        ImageView titleImage = (ImageView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the inflated view under R.id.dataBinding after the root's
        // plain tag is cleared.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // b() stays true from here until a() sets the flags to 0.
            this.dirtyFlags = 1L;
        }
        e();
    }
}
