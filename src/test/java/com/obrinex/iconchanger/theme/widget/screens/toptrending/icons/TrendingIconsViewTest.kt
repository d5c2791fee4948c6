/*
 * Robolectric tests that drive TrendingIconsView directly, with no activity around it. One test
 * binds a title and two packs, builds and binds a row by hand, clicks it and expects
 * onItemIconPackClicked to get that exact pack. The other sends move events to the inner
 * RecyclerView and counts onFirstScrollRecyclerView calls. Each test builds its own view, so the
 * once-only drag state starts fresh each time.
 */
package com.obrinex.iconchanger.theme.widget.screens.toptrending.icons

import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconPack
import iconpack.IconPackViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrendingIconsViewTest {

    private val context = RuntimeEnvironment.getApplication() as Context

    /** Top trending's icon section: the packs are listed under the title and a tapped row reports its pack. */
    @Test
    fun listsThePacksUnderTheTitleAndReportsTheTappedPack() {
        val view = TrendingIconsView(context, null)
        var tapped: IconPack? = null
        view.onItemIconPackClicked = { tapped = it }
        val packs = listOf(IconPack(id = 1, name = "Neon"), IconPack(id = 2, name = "Pastel"))

        view.bindIconPacks("Trending icons", packs)

        assertEquals("Trending icons", view.binding.tvTitle.text.toString())
        val adapter = view.adapter!!
        assertEquals(2, adapter.itemCount)
        // The view is never attached or laid out, so no rows exist on their own; the test creates
        // one itself.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0) as IconPackViewHolder
        // Binding position 1 rather than 0 means the pass depends on the bound position;
        // assertSame checks that it is the same packs[1] object.
        adapter.onBindViewHolder(holder, 1)
        holder.binding.root.performClick()
        assertSame(packs[1], tapped)
    }

    /** The first drag on the list is reported once, later drags are not. */
    @Test
    fun theFirstDragIsReportedOnce() {
        val view = TrendingIconsView(context, null)
        var drags = 0
        view.onFirstScrollRecyclerView = { drags++ }
        val now = SystemClock.uptimeMillis()

        repeat(2) {
            // Down time and event time are both now, at point (1, 1), with meta state 0; no
            // ACTION_DOWN is sent first.
            val move = MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 1f, 1f, 0)
            view.binding.recyclerView.dispatchTouchEvent(move)
            move.recycle()
        }

        // Two moves were sent, so exactly one report shows the second move was ignored.
        assertEquals(1, drags)
    }
}
