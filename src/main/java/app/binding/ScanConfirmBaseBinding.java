/*
 * Abstract binding that stores six views handed in by a subclass constructor: two ImageViews, a
 * RelativeLayout, an EditText, a native-ad TemplateView and a plain View. Each is held in a public
 * final field that cannot change after construction.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class ScanConfirmBaseBinding extends ViewDataBinding
{
	// Views:
	@NonNull
	public final android.widget.ImageView ivConfirm;
	@NonNull
	public final android.widget.ImageView ivErWeiMa;
	@NonNull
	public final android.widget.RelativeLayout backContainer;
	@NonNull
	public final android.widget.EditText msgInput;
	@NonNull
	public final com.google.android.ads.nativetemplates.TemplateView templateView;
	@NonNull
	public final android.view.View emptyView;
	
	/**
	 * ivConfirm and ivErWeiMa share a type, so swapping them still compiles.
	 */
	public ScanConfirmBaseBinding(View root, android.widget.ImageView ivConfirm, android.widget.ImageView ivErWeiMa, android.widget.RelativeLayout backContainer, android.widget.EditText msgInput, com.google.android.ads.nativetemplates.TemplateView templateView, android.view.View emptyView)
	{
		// The root goes to ViewDataBinding with a null binding component and zero local fields.
		super(null, root, 0);

		this.ivConfirm = ivConfirm;

		this.ivErWeiMa = ivErWeiMa;

		this.backContainer = backContainer;

		this.msgInput = msgInput;

		this.templateView = templateView;

		this.emptyView = emptyView;
	}
}
