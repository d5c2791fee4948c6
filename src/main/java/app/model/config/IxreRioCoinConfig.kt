/*
 * Coin amounts read from JSON by Gson, one for each of day_1 through day_7 plus rewards for
 * watching ads, a Facebook like and a share. Each property's SerializedName must match its JSON
 * key exactly, or the value is not filled from it.
 */
package app.model.config

import com.google.gson.annotations.SerializedName

data class IxreRioCoinConfig(
    @SerializedName("day_1")
    val coinDay1 : Int,
    @SerializedName("day_2")
    val coinDay2: Int,
    @SerializedName("day_3")
    val coinDay3: Int,
    @SerializedName("day_4")
    val coinDay4: Int,
    @SerializedName("day_5")
    val coinDay5: Int,
    @SerializedName("day_6")
    val coinDay6: Int,
    @SerializedName("day_7")
    val coinDay7: Int,
    @SerializedName("coin_per_watch_ads")
    val coinForEvviVia: Int,
    @SerializedName("coin_per_like_facebook")
    val coinForLikeFacebook: Int,
    @SerializedName("coin_per_like_share")
    val coinForShare : Int
)
