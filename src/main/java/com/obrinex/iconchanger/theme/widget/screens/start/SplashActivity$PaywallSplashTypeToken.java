/*
 * Gson type token for PaywallSplash, used to parse the second-open paywall config JSON.
 */
package com.obrinex.iconchanger.theme.widget.screens.start;

import com.obrinex.iconchanger.theme.widget.data.model.paywall.PaywallSplash;
import com.google.gson.reflect.TypeToken;

public final class SplashActivity$PaywallSplashTypeToken extends TypeToken<PaywallSplash> {}
