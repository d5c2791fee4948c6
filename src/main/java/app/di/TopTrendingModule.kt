package app.di

import app.dialog2.LoadingDialog
import app.network.NetworkDataSource
import app.storage.WidgetImageStorage
import app.wallpaper3.SafeRequestPinWidget
import app.widget.template.WidgetInfoRepository
import com.obrinex.iconchanger.theme.widget.base.PagerAdapter
import com.obrinex.iconchanger.theme.widget.dialog.permission.DialogShortcutPermission
import com.obrinex.iconchanger.theme.widget.dialog.widget.DialogChoiceWidget
import com.obrinex.iconchanger.theme.widget.screens.toptrending.TopTrendingActivity
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The top trending screen's lazies (TopTrendingActivity): the view model that loads the trending
 * lists from the content API, the widget size dialog and the widget pin request. The TopTrending
 * scope of AppModulesKt2.kt is not built (its `appModule` repeats AppModule.kt's).
 */
val topTrendingModule: Module =
    module {
        scope<TopTrendingActivity> {
            scoped { NetworkDataSource() }
            networkViewModel()
            factory { DialogChoiceWidget(get(), PagerAdapter(get())) }
            factory {
                SafeRequestPinWidget(get(), get(), get(), WidgetInfoRepository(WidgetImageStorage(get()), get()),
                    LoadingDialog(get()), DialogShortcutPermission(get()))
            }
        }
    }
