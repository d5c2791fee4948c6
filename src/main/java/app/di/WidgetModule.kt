/*
 * Registers the dependency graph for the custom widget editor screen, with every definition inside
 * the CustomWidgetActivity scope. Most entries delegate to private provider functions that receive
 * the resolving Scope. Each provider fetches its dependencies by class from that scope with no
 * qualifier and no parameters. The activity-facing types they ask for (AppCompatActivity,
 * BaseActivity, FragmentActivity, Context) must therefore resolve there. Factory entries build a
 * new object per lookup, and the two scoped dialogs exist once per activity scope. The
 * ParametersHolder handed to each provider is never read.
 */
package app.di

import ads.BannerAdManager
import ads.InterstitialAdManager
import ads.RewardedAdManager
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.dialog.quit.QuitConfirmDialog
import app.dialog2.FullScreenLoadingDialog
import app.dialog2.LoadingDialog
import app.lorsavel.UnlockLorsaVelDialog
import app.storage.ImageCacheStorage
import app.storage.WidgetImageStorage
import app.ui.widgetdialog.ChooseWidgetDialog
import app.wallpaper3.SafeRequestPinWidget
import app.widget.template.WidgetInfoRepository
import app.widget2.WidgetPinner
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetIdQuery
import com.obrinex.iconchanger.theme.widget.database.widget.WidgetInfoQuery
import com.obrinex.iconchanger.theme.widget.screens.custom.widget.diy.CustomWidgetActivity
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import ui.base.FragmentListAdapter
import ui.nointernet.NoInternetDialog
import com.obrinex.iconchanger.theme.widget.dialog.permission.DialogShortcutPermission as ShortcutPermissionDialog
import refresh.WidgetRefresher

val widgetModule = module {
  // All definitions below live in the scope of CustomWidgetActivity, so lookups only find them
  // within the CustomWidgetActivity scope.
  scope<CustomWidgetActivity> {
    factory<ImageCacheStorage> { provideImageCacheStorage(this, it) }
    factory<QuitConfirmDialog> { provideQuitConfirmDialog(this, it) }
    factory<WidgetImageStorage> { provideWidgetImageStorage(this, it) }
    factory<WidgetInfoRepository> { provideWidgetInfoRepository(this, it) }
    factory<ChooseWidgetDialog> { provideChooseWidgetDialog(this, it) }
    factory<FullScreenLoadingDialog> { provideFullScreenLoadingDialog(this, it) }
    // Scoped rather than factory, so every injection point in one activity scope receives the same
    // UnlockLorsaVelDialog, and the same holds for NoInternetDialog below.
    scoped<UnlockLorsaVelDialog> { provideUnlockLorsaVelDialog(this, it) }
    scoped<NoInternetDialog> { provideNoInternetDialog(this, it) }
    factory<BannerAdManager> { provideBannerAdManager(this, it) }
    factory<RewardedAdManager> { provideRewardedAdManager(this, it) }
    factory<LoadingDialog> { provideLoadingDialog(this, it) }
    factory<ShortcutPermissionDialog> { provideShortcutPermissionDialog(this, it) }
    factory<SafeRequestPinWidget> { provideSafeRequestPinWidget(this, it) }
    // What the screen itself injects besides (CustomWidgetActivity: widgetRefresher, interstitialAdManager).
    factory { WidgetRefresher(androidContext()) }
    // The application context is passed instead of the activity context, matching
    // provideRewardedAdManager.
    factory { InterstitialAdManager(androidContext().applicationContext) }
  }
}


private fun provideImageCacheStorage(
  context: Scope,
  params: ParametersHolder
): ImageCacheStorage {
  // Built from the Application, not the activity resolved elsewhere in this scope.
  return ImageCacheStorage(context.androidApplication())
}

private fun provideQuitConfirmDialog(
  context: Scope,
  params: ParametersHolder
): QuitConfirmDialog {
  // A null qualifier and null parameters select the plain definition bound to AppCompatActivity;
  // if none is visible from this scope, Koin throws on lookup.
  return QuitConfirmDialog(context.get(AppCompatActivity::class, null, null))
}

private fun provideBannerAdManager(
  context: Scope,
  params: ParametersHolder
): BannerAdManager {
  // Receives whatever is bound to Context, whereas the rewarded manager below always gets the
  // application context.
  return BannerAdManager(context.get(Context::class, null, null))
}

private fun provideRewardedAdManager(
  context: Scope,
  params: ParametersHolder
): RewardedAdManager {
  return RewardedAdManager(context.androidContext().applicationContext)
}

private fun provideLoadingDialog(
  context: Scope,
  params: ParametersHolder
): LoadingDialog {
  return LoadingDialog(context.get(BaseActivity::class, null, null))
}

private fun provideSafeRequestPinWidget(
  context: Scope,
  params: ParametersHolder
): SafeRequestPinWidget {
  // One lookup cascades through other providers. WidgetInfoRepository goes through
  // provideWidgetInfoRepository and so through provideWidgetImageStorage, while LoadingDialog and
  // ShortcutPermissionDialog come from their factories. Each call therefore creates new instances
  // of all of them. WidgetPinner and WidgetIdQuery have no definition in this module and must be
  // reachable from this scope.
  return SafeRequestPinWidget(
    context.get(AppCompatActivity::class, null, null),
    context.get(WidgetPinner::class, null, null),
    context.get(WidgetIdQuery::class, null, null),
    context.get(WidgetInfoRepository::class, null, null),
    context.get(LoadingDialog::class, null, null),
    context.get(ShortcutPermissionDialog::class, null, null),
  )
}

private fun provideShortcutPermissionDialog(
  context: Scope,
  params: ParametersHolder
): ShortcutPermissionDialog {
  return ShortcutPermissionDialog(context.get(BaseActivity::class, null, null))
}

private fun provideWidgetImageStorage(
  context: Scope,
  params: ParametersHolder
): WidgetImageStorage {
  return WidgetImageStorage(context.get(Context::class, null, null))
}

private fun provideWidgetInfoRepository(
  context: Scope,
  params: ParametersHolder
): WidgetInfoRepository {
  // Argument order follows the constructor: image storage first, query second.
  return WidgetInfoRepository(
    context.get(WidgetImageStorage::class, null, null),
    context.get(WidgetInfoQuery::class, null, null)
  )
}

private fun provideChooseWidgetDialog(
  context: Scope,
  params: ParametersHolder
): ChooseWidgetDialog {
  // The FragmentListAdapter is constructed here rather than resolved, so each dialog gets its own
  // adapter bound to the FragmentActivity found in the scope.
  return ChooseWidgetDialog(
    context.get(BaseActivity::class, null, null),
    FragmentListAdapter(context.get(FragmentActivity::class, null, null))
  )
}

private fun provideFullScreenLoadingDialog(
  context: Scope,
  params: ParametersHolder
): FullScreenLoadingDialog {
  return FullScreenLoadingDialog(context.get(AppCompatActivity::class, null, null))
}

private fun provideUnlockLorsaVelDialog(
  context: Scope,
  params: ParametersHolder
): UnlockLorsaVelDialog {
  return UnlockLorsaVelDialog(context.get(AppCompatActivity::class, null, null))
}

private fun provideNoInternetDialog(
  context: Scope,
  params: ParametersHolder
): NoInternetDialog {
  return NoInternetDialog(context.get(AppCompatActivity::class, null, null))
}
