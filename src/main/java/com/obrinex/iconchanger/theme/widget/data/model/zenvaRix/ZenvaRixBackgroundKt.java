package com.obrinex.iconchanger.theme.widget.data.model.zenvaRix;

import android.graphics.drawable.GradientDrawable;

import kotlin.jvm.internal.Intrinsics;

public final class ZenvaRixBackgroundKt {

    public static final GradientDrawable gradientDrawable(ZenvaRixBackground background) {
        Intrinsics.checkNotNullParameter(background, "<this>");
        // When both center and end are zero, the start color is repeated to give a flat fill. When
        // only center is zero, start and end form two stops; when only end is zero, start and
        // center do. Otherwise all three stops are used.
        return (background.getCenterColor() != 0 || background.getEndColor() != 0)
                ? (background.getCenterColor() != 0 || background.getEndColor() == 0)
                ? (background.getEndColor() == 0)
                ? new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{background.getStartColor(), background.getCenterColor()})
                : new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{background.getStartColor(), background.getCenterColor(), background.getEndColor()})
                : new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{background.getStartColor(), background.getEndColor()})
                : new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{background.getStartColor(), background.getStartColor()});
    }
}
