package com.obrinex.iconchanger.theme.widget.views.zenvarix;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;

/**
 * The grid of choices that each panel of the custom icon template page (fragment_template) shows.
 * One choice is marked at a time; pressing one marks it and tells the page its position.
 */
public class OptionGridView extends FrameLayout {

    public interface OnOptionSelected {
        void onOptionSelected(int position);
    }

    private final GridLayout grid;
    private OnOptionSelected listener;

    public OptionGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        grid = new GridLayout(context);
        grid.setColumnCount(5);
        addView(grid, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnOptionSelected(OnOptionSelected listener) {
        this.listener = listener;
    }

    protected int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Adds one choice, framed so that the marked one shows a ring around it. */
    protected void addOption(View option, int width, int height) {
        FrameLayout frame = new FrameLayout(getContext());
        int padding = dp(3);
        frame.setPadding(padding, padding, padding, padding);
        frame.addView(option, new LayoutParams(width, height));
        int position = grid.getChildCount();
        frame.setOnClickListener(view -> select(position));
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.setMargins(dp(2), dp(2), dp(2), dp(2));
        grid.addView(frame, params);
    }

    /** Marks the choice at position (as a press does) and hands it to the page. */
    public void select(int position) {
        for (int index = 0; index < grid.getChildCount(); index++) {
            View frame = grid.getChildAt(index);
            frame.setSelected(index == position);
            frame.setBackground(index == position ? ring() : null);
        }
        if (listener != null) {
            listener.onOptionSelected(position);
        }
    }

    public View getOption(int position) {
        return grid.getChildAt(position);
    }

    private GradientDrawable ring() {
        GradientDrawable ring = new GradientDrawable();
        ring.setCornerRadius(dp(8));
        ring.setStroke(dp(2), Color.parseColor("#2B64E3"));
        return ring;
    }
}
