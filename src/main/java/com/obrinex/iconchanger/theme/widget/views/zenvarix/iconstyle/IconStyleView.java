package com.obrinex.iconchanger.theme.widget.views.zenvarix.iconstyle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrinex.iconchanger.theme.widget.data.model.zenvaRix.ZenvaRixStyle;
import com.obrinex.iconchanger.theme.widget.views.zenvarix.OptionGridView;

import java.util.List;

import com.obrinex.iconchanger.theme.widget.R;

/**
 * The icon style panel of the icon customise screen (fragment_template): one choice per style,
 * shown by its glyph and name.
 */
public class IconStyleView extends OptionGridView {

    public IconStyleView(Context context) {
        this(context, null);
    }

    public IconStyleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each style's glyph on the made icon and on its choice here: a plain shape standing in for the
     * style's icon art (assets/diy, which ZenvaRixLoader reads), one shape per style.
     */
    public static int glyphOf(ZenvaRixStyle style) {
        switch (style) {
            case Line:
                return R.drawable.template_style_line;
            case Fill:
                return R.drawable.template_style_fill;
            case Dot:
                return R.drawable.template_style_dot;
            case Doodle:
                return R.drawable.template_style_doodle;
            case Shadow:
                return R.drawable.template_style_shadow;
            case Heart:
                return R.drawable.template_style_heart;
            default:
                return R.drawable.template_style_none;
        }
    }

    public void setStyles(List<ZenvaRixStyle> styles) {
        for (ZenvaRixStyle style : styles) {
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            ImageView thumb = new ImageView(getContext());
            thumb.setImageResource(glyphOf(style));
            item.addView(thumb, new LinearLayout.LayoutParams(dp(32), dp(32)));
            TextView name = new TextView(getContext());
            name.setText(style.name());
            name.setTextSize(10);
            name.setGravity(Gravity.CENTER);
            item.addView(name);
            addOption(item, dp(48), dp(50));
        }
    }
}
