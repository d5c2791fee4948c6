/*
 * Ready means receiver, data, top-trending banner and image are non-null.
 */
@file:JvmName("BannersKt")

package com.obrinex.iconchanger.theme.widget.data.model.banners

fun Banners?.isReady(): Boolean = this?.data?.topTrending != null && this.data.topTrending.image != null
