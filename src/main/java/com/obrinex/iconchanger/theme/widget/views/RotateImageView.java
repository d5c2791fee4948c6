/*
 * Image view that spins itself through an endless ValueAnimator whose update listener advances the
 * rotation. startRotation and stopRotation start and cancel the animator. Detaching from the
 * window cancels it and drops it for good.
 */
package com.obrinex.iconchanger.theme.widget.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

public final class RotateImageView extends AppCompatImageView {

    public ValueAnimator.AnimatorUpdateListener updateListener;
    public ValueAnimator animator;
    public float rotationAngle;

    public RotateImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        updateListener =
                valueAnimator -> {
                    Intrinsics.checkNotNullParameter(valueAnimator, "it");
                    // The animated value is ignored: each frame adds 0.5 degrees, so speed follows
                    // the frame rate. At 60 frames per second that is 30 degrees per second, a
                    // full turn in 12 s, and the angle resets to 0 on reaching 360.
                    float floatValue = this.rotationAngle + (float) 0.5;
                    this.rotationAngle = floatValue;
                    if (floatValue >= (float) 360) {
                        this.rotationAngle = 0.0f;
                    }
                    setRotation(this.rotationAngle);
                };
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        ofFloat.setDuration(1000);
        // Mode 1 is RESTART and a count of -1 is INFINITE, so the one-second cycle repeats until
        // cancelled.
        ofFloat.setRepeatMode(1);
        ofFloat.setRepeatCount(-1);
        ofFloat.addUpdateListener(updateListener);
        animator = ofFloat;
    }

    public final void startRotation() {
        ValueAnimator valueAnimator = animator;
        if (valueAnimator != null) {
            valueAnimator.start();
        }
    }

    public final void stopRotation() {
        ValueAnimator valueAnimator = animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
    }

    @Override
    public void onDetachedFromWindow() {

        ValueAnimator valueAnimator = animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        // After this, startRotation and stopRotation do nothing because animator is null, and
        // nothing here recreates it on reattach.
        this.animator = null;
        updateListener = null;
        super.onDetachedFromWindow();
    }
}
