package com.obrinex.iconchanger.theme.widget.views.zenvarix.background;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The icon background panel of the icon customise screen (fragment_template); a plain container, as
 * nothing sets or reads anything on it.
 */
public class IconBackgroundView extends FrameLayout {

    public IconBackgroundView(Context context) {
        super(context);
    }

    public IconBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
