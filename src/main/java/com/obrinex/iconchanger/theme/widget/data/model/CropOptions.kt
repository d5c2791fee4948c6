/*
 * Groups crop settings into one immutable value; source may be null, and every other field must be
 * given.
 */
package com.obrinex.iconchanger.theme.widget.data.model

import android.net.Uri

data class CropOptions(
    val source: Uri?,
    val destinationPath: String,
    val maxSizeWidth: Int,
    val maxSizeHeight: Int,
    val aspectRatioX: Int,
    val aspectRatioY: Int,
    val cropAspectRatio: Int
)
