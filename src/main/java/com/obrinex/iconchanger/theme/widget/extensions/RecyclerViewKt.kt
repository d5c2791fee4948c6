/*
 * Extensions that set up ViewPager2 and RecyclerView looks and behaviour. The carousel turns off
 * clipping and moves side pages toward the centre. The spacing helpers pad the list and give every
 * item the same inset. The animator toggles only act on a SimpleItemAnimator. The idle listener
 * hands the last visible position to a callback 1.5 seconds after scrolling stops, and clears the
 * handler's pending work once scrolling starts again.
 */
package com.obrinex.iconchanger.theme.widget.extensions

import android.graphics.Rect
import android.os.Handler
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2

inline fun ViewPager2.setCarousel() {
    // Clipping is off so that neighbouring pages drawn outside the padding stay visible.
    clipToPadding = false
    clipChildren = false
    val allTransformer = CompositePageTransformer()
    // Shifts neighbouring pages towards the centre; pages tagged 1 use their own offsets
    allTransformer.addTransformer { page, position ->
        if (page.tag != null && page.tag == 1) {
            // Example: on a 400 px tagged page at position -0.5, the page moves right by
            // 400*0.35/2.2*0.5 ≈ 31.8 px.
            if (position in -1.0..0.0) {
                page.translationX =
                    (page.width * 0.35f / 2.2f * kotlin.math.abs(position))
            } else {
                page.translationX =
                    -(page.width * 0.5f / 2.2f * kotlin.math.abs(position))
            }
        } else {
            // Untagged pages more than one page away to the right are not moved by this branch.
            if (position in -1.0..0.0) {
                page.translationX =
                    (page.width * 0.5f / 1.4f * kotlin.math.abs(position))
            } else if (position in 0.0..1.0) {
                page.translationX =
                    -(page.width * 0.45f / 2.2f * kotlin.math.abs(position))
            }
        }
    }
    setPageTransformer(allTransformer)
}

inline fun RecyclerView.spacingCustomBottom(@DimenRes idRes: Int) {
    // Half the dimension goes to the list padding and half to each item's inset, so the gap
    // between two items adds up to the full dimension.
    val spacing = resources.getDimensionPixelSize(idRes) / 2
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
            // Left, top and right get the half spacing, and the bottom gets eight times it.
            outRect[spacing, spacing, spacing] = spacing * 8
        }
    })
}

inline fun RecyclerView.spacing(@DimenRes idRes: Int) {
    val spacing = resources.getDimensionPixelSize(idRes) / 2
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
            outRect[spacing, spacing, spacing] = spacing
        }
    })
}


inline fun RecyclerView.disableAnimator() {
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
}

inline fun RecyclerView.enableAnimator() {
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = true
}

fun RecyclerView.registerScrollStateIdle(handler: Handler, block: (Int) -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // A negative position means no item is visible or the layout manager is not
                // supported, so nothing is posted.
                findLastPosition().takeIf { it >= 0 }?.let {
                    handler.postDelayed({
                        block(it)
                    }, 1500)
                }
            } else {
                // Any other state removes every pending callback and message on this handler,
                // including ones posted by other code.
                handler.removeCallbacksAndMessages(null)
            }
        }
    })
}

private fun RecyclerView.findLastPosition(): Int {
    return when (val layoutManager = (layoutManager)) {
        is LinearLayoutManager -> {
            // Uses the last fully visible item first, then the last partly visible one, and
            // returns -1 for other layout managers.
            val lastFullyVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
            if (lastFullyVisiblePosition >= 0) return lastFullyVisiblePosition
            val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
            if (lastVisiblePosition >= 0) return lastVisiblePosition
            -1
        }
        else -> -1
    }
}
