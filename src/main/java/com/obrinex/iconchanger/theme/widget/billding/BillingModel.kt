package com.obrinex.iconchanger.theme.widget.billding

/** Product ids that SDKBilling loads, with their store type. */
class BillingModel(
    val productIds: MutableList<String>,
    val productType: ProductType,
)
