package com.obrinex.iconchanger.theme.widget.views.zenvarix.iconstyle;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The icon style panel of the icon customise screen (fragment_template); a plain container, as
 * nothing sets or reads anything on it.
 */
public class IconStyleView extends FrameLayout {

    public IconStyleView(Context context) {
        super(context);
    }

    public IconStyleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
