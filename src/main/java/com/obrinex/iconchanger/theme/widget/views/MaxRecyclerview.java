/*
 * Recycler view whose height never exceeds maxHeight, which starts as the screen height divided by
 * 2.1.
 */
package com.obrinex.iconchanger.theme.widget.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class MaxRecyclerview extends RecyclerView {

    public int maxHeight;

    public MaxRecyclerview(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // The quotient is truncated, so a 2000 px tall screen gives 952 px.
        maxHeight =
                (int) ((double) (context.getResources().getDisplayMetrics().heightPixels / 2.1));
    }

    @Override
    public void onMeasure(int i, int i2) {
        // The parent's height spec is always replaced by AT_MOST maxHeight.
        super.onMeasure(i, MeasureSpec.makeMeasureSpec(maxHeight, Integer.MIN_VALUE));
    }

    public final void setMaxHeight(int i) {
        maxHeight = i;
        requestLayout();
    }
}
