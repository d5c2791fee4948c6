package com.obrinex.iconchanger.theme.widget.application.initializer

import appopenad.AppOpenAdManager
import billing.BillingManager
import com.obrinex.iconchanger.theme.widget.database.AppDatabase
import di.AppModules
import offline.AssetOfflineManager
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shortcut.ShortcutHelper

@RunWith(RobolectricTestRunner::class)
class KoinInitializerTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /**
     * The start's KoinInitializer loads the modules every screen injects from: BaseActivity's
     * AppOpenAdManager, and appModule's root singles that the splash (billing, offline assets) and
     * the onboarding variants (shortcut helper, database) resolve.
     */
    @Test
    fun startLoadsTheModulesScreensInjectFrom() {
        val koin = KoinInitializer().create(RuntimeEnvironment.getApplication()).koin
        assertNotNull(koin.get<AppOpenAdManager>())
        assertNotNull(koin.get<BillingManager>())
        assertNotNull(koin.get<AssetOfflineManager>())
        assertNotNull(koin.get<ShortcutHelper>())
        assertNotNull(koin.get<AppDatabase>())
    }

    /** Each definition (type and scope) stands in one loaded module only; a second one would silently override it. */
    @Test
    fun everyDefinitionIsLoadedOnce() {
        // With overriding off, loading a definition a second time throws DefinitionOverrideException.
        koinApplication {
            allowOverride(false)
            modules(AppModules.modules())
        }.close()
    }
}
