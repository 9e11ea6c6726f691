/*
 * Concrete ScanConfirmBaseBinding. The public constructor passes the root, 11 and viewIdMap to
 * ViewDataBinding.d, and the private one casts six slots of the returned array into the superclass
 * fields. It then stores itself on the root under R.id.dataBinding, sets the dirty flag to 1 and
 * calls e(); a() clears the flag and b() reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.ads.nativetemplates.TemplateView;
import com.ithahaqr.itqrgoodman.qrwov.R;

public final class ScanMessageBinding extends ScanConfirmBaseBinding
{
	/**
	 * Slots 1 to 10 are the array indexes the private constructor reads.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	static
	{
		viewIdMap.put(R.id.iv_bg, 1);
		viewIdMap.put(R.id.rl_back_container, 2);
		viewIdMap.put(R.id.iv_title, 3);

		viewIdMap.put(R.id.cl_input, 4);
		viewIdMap.put(R.id.scan_view_empty1, 5);
		viewIdMap.put(R.id.rl_er_wei_ma, 6);
		viewIdMap.put(R.id.iv_er_wei_ma, 7);
		viewIdMap.put(R.id.scan_et_input_msg, 8);
		viewIdMap.put(R.id.iv_confirm, 9);

		viewIdMap.put(R.id.scan_na_view, 10);
	}
	
	public long mDirtyFlags = -1;
	
	public ScanMessageBinding(@NonNull View view)
	{
		// 11 must exceed 10, the highest slot the private constructor reads.
		this(view, ViewDataBinding.d(view, 11, viewIdMap));
	}

	// Receives the views of one mapping pass over the layout
	private ScanMessageBinding(View view, Object[] views)
	{
		// Slot 9 iv_confirm feeds ivConfirm, 7 iv_er_wei_ma feeds ivErWeiMa, 2 feeds
		// backContainer, 8 feeds msgInput, 10 feeds templateView and 5 feeds emptyView.
		super(view, (ImageView) views[9], (ImageView) views[7], (RelativeLayout) views[2], (EditText) views[8], (TemplateView) views[10], (View) views[5]);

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
