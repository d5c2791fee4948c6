package app.di

import com.obrinex.iconchanger.theme.widget.di.modules.appsModule
import com.obrinex.iconchanger.theme.widget.di.modules.getThemeModule
import com.obrinex.iconchanger.theme.widget.di.modules.installModule
import com.obrinex.iconchanger.theme.widget.di.modules.mainModule
import org.koin.core.module.Module

/**
 * Every module loaded at start-up; coreModule supplies the root-scope AppOpenAdManager singleton.
 */
val modules: List<Module> = listOf(
  coreModule,
  appModule,
  startModule,
  homeModule,
  mainModule,
  appsModule,
  installModule,
  getThemeModule,
  themeModule,
  iconModule,
  wallpaperModule,
  widgetSelectionModule,
  onboardingModule,
  previewModule,
  coinsModule,
  editorModule,
  widgetModule,
  billingModule,
  com.obrinex.iconchanger.theme.widget.di.modules.appModule,
  serviceModule,
  shortcutModule,
  settingsModule,
  galleryModule,
  searchModule,
  screenModule
)
