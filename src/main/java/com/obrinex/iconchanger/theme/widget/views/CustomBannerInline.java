/*
 * Linear layout whose height is set in sdp units through setHeightSdp. That height is clamped
 * between the _60sdp dimension and one third of the screen height, both read lazily from resources
 * on first measure.
 */
package com.obrinex.iconchanger.theme.widget.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.intuit.sdp.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class CustomBannerInline extends LinearLayoutCompat {
    public final Lazy maxHeight$delegate;
    public final Lazy minHeight52$delegate;
    /**
     * Starts at 0, so until setHeightSdp is called the measured height is the minimum.
     */
    public int heightPx;

    public CustomBannerInline(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.minHeight52$delegate = LazyKt.lazy(() -> CustomBannerInline.getMinHeight52$lambda$0(context));
        this.maxHeight$delegate = LazyKt.lazy(() -> CustomBannerInline.getMaxHeight$lambda$1(context));
    }

    public static final int getMinHeight52$lambda$0(Context context) {
        int dimensionPixelOffset = context.getResources().getDimensionPixelOffset(R.dimen._60sdp);
        return dimensionPixelOffset;
    }

    public static final int getMaxHeight$lambda$1(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels / 3;
    }

    private int getMinHeight52() {
        return ((Number) this.minHeight52$delegate.getValue()).intValue();
    }

    private int getMaxHeight() {
        return ((Number) this.maxHeight$delegate.getValue()).intValue();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // coerceIn throws IllegalArgumentException if the minimum exceeds the maximum, which
        // happens when a third of the screen height is below 60sdp.
        setMeasuredDimension(widthMeasureSpec, RangesKt.coerceIn(this.heightPx, getMinHeight52(), getMaxHeight()));
    }

    public final void setHeightSdp(Integer num) {
        // Dividing the _100sdp size by 100 gives pixels per sdp unit. If _100sdp is 250 px, a
        // height of 80 becomes 200 px, and null falls back to 60, giving 150 px.
        float dimension = getContext().getResources().getDimension(R.dimen._100sdp) / ((float) 100);
        int i = 60;
        if (num != null) {
            i = num.intValue();
        }
        this.heightPx = (int) (i * dimension);
        requestLayout();
    }
}
