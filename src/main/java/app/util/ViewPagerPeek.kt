package app.util

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ui.sdp.SdpDimens

/**
 * Lets the pages beside the current one show at the pager's edges (the widget-size pager of the
 * add-widget sheet): the pager's inner RecyclerView is padded on both sides and draws into that
 * padding.
 */
fun ViewPager2.setupPreviewPeek() {
    val peek = resources.getDimensionPixelSize(SdpDimens._40sdp)
    clipToPadding = false
    clipChildren = false
    (getChildAt(0) as? RecyclerView)?.apply {
        setPadding(peek, 0, peek, 0)
        clipToPadding = false
    }
}
