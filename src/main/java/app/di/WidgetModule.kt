package app.di

import ads.BannerAdManager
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
import definition.BeanDefinition
import definition.DefinitionIds
import definition.DefinitionKind
import dsl.DefinitionContext
import dsl.ModuleFactory
import extensions.androidApplication
import extensions.androidContext
import instance.InstanceFactory
import instance.ScopedInstanceFactory
import parameters.ParamsHolder
import qualifier.ClassQualifier
import scope.ScopeContext
import ui.base.FragmentListAdapter
import ui.nointernet.NoInternetDialog
import ui.permission.ShortcutPermissionDialog

val widgetModule = ModuleFactory.create {
  // All definitions below live in the scope of CustomWidgetActivity
  val activityQualifier = ClassQualifier(CustomWidgetActivity::class)
  // Every definition below is registered under this activity-class qualifier, so lookups only find
  // them within the CustomWidgetActivity scope.
  val scopeContext = DefinitionContext(activityQualifier, this)
  // Factory kind pairs with a plain InstanceFactory; the two Scoped definitions further down need
  // ScopedInstanceFactory instead.
  val factoryKind = DefinitionKind.Factory
  run {
    val targetModule = scopeContext.module
    val scopeQualifier = scopeContext.scopeQualifier
    val bean = BeanDefinition(scopeQualifier, ImageCacheStorage::class, null, { provideLoaderService(this, it) }, factoryKind, emptyList())
    // The key combines the primary type, no name qualifier and the activity scope qualifier, so
    // one key exists per type in this scope.
    val mapping = DefinitionIds.indexKey(bean.primaryType, null, scopeQualifier)
    val instanceFactory = InstanceFactory(bean)
    targetModule.saveMapping(mapping, instanceFactory)
    Pair(targetModule, instanceFactory)
  }
  run {
    val targetModule = scopeContext.module
    val scopeQualifier = scopeContext.scopeQualifier
    val bean = BeanDefinition(scopeQualifier, QuitConfirmDialog::class, null, { provideActivityHelper(this, it) }, factoryKind, emptyList())
    val mapping = DefinitionIds.indexKey(bean.primaryType, null, scopeQualifier)
    val instanceFactory = InstanceFactory(bean)
    targetModule.saveMapping(mapping, instanceFactory)
    Pair(targetModule, instanceFactory)
  }
  run {
    val targetModule = scopeContext.module
    val scopeQualifier = scopeContext.scopeQualifier
    // WidgetImageStorage is registered here because WidgetInfoRepository requests it from the same
    // scope.
    val bean = BeanDefinition(scopeQualifier, WidgetImageStorage::class, null, { provideContextController(this, it) }, factoryKind, emptyList())
    val mapping = DefinitionIds.indexKey(bean.primaryType, null, scopeQualifier)
    val instanceFactory = InstanceFactory(bean)
    targetModule.saveMapping(mapping, instanceFactory)
    Pair(targetModule, instanceFactory)
  }
  run {
    val targetModule = scopeContext.module
    val scopeQualifier = scopeContext.scopeQualifier
    val bean = BeanDefinition(scopeQualifier, WidgetInfoRepository::class, null, { provideWidgetRepository(this, it) }, factoryKind, emptyList())
    val mapping = DefinitionIds.indexKey(bean.primaryType, null, scopeQualifier)
    val instanceFactory = InstanceFactory(bean)
    targetModule.saveMapping(mapping, instanceFactory)
    Pair(targetModule, instanceFactory)
  }
  run {
    val targetModule = scopeContext.module
    val scopeQualifier = scopeContext.scopeQualifier
    val bean = BeanDefinition(scopeQualifier, ChooseWidgetDialog::class, null, { provideFragmentHelper(this, it) }, factoryKind, emptyList())
    val mapping = DefinitionIds.indexKey(bean.primaryType, null, scopeQualifier)
    val instanceFactory = InstanceFactory(bean)
    targetModule.saveMapping(mapping, instanceFactory)
    Pair(targetModule, instanceFactory)
  }
  run {
    val targetModule = scopeContext.module
    val scopeQualifier = scopeContext.scopeQualifier
    val bean = BeanDefinition(scopeQualifier, FullScreenLoadingDialog::class, null, { provideActivityPresenter(this, it) }, factoryKind, emptyList())
    val mapping = DefinitionIds.indexKey(bean.primaryType, null, scopeQualifier)
    val instanceFactory = InstanceFactory(bean)
    targetModule.saveMapping(mapping, instanceFactory)
    Pair(targetModule, instanceFactory)
  }
  // Kind and factory class must agree: Scoped definitions use ScopedInstanceFactory, Factory
  // definitions use InstanceFactory.
  val scopedKind = DefinitionKind.Scoped
  // UnlockLorsaVelDialog and NoInternetDialog are the only Scoped entries in this module;
  // everything else is Factory.
  run {
    val scopeQualifier = scopeContext.scopeQualifier
    val bean = BeanDefinition(scopeQualifier, UnlockLorsaVelDialog::class, null, { provideScopedActivityState(this, it) }, scopedKind, emptyList())
    val mapping = DefinitionIds.indexKey(bean.primaryType, null, scopeContext.scopeQualifier)
    val instanceFactory = ScopedInstanceFactory(bean)
    scopeContext.module.saveMapping(mapping, instanceFactory)
    Pair(scopeContext.module, instanceFactory)
  }
  run {
    val scopeQualifier = scopeContext.scopeQualifier
    val bean = BeanDefinition(scopeQualifier, NoInternetDialog::class, null, { provideScopedActivityHelper(this, it) }, scopedKind, emptyList())
    val mapping = DefinitionIds.indexKey(bean.primaryType, null, scopeContext.scopeQualifier)
    val instanceFactory = ScopedInstanceFactory(bean)
    scopeContext.module.saveMapping(mapping, instanceFactory)
    Pair(scopeContext.module, instanceFactory)
  }
  run {
    val targetModule = scopeContext.module
    val scopeQualifier = scopeContext.scopeQualifier
    val bean = BeanDefinition(scopeQualifier, BannerAdManager::class, null, { provideContextService(this, it) }, factoryKind, emptyList())
    val mapping = DefinitionIds.indexKey(bean.primaryType, null, scopeQualifier)
    val instanceFactory = InstanceFactory(bean)
    targetModule.saveMapping(mapping, instanceFactory)
    Pair(targetModule, instanceFactory)
  }
  run {
    val targetModule = scopeContext.module
    val scopeQualifier = scopeContext.scopeQualifier
    val bean = BeanDefinition(scopeQualifier, RewardedAdManager::class, null, { provideAppContextHelper(this, it) }, factoryKind, emptyList())
    val mapping = DefinitionIds.indexKey(bean.primaryType, null, scopeQualifier)
    val instanceFactory = InstanceFactory(bean)
    targetModule.saveMapping(mapping, instanceFactory)
    Pair(targetModule, instanceFactory)
  }
  run {
    val targetModule = scopeContext.module
    val scopeQualifier = scopeContext.scopeQualifier
    val bean = BeanDefinition(scopeQualifier, LoadingDialog::class, null, { provideBaseActivityHelper(this, it) }, factoryKind, emptyList())
    val mapping = DefinitionIds.indexKey(bean.primaryType, null, scopeQualifier)
    val instanceFactory = InstanceFactory(bean)
    targetModule.saveMapping(mapping, instanceFactory)
    Pair(targetModule, instanceFactory)
  }
  run {
    val targetModule = scopeContext.module
    val scopeQualifier = scopeContext.scopeQualifier
    val bean = BeanDefinition(scopeQualifier, ShortcutPermissionDialog::class, null, { provideBaseActivityController(this, it) }, factoryKind, emptyList())
    val mapping = DefinitionIds.indexKey(bean.primaryType, null, scopeQualifier)
    val instanceFactory = InstanceFactory(bean)
    targetModule.saveMapping(mapping, instanceFactory)
    Pair(targetModule, instanceFactory)
  }
  run {
    val targetModule = scopeContext.module
    val scopeQualifier = scopeContext.scopeQualifier
    // SafeRequestPinWidget needs six dependencies resolved at call time; WidgetInfoRepository,
    // LoadingDialog and ShortcutPermissionDialog are defined in this same module.
    val bean = BeanDefinition(scopeQualifier, SafeRequestPinWidget::class, null, { provideWidgetController(this, it) }, factoryKind, emptyList())
    val mapping = DefinitionIds.indexKey(bean.primaryType, null, scopeQualifier)
    val instanceFactory = InstanceFactory(bean)
    targetModule.saveMapping(mapping, instanceFactory)
    Pair(targetModule, instanceFactory)
  }
  // Records the activity qualifier among the module's scopes after all scoped definitions are
  // saved.
  scopes.add(activityQualifier)
}


