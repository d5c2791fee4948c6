package app.di

import ads.BannerAdManager
import app.network.NetworkDataSource
import app.widget.template.BannerRepository
import app.widget.template.EventRepository
import app.widget.template.IconRepository
import app.widget.template.ThemeRepository
import app.widget.template.WidgetRepository
import app.widget.template2.NetworkViewModel
import com.obrinex.iconchanger.theme.widget.screens.aisearch.AiSearchActivity
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.ScopeDSL
import org.koin.dsl.module
import search.SearchRepository
import suggestion.SuggestionRepository

/**
 * The AI search screen's lazies (AiSearchActivity): its search repository over the content API,
 * the suggestion repository, the bottom banner and the view model that loads the top-trending
 * lists (the new themes it shows) and counts a chosen theme.
 */
val searchModule: Module =
    module {
        scope<AiSearchActivity> {
            scoped { NetworkDataSource() }
            factory { SearchRepository(get()) }
            factory { SuggestionRepository() }
            factory { BannerAdManager(androidContext()) }
            networkViewModel()
        }
    }

/**
 * The content API's view model (app/widget/template2) and the repositories it takes, in a screen's
 * scope: the AI search, top trending and main screens each have their own.
 */
fun ScopeDSL.networkViewModel() {
    factory { ThemeRepository(get(), get(), get()) }
    factory { IconRepository(get(), get(), get()) }
    factory { WidgetRepository(get(), get(), get()) }
    factory { EventRepository(get()) }
    factory { BannerRepository(get()) }
    viewModel { NetworkViewModel(get(), get(), get(), get(), get()) }
}
