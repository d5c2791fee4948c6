/*
 * Registers Koin factories inside the OnboardingActivity scope. Each lookup from that scope builds
 * a fresh interstitial helper, onboarding dialog or loading dialog, so no instance is shared
 * between callers.
 */
package com.obrinex.iconchanger.theme.widget.di.modules

import com.obrinex.iconchanger.theme.widget.ads.interstitial.InterstitialUtil
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.dialog.loading.DialogLoading
import com.obrinex.iconchanger.theme.widget.dialog.onboarding.DialogOnboarding
import com.obrinex.iconchanger.theme.widget.screens.onboarding.OnboardingActivity
import org.koin.dsl.module

val onboardingModule = module {
    scope<OnboardingActivity> {
        factory {
            InterstitialUtil()
        }

        // Both dialogs resolve a BaseActivity from this scope, so one must be resolvable there or
        // the lookup fails at runtime.
        factory {
            DialogOnboarding(get<BaseActivity<*>>())
        }

        factory {
            DialogLoading(get<BaseActivity<*>>())
        }
    }
}
