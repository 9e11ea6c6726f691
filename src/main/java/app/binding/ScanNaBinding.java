/*
 * Concrete ScanFunctionsBaseBinding. The public constructor passes the root, 6 and viewIdMap to
 * ViewDataBinding.d, and the private one casts slots 2, 4 and 5 into the superclass fields. It
 * then tags itself on the root, sets the dirty flag to 1 and calls e(); a() clears the flag and
 * b() reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.ithahaqr.itqrgoodman.qrwov.R;

public final class ScanNaBinding extends ScanFunctionsBaseBinding
{
	/**
	 * Slots 1 to 5 are the array indexes the private constructor reads.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	static
	{
		viewIdMap.put(R.id.iv_bg, 1);
		viewIdMap.put(R.id.rl_back_container, 2);
		viewIdMap.put(R.id.iv_title, 3);
		viewIdMap.put(R.id.scan_na_view, 4);
		viewIdMap.put(R.id.scan_rv_functions, 5);
	}
	
	public long mDirtyFlags = -1;
	
	public ScanNaBinding(@NonNull View view)
	{
		// 6 must exceed 5, the highest slot read.
		this(view, ViewDataBinding.d(view, 6, viewIdMap));
	}

	// Receives the views of one mapping pass over the layout
	private ScanNaBinding(View view, Object[] views)
	{
		// Slot 2 becomes backContainer, 4 becomes templateView and 5 becomes functionsList; a
		// mismatched view type throws ClassCastException.
		super(view, (RelativeLayout) views[2], (TemplateView) views[4], (RecyclerView) views[5]);
		((ConstraintLayout) views[0]).setTag(null);
		view.setTag(R.id.dataBinding , this);
		synchronized(this) {
			mDirtyFlags = 0x1L;
		}
		e();
	}
	
	// Runs the pending bindings by clearing the dirty flags
	@Override
	public final void a()
	{
		synchronized(this)
		{
			mDirtyFlags = 0x0;
		}
	}
	
	// Whether any binding is still dirty
	@Override
	public final boolean b()
	{
		synchronized(this)
		{
			if (mDirtyFlags != 0)
			{
				return true;
			}
		}
		return false;
	}
}
