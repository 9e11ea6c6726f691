/*
 * Abstract binding that stores seven views given by a subclass constructor: two ImageViews, two
 * RelativeLayouts, a native-ad TemplateView, a TextView and a plain View. Each is held in a public
 * final field that cannot change after construction.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class ScanShareBaseBinding extends ViewDataBinding
{
	// Views:
	@NonNull
	public final android.widget.ImageView ivErWeiMa;
	@NonNull
	public final android.widget.RelativeLayout backContainer;
	@NonNull
	public final android.widget.RelativeLayout deleteContainer;
	@NonNull
	public final android.widget.ImageView scanIvShare;
	@NonNull
	public final com.google.android.ads.nativetemplates.TemplateView templateView;
	@NonNull
	public final android.widget.TextView infoText;
	@NonNull
	public final android.view.View emptyView;
	
	public ScanShareBaseBinding(View root, android.widget.ImageView ivErWeiMa, android.widget.RelativeLayout backContainer, android.widget.RelativeLayout deleteContainer, android.widget.ImageView scanIvShare, com.google.android.ads.nativetemplates.TemplateView templateView, android.widget.TextView infoText, android.view.View emptyView)
	{
		// The root goes to ViewDataBinding with a null binding component and no local fields.
		super(null, root, 0);

		this.ivErWeiMa = ivErWeiMa;

		this.backContainer = backContainer;
		// Both containers are RelativeLayouts, so only argument order separates backContainer from
		// deleteContainer.
		this.deleteContainer = deleteContainer;

		this.scanIvShare = scanIvShare;

		this.templateView = templateView;

		this.infoText = infoText;

		this.emptyView = emptyView;
	}
}
