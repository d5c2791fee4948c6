/*
 * Base container for banner ads that fills its parent with centered layout gravity and, once a
 * non-null child is added through the one-argument addView, keeps focus from reaching its
 * descendants.
 */
package com.obrinex.libads.admob.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

public abstract class BannerView extends LinearLayoutCompat {
    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // -1 is MATCH_PARENT for both width and height.
        LinearLayout.LayoutParams layoutParams = new LayoutParams(-1, -1);
        // 17 = Gravity.CENTER
        layoutParams.gravity = 17;
        setLayoutParams(layoutParams);
    }

    @Override
    public void addView(View view) {
        super.addView(view);
        if (view != null) {
            // 393216 = FOCUS_BLOCK_DESCENDANTS
            setDescendantFocusability(393216);
        }
    }
}
