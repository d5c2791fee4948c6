/*
 * Registers Koin factories in the ShortcutSuccessActivity scope, so every lookup there creates a
 * new native ad loader or interstitial helper rather than reusing one.
 */
package com.obrinex.iconchanger.theme.widget.di.modules

import com.obrinex.iconchanger.theme.widget.ads.interstitial.InterstitialUtil
import com.obrinex.iconchanger.theme.widget.ads.nativev2.NativeAdLoader
import com.obrinex.iconchanger.theme.widget.screens.shortcut.ShortcutSuccessActivity
import org.koin.dsl.module

val shortcutModule = module {
    scope<ShortcutSuccessActivity> {
        factory {
            NativeAdLoader()
        }

        factory {
            InterstitialUtil()
        }
    }
}
