/*
 * TextView that, in each constructor, applies the same asset font that ArEditText uses. The load
 * is skipped when isInEditMode() is true, so the layout preview keeps the default typeface.
 */
package com.pelvazo.dxn.customfonts_text;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class ArTextViewLight extends TextView
{
    public ArTextViewLight(Context context) {
        super(context);
        initTypeface();
    }

    public ArTextViewLight(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTypeface();
    }

    public ArTextViewLight(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initTypeface();
    }

    public final void initTypeface() {
        if (!isInEditMode()) {
            // createFromAsset is called again for each instance and throws if the asset file is
            // missing.
            Typeface typeface = Typeface.createFromAsset(this.getContext().getAssets(), "fonts/DuCoHeadline200.ttf");
            setTypeface(typeface);
        }
    }
}
