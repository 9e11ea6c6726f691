/*
 * Binds a five-slot layout: background, back container, title and a WebView at slots 1 to 4 under
 * a root at slot 0. The private constructor gives WebContainerBinding the container and WebView
 * and casts the background and title only as a type check. It then clears the root tag, stores
 * itself under R.id.dataBinding, sets dirtyFlags to 1 and calls e().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ithahaqr.itqrgoodman.qrwov.R;

public final class ScanWebBinding extends WebContainerBinding {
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
        sIdToIndex.put(R.id.scan_web_view, 4);
    }
    public ScanWebBinding(@NonNull View view) {
        // 5 slots, 0 to 4: the four mapped ids plus the root.
        this(view, ViewDataBinding.d(view, 5, sIdToIndex));
    }

    private ScanWebBinding(View view, Object[] bindings) {
        // Slot 2 is rl_back_container and slot 4 scan_web_view; a different view type at either id
        // makes the cast throw.
        super(view, (RelativeLayout) bindings[2], (WebView) bindings[4]);
        this.dirtyFlags = -1L;
        // Views without a field of their own are only cast.
        ImageView backgroundImage = (ImageView) bindings[1];
        ImageView titleImage = (ImageView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The keyed tag lets code holding the view find this binding under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Nonzero flags make b() report a pending rebind until a() clears them to 0.
            this.dirtyFlags = 1L;
        }
        e();
    }
}
