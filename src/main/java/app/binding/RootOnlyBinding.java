/*
 * Binding with no view fields. Its constructor tags itself on the root view and sets a dirty flag;
 * a() clears that flag and b() reports it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ithahaqr.itqrgoodman.qrwov.R;

public final class RootOnlyBinding extends BaseBinding
{
	/**
	 * The -1 initializer runs after super() returns and is then replaced by 1, so b() returns true
	 * until a() runs.
	 */
	public long mDirtyFlags = -1;

	public RootOnlyBinding(@NonNull View root)
	{
		super(root);

		Object[] views = ViewDataBinding.d(root, 1, null);
		((ConstraintLayout) views[0]).setTag(null);
		root.setTag(R.id.dataBinding , this);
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
		synchronized (this)
		{
			if (mDirtyFlags != 0)
			{
				return true;
			}
		}
		return false;
	}
}
