/*
 * Registers Koin factories in the IconChangerService scope. Each lookup builds a new Shortcut or
 * AppWidgetHelper from the Context that scope resolves.
 */
package com.obrinex.iconchanger.theme.widget.di.modules

import android.content.Context
import com.obrinex.iconchanger.theme.widget.core.appwidget.AppWidgetHelper
import com.obrinex.iconchanger.theme.widget.core.shortcut.Shortcut
import com.obrinex.iconchanger.theme.widget.service.IconChangerService
import org.koin.dsl.module

val serviceModule = module {
    scope<IconChangerService> {
        factory {
            Shortcut(get<Context>())
        }

        factory {
            AppWidgetHelper(get<Context>())
        }
    }
}
