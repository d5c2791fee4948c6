/*
 * Describes a coin purchase offer: store product id, coins granted, and whether it is shown.
 */
package com.obrinex.iconchanger.theme.widget.data.model.coin

data class BuyCoin(
    val productId : String,
    val coinsReceived : Int,
    val isVisible : Boolean = true
){

}
