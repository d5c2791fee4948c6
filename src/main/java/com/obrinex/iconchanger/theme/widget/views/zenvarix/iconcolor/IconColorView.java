package com.obrinex.iconchanger.theme.widget.views.zenvarix.iconcolor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The icon colour panel of the icon customise screen (fragment_template); a plain container, as
 * nothing sets or reads anything on it.
 */
public class IconColorView extends FrameLayout {

    public IconColorView(Context context) {
        super(context);
    }

    public IconColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
