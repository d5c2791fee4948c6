/*
 * Pairs a string resource ID title with a drawable resource ID icon.
 */
package com.obrinex.iconchanger.theme.widget.data.model.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class Onboarding(
    @StringRes val title: Int,
    @DrawableRes val icon: Int
)
