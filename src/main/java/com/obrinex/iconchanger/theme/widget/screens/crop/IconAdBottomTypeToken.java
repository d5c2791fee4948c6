package com.obrinex.iconchanger.theme.widget.screens.crop;

import com.obrinex.iconchanger.theme.widget.data.model.ad.AdBottom;

import com.google.gson.reflect.TypeToken;

/**
 * Used only by CropIconImageActivity.loadAdBottomConfig; the widget screen has its own
 * WidgetAdBottomTypeToken.
 */
public final class IconAdBottomTypeToken extends TypeToken<AdBottom> {
    // Type helper for deserializing remote config ad bottom config
}
