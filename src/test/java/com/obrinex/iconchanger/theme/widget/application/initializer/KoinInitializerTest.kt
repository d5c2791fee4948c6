package com.obrinex.iconchanger.theme.widget.application.initializer

import appopenad.AppOpenAdManager
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KoinInitializerTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    /** The start's KoinInitializer loads the modules every screen injects from (BaseActivity's AppOpenAdManager). */
    @Test
    fun startLoadsTheModulesScreensInjectFrom() {
        val koin = KoinInitializer().create(RuntimeEnvironment.getApplication()).koin
        assertNotNull(koin.get<AppOpenAdManager>())
    }
}
