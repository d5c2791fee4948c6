/*
 * Holds a single image showing the daily gift icon. checkIxreRio keeps the icon only while
 * DailyGiftManager reports a gift; otherwise it hides the icon and the whole view and runs the
 * caller's callback.
 */
package com.obrinex.iconchanger.theme.widget.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.obrinex.iconchanger.theme.widget.base.BaseView;

import databinding.SingleImageBinding3;

import gift.DailyGiftManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.resources.DrawableIds;
import app.resources.LayoutRes;

import app.util.ViewUtils2Kt;
import utils.ImageUtils;

public final class IxreRioView extends BaseView<SingleImageBinding3> {
    public IxreRioView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.layout_daily_gift;
    }

    /**
     * The icon is loaded and shown unconditionally here; checkIxreRio later decides whether it
     * stays.
     */
    @Override
    public void initViews() {
        AppCompatImageView appCompatImageView = ((SingleImageBinding3) getBinding()).imgTouch;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivIxreRio");
        ImageUtils.loadImage(appCompatImageView, DrawableIds.ic_main_daily_gift);
        AppCompatImageView appCompatImageView2 = ((SingleImageBinding3) getBinding()).imgTouch;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "ivIxreRio");
        ViewUtils2Kt.showView(appCompatImageView2, null);
    }

    /**
     * When a gift exists, the image is shown and the callback is not called. Otherwise the image
     * and this view are hidden before the callback runs, so the callback sees the view already
     * hidden.
     */
    public final void checkIxreRio(Function0<Unit> function0) {
        // A null callback throws, and the exception message names the parameter "none".
        Intrinsics.checkNotNullParameter(function0, "none");
        if (DailyGiftManager.INSTANCE.hasGift()) {
            AppCompatImageView appCompatImageView = ((SingleImageBinding3) getBinding()).imgTouch;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "ivIxreRio");
            ViewUtils2Kt.showView(appCompatImageView, null);
            return;
        }
        AppCompatImageView appCompatImageView2 = ((SingleImageBinding3) getBinding()).imgTouch;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "ivIxreRio");
        ViewUtils2Kt.hideView(appCompatImageView2, false);
        ViewUtils2Kt.hideView(this, false);
        function0.invoke();
    }
}
