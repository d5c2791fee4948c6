/*
 * Cross entry holding an id and links, plus click and display counters.
 */
package com.obrinex.iconchanger.theme.widget.data.model.cross

data class Cross(
    val id: String,
    val directional: String = "",
    val rectangleUrl: String = "",
    val squareUrl: String = "",
    val urlDirectional: String = ""
){
    /**
     * Declared in the body, so equals, hashCode and copy ignore it; transient serializers skip it.
     */
    @Transient
    var click = 0

    @Transient
    var display = 0
}
