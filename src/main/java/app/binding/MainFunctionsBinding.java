/*
 * Binds a six-view layout: background, back container, title, native ad view and a RecyclerView of
 * functions. The static table maps five ids to slots 1 to 5. The private constructor passes slots
 * 2, 4 and 5 to FunctionsContainerBinding and casts slots 1 and 3 only to check their types.
 * Finally it tags the view with itself, sets dirtyFlags to 1 and calls e().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.ithahaqr.itqrgoodman.qrwov.R;

public final class MainFunctionsBinding extends FunctionsContainerBinding {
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
        sIdToIndex.put(R.id.scan_na_view, 4);
        sIdToIndex.put(R.id.scan_rv_functions, 5);
    }
    public MainFunctionsBinding(@NonNull View view) {
        // Array size 6 is the highest slot, 5, plus one for the root at slot 0.
        this(view, ViewDataBinding.d(view, 6, sIdToIndex));
    }

    private MainFunctionsBinding(View view, Object[] bindings) {
        // Slot 2 is rl_back_container, slot 4 scan_na_view and slot 5 scan_rv_functions; a layout
        // whose views differ in type throws ClassCastException here.
        super(view, (RelativeLayout) bindings[2], (TemplateView) bindings[4], (RecyclerView) bindings[5]);
        this.dirtyFlags = -1L;
        // Views without a field of their own are only cast.
        ImageView backgroundImage = (ImageView) bindings[1];
        ImageView titleImage = (ImageView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Both -1L and 1L are nonzero, so b() reports a pending rebind from construction until
            // a() runs.
            this.dirtyFlags = 1L;
        }
        e();
    }
}
