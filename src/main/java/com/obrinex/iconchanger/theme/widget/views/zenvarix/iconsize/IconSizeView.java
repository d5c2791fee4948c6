package com.obrinex.iconchanger.theme.widget.views.zenvarix.iconsize;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The icon size panel of the icon customise screen (fragment_template); a plain container, as
 * nothing sets or reads anything on it.
 */
public class IconSizeView extends FrameLayout {

    public IconSizeView(Context context) {
        super(context);
    }

    public IconSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
