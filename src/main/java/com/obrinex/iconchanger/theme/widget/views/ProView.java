/*
 * Inflates the pro layout through BaseView, and when initViews runs it passes the btPremiumBasic
 * image to showView.
 */
package com.obrinex.iconchanger.theme.widget.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.obrinex.iconchanger.theme.widget.base.BaseView;

import databinding.LayoutProViewBinding;

import kotlin.jvm.internal.Intrinsics;

import app.resources.LayoutRes;

import app.util.ViewUtils2Kt;

public final class ProView extends BaseView<LayoutProViewBinding> {
    public ProView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.layout_pro_view;
    }

    @Override
    public void initViews() {
        // No condition is checked first, so the button is shown every time the view initialises.
        AppCompatImageView appCompatImageView = ((LayoutProViewBinding) getBinding()).btPremiumBasic;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "btPremiumBasic");
        ViewUtils2Kt.showView(appCompatImageView, null);
    }

}
