/*
 * Maps a template's style to its thumbnail drawable ID, with one branch for each of the seven
 * listed styles, so every style yields exactly one drawable.
 */
@file:JvmName("ZenvaRixTemplateKt")

package com.obrinex.iconchanger.theme.widget.data.model.zenvaRix

import resources.DrawableIds

/**
 * Recomputed on every read; nothing is cached.
 */
val ZenvaRixTemplate.thumbResourceId: Int
    get() = when (style) {
        ZenvaRixStyle.Line -> DrawableIds.line_thumb
        ZenvaRixStyle.Fill -> DrawableIds.fill_thumb
        ZenvaRixStyle.Dot -> DrawableIds.dot_thumb
        ZenvaRixStyle.Doodle -> DrawableIds.doodle_thumb
        ZenvaRixStyle.Shadow -> DrawableIds.shadow_thumb
        ZenvaRixStyle.Heart -> DrawableIds.heart_thumb
        ZenvaRixStyle.None -> DrawableIds.none_thumb
    }
