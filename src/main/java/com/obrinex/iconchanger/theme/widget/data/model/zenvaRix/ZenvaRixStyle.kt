/*
 * Offers seven style constants, where None is an ordinary constant and not null.
 */
package com.obrinex.iconchanger.theme.widget.data.model.zenvaRix

enum class ZenvaRixStyle {
    Line, Fill, Dot, Doodle, Shadow, Heart, None
}
