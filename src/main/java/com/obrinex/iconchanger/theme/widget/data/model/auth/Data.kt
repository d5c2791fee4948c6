/*
 * Gson model holding an access token and its "exp" value, both strings.
 */
package com.obrinex.iconchanger.theme.widget.data.model.auth

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("exp")
    val exp: String,
    @SerializedName("access_token")
    val accessToken: String
)
