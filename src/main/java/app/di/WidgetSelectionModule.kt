/*
 * Registers Koin definitions for widget selection inside the WidgetActivity scope. Each lookup of
 * a factory builds a new object through its create function, and those functions resolve their own
 * inputs from the same scope. WidgetViewModel sits at the end of that chain. It takes a
 * WidgetInfoRepository built on WidgetImageStorage and WidgetInfoQuery, a BannerRepository built
 * on NetworkDataSource, and an AssetOfflineManager.
 */
package app.di

import widgetlist.adapter.MultiContentAdapter
import widgetlist.adapter.WidgetListAdapter
import ads.BannerAdManager
import android.content.Context
import offline.AssetOfflineManager
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfoQuery
import com.obrinex.iconchanger.theme.widget.screens.widget.selection.WidgetActivity
import app.network.NetworkDataSource
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import app.widget.template.BannerRepository
import app.widget.template.WidgetInfoRepository
import app.storage.WidgetImageStorage
import app.widget.selection.WidgetViewModel

val widgetSelectionModule = module(
    createdAtStart = false,
    moduleDeclaration = { declareDefinitions() }
)

private fun Module.declareDefinitions() {
    scope<WidgetActivity> {
        factory {
            createWidgetImageStorageForSelection(this, it)
        }

        factory {
            createWidgetInfoRepositoryForSelection(this, it)
        }

        factory {
            createWidgetListAdapter(this, it)
        }

        factory {
            createBannerAdManagerForSelection(this, it)
        }

        factory {
            createMultiContentAdapter(this, it)
        }

        factory {
            createNetworkDataSource(this, it)
        }

        factory {
            createBannerRepository(this, it)
        }

        // Unlike the factories above, this is a Koin view model definition, meant to be fetched
        // through Koin's view model helpers so the instance lives in the activity's ViewModelStore
        // and is reused across configuration changes.
        viewModel {
            createWidgetViewModel(this, it)
        }
    }
}

private fun createWidgetImageStorageForSelection(scopeContext: Scope, holder: ParametersHolder): WidgetImageStorage {
    // A null qualifier and null parameters make this the same lookup as get<Context>(), returning
    // the unqualified Context reachable from the WidgetActivity scope.
    return WidgetImageStorage(scopeContext.get(Context::class, null, null))
}
/**
 * Storage is resolved anew for each repository, so a WidgetInfoRepository never shares its
 * WidgetImageStorage with another one.
 */
private fun createWidgetInfoRepositoryForSelection(scopeContext: Scope, holder: ParametersHolder): WidgetInfoRepository {
    return WidgetInfoRepository(
        storage = scopeContext.get(WidgetImageStorage::class, null, null),
        widgetInfoQuery = scopeContext.get(WidgetInfoQuery::class, null, null),
    )
}

private fun createWidgetListAdapter(scopeContext: Scope, holder: ParametersHolder): WidgetListAdapter {
    return WidgetListAdapter(scopeContext.get(Context::class, null, null))
}
private fun createBannerAdManagerForSelection(scopeContext: Scope, holder: ParametersHolder): BannerAdManager {
    return BannerAdManager(
        context = scopeContext.get(Context::class, null, null),
    )
}

private fun createMultiContentAdapter(scopeContext: Scope, holder: ParametersHolder): MultiContentAdapter {
    return MultiContentAdapter()
}
private fun createNetworkDataSource(scopeContext: Scope, holder: ParametersHolder): NetworkDataSource {
    return NetworkDataSource()
}
/**
 * NetworkDataSource is a factory, so each BannerRepository wraps a new data source instead of a
 * shared one.
 */
private fun createBannerRepository(scopeContext: Scope, holder: ParametersHolder): BannerRepository {
    return BannerRepository(
        networkDataSource = scopeContext.get(NetworkDataSource::class, null, null),
    )
}
/**
 * All three inputs are resolved from the WidgetActivity scope only when the view model is first
 * created. If any type has no reachable definition, Koin throws at that moment, not at startup.
 */
private fun createWidgetViewModel(scopeContext: Scope, holder: ParametersHolder): WidgetViewModel {
    return WidgetViewModel(
        repository = scopeContext.get(WidgetInfoRepository::class, null, null),
        bannerRepository = scopeContext.get(BannerRepository::class, null, null),
        assetOfflineManager = scopeContext.get(AssetOfflineManager::class, null, null),
    )
}
