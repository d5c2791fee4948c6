/*
 * A full-width strip whose height follows the status bar. The constructor seeds statusBarHeight
 * from StatusBarUtils, a one-shot insets listener may replace it with the real top inset, and
 * onMeasure forces that height whatever the parent asks for.
 */
package com.obrinex.iconchanger.theme.widget.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.graphics.Insets;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import utils.StatusBarUtils;

public final class StatusBarView extends FrameLayout {
    public int statusBarHeight;

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.statusBarHeight = StatusBarUtils.getStatusBarHeight(context);
        // Take the real top inset once, then stop listening
        ViewCompat.setOnApplyWindowInsetsListener(this, (view, insets) -> {
            Insets insets2 = insets.getInsets(WindowInsetsCompat.Type.statusBars());
            // A zero top inset keeps the seeded height, and the listener is removed in both cases,
            // so later inset changes are ignored.
            if (insets2.top > 0) {
                setHeightMeasureSpec(insets2.top);
            }
            ViewCompat.setOnApplyWindowInsetsListener(this, null);
            return insets;
        });
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), this.statusBarHeight);
    }

    public final void setHeightMeasureSpec(int height) {
        // requestLayout makes onMeasure run again so the new height is applied.
        this.statusBarHeight = height;
        requestLayout();
    }
}
