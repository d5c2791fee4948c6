/*
 * A text view that always reports itself focused, since TextView runs a marquee only on a focused
 * or selected view, so overflowing text scrolls without holding input focus.
 */
package com.obrinex.iconchanger.theme.widget.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextViewMarquee extends AppCompatTextView {
    public TextViewMarquee(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Overflowing text scrolls as a marquee.
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
