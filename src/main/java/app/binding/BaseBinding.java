/*
 * Abstract ViewDataBinding base whose constructor takes only the root view.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class BaseBinding extends ViewDataBinding
{
	public BaseBinding(View root){
		super(null, root, 0);
	}
}
