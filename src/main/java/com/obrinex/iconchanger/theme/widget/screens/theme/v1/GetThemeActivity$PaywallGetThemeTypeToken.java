package com.obrinex.iconchanger.theme.widget.screens.theme.v1;

import com.obrinex.iconchanger.theme.widget.data.model.paywall.PaywallGetTheme;
import com.google.gson.reflect.TypeToken;

/**
 * Subclass whose getType() gives Gson the target type for the get-theme paywall JSON.
 */
public final class GetThemeActivity$PaywallGetThemeTypeToken extends TypeToken<PaywallGetTheme> {}
