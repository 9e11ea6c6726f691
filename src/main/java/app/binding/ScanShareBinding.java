/*
 * Concrete ScanShareBaseBinding. The public constructor passes the root, 12 and viewIdMap to
 * ViewDataBinding.d, and the private one casts seven slots of the returned array into the
 * superclass fields in parameter order. It then stores itself on the root under R.id.dataBinding,
 * sets the dirty flag to 1 and calls e(); a() clears the flag and b() reports whether it is
 * nonzero.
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

import com.google.android.ads.nativetemplates.TemplateView;
import com.ithahaqr.itqrgoodman.qrwov.R;

public final class ScanShareBinding extends ScanShareBaseBinding
{
	/**
	 * Slots 1 to 11 are the array indexes the private constructor reads; renumbering an entry
	 * means updating its cast.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	static
	{
		viewIdMap.put(R.id.iv_bg, 1);
		viewIdMap.put(R.id.rl_back_container, 2);
		viewIdMap.put(R.id.iv_title, 3);
		viewIdMap.put(R.id.rl_delete_container, 4);
		viewIdMap.put(R.id.scan_iv_share, 5);

		viewIdMap.put(R.id.cl_input, 6);
		viewIdMap.put(R.id.scan_view_empty1, 7);
		viewIdMap.put(R.id.rl_er_wei_ma, 8);
		viewIdMap.put(R.id.iv_er_wei_ma, 9);
		viewIdMap.put(R.id.scan_tv_info, 10);

		viewIdMap.put(R.id.scan_na_view, 11);
	}
	public long mDirtyFlags = -1;
	
   public ScanShareBinding(@NonNull View view)
   {
	   // 12 must exceed 11, the highest slot the private constructor reads.
	   this(view, ViewDataBinding.d(view, 12, viewIdMap));
   }

   // Receives the views of one mapping pass over the layout
   private ScanShareBinding(View view, Object[] views)
   {
	   // Slot 9 feeds ivErWeiMa, 2 feeds backContainer, 4 feeds deleteContainer, 5 feeds
	   // scanIvShare, 11 feeds templateView, 10 feeds infoText and 7 feeds emptyView; a view of
	   // the wrong type throws ClassCastException.
	   super(view, (ImageView) views[9], (RelativeLayout) views[2], (RelativeLayout) views[4], (ImageView) views[5], (TemplateView) views[11], (TextView) views[10], (View) views[7]);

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
