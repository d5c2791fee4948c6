package com.obrinex.iconchanger.theme.widget.data.model.banners

import ap.c_2

/**
 * A null data makes isReady return false for the whole object.
 */
data class Banners(
    @c_2("data")
    val data: Data? = null
)
