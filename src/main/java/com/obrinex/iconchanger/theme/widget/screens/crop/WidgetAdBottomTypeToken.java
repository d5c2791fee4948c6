/*
 * Gson type token capturing AdBottom for parsing the widget crop screen's config.
 */
package com.obrinex.iconchanger.theme.widget.screens.crop;

import com.obrinex.iconchanger.theme.widget.data.model.ad.AdBottom;

import com.google.gson.reflect.TypeToken;

public final class WidgetAdBottomTypeToken extends TypeToken<AdBottom> {
}
