/*
 * Fills the text's glyphs with a diagonal gradient; the two colors come from the TextViewGradient
 * styleable attributes at construction, and each size change rebuilds the shader so it spans the
 * new width and height.
 */
package com.obrinex.iconchanger.theme.widget.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.obrinex.iconchanger.theme.widget.R;

public final class TextViewGradient extends AppCompatTextView {
    public LinearGradient gradient;
    public int startColor = android.graphics.Color.parseColor("#DC0D7D");
    public int endColor = android.graphics.Color.parseColor("#FF7A00");

    public TextViewGradient(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TextViewGradient, 0, 0);
        try {
            // Field initializers have already run when this executes, so an attribute missing from
            // XML keeps the default field value.
            startColor = attributes.getColor(R.styleable.TextViewGradient_startColor, startColor);
            endColor = attributes.getColor(R.styleable.TextViewGradient_endColor, endColor);
        } finally {
            // Recycling in finally releases the TypedArray even when reading a color throws.
            attributes.recycle();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.gradient = new LinearGradient(0.0f, 0.0f, (float) getWidth(), (float) getHeight(), this.startColor, this.endColor, Shader.TileMode.CLAMP);
        getPaint().setShader(this.gradient);
        invalidate();
    }
}
