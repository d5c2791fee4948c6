/*
 * Frame layout that measures its children normally, then forces its own height to the value
 * ScreenUtils.getBottomBarHeight returns for the context.
 */
package com.obrinex.iconchanger.theme.widget.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

import utils.ScreenUtils;

public final class BottomBarView extends FrameLayout {
    public BottomBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The incoming height spec is ignored here, so parent constraints cannot shrink or grow
        // the bar.
        setMeasuredDimension(i, ScreenUtils.getBottomBarHeight(context));
    }
}
