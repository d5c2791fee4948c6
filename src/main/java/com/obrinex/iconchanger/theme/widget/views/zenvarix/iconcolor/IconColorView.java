/*
 * Turns each ZenvaRixColor into an oval swatch view filled with its colour and adds it to the grid
 * through addOption, one option per list entry, in list order.
 */
package com.obrinex.iconchanger.theme.widget.views.zenvarix.iconcolor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.obrinex.iconchanger.theme.widget.data.model.zenvaRix.ZenvaRixColor;
import com.obrinex.iconchanger.theme.widget.views.zenvarix.OptionGridView;

import java.util.List;

/**
 * The icon colour panel of the icon customise screen (fragment_template): one round swatch per
 * colour; a light colour carries its stroke colour as an outline.
 */
public class IconColorView extends OptionGridView {

    public IconColorView(Context context) {
        this(context, null);
    }

    public IconColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColors(List<ZenvaRixColor> colors) {
        for (ZenvaRixColor color : colors) {
            GradientDrawable swatch = new GradientDrawable();
            swatch.setShape(GradientDrawable.OVAL);
            swatch.setColor(color.getColor());
            // An empty stroke string means no outline. A non-empty one goes through
            // Color.parseColor, which accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException on anything else, so an unparsable value ends setColors
            // with only the options before it added.
            if (!color.getStrokeColor().isEmpty()) {
                swatch.setStroke(dp(1), Color.parseColor(color.getStrokeColor()));
            }
            View item = new View(getContext());
            item.setBackground(swatch);
            addOption(item, dp(36), dp(36));
        }
    }
}
