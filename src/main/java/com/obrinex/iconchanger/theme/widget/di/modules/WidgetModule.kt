/*
 * Registers in a Koin scope tied to WidgetActivity a StorageLocal built from the Context, which
 * feeds StorageLocalRepository, which in turn is handed to WidgetViewModel; WidgetLocalAdapter
 * also gets the Context.
 */
package com.obrinex.iconchanger.theme.widget.di.modules

import android.content.Context
import com.obrinex.iconchanger.theme.widget.core.storage.StorageLocal
import com.obrinex.iconchanger.theme.widget.data.repository.StorageLocalRepository
import com.obrinex.iconchanger.theme.widget.screens.widget.WidgetActivity
import com.obrinex.iconchanger.theme.widget.screens.widget.WidgetViewModel
import com.obrinex.iconchanger.theme.widget.screens.widget.adapter.WidgetLocalAdapter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val widgetModule = module {
    scope<WidgetActivity> {
        // factory builds a new StorageLocal on every request rather than sharing one.
        factory {
            StorageLocal(get<Context>())
        }
        factory {
            StorageLocalRepository(get<StorageLocal>())
        }

        factory {
            WidgetLocalAdapter(get<Context>())
        }

        viewModel {
            WidgetViewModel(get<StorageLocalRepository>())
        }
    }
}
