/*
 * Final banner view that adds no behaviour of its own and only passes its context and attributes
 * to the BannerView constructor.
 */
package com.obrinex.libads.admob.banner;

import android.content.Context;
import android.util.AttributeSet;

public final class CustomBannerView extends BannerView {

    public CustomBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
