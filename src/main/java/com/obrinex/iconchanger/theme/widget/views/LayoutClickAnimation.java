/*
 * Linear layout with the same press feedback as ConstraintLayoutAnimation. It scales to
 * scaleFactor over 250 ms on press and back to full size over duration on release or cancel, with
 * an overshoot interpolator. Every touch event still reaches the base handler.
 */
package com.obrinex.iconchanger.theme.widget.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewPropertyAnimator;
import android.view.animation.OvershootInterpolator;

import androidx.appcompat.widget.LinearLayoutCompat;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"Recycle"})
public final class LayoutClickAnimation extends LinearLayoutCompat {
    public float scaleFactor = 0.8f;
    public long duration = 350;
    // When false, onTouchEvent skips all scaling and only forwards the event.
    public boolean animationEnabled = true;

    public LayoutClickAnimation(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final void setAnimation(boolean z) {
        animationEnabled = z;
    }

    public final void setDuration(long j) {
        this.duration = j;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (!animationEnabled) {
            return super.onTouchEvent(motionEvent);
        }
        if (motionEvent != null) {
            int action = motionEvent.getAction();
            try {
                ViewPropertyAnimator scaleY = null;
                // Action 0 is ACTION_DOWN, and 1 and 3 are ACTION_UP and ACTION_CANCEL. Other
                // actions, such as moves, leave any running animation untouched.
                if (action == 0) {
                    scaleY = animate().scaleX(scaleFactor).scaleY(scaleFactor);
                    scaleY.setDuration(300 - 50);
                    scaleY.setInterpolator(new OvershootInterpolator(1.0f));
                } else if (action == 1 || action == 3) {
                    scaleY = animate().scaleX(1.0f).scaleY(1.0f);
                    // With the default 350 ms and an overshoot tension of 1.0, the view briefly
                    // passes full size before settling at 1.0.
                    scaleY.setDuration(duration);
                    scaleY.setInterpolator(new OvershootInterpolator(1.0f));
                }
            } catch (Exception unused) {
            }
        }
        return super.onTouchEvent(motionEvent);
    }
}
