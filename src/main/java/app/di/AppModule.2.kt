package app.di

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import ads.BannerAdManager
import ui.base.FragmentListAdapter
import colorpicker.ColorPickerDialog
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetIdQuery
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfoQuery
import com.obrinex.iconchanger.theme.widget.screens.custom.widget.template.EditWidgetTemplateActivity
import app.lorsavel.UnlockLorsaVelDialog
import app.dialog2.LoadingDialog
import ui.nointernet.NoInternetDialog
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import ui.permission.ShortcutPermissionDialog
import app.wallpaper3.SafeRequestPinWidget
import app.dialog.quit.QuitConfirmDialog
import app.widget.renderer.IconCacheHolder
import app.widget.renderer.WidgetTemplateRenderer
import app.storage.ImageCacheStorage
import app.storage.WidgetImageStorage
import app.widget.template.WidgetInfoRepository
import app.ui.widgetdialog.ChooseWidgetTemplateDialog

// Factories scoped to the widget template editor screen
val appModule = module {
    // Definitions here resolve only while an EditWidgetTemplateActivity scope is open, and every
    // factory builds a new instance on each get, so nothing is shared between injections.
    scope<EditWidgetTemplateActivity> {
        factory {
            // Storage, cache and renderer take the application context so they never hold the
            // editor Activity.
            WidgetImageStorage(
                androidContext().applicationContext,
            )
        }
        factory {
            ImageCacheStorage(
                androidContext().applicationContext,
            )
        }
        factory {
            // Dialogs are built from the Activity, not the application context.
            ColorPickerDialog(
                get<AppCompatActivity>()
            )
        }
        factory {
            IconCacheHolder(
                androidContext().applicationContext,
            )
        }
        factory {
            WidgetTemplateRenderer(
                androidContext().applicationContext,
            )
        }
        factory {
            QuitConfirmDialog(
                get<AppCompatActivity>()
            )
        }
        factory {
            // WidgetInfoQuery and WidgetIdQuery are not declared here; they must be resolvable
            // from this scope or another loaded module, or injection fails at runtime.
            WidgetInfoRepository(
                get<WidgetImageStorage>(),
                get<WidgetInfoQuery>(),
            )
        }
        factory {
            BannerAdManager(
                androidApplication(),
            )
        }
        factory {
            NoInternetDialog(
                get<AppCompatActivity>()
            )
        }
        factory {
            FragmentListAdapter(
                get<FragmentActivity>()
            )
        }
        factory {
            ChooseWidgetTemplateDialog(
                get<BaseActivity>(), get<FragmentListAdapter>()
            )
        }
        factory {
            UnlockLorsaVelDialog(
                get<AppCompatActivity>()
            )
        }
        factory {
            LoadingDialog(
                get<BaseActivity>()
            )
        }
        factory {
            ShortcutPermissionDialog(
                get<BaseActivity>()
            )
        }
        factory {
            // The untyped get() takes its type from the constructor parameter; the LoadingDialog
            // and ShortcutPermissionDialog passed in are new instances of their own.
            SafeRequestPinWidget(
                get<AppCompatActivity>(),
                get(),
                get<WidgetIdQuery>(),
                get<WidgetInfoRepository>(),
                get<LoadingDialog>(),
                get<ShortcutPermissionDialog>()
            )
        }
    }
}
