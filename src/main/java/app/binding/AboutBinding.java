/*
 * Binds a layout of nine views, numbered by slot. The static table maps eight view ids to slots 1
 * to 8, and slot 0 is the root. The public constructor builds an Object array of these views. The
 * private one casts each slot and passes the back container, privacy text and version text up to
 * AboutContainerBinding. It then tags the root, sets dirtyFlags to 1 and calls e(); a() and b()
 * only clear and test that flag word.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ithahaqr.itqrgoodman.qrwov.R;

public final class AboutBinding extends AboutContainerBinding {
    /**
     * Any nonzero value makes b() return true, and a() resets it to 0; both take the instance lock
     * to touch it.
     */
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
        sIdToIndex.put(R.id.iv_desktop, 4);
        sIdToIndex.put(R.id.iv_scan_qr, 5);
        sIdToIndex.put(R.id.scan_tv_version, 6);
        sIdToIndex.put(R.id.scan_iv_share, 7);
        sIdToIndex.put(R.id.scan_tv_privacy_policy, 8);
    }
    public AboutBinding(@NonNull View view) {
        // The 9 is one more than the highest slot, 8, so the array holds slots 0 to 8, and slot 0,
        // absent from the map, is the root cast to ConstraintLayout below.
        this(view, ViewDataBinding.d(view, 9, sIdToIndex));
    }

    private AboutBinding(View view, Object[] bindings) {
        // Casts follow the map: slot 2 is rl_back_container, slot 8 scan_tv_privacy_policy and
        // slot 6 scan_tv_version, so a changed map breaks these casts.
        super(view, (RelativeLayout) bindings[2], (TextView) bindings[8], (TextView) bindings[6]);
        this.dirtyFlags = -1L;
        // Views without a field of their own are only cast.
        ImageView backgroundImage = (ImageView) bindings[1];
        ImageView desktopImage = (ImageView) bindings[4];
        ImageView scanQrImage = (ImageView) bindings[5];
        ImageView titleImage = (ImageView) bindings[3];
        ImageView shareImage = (ImageView) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the R.id.dataBinding key, separate from the plain
        // tag cleared just above.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        e();
    }
}
