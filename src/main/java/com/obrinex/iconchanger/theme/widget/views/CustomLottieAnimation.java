/*
 * Inflates the Lottie layout through BaseView. In initViews it loads the rotation_shape.json asset
 * into the animation view and starts it immediately.
 */
package com.obrinex.iconchanger.theme.widget.views;

import android.content.Context;
import android.util.AttributeSet;

import com.obrinex.iconchanger.theme.widget.base.BaseView;

import databinding.AnimationBinding;

import kotlin.jvm.internal.Intrinsics;

import app.resources.LayoutRes;

public final class CustomLottieAnimation extends BaseView<AnimationBinding> {
    public CustomLottieAnimation(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.layout_lottie_animation;
    }

    /**
     * Playback starts as soon as the views are initialised, and nothing in this class stops it.
     */
    @Override
    public void initViews() {
        ((AnimationBinding) getBinding()).animation.setAnimation("rotation_shape.json");
        ((AnimationBinding) getBinding()).animation.playAnimation();
    }
}
