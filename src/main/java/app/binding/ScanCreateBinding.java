/*
 * Concrete ScanInputBinding. The public constructor passes the root, 19 and viewIdMap to
 * ViewDataBinding.d, and the private one casts chosen slots of the returned array into the
 * superclass fields. It then stores itself on the root under R.id.dataBinding, sets its dirty flag
 * to 1 and calls e(); a() clears the flag and b() reports whether it is nonzero.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.ithahaqr.itqrgoodman.qrwov.R;

public final class ScanCreateBinding extends ScanInputBinding
{
	/**
	 * Maps resource IDs to slots 1 to 18, which are the indexes the private constructor reads, so
	 * renumbering an entry means changing the matching cast too.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	static
	{
		viewIdMap.put(R.id.iv_bg, 1);
		viewIdMap.put(R.id.rl_back_container, 2);
		viewIdMap.put(R.id.iv_title, 3);
		viewIdMap.put(R.id.scan_na_view, 4);

		viewIdMap.put(R.id.cl_input_container, 5);
		viewIdMap.put(R.id.cl_input1, 6);
		viewIdMap.put(R.id.tv_name, 7);
		viewIdMap.put(R.id.scan_et_input_name, 8);
		viewIdMap.put(R.id.tv_phone, 9);
		viewIdMap.put(R.id.scan_et_input_phone, 10);
		viewIdMap.put(R.id.tv_email, 11);
		viewIdMap.put(R.id.scan_et_input_email, 12);
		viewIdMap.put(R.id.cl_input2, 13);
		viewIdMap.put(R.id.scan_et_input_url, 14);
		viewIdMap.put(R.id.tv_email_v2, 15);
		viewIdMap.put(R.id.scan_et_input_email_v2, 16);

		viewIdMap.put(R.id.iv_create, 17);
		viewIdMap.put(R.id.scan_rv_functions, 18);
	}
	
	public long mDirtyFlags = -1;
	
	public ScanCreateBinding(@NonNull View view)
	{
		// The count 19 must exceed 18, the highest slot the private constructor reads.
		this(view, ViewDataBinding.d(view, 19, viewIdMap));
	}

	// Receives the views of one mapping pass over the layout
	private ScanCreateBinding(View view, Object[] views)
	{
		// For example, slot 6 cl_input1 becomes inputContainer, 13 cl_input2 becomes
		// inputContainer2, 4 scan_na_view becomes templateView and 18 scan_rv_functions becomes
		// functionsList; a view of the wrong type at any slot throws ClassCastException.
		super(view, (ConstraintLayout) views[6], (ConstraintLayout) views[13], (ImageView) views[17], (RelativeLayout) views[2], (EditText) views[8], (EditText) views[10], (EditText) views[12], (EditText) views[14], (EditText) views[16], (TemplateView) views[4], (RecyclerView) views[18]);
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
