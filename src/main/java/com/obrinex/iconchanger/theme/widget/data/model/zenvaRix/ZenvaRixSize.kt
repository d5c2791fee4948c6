/*
 * Offers three size choices with ordinals from 0 to 2.
 */
package com.obrinex.iconchanger.theme.widget.data.model.zenvaRix

enum class ZenvaRixSize {
    SMALL, MEDIUM, BIG
}
