package com.obrinex.iconchanger.theme.widget.data.model.auth

import ap.c_2

/**
 * exp is kept as a String and is not parsed here.
 */
data class Data(
    @c_2("exp")
    val exp: String,
    @c_2("access_token")
    val accessToken: String
)
