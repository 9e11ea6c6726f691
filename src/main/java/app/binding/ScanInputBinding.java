/*
 * Abstract binding that stores eleven views given by a subclass constructor: two
 * ConstraintLayouts, an ImageView, a RelativeLayout, five EditTexts, a native-ad TemplateView and
 * a RecyclerView. The fields are public and final, so callers reach the views directly and the
 * views cannot be replaced after construction.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class ScanInputBinding extends ViewDataBinding
{
	
	// Views:
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout inputContainer;
	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout inputContainer2;
	@NonNull
	public final android.widget.ImageView ivCreate;
	@NonNull
	public final android.widget.RelativeLayout backContainer;
	@NonNull
	public final android.widget.EditText nameInput;
	@NonNull
	public final android.widget.EditText phoneInput;
	@NonNull
	public final android.widget.EditText emailInput;
	@NonNull
	public final android.widget.EditText urlInput;
	@NonNull
	public final android.widget.EditText emailV2Input;
	@NonNull
	public final com.google.android.ads.nativetemplates.TemplateView templateView;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView functionsList;
	
	public ScanInputBinding(View root, androidx.constraintlayout.widget.ConstraintLayout inputContainer, androidx.constraintlayout.widget.ConstraintLayout inputContainer2, android.widget.ImageView ivCreate, android.widget.RelativeLayout backContainer, android.widget.EditText nameInput, android.widget.EditText phoneInput, android.widget.EditText emailInput, android.widget.EditText urlInput, android.widget.EditText emailV2Input, com.google.android.ads.nativetemplates.TemplateView templateView, androidx.recyclerview.widget.RecyclerView functionsList)
	{
		super(null, root, 0);

		// Both containers are ConstraintLayouts, so only the subclass's argument order decides
		// which one becomes inputContainer and which becomes inputContainer2.
		this.inputContainer = inputContainer;
		this.inputContainer2 = inputContainer2;

		this.ivCreate = ivCreate;

		this.backContainer = backContainer;

		// The five EditText parameters share one type, so a swapped argument still compiles and
		// binds the wrong field.
		this.nameInput = nameInput;
		this.phoneInput = phoneInput;
		this.emailInput = emailInput;
		this.urlInput = urlInput;
		this.emailV2Input = emailV2Input;
		this.templateView = templateView;

		this.functionsList = functionsList;
	}
}
