// Stand-in for com.github.florent37:viewanimator (no registry serves it): the members the app calls,
// doing the work with the framework's ObjectAnimator / AnimatorSet.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimator {

    /** Runs when the animation starts. */
    public interface Start {
        void onStart();
    }

    /** Runs when the animation ends. */
    public interface Stop {
        void onStop();
    }

    private final View[] views;
    private final List<Animator> animators = new ArrayList<>();
    private long duration = 300L;
    private long startDelay = 0L;
    private TimeInterpolator interpolator;
    private Start startListener;
    private Stop stopListener;

    private ViewAnimator(View... views) {
        this.views = views;
    }

    public static ViewAnimator animate(View... views) {
        return new ViewAnimator(views);
    }

    private ViewAnimator property(String name, float... values) {
        for (View view : views) {
            animators.add(ObjectAnimator.ofFloat(view, name, values));
        }
        return this;
    }

    public ViewAnimator alpha(float... values) {
        return property("alpha", values);
    }

    public ViewAnimator translationX(float... values) {
        return property("translationX", values);
    }

    public ViewAnimator translationY(float... values) {
        return property("translationY", values);
    }

    public ViewAnimator duration(long duration) {
        this.duration = duration;
        return this;
    }

    public ViewAnimator startDelay(long startDelay) {
        this.startDelay = startDelay;
        return this;
    }

    public ViewAnimator interpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public ViewAnimator onStart(Start startListener) {
        this.startListener = startListener;
        return this;
    }

    public ViewAnimator onStop(Stop stopListener) {
        this.stopListener = stopListener;
        return this;
    }

    public ViewAnimator start() {
        AnimatorSet set = new AnimatorSet();
        // All property animators added so far play at once in one AnimatorSet, sharing the
        // duration, delay and interpolator that were set last before start(). Unlike the library,
        // this stub offers no way to chain one animation after another.
        set.playTogether(animators);
        set.setDuration(duration);
        set.setStartDelay(startDelay);
        if (interpolator != null) {
            set.setInterpolator(interpolator);
        }
        if (startListener != null) {
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    startListener.onStart();
                }
            });
        }
        if (stopListener != null) {
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    stopListener.onStop();
                }
            });
        }
        set.start();
        return this;
    }
}
