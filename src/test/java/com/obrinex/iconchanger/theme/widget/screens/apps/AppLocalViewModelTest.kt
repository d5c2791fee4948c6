/*
 * Checks AppLocalViewModel over a real AppLocalRepository with two launcher apps installed on the
 * shadow package manager. Each call returns a Job that is joined, and then the main looper is
 * idled so any value handed to the main thread lands in the LiveData before it is read.
 */
package com.obrinex.iconchanger.theme.widget.screens.apps

import com.obrinex.iconchanger.theme.widget.data.repository.AppLocalRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import testing.installLauncherApp

@RunWith(RobolectricTestRunner::class)
class AppLocalViewModelTest {

    @Test
    fun listsLauncherAppsAndSearchesByNameIgnoringCaseAndAccents() {
        installLauncherApp("com.example.mail", "Mail")
        // The accented label lets the search for CAMERA show that both case and accents are
        // ignored.
        installLauncherApp("com.example.camera", "Câmera")
        val viewModel = AppLocalViewModel(AppLocalRepository(RuntimeEnvironment.getApplication()))

        runBlocking { viewModel.getAppLocalInfoList().join() }
        ShadowLooper.idleMainLooper()
        val all = viewModel.liveAppLocalInfoList.value!!.map { it.packAgeName }
        // containsAll, since other launcher apps may also be listed.
        assertEquals(true, all.containsAll(listOf("com.example.mail", "com.example.camera")))

        runBlocking { viewModel.search("CAMERA").join() }
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("com.example.camera"), viewModel.liveSearch.value!!.map { it.packAgeName })

        // An empty query yields the full list, in the same order as liveAppLocalInfoList.
        runBlocking { viewModel.search("").join() }
        ShadowLooper.idleMainLooper()
        assertEquals(all, viewModel.liveSearch.value!!.map { it.packAgeName })
    }
}
