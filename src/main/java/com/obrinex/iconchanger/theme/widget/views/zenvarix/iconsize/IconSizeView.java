/*
 * Makes one text chip per size name, with centred text on a rounded filled background, and adds
 * each chip to the grid in list order. The strings are shown exactly as given; they are not looked
 * up as resources.
 */
package com.obrinex.iconchanger.theme.widget.views.zenvarix.iconsize;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.obrinex.iconchanger.theme.widget.views.zenvarix.OptionGridView;

import java.util.List;

/**
 * The icon size panel of the icon customise screen (fragment_template): one worded choice per size.
 */
public class IconSizeView extends OptionGridView {

    public IconSizeView(Context context) {
        this(context, null);
    }

    public IconSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSizes(List<String> names) {
        // An empty list adds nothing and leaves the panel with no options.
        for (String name : names) {
            TextView item = new TextView(getContext());
            item.setText(name);
            item.setGravity(Gravity.CENTER);
            item.setTextColor(Color.parseColor("#1A1A1A"));
            GradientDrawable chip = new GradientDrawable();
            chip.setCornerRadius(dp(8));
            chip.setColor(Color.parseColor("#EEF2FB"));
            item.setBackground(chip);
            // Each chip reaches addOption with 72 and 36, the only panel shown here whose two
            // sizes differ.
            addOption(item, dp(72), dp(36));
        }
    }
}
