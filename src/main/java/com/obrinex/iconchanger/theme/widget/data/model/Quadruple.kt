/*
 * Holds four independently typed values as one immutable value, compared field by field.
 */
package com.obrinex.iconchanger.theme.widget.data.model

data class Quadruple<A, B, C, D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
)
