/*
 * Tests ChooseAppView's list of installed apps. showInstalledApps with two apps writes the count
 * after the total_app string, hides the loading view and fills installAppAdapter. A holder created
 * and bound by hand stands in for the RecyclerView's own. A click on that holder's root must pass
 * the bound app to onItemInstalledAppClicked.
 */
package com.obrinex.iconchanger.theme.widget.views.installapp

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.data.model.applocal.InstalledAppInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChooseAppViewTest {

    private val context = RuntimeEnvironment.getApplication() as Context

    /** Choosing the app for an icon: the installed apps replace the progress, with their count, and a tapped row reports its app. */
    @Test
    fun listsTheInstalledAppsAndReportsTheTappedOne() {
        val view = ChooseAppView(context, null)
        var picked: InstalledAppInfo? = null
        view.onItemInstalledAppClicked = { picked = it }
        val apps = listOf(InstalledAppInfo("Camera", "com.example.camera"), InstalledAppInfo("Maps", "com.example.maps"))

        view.showInstalledApps(apps)

        // The title is the total_app string, one space, then the list size, here 2.
        assertEquals("${context.getString(R.string.total_app)} 2", view.binding.tvTitle3.text.toString())
        assertEquals(View.GONE, view.binding.loadingView.visibility)
        val adapter = view.installAppAdapter!!
        assertEquals(2, adapter.itemCount)
        // A plain FrameLayout is enough as the parent for inflating a row.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        // Binding position 1 ties the holder to the Maps entry, which assertSame then requires by
        // identity.
        adapter.onBindViewHolder(holder, 1)
        holder.binding.root.performClick()
        assertSame(apps[1], picked)
    }
}
