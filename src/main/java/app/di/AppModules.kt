package app.di

import org.koin.core.module.Module

/**
 * Every module loaded at start-up; coreModule supplies the root-scope AppOpenAdManager singleton.
 */
val modules: List<Module> = listOf(
  coreModule,
  appModule,
  startModule,
  homeModule,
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
  serviceModule,
  shortcutModule,
  settingsModule,
  galleryModule,
  searchModule,
  screenModule
)
