/*
 * TextView that, in each constructor, loads its font from the app's assets and applies it. The
 * load is skipped when isInEditMode() is true, so the layout preview keeps the default typeface.
 */
package com.pelvazo.dxn.customfonts_text;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class ArTextView extends TextView
{
    public ArTextView(Context context) {
        super(context);
        initTypeface();
    }

    public ArTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTypeface();
    }

    public ArTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initTypeface();
    }

    public final void initTypeface() {
        if (!isInEditMode()) {
            // This asset differs from the one used by ArEditText and ArTextViewLight; it is
            // reloaded for every view instance.
            Typeface typeface = Typeface.createFromAsset(this.getContext().getAssets(), "fonts/DuCoHeadline400.ttf");
            setTypeface(typeface);
        }
    }
}
