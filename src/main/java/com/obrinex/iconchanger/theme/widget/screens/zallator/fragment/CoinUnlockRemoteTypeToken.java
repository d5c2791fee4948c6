/*
 * Gives Gson the full CoinUnlockRemote type for ZenvaRixInstallActivity.parseCoinUnlockRemote.
 */
package com.obrinex.iconchanger.theme.widget.screens.zallator.fragment;

import com.obrinex.iconchanger.theme.widget.data.model.coin.CoinUnlockRemote;

import com.google.gson.reflect.TypeToken;

public final class CoinUnlockRemoteTypeToken extends TypeToken<CoinUnlockRemote> {
}
