/*
 * Nested scroll view that scrolls only while scrollingEnabled is true, and setScrollingEnabled
 * switches it. The field starts false, so scrolling stays locked until a caller enables it.
 */
package com.obrinex.iconchanger.theme.widget.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import kotlin.jvm.internal.Intrinsics;

public final class LockableNestedScrollView extends NestedScrollView {
    public boolean scrollingEnabled;

    public LockableNestedScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final void setScrollingEnabled(boolean z) {
        this.scrollingEnabled = z;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "ev");
        // Returning false keeps touches with the children instead of letting the scroll view
        // intercept a drag.
        return this.scrollingEnabled && super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "ev");
        // While disabled, the view consumes no touches and never scrolls from them.
        return this.scrollingEnabled && super.onTouchEvent(motionEvent);
    }
}
