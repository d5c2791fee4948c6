package com.obrinex.iconchanger.theme.widget.views;

import android.content.Context;
import android.util.AttributeSet;

import com.obrinex.iconchanger.theme.widget.base.BaseView;

import databinding.LayoutLottieAnimationBinding;

import kotlin.jvm.internal.Intrinsics;

import app.resources.LayoutRes;

public final class CustomLottieAnimation extends BaseView<LayoutLottieAnimationBinding> {
    public CustomLottieAnimation(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.layout_lottie_animation;
    }

    /**
     * The animation is read from assets by file name, so renaming rotation_shape.json needs this
     * string changed; s() runs right after on the same view.
     */
    @Override
    public void initViews() {
        ((LayoutLottieAnimationBinding) getBinding()).lottieView.setAnimation("rotation_shape.json");
        ((LayoutLottieAnimationBinding) getBinding()).lottieView.playAnimation();
    }
}
