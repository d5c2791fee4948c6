package com.obrinex.iconchanger.theme.widget.di.modules

import app.category.viewmodel.SingleCategoryViewModel
import app.category.viewmodel.SingleThemePageFragment
import app.network.NetworkDataSource
import app.widget.template.PrefLocalRepository
import com.obrinex.iconchanger.theme.widget.data.repository.IconRepository
import com.obrinex.iconchanger.theme.widget.data.repository.ThemeRepository
import com.obrinex.iconchanger.theme.widget.data.repository.WidgetRepository
import com.obrinex.iconchanger.theme.widget.screens.category.SingleCategoryActivity
import com.obrinex.iconchanger.theme.widget.screens.main.fragments.theme.themepage.adapter.ThemePageAdapter
import com.obrinex.iconchanger.theme.widget.screens.main.viewmodel.NetworkViewModel
import org.koin.androidx.fragment.dsl.fragment
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * One category (SingleCategoryActivity): its view model reads the category that the caller saved
 * (saveCategory), and its page is SingleThemePageFragment (listing with the themes tab's
 * ThemePageAdapter), which SingleCategoryActivity takes from the root Koin; the page's shared
 * NetworkViewModel resolves from this activity's scope.
 */
val categoryModule = module {
    fragment { SingleThemePageFragment() }
    scope<SingleThemePageFragment> {
        factory { ThemePageAdapter(get()) }
    }
    scope<SingleCategoryActivity> {
        scoped { NetworkDataSource() }
        factory { ThemeRepository(get(), get()) }
        factory { IconRepository(get(), get()) }
        factory { WidgetRepository(get(), get()) }
        viewModel { NetworkViewModel(get(), get(), get()) }
        viewModel { SingleCategoryViewModel(PrefLocalRepository(get())) }
    }
}
