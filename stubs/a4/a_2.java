// Stands in for the native templates' NativeTemplateStyle: a the background.
package a4;

import android.graphics.drawable.Drawable;

public class a_2 {
    public Drawable a;
}
