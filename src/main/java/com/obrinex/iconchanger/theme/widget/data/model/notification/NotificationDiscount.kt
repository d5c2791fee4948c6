/*
 * Discount notification text with its day count; id defaults to 0.
 */
package com.obrinex.iconchanger.theme.widget.data.model.notification

data class NotificationDiscount (
    val id: Int = 0,
    val title :String,
    val content: String,
    val discount: String,
    val day: Int
)
