// Stands in for the Google native ad template view: its asset views are built in code.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

public class TemplateView extends FrameLayout {
    public String E;
    public final g5.c_2 e;
    public final Button C;
    public final TextView i;
    public final FrameLayout z;
    public final TextView v;
    public final RatingBar w;
    public final ImageView y;
    public final TextView x;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        e = new g5.c_2(context);
        C = new Button(context);
        i = new TextView(context);
        z = new FrameLayout(context);
        v = new TextView(context);
        w = new RatingBar(context, null, android.R.attr.ratingBarStyleSmall);
        y = new ImageView(context);
        x = new TextView(context);
        int icon = (int) (48 * getResources().getDisplayMetrics().density);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.addView(i);
        texts.addView(v);
        texts.addView(w);
        LinearLayout row = new LinearLayout(context);
        row.addView(y, new LinearLayout.LayoutParams(icon, icon));
        row.addView(texts);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(row);
        column.addView(x);
        column.addView(z);
        column.addView(C);
        e.addView(column);
        addView(e);
    }

    public void setStyles(a4.a_2 styles) {
        // Only the background is applied, while the library's template also applies the style's
        // fonts, text colours, sizes and button background.
        setBackground(styles.a);
    }

    public Button scanGetBtn() {
        return C;
    }
}
