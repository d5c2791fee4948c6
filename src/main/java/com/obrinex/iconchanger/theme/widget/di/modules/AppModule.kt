/*
 * Koin module that keeps one shared AppOpenManager and builds a new SDKBilling on each request,
 * set up with one subscription group holding two product ids.
 */
package com.obrinex.iconchanger.theme.widget.di.modules

import com.obrinex.iconchanger.theme.widget.ads.appopen.AppOpenManager
import com.obrinex.iconchanger.theme.widget.billding.BillingModel
import com.obrinex.iconchanger.theme.widget.billding.ProductType
import com.obrinex.iconchanger.theme.widget.billding.SDKBilling
import org.koin.dsl.module

val appModule = module(createdAtStart = false) {
    single { AppOpenManager(get()) }
    // As a factory, each injection gets its own SDKBilling with its own product list.
    factory {
        SDKBilling(
            get(), arrayListOf(
                BillingModel(
                    mutableListOf("removeads_yearly", "removeads_monthly"),
                    ProductType.SUBS
                ),
            )
        )
    }
}
