/*
 * Abstract binding that keeps three views handed in by a subclass: a RelativeLayout, a native-ad
 * TemplateView and a RecyclerView, each in a public final field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class ScanFunctionsBaseBinding extends ViewDataBinding
{
	// Views:
	@NonNull
	public final android.widget.RelativeLayout backContainer;
	@NonNull
	public final com.google.android.ads.nativetemplates.TemplateView templateView;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView functionsList;
	
	public ScanFunctionsBaseBinding(View root, android.widget.RelativeLayout backContainer, com.google.android.ads.nativetemplates.TemplateView templateView, androidx.recyclerview.widget.RecyclerView functionsList)
	{
		// The root goes to ViewDataBinding with no binding component and no local fields.
		super(null, root, 0);

		this.backContainer = backContainer;

		this.templateView = templateView;

		this.functionsList = functionsList;
	}
}
