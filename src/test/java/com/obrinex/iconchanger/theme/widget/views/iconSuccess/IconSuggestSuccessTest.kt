/*
 * Tests IconSuggestSuccess on its own. Before any icons it has an empty item list. After setIcons
 * with two app items it holds exactly those items, its adapter counts two rows, the progress bar
 * is gone and the "see all" text is shown. One click on that text must call onSeeAllClicked once.
 */
package com.obrinex.iconchanger.theme.widget.views.iconSuccess

import android.content.Context
import android.view.View
import app.iconpicker.ListItem
import com.obrinex.iconchanger.theme.widget.data.model.applocal.InstalledAppInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class IconSuggestSuccessTest {

    private val context = RuntimeEnvironment.getApplication() as Context

    /** A success screen's icon suggestions: the apps replace the spinner, and "see all" is offered and reported. */
    @Test
    fun showsTheSuggestedAppsAndReportsSeeAll() {
        val view = IconSuggestSuccess(context, null)
        var seeAll = 0
        view.onSeeAllClicked = { seeAll++ }
        // This is checked before setIcons, so the list read later can only come from that call.
        assertEquals(emptyList<ListItem.AppItem>(), view.getItems())
        val apps = listOf(ListItem.AppItem(InstalledAppInfo("Camera", "com.example.camera")),
            ListItem.AppItem(InstalledAppInfo("Maps", "com.example.maps")))

        view.setIcons(apps)

        // The items are compared by equality with the list that was passed in.
        assertEquals(apps, view.getItems())
        assertEquals(2, view.binding.recyclerView.adapter!!.itemCount)
        assertEquals(View.GONE, view.binding.progressBar.visibility)
        assertEquals(View.VISIBLE, view.binding.textView.visibility)
        view.binding.textView.performClick()
        assertEquals(1, seeAll)
    }
}
