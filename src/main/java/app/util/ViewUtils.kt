/*
 * Helpers for RecyclerView and ViewPager2. The spacing helpers combine container padding with an
 * ItemDecoration. One helper runs a callback after scrolling has stopped. Three helpers set page
 * transformers for carousel, peek and depth pagers. Each setup turns clipping off so that padding
 * and page translations stay visible. Every spacing call adds another decoration, so calling it
 * twice on one list adds the offsets twice.
 */
package app.util

import android.graphics.Rect
import android.os.Handler
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

fun RecyclerView.disableChangeAnimations() {
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
}

/**
 * Prefers the last fully visible position and falls back to the last partly visible one.
 * GridLayoutManager is a LinearLayoutManager, so grids are covered. Any other layout manager
 * yields -1.
 */
private fun RecyclerView.findLastVisiblePosition(): Int {
    val lm = layoutManager
    return when (lm) {
        is LinearLayoutManager -> {
            val complete = lm.findLastCompletelyVisibleItemPosition()
            if (complete >= 0) complete else lm.findLastVisibleItemPosition()
        }

        else -> -1
    }
}

fun RecyclerView.setOnScrollIdleCallback(
    handler: Handler,
    onScrollIdle: (Int) -> Unit
) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // On idle, onScrollIdle is scheduled 1500 ms later with the position read at that
            // moment. Any other state removes every pending callback and message on the handler,
            // including ones this listener did not post.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val lastVisible = findLastVisiblePosition()
                // A result of -1 (no position or an unsupported layout manager) schedules nothing.
                if (lastVisible >= 0) {
                    handler.postDelayed({ onScrollIdle(lastVisible) }, 1500)
                }
            } else {
                handler.removeCallbacksAndMessages(null)
            }
        }
    })
}

fun ViewPager2.setupCarouselPager() {
    clipToPadding = false
    clipChildren = false

    val transformer = CompositePageTransformer()
    transformer.addTransformer { page, position ->
        transformCarouselPage(page, position)
    }
    setPageTransformer(transformer)
}

// Pages tagged with 1 use their own offsets; for them every position outside [-1, 0] shifts left
fun transformCarouselPage(page: View, position: Float) {
    // The tag is compared with equals, so only an Int tag of 1 counts.
    val isFitPosition = page.tag == 1

    when {
        // Example: width 1000 and position -0.5 give 1000*0.5/1.4*0.5 ≈ 178.6 px to the right, or
        // 1000*0.35/2.2*0.5 ≈ 79.5 px for tagged pages.
        position in -1.0..0.0 -> {
            if (isFitPosition) {
                page.translationX = (page.width * 0.35f / 2.2f) * abs(position)
            } else {
                page.translationX = (page.width * 0.5f / 1.4f) * abs(position)
            }
        }

        isFitPosition -> {
            page.translationX = -(page.width * 0.5f / 2.2f) * abs(position)
        }

        // Untagged pages beyond ±1 match no branch and keep their previous translationX.
        position in 0.0..1.0 -> {
            page.translationX = -(page.width * 0.45f / 2.2f) * abs(position)
        }
    }
}

fun ViewPager2.setupPagerPeek(isNotificationsPager: Boolean) {
    clipToPadding = false
    clipChildren = false

    // Peek is taken from the screen width, not the pager width. On a 1080 px screen it is 162 px
    // for notifications and (1080*0.06).toInt() = 64 px otherwise.
    val screenWidth = resources.displayMetrics.widthPixels

    val peekPx = if (isNotificationsPager) {
        (screenWidth * 0.15f).toInt()
    } else {
        (screenWidth * 0.06f).toInt()
    }

    setPadding(peekPx, 0, peekPx, 0)

    val translationFactor = if (isNotificationsPager) 0.4f else 0.3f

    val transformer = CompositePageTransformer()
    transformer.addTransformer { page, position ->
        val absPos = abs(position)
        // The shift has the opposite sign to position, which pulls neighbours toward the centre.
        // With peek 162 and factor 0.4, position 1 gives -64.8 px.
        page.translationX = -peekPx * translationFactor * position
        // scaleY is 1 at the centre and 0.85 at a distance of 1. Nothing clamps it, so a distance
        // of 2 gives 0.7.
        page.scaleY = 0.85f + (1 - absPos) * 0.15f
    }
    setPageTransformer(transformer)
}

