/*
 * Gathers eleven module values into one mutable list so they can be loaded together.
 */
package com.obrinex.iconchanger.theme.widget.di.modules

val moduleList = mutableListOf(
    appModule,
    startModule,
    mainModule,
    installModule,
    appsModule,
    getThemeModule,
    widgetModule,
    onboardingModule,
    shortcutModule,
    serviceModule,
    shortcutSuccessModule
)
