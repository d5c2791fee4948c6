/*
 * Paints text with a fixed two-color diagonal gradient; each size change builds a new
 * LinearGradient from the top-left to the bottom-right corner and sets it as the text paint's
 * shader.
 */
package com.obrinex.iconchanger.theme.widget.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextTabTrendingGradient extends AppCompatTextView {
    public LinearGradient gradient;
    public int startColor = Color.parseColor("#FF8CB9");
    public int endColor = Color.parseColor("#6F8DFF");

    public TextTabTrendingGradient(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The colors are read only here, so changing startColor or endColor shows at the next size
        // change.
        this.gradient = new LinearGradient(0.0f, 0.0f, (float) getWidth(), (float) getHeight(), this.startColor, this.endColor, Shader.TileMode.CLAMP);
        getPaint().setShader(this.gradient);
        invalidate();
    }
}
