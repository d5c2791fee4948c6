/*
 * Captures the MainAd type so Gson can deserialize remote-config JSON into it.
 */
package app.theme.list

import com.obrinex.iconchanger.theme.widget.data.model.ad.MainAd
import com.google.gson.reflect.TypeToken

class MainAdTypeToken : TypeToken<MainAd>()
