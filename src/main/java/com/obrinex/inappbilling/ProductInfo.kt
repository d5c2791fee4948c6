/*
 * Describes one billing product: its type, its id and whether it is consumable.
 */
package com.obrinex.inappbilling

import androidx.annotation.Keep

@Keep
data class ProductInfo(
    var productType: String = "subs",
    var productId: String = "",
    var consumable: Boolean = false
)