fun ViewPager2.setupPagerDepth() {
    clipToPadding = false
    clipChildren = false

    val transformer = CompositePageTransformer()
    transformer.addTransformer { page, position ->
        transformDepthPage(page, position)
    }
    setPageTransformer(transformer)
}

// Pages tagged with 1 use their own offsets; for them every position outside [-1, 0] shifts left
fun transformDepthPage(page: View, position: Float) {
    val isFitPosition = page.tag == 1

    when {
        // Example: width 1000 and position -1 give 1000*0.55/1.4 ≈ 392.9 px to the right for
        // untagged pages.
        position in -1.0..0.0 -> {
            if (isFitPosition) {
                page.translationX = (page.width * 0.4f / 2.2f) * abs(position)
            } else {
                page.translationX = (page.width * 0.55f / 1.4f) * abs(position)
            }
        }

        isFitPosition -> {
            page.translationX = -(page.width * 0.55f / 2.2f) * abs(position)
        }

        // As with the carousel, untagged pages beyond ±1 keep their previous translationX.
        position in 0.0..1.0 -> {
            page.translationX = -(page.width * 0.5f / 2.2f) * abs(position)
        }
    }
}

fun RecyclerView.setHalfSpacing(spacingDimen: Int) {
    // spacingDimen is a dimension resource id. With 32 px, the container gets 16 px of padding and
    // each item gets 16 px on every side, so gaps between items are 32 px, the side edges are 32
    // px and the top edge is 16 px because the top padding is zero.
    val spacing = resources.getDimensionPixelSize(spacingDimen) / 2

    setPadding(spacing, 0, spacing, spacing)
    clipToPadding = false
    clipChildren = false

    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.set(spacing, spacing, spacing, spacing)
        }
    })
}

fun RecyclerView.setPaddingAll(spacingDimen: Int) {
    val spacing = resources.getDimensionPixelSize(spacingDimen) / 2

    setPadding(spacing, spacing, spacing, spacing)
    clipToPadding = false
    clipChildren = false

    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The bottom offset is eight times the half spacing, so 16 px becomes 128 px below
            // every item.
            outRect.set(spacing, spacing, spacing, spacing * 8)
        }
    })
}

// Arguments are dimension resource ids; 0 means no spacing on that side
fun RecyclerView.setPaddingDp(
    @DimenRes paddingLeftDp: Int = 0,
    @DimenRes paddingTopDp: Int = 0,
    @DimenRes paddingRightDp: Int = 0,
    @DimenRes paddingBottomDp: Int = 0,

    @DimenRes itemOffsetLeftDp: Int = 0,
    @DimenRes itemOffsetTopDp: Int = 0,
    @DimenRes itemOffsetRightDp: Int = 0,
    @DimenRes itemOffsetBottomDp: Int = 0
) {
    setPadding(
        getDimenOrZero(paddingLeftDp),
        getDimenOrZero(paddingTopDp),
        getDimenOrZero(paddingRightDp),
        getDimenOrZero(paddingBottomDp)
    )
    clipToPadding = false
    clipChildren = false

    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // The dimensions are resolved again on every getItemOffsets call, once per item
            // layout.
            outRect.set(
                getDimenOrZero(itemOffsetLeftDp),
                getDimenOrZero(itemOffsetTopDp),
                getDimenOrZero(itemOffsetRightDp),
                getDimenOrZero(itemOffsetBottomDp)
            )
        }
    })
}

private fun RecyclerView.getDimenOrZero(id: Int): Int {
    // An id of 0 returns 0 without a resource lookup.
    return if (id != 0) resources.getDimensionPixelSize(id) else 0
}

// The same helpers for callers that pass the RecyclerView as the first argument.
object ViewUtils {
    @JvmStatic
    fun disableChangeAnimations(recyclerView: RecyclerView) = recyclerView.disableChangeAnimations()

    @JvmStatic
    fun setHalfSpacing(recyclerView: RecyclerView, spacingDimen: Int) = recyclerView.setHalfSpacing(spacingDimen)

    @JvmStatic
    fun setOnScrollIdleCallback(recyclerView: RecyclerView, handler: Handler, onScrollIdle: (Int) -> Unit) =
        recyclerView.setOnScrollIdleCallback(handler, onScrollIdle)
}
