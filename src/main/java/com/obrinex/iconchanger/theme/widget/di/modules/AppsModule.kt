/*
 * Koin module whose definitions exist only inside the AppLocalActivity scope: a view model for the
 * local app list and a factory for its adapter.
 */
package com.obrinex.iconchanger.theme.widget.di.modules

import com.obrinex.iconchanger.theme.widget.data.repository.AppLocalRepository
import com.obrinex.iconchanger.theme.widget.screens.apps.AppLocalActivity
import com.obrinex.iconchanger.theme.widget.screens.apps.AppLocalViewModel
import com.obrinex.iconchanger.theme.widget.screens.apps.adapter.AppLocalAdapter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val appsModule = module(createdAtStart = false) {

    // These definitions resolve only within an AppLocalActivity scope.
    scope<AppLocalActivity> {
        viewModel {
            AppLocalViewModel(
                appLocalRepository = AppLocalRepository(get())
            )
        }

        factory {
            AppLocalAdapter(get())
        }
    }

}
