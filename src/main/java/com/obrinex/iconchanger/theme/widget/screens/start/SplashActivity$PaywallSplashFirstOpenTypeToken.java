/*
 * Gson type token that carries PaywallSplashFirstOpen as a runtime Type, for parsing the
 * first-open paywall JSON.
 */
package com.obrinex.iconchanger.theme.widget.screens.start;

import com.obrinex.iconchanger.theme.widget.data.model.paywall.PaywallSplashFirstOpen;
import com.google.gson.reflect.TypeToken;

public final class SplashActivity$PaywallSplashFirstOpenTypeToken extends TypeToken<PaywallSplashFirstOpen> {}
