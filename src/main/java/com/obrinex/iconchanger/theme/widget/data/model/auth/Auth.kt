package com.obrinex.iconchanger.theme.widget.data.model.auth

import ap.c_2

/**
 * Neither field has a default or allows null, unlike the banner models.
 */
data class Auth(
    @c_2("message")
    val status: String,
    val data: Data
)
