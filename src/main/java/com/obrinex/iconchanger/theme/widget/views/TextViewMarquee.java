package com.obrinex.iconchanger.theme.widget.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextViewMarquee extends AppCompatTextView {
    public TextViewMarquee(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Overflowing text is cut with a trailing ellipsis.
        setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * Always reports focus, so focus-dependent TextView behaviour runs as if focused.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
