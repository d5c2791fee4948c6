/*
 * Checks that NetworkViewModel, built from theme, icon and widget repositories that share one
 * NetworkDataSource, publishes the themes tab's categories as the fixed "All" and "New" tabs
 * followed by the server's own categories. The content server is started once for the class. The
 * test then asks for the categories and polls the LiveData on the main looper until a value
 * arrives, before comparing the names in order.
 */
package com.obrinex.iconchanger.theme.widget.screens.main.viewmodel

import android.app.Application
import app.network.NetworkDataSource
import com.obrinex.iconchanger.theme.widget.data.repository.IconRepository
import com.obrinex.iconchanger.theme.widget.data.repository.ThemeRepository
import com.obrinex.iconchanger.theme.widget.data.repository.WidgetRepository
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import testing.contentServer

// The view model the themes tab reads its category tabs from, against the content server stand-in.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkViewModelTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Runs once before any test instance exists, so every request the repositories make in
            // this class reaches this server.
            contentServer()
        }
    }

    @Test
    fun themeTabsAreAllAndNewThenTheServerCategories() {
        val app = RuntimeEnvironment.getApplication()
        val source = NetworkDataSource()
        val viewModel = NetworkViewModel(
            ThemeRepository(app, source),
            IconRepository(app, source),
            WidgetRepository(app, source)
        )

        viewModel.getThemeCategories()
        // The categories arrive asynchronously, so each round idles the main looper to deliver
        // posted LiveData values and sleeps 20 ms. After 10 000 ms it gives up, and the value left
        // at null fails the assertion below instead of hanging.
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.liveThemeCategories.value == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }

        // Order counts: "All" and "New" come first, then the server categories in the order they
        // are returned.
        assertEquals(
            listOf("All", "New", "Cute", "Dark", "Nature"),
            viewModel.liveThemeCategories.value?.map { it.name }
        )
    }
}