private fun provideLoaderService(
  context: ScopeContext,
  params: ParamsHolder
): ImageCacheStorage {
  // Built from the Application rather than the activity, so it does not hold the activity context.
  return ImageCacheStorage(context.androidApplication())
}

private fun provideActivityHelper(
  context: ScopeContext,
  params: ParamsHolder
): QuitConfirmDialog {
  return QuitConfirmDialog(context.get(AppCompatActivity::class, null, null))
}

private fun provideContextService(
  context: ScopeContext,
  params: ParamsHolder
): BannerAdManager {
  // Takes whatever Context the scope resolves, unlike RewardedAdManager, which takes the
  // application context.
  return BannerAdManager(context.get(Context::class, null, null))
}

private fun provideAppContextHelper(
  context: ScopeContext,
  params: ParamsHolder
): RewardedAdManager {
  // Uses applicationContext explicitly, so the manager keeps no reference to an activity.
  return RewardedAdManager(context.androidContext().applicationContext)
}

private fun provideBaseActivityHelper(
  context: ScopeContext,
  params: ParamsHolder
): LoadingDialog {
  return LoadingDialog(context.get(BaseActivity::class, null, null))
}

private fun provideWidgetController(
  context: ScopeContext,
  params: ParamsHolder
): SafeRequestPinWidget {
  // Argument order must match the SafeRequestPinWidget constructor; each dependency is looked up
  // by type with no qualifier.
  return SafeRequestPinWidget(
    context.get(AppCompatActivity::class, null, null),
    context.get(WidgetPinner::class, null, null),
    context.get(WidgetIdQuery::class, null, null),
    context.get(WidgetInfoRepository::class, null, null),
    context.get(LoadingDialog::class, null, null),
    context.get(ShortcutPermissionDialog::class, null, null),
  )
}

