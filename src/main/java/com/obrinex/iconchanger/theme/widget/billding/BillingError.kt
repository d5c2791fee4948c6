package com.obrinex.iconchanger.theme.widget.billding

/** A failed purchase, as SDKBilling reports it. */
class BillingError(val exception: Exception)
