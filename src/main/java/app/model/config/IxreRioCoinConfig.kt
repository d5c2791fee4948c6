package app.model.config

import serialization.JsonKey

/**
 * Coin amounts for daily-gift days one to seven, plus per-action rewards; each field reads the
 * JSON key above it.
 */
data class IxreRioCoinConfig(
    @JsonKey("day_1")
    val coinDay1 : Int,
    @JsonKey("day_2")
    val coinDay2: Int,
    @JsonKey("day_3")
    val coinDay3: Int,
    @JsonKey("day_4")
    val coinDay4: Int,
    @JsonKey("day_5")
    val coinDay5: Int,
    @JsonKey("day_6")
    val coinDay6: Int,
    @JsonKey("day_7")
    val coinDay7: Int,
    @JsonKey("coin_per_watch_ads")
    val coinForEvviVia: Int,
    @JsonKey("coin_per_like_facebook")
    val coinForLikeFacebook: Int,
    @JsonKey("coin_per_like_share")
    val coinForShare : Int
)
