/*
 * Gson model for an auth reply; JSON "message" fills status.
 */
package com.obrinex.iconchanger.theme.widget.data.model.auth

import com.google.gson.annotations.SerializedName

data class Auth(
    @SerializedName("message")
    val status: String,
    val data: Data
)
