/*
 * Pairs a style with its list of icons, defaulting to None and an empty list.
 */
package com.obrinex.iconchanger.theme.widget.data.model.zenvaRix

import lg.c_2

data class ZenvaRixTemplate(
    @c_2("style")
    val style: ZenvaRixStyle = ZenvaRixStyle.None,
    @c_2("icons")
    val icons: List<ZenvaRix> = ArrayList(),
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var isSelected: Boolean = false
}
