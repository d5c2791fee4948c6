/*
 * Shows a row of numbered step tabs with a sliding underline and a gray separator drawn beneath
 * it. setTabs stores the titles and buildTabs inflates one equal-width view per title, so
 * tabTitles and tabViews share indices. The underline's place is a float in tab units that comes
 * from one of two sources: a ViewPager2 scroll callback (page + offset), or a ValueAnimator when a
 * tab is tapped and no pager is attached. onDraw scales that float by the tab width.
 * updateTabColors crossfades colors while the underline moves, and updateTabStyles applies hard
 * colors. Call setTabs before setupWithViewPager2, because selectTab ignores indices that have no
 * built tab.
 */
package com.obrinex.iconchanger.theme.widget.views

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.obrinex.iconchanger.theme.widget.R
import com.intuit.sdp.R.dimen as DR

class StepTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // Indices must stay in sync with tab/page order
    private val tabTitles = mutableListOf<String>()
    /**
     * Filled only by buildTabs, one view per entry of tabTitles in the same order.
     */
    private val tabViews = mutableListOf<View>()

    // User-tap: notify callback
    private var onTabSelectedListener: ((index: Int, title: String) -> Unit)? = null

    // Current selected tab
    var selectedTabIndex: Int = 0
        /**
         * Changed by tab taps, by selectTab and by the pager's onPageSelected, but never by
         * scrolling alone.
         */
        private set

    private var viewPager: ViewPager2? = null

    private var pageChangeListener: ViewPager2.OnPageChangeCallback? = null

    // Swiping: floating indicator position (= pageIndex + positionOffset)
    private var indicatorPosition = 0f

    /**
     * Used only for taps without a pager; any running animation is cancelled before a new one
     * starts and when the view detaches.
     */
    private var indicatorAnimator: ValueAnimator? = null

    /**
     * Null until buildTabs runs, and onDraw draws nothing while it is null; its bottom edge is
     * where the underline starts.
     */
    private var tabRow: LinearLayout? = null

    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val indicatorRect = RectF()
    private val argbEvaluator = ArgbEvaluator()

    // Cached drawables / colors
    private val selectedNumberBg by lazy { ContextCompat.getDrawable(context, R.drawable.bg_step_number_selected) }
    private val unselectedNumberBg by lazy { ContextCompat.getDrawable(context, R.drawable.bg_step_number_unselected) }
    private val selectedTextColor by lazy { ContextCompat.getColor(context, R.color.content_color) }
    private val unselectedTextColor by lazy { 0xFFB0B0B0.toInt() }
    /**
     * Also sets part of the spacer height in buildTabs, so the drawn underline fits inside the
     * reserved space.
     */
    private val indicatorHeight by lazy { resources.getDimensionPixelSize(DR._2sdp) }
    private val separatorHeight by lazy { resources.getDimensionPixelSize(DR._1sdp) }

    init {
        orientation = VERTICAL
        // A LinearLayout without a background skips onDraw unless this flag is cleared, so neither
        // the underline nor the separator would appear.
        setWillNotDraw(false)
        indicatorPaint.color = selectedTextColor
        indicatorPaint.style = Paint.Style.FILL
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the animator from invalidating a detached view, then unregisters the pager
        // callback.
        indicatorAnimator?.cancel()
        indicatorAnimator = null
        detachPageListener()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (tabViews.isEmpty() || tabTitles.isEmpty()) return
        val row = tabRow ?: return

        val tabCount = tabViews.size
        // For example, a row 900 px wide with 3 tabs gives 300 px per tab, and an
        // indicatorPosition of 1.5 puts the underline's left edge at 450 px.
        val tabWidth = row.width.toFloat() / tabCount

        // Gray separator line (full width, below the tab row)
        val separatorY = row.bottom.toFloat() + indicatorHeight
        // A new Paint is allocated on every draw.
        val separatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = 0xFFE0E0E0.toInt()
            style = Paint.Style.FILL
        }
        canvas.drawRect(
            0f, separatorY,
            width.toFloat(), separatorY + separatorHeight,
            separatorPaint
        )

        // Floating indicator (slides by indicatorPosition float)
        val indicatorLeft = indicatorPosition * tabWidth
        val indicatorTop = row.bottom.toFloat()
        val indicatorBottom = indicatorTop + indicatorHeight
        // The corner radius equals the separator thickness.
        val radius = resources.getDimensionPixelSize(DR._1sdp).toFloat()
        indicatorPaint.color = selectedTextColor

        indicatorRect.set(indicatorLeft, indicatorTop, indicatorLeft + tabWidth, indicatorBottom)
        canvas.drawRoundRect(indicatorRect, radius, radius, indicatorPaint)
    }

    // ─── Public API ───────────────────────────────────────────────────────────

    fun setOnTabSelectedListener(listener: ((index: Int, title: String) -> Unit)?) {
        onTabSelectedListener = listener
    }

    /** Marks a finished step: its number becomes a tick. An index outside the tabs does nothing. */
    fun setTabTick(index: Int) {
        tabViews.getOrNull(index)?.findViewById<TextView>(R.id.tvStepNumber)?.text = "\u2713"
    }

    /**
     * Copies the caller's list, then rebuilds all tab views, so every tab goes back to its number
     * and loses any tick.
     */
    fun setTabs(tabTitles: List<String>) {
        this.tabTitles.clear()
        this.tabTitles.addAll(tabTitles)
        buildTabs()
    }

    fun setupWithViewPager2(vp: ViewPager2) {
        // Unregisters the previous pager's callback first, so only one pager drives this layout.
        detachPageListener()
        viewPager = vp

        val listener = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // For example, page 0 dragged 40% toward page 1 gives 0.4, which places the
                // underline 0.4 tab widths from the left.
                indicatorPosition = position + positionOffset
                invalidate()
                updateTabColors(position, positionOffset)
            }

            override fun onPageSelected(position: Int) {
                // Only update the selected index; NOT the indicator position or colors
                selectedTabIndex = position
            }
        }
        pageChangeListener = listener
        vp.registerOnPageChangeCallback(listener)

        // Initialize to current ViewPager page
        selectTab(vp.currentItem, false)
    }

    fun selectTab(index: Int, animate: Boolean = false) {
        // Out-of-range indices are ignored, including every index before buildTabs has run.
        if (index < 0 || index >= tabViews.size) return
        val oldIndex = selectedTabIndex
        selectedTabIndex = index
        // The underline jumps here even when animate is true.
        indicatorPosition = index.toFloat()
        invalidate()
        updateTabStyles()
        // The animate flag only decides whether the listener fires, and it fires only when the
        // index actually changed.
        if (animate && oldIndex != index) {
            onTabSelectedListener?.invoke(index, tabTitles[index])
        }
    }

    fun buildTabs() {
        // Removes the old tab row and spacer, so repeated calls do not stack rows.
        removeAllViews()
        tabViews.clear()

        val row = LinearLayout(context).apply {
            orientation = HORIZONTAL
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            // Each tab has weight 1, so with N titles each tab gets 1/N of the width, which
            // matches the tabWidth used in onDraw.
            weightSum = tabTitles.size.toFloat()
        }
        tabRow = row

        val inflater = LayoutInflater.from(context)
        tabTitles.forEachIndexed { index, title ->
            val tabView = inflater.inflate(R.layout.layout_step_tab_item, row, false)
            tabView.findViewById<TextView>(R.id.tvStepNumber).text = (index + 1).toString()
            tabView.findViewById<TextView>(R.id.tvStepTitle).text = title

            val vPad = resources.getDimensionPixelSize(DR._8sdp)
            tabView.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            tabView.setPadding(tabView.paddingLeft, vPad, tabView.paddingRight, vPad)

            tabView.setOnClickListener {
                val oldIndex = selectedTabIndex
                // Tapping the tab that is already selected does nothing and fires no callback.
                if (oldIndex != index) {
                    selectedTabIndex = index
                    // With a ViewPager the page scroll drives the indicator; otherwise animate it here
                    val vp = viewPager
                    if (vp != null) {
                        // The underline then follows the pager's onPageScrolled instead of an
                        // animator.
                        vp.setCurrentItem(index, true)
                    } else {
                        animateIndicator(oldIndex, index)
                    }
                    onTabSelectedListener?.invoke(index, title)
                }
            }
            tabViews.add(tabView)
            row.addView(tabView)
        }

        addView(row)

        // Reserve space at the bottom for the indicator + gray separator
        val spacer = View(context).apply {
            // Reserves room under the row where onDraw paints the underline and the separator.
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                indicatorHeight + separatorHeight
            )
        }
        addView(spacer)

        updateTabStyles()
    }

    // Update tab text and number colors during page scroll for a smooth color crossfade
    fun updateTabColors(position: Int, offset: Float) {
        tabViews.forEachIndexed { i, tabView ->
            val numTv = tabView.findViewById<TextView>(R.id.tvStepNumber)
            val titleTv = tabView.findViewById<TextView>(R.id.tvStepTitle)
            // Only tabs position and position+1 blend; every other tab stays unselected.
            when (i) {
                position -> {
                    // For example, at offset 0.3 this tab's text is 30% of the way to the
                    // unselected color, and it keeps the selected number background until the
                    // offset reaches 0.5.
                    val textColor = argbEvaluator.evaluate(offset, selectedTextColor, unselectedTextColor) as Int
                    titleTv.setTextColor(textColor)
                    numTv.background = if (offset < 0.5f) selectedNumberBg else unselectedNumberBg
                }

                position + 1 -> {
                    // This tab's text moves toward the selected color as the offset grows, and its
                    // background switches at 0.5.
                    val textColor = argbEvaluator.evaluate(offset, unselectedTextColor, selectedTextColor) as Int
                    titleTv.setTextColor(textColor)
                    numTv.background = if (offset >= 0.5f) selectedNumberBg else unselectedNumberBg
                }

                else -> {
                    titleTv.setTextColor(unselectedTextColor)
                    numTv.background = unselectedNumberBg
                }
            }
        }
    }

    // Update tab text and number colors for a hard tab switch
    fun updateTabStyles() {
        tabViews.forEachIndexed { index, tabView ->
            val isSelected = index == selectedTabIndex
            val numTv = tabView.findViewById<TextView>(R.id.tvStepNumber)
            val titleTv = tabView.findViewById<TextView>(R.id.tvStepTitle)
            numTv.background = if (isSelected) selectedNumberBg else unselectedNumberBg
            titleTv.setTextColor(if (isSelected) selectedTextColor else unselectedTextColor)
        }
    }

    fun animateIndicator(fromIndex: Int, toIndex: Int) {
        indicatorAnimator?.cancel()
        // The animation runs from the old index to the new one in tab units over 250 ms.
        indicatorAnimator = ValueAnimator.ofFloat(fromIndex.toFloat(), toIndex.toFloat()).apply {
            duration = 250L
            addUpdateListener { va ->
                val value = va.animatedValue as Float
                indicatorPosition = value
                invalidate()
                // Interpolate number/text colors between the two tabs being crossed
                val base = value.toInt().coerceIn(0, (tabTitles.size - 2).coerceAtLeast(0))
                updateTabColors(base, value - base)
            }
            start()
        }
    }

    fun detachPageListener() {
        // Unregisters only when a callback exists, then clears both references.
        pageChangeListener?.let { viewPager?.unregisterOnPageChangeCallback(it) }
        pageChangeListener = null
        viewPager = null
    }
}
