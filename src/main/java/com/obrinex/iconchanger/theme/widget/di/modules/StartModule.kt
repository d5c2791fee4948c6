/*
 * Declares Koin factories in the StartActivity scope for JobSplash and SplashAppOpen, so resolving
 * either one always builds a new instance.
 */
package com.obrinex.iconchanger.theme.widget.di.modules

import android.content.Context
import com.obrinex.iconchanger.theme.widget.ads.appopen.SplashAppOpen
import com.obrinex.iconchanger.theme.widget.screens.start.JobSplash
import com.obrinex.iconchanger.theme.widget.screens.start.StartActivity
import org.koin.dsl.module

val startModule = module {
    scope<StartActivity> {
        factory {
            JobSplash()
        }
        factory {
            // The Context comes from Koin's graph.
            SplashAppOpen(get<Context>())
        }
    }
}
