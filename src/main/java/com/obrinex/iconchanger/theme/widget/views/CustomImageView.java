/*
 * Image view that, during construction, loads a drawable named by the customSrcCompat XML
 * attribute through ImageUtils.loadImage. setCustomImage loads another resource the same way
 * later.
 */
package com.obrinex.iconchanger.theme.widget.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.obrinex.iconchanger.theme.widget.R;

import utils.ImageUtils;

public final class CustomImageView extends AppCompatImageView {
    public CustomImageView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray obtainStyledAttributes =
                context.getTheme()
                        .obtainStyledAttributes(attributeSet, R.styleable.CustomImageView, 0, 0);
        try {
            int resourceId =
                    obtainStyledAttributes.getResourceId(R.styleable.CustomImageView_customSrcCompat, -1);
            // A value of -1 marks the attribute as absent, leaving the view without an image.
            if (resourceId != -1) {
                setCustomImage(resourceId);
            }
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    public CustomImageView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Default-argument constructor: bit 2 of the mask replaces attributeSet with null, and bit 4
     * replaces the style with 0. The two-argument constructor therefore keeps its attributes and
     * uses style 0.
     */
    public CustomImageView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(
                context,
                (i2 & 2) != 0 ? null : attributeSet,
                (i2 & 4) != 0 ? 0 : i);
    }

    public final void setCustomImage(int i) {
        ImageUtils.loadImage(this, i);
    }
}
