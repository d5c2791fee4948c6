/*
 * Extension helpers for views: visibility changes that write only when the state differs, click
 * listeners that disable the view for 300 ms after each tap, fade and looping shine animations,
 * layout-param edits, and a ViewPager2 scroll with a fixed deceleration time. The short aliases
 * and the ViewUtils2 object forward to these same helpers, so a change to showView, hideView or
 * setDebouncedClick reaches every alias.
 */
package app.util

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.resources.AnimRes
import app.resources.DrawableIds
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

fun ViewPager2.scrollToPage(position: Int, duration: Int) {
    // The pager's first child is taken as its internal RecyclerView, and the scroll goes through
    // that view's layout manager. Nothing happens if it has none.
    val recyclerView = getChildAt(0) as RecyclerView
    val smoothScroller = object : LinearSmoothScroller(context) {
        // Each deceleration phase takes duration milliseconds whatever the distance dx, so the
        // settle into the page always takes the same time.
        override fun calculateTimeForDeceleration(dx: Int): Int = duration
    }
    smoothScroller.targetPosition = position
    recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
}

fun View.showView(onShown: (() -> Unit)? = null) {
    // onShown runs only when the view actually changes to VISIBLE. An already visible view skips
    // it.
    if (visibility != View.VISIBLE) {
        visibility = View.VISIBLE
        onShown?.invoke()
    }
}

fun showViews(vararg views: View) {
    for (v in views) v.showView()
}

fun View.setDebouncedClick(result: (View) -> Unit) {
    setOnClickListener { v ->
        v.isEnabled = false
        // The view is disabled before result runs, so taps in the next 300 ms are not delivered.
        // runCatching keeps a failing post from escaping the listener.
        result(v)
        runCatching {
            v.postDelayed({ v.isEnabled = true }, 300L)
        }
    }
}

/**
 * Each view gets its own 300 ms debounce, so disabling the tapped view leaves the others
 * clickable.
 */
fun setDebouncedClicks(v: Array<View>, result: (View) -> Unit) {
    for (view in v) {
        view.setOnClickListener { clicked ->
            clicked.isEnabled = false
            result(clicked)
            runCatching {
                clicked.postDelayed({ clicked.isEnabled = true }, 300L)
            }
        }
    }
}

/**
 * The view is disabled while it fades. At the end it is re-enabled and set to GONE, and then onEnd
 * runs.
 */
fun View.fadeOutView(duration: Long = 250L, onEnd: (() -> Unit)? = null) {
    YoYo.with(Techniques.FadeOut)
        .duration(duration)
        .onStart { this.isEnabled = false }
        .onEnd {
            this.isEnabled = true
            this.visibility = View.GONE
            onEnd?.invoke()
        }
        .playOn(this)
}

fun View.fadeIn(duration: Long = 250L) {
    // Visibility is set before the fade starts, so a GONE or INVISIBLE view takes part in the
    // animation.
    visibility = View.VISIBLE
    YoYo.with(Techniques.FadeIn)
        .duration(duration)
        .playOn(this)
}

fun View.hideView(animate: Boolean = false) {
    // With animate true, the view fades and becomes GONE when the fade ends. Otherwise it becomes
    // GONE at once. A view that is already GONE is left alone.
    if (visibility != View.GONE) if (animate) fadeOutView(onEnd = { visibility = View.GONE }) else visibility =
        View.GONE
}

fun View.invisibleView() {
    if (visibility != View.INVISIBLE) visibility = View.INVISIBLE
}

fun invisibleViews(vararg views: View) {
    for (v in views) v.invisibleView()
}

fun View.isVisibleOnScreen(): Boolean {
    val r = android.graphics.Rect()
    // true when some part of the view is visible on screen
    return getGlobalVisibleRect(r) && r.width() > 0 && r.height() > 0
}

fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    // The cast throws if the layout params are not MarginLayoutParams. Assigning the params back
    // makes the view request a new layout.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(left, top, right, bottom)
    layoutParams = params
}

