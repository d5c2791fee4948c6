/*
 * Inflates the premium banner layout through BaseView. In initViews it loads the banner_premium
 * drawable into the rounded banner image while toggling the grPremiumBasic group.
 */
package com.obrinex.iconchanger.theme.widget.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.Group;

import com.obrinex.iconchanger.theme.widget.base.BaseView;
import com.makeramen.roundedimageview.RoundedImageView;

import databinding.LayoutBannerProSettingBinding;

import kotlin.jvm.internal.Intrinsics;

import app.resources.DrawableIds;
import app.resources.LayoutRes;

import app.util.ViewUtils2Kt;
import utils.ImageUtils;

public final class BannerProSettingView extends BaseView<LayoutBannerProSettingBinding> {
    public BannerProSettingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.layout_banner_pro_setting;
    }

    @Override
    public void initViews() {

        // The group goes to hideView before the image loads and to showView afterwards, so the
        // showView call decides the group's state when initViews returns. A ConstraintLayout Group
        // applies its visibility to every view it references, so those views follow the same
        // sequence.
        Group group = ((LayoutBannerProSettingBinding) getBinding()).grPremiumBasic;
        Intrinsics.checkNotNullExpressionValue(group, "grPremiumBasic");
        ViewUtils2Kt.hideView(group, false);

        RoundedImageView roundedImageView = ((LayoutBannerProSettingBinding) getBinding()).bannerPremium;
        Intrinsics.checkNotNullExpressionValue(roundedImageView, "bannerPremium");
        ImageUtils.loadImage(roundedImageView, DrawableIds.banner_premium);
        Group group22 = ((LayoutBannerProSettingBinding) getBinding()).grPremiumBasic;
        Intrinsics.checkNotNullExpressionValue(group22, "grPremiumBasic");
        ViewUtils2Kt.showView(group22, null);


    }
}