private fun provideBaseActivityController(
  context: ScopeContext,
  params: ParamsHolder
): ShortcutPermissionDialog {
  return ShortcutPermissionDialog(context.get(BaseActivity::class, null, null))
}

private fun provideContextController(
  context: ScopeContext,
  params: ParamsHolder
): WidgetImageStorage {
  return WidgetImageStorage(context.get(Context::class, null, null))
}

private fun provideWidgetRepository(
  context: ScopeContext,
  params: ParamsHolder
): WidgetInfoRepository {
  // Depends on WidgetImageStorage from this scope plus WidgetInfoQuery.
  return WidgetInfoRepository(
    context.get(WidgetImageStorage::class, null, null),
    context.get(WidgetInfoQuery::class, null, null)
  )
}

private fun provideFragmentHelper(
  context: ScopeContext,
  params: ParamsHolder
): ChooseWidgetDialog {
  // The FragmentListAdapter is created here on each call, not taken from the container, so every
  // dialog gets its own adapter.
  return ChooseWidgetDialog(
    context.get(BaseActivity::class, null, null),
    FragmentListAdapter(context.get(FragmentActivity::class, null, null))
  )
}

private fun provideActivityPresenter(
  context: ScopeContext,
  params: ParamsHolder
): FullScreenLoadingDialog {
  return FullScreenLoadingDialog(context.get(AppCompatActivity::class, null, null))
}

private fun provideScopedActivityState(
  context: ScopeContext,
  params: ParamsHolder
): UnlockLorsaVelDialog {
  return UnlockLorsaVelDialog(context.get(AppCompatActivity::class, null, null))
}

private fun provideScopedActivityHelper(
  context: ScopeContext,
  params: ParamsHolder
): NoInternetDialog {
  return NoInternetDialog(context.get(AppCompatActivity::class, null, null))
}