fun View.setSquareSize(size: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.width = size
    params.height = size
    layoutParams = params
}

fun View.startShineAnimation() {
    // Only a visible view starts the loop. Each run restarts 1 s after it ends as long as the view
    // is still attached, so the loop repeats until the view is detached.
    if (this.visibility == View.VISIBLE) {
        clearAnimation()
        fun restart(anim: android.view.animation.Animation) {
            if (this.isAttachedToWindow) this.startAnimation(anim)
        }

        val shineAnim = android.view.animation.AnimationUtils.loadAnimation(
            context, AnimRes.button_shine
        )
        startAnimation(shineAnim)
        alpha = 1f
        shineAnim.setAnimationListener(object : android.view.animation.Animation.AnimationListener {
            override fun onAnimationStart(a: android.view.animation.Animation?) {}

            override fun onAnimationEnd(anim: android.view.animation.Animation?) {
                postDelayed({ restart(shineAnim) }, 1000L)
            }

            override fun onAnimationRepeat(a: android.view.animation.Animation?) {}
        })
    }
}

// The short names that the screens call, over the helpers above: show/visible make a view
// visible, hide/gone take it out of the layout, setVisible(visible) shows it when given true and
// hides it when given false.
fun View.show() = showView()

fun View.visible() = showView()

fun View.hide() = hideView()

fun View.gone() = hideView()

fun View.invisible() = invisibleView()

/**
 * false gives GONE, not INVISIBLE, so the view gives up its space in the layout.
 */
fun View.setVisible(visible: Boolean) = if (visible) showView() else hideView()

fun View.setOnClick(result: (View) -> Unit) = setDebouncedClick(result)

fun View.onClick(result: (View) -> Unit) = setDebouncedClick(result)

fun View.click(result: (View) -> Unit) = setDebouncedClick(result)

fun View.setClickListener(result: (View) -> Unit) = setDebouncedClick(result)

// The same helpers for callers that pass the view as the first argument.
object ViewUtils2 {
    // @JvmStatic lets Java callers use these as static methods on ViewUtils2.
    @JvmStatic
    fun show(view: View) = view.showView()

    @JvmStatic
    fun hide(view: View) = view.hideView()

    @JvmStatic
    fun gone(view: View) = view.hideView()

    @JvmStatic
    fun visible(view: View) = view.showView()

    @JvmStatic
    fun click(view: View, result: (View) -> Unit) = view.setDebouncedClick(result)

    @JvmStatic
    fun invisible(view: View) = view.invisibleView()

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

    @JvmStatic
    fun showView(view: View, onShown: (() -> Unit)? = null) = view.showView(onShown)

    @JvmStatic
    fun hideView(view: View, animate: Boolean = false) = view.hideView(animate)

    @JvmStatic
    fun fadeIn(view: View) = view.fadeIn()

    @JvmStatic
    fun setOnClick(view: View, result: (View) -> Unit) = view.setDebouncedClick(result)

    @JvmStatic
    fun setClickListener(view: View, result: (View) -> Unit) = view.setDebouncedClick(result)

    @JvmStatic
    fun setDebouncedClick(view: View, result: (View) -> Unit) = view.setDebouncedClick(result)

    @JvmStatic
    fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) =
        view.setMargins(left, top, right, bottom)

    // Trending icon-pack rows (iconpack.IconPackAdapter): the "see all" row's button is inert, a
    // pack row's button is clickable again.
    @JvmStatic
    fun clearClickListener(view: View) {
        view.setOnClickListener(null)
        view.isClickable = false
    }

    @JvmStatic
    fun setClickable(view: View) {
        view.isClickable = true
    }

    // The "see all" row has no pack images: its image slots show the pack placeholder.
    @JvmStatic
    fun bindPreviewImages(vararg views: ImageView) =
        views.forEach { it.setImageResource(DrawableIds.bg_child_item_icon_pack_placeholder) }

    // A pack row shows its image slots; the row's binding loads the pack's images into them.
    @JvmStatic
    fun bindPackImages(vararg views: View) = views.forEach { it.showView() }
}
