/*
 * Text view whose width is capped at a fraction of the screen width. The fraction comes from the
 * maxWidthRatio XML attribute or from setMaxWidthRatio, which requests a new layout.
 */
package com.obrinex.iconchanger.theme.widget.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.Intrinsics;

import com.obrinex.iconchanger.theme.widget.R;

public final class AppCompatTextViewMaxWidth extends AppCompatTextView {

    /**
     * The default of 1.0 means no cap, and the same default applies when the attribute is absent.
     */
    public float maxWidthRatio = 1.0f;

    public AppCompatTextViewMaxWidth(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray obtainStyledAttributes =
                context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.ViewMax, 0, 0);
        try {
            this.maxWidthRatio = obtainStyledAttributes.getFloat(R.styleable.ViewMax_maxWidthRatio, 1.0f);
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    @Override
    public void onMeasure(int i, int i2) {
        if (this.maxWidthRatio == 1.0f) {
            super.onMeasure(i, i2);
            return;
        }
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST, so with a ratio of 0.5 on a 1080 px wide
        // screen the text may take up to 540 px. The parent's width spec is replaced, not
        // combined.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(
                        (int) (this.maxWidthRatio
                                * getContext().getResources().getDisplayMetrics().widthPixels),
                        Integer.MIN_VALUE),
                i2);
    }

    public final void setMaxWidthRatio(float f) {
        this.maxWidthRatio = f;
        requestLayout();
    }
}
