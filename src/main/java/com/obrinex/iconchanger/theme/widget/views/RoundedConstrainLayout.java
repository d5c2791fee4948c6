/*
 * Clips a ConstraintLayout's children to a rounded rectangle the size of the view. onSizeChanged
 * rebuilds the shared clipPath from the current radius, and dispatchDraw applies it around child
 * drawing. The radius is only read there, so setRadius must run before the next size change for a
 * new radius to show.
 */
package com.obrinex.iconchanger.theme.widget.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RoundedConstrainLayout extends ConstraintLayout {
    public final Path clipPath;
    public RectF bounds;
    public float radius;

    public RoundedConstrainLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.clipPath = new Path();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        RectF rectF = new RectF(0.0f, 0.0f, (float) w, (float) h);
        this.bounds = rectF;
        this.clipPath.reset();
        this.clipPath.addRoundRect(rectF, this.radius, this.radius, Path.Direction.CCW);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Restoring to the saved count limits the clip to the children; the view's own background,
        // drawn before this, stays unclipped.
        int save = canvas.save();
        canvas.clipPath(this.clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }

    public final void setRadius(float f) {
        this.radius = f;
    }
}
