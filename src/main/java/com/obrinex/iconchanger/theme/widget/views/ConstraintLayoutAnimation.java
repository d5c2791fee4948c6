/*
 * Constraint layout that shrinks while pressed and springs back on release, using
 * ViewPropertyAnimator scale animations with an overshoot interpolator. setAnimation turns the
 * effect off, and setDuration changes the length of the release animation.
 */
package com.obrinex.iconchanger.theme.widget.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewPropertyAnimator;
import android.view.animation.OvershootInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"Recycle"})
public final class ConstraintLayoutAnimation extends ConstraintLayout {
    // Sets the length in ms of the release animation only; the press animation always uses 250 ms.
    public long duration = 350;
    public float scaleFactor = 0.8f;
    public boolean animationEnabled = true;

    public ConstraintLayoutAnimation(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final void setAnimation(boolean z) {
        this.animationEnabled = z;
    }

    public final void setDuration(long j) {
        this.duration = j;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (!this.animationEnabled) {
            return super.onTouchEvent(motionEvent);
        }
        if (motionEvent != null) {
            int action = motionEvent.getAction();
            try {
                // Action 0 is ACTION_DOWN, and 1 and 3 are ACTION_UP and ACTION_CANCEL, so a
                // cancelled gesture also restores full size. With the defaults, the view scales to
                // 0.8 over 250 ms, then back to 1.0 over 350 ms.
                if (action == 0) {
                    ViewPropertyAnimator scaleY = animate().scaleX(this.scaleFactor).scaleY(this.scaleFactor);
                    scaleY.setDuration(300 - 50);
                    scaleY.setInterpolator(new OvershootInterpolator(1.0f));
                } else if (action == 1 || action == 3) {
                    ViewPropertyAnimator scaleY2 = animate().scaleX(1.0f).scaleY(1.0f);
                    scaleY2.setDuration(this.duration);
                    scaleY2.setInterpolator(new OvershootInterpolator(1.0f));
                }
            } catch (Exception unused) {
            }
        }
        // Every event reaches the base handler after any animation starts, so click handling is
        // unchanged, and animator exceptions are swallowed above.
        return super.onTouchEvent(motionEvent);
    }
}
