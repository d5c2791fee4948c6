/*
 * Builds the background choices as plain views and hands each to OptionGridView's addOption.
 * setBackgrounds turns every preset into a rounded swatch drawable, then appends one labelled
 * photo button last, so the options follow the list order.
 */
package com.obrinex.iconchanger.theme.widget.views.zenvarix.background;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.obrinex.iconchanger.theme.widget.R;
import com.obrinex.iconchanger.theme.widget.data.model.zenvaRix.ZenvaRixBackground;
import com.obrinex.iconchanger.theme.widget.data.model.zenvaRix.ZenvaRixBackgroundKt;
import com.obrinex.iconchanger.theme.widget.views.zenvarix.OptionGridView;

import java.util.List;

/**
 * The icon background panel of the icon customise screen (fragment_template): one swatch per
 * preset background, then a "Photo" choice (at position backgrounds.size()) for a photo of the
 * user's own.
 */
public class IconBackgroundView extends OptionGridView {

    public IconBackgroundView(Context context) {
        this(context, null);
    }

    public IconBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBackgrounds(List<ZenvaRixBackground> backgrounds) {
        for (ZenvaRixBackground background : backgrounds) {
            // The gradient comes from the model's helper; the radius set on the returned drawable
            // afterwards replaces any it already carried.
            GradientDrawable swatch = ZenvaRixBackgroundKt.gradientDrawable(background);
            swatch.setCornerRadius(dp(8));
            // A stroke colour of 0, the fully transparent colour int, means no outline; any other
            // value draws a border of width dp(1) in that colour.
            if (background.getStrokeColor() != 0) {
                swatch.setStroke(dp(1), background.getStrokeColor());
            }
            View item = new View(getContext());
            item.setBackground(swatch);
            addOption(item, dp(36), dp(36));
        }
        // With an empty list no swatch is added, and the photo button becomes the only option, at
        // position 0.
        TextView photo = new TextView(getContext());
        photo.setText(R.string.photo);
        // setTextSize(float) takes scaled pixels, so this 10 follows the user's font scale.
        photo.setTextSize(10);
        photo.setGravity(Gravity.CENTER);
        photo.setTextColor(Color.WHITE);
        GradientDrawable button = new GradientDrawable();
        button.setCornerRadius(dp(8));
        button.setColor(Color.parseColor("#2B64E3"));
        photo.setBackground(button);
        addOption(photo, dp(36), dp(36));
    }
}
