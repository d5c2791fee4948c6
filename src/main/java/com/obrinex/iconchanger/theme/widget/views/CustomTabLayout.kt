/*
 * Builds category tabs for a TabLayout, with pixel spacing taken from sdp dimensions. populateTabs
 * walks the categories in order: id 998 goes through addCustomTab with an inflated layout, and
 * every other id becomes a plain text tab. After each tab is added, its view is fetched from the
 * tab strip at the same index so its width and margins can be adjusted. Custom tabs take over
 * touch handling themselves.
 */
package com.obrinex.iconchanger.theme.widget.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.TooltipCompat
import com.obrinex.iconchanger.theme.widget.data.model.category.Category
import com.google.android.material.tabs.TabLayout
import app.resources.LayoutRes
import ui.sdp.SdpDimens as DimenRes
import com.obrinex.iconchanger.theme.widget.base.BaseFragment

class CustomTabLayout(context: Context, attrs: AttributeSet?) : TabLayout(context, attrs) {

    /**
     * These sizes are resolved from resources on first use and then cached.
     */
    private val dimensionPixelSize by lazy { get4sdpPadding() }

    private val minWidth by lazy { get60sdpSize() }

    private val displayMetrics by lazy { context.getDisplayMetricsOf() }

    private val iconSize by lazy { get18sdpSize() }

    fun populateTabs(
        fragment: BaseFragment<*>,
        categories: List<Category>,
        onTabTap: ((Context) -> Unit)? = null
    ) {
        // The first child of a TabLayout is the strip holding one view per tab, so tab position
        // equals child index.
        val tabStrip = getChildAt(0) as ViewGroup

        categories.forEachIndexed { index, category ->
            if (fragment.isViewReady()) {
                val id = category.id.toInt()

                if (id == 998) {
                    addCustomTab(
                        categoryId = id,
                        name = category.name,
                        position = index,
                        layoutRes = LayoutRes.layout_tab_diy_widget,
                        selectFirst = true,
                        onTabTap = onTabTap
                    )
                } else {
                    val tab = newTab().apply {
                        setText(category.name)
                        setId(category.id.toInt())
                    }

                    super.addTab(tab, index)

                    val view = tabStrip.getChildAt(index)

                    view.minimumWidth = minWidth

                    val lp = (view.layoutParams as LinearLayout.LayoutParams).apply {
                        // The first tab gets three times the start margin. With 4sdp at 8 px, the
                        // first tab starts at 24 px and later tabs at 8 px, each with an 8 px end
                        // margin.
                        marginStart = ((if (index == 0) 3 else 1) * dimensionPixelSize)
                        marginEnd = dimensionPixelSize
                    }

                    view.layoutParams = lp

                    // Clears the tooltip that the tab view would otherwise show.
                    TooltipCompat.setTooltipText(view, null)
                }
            }
        }
    }

    @SuppressLint("InflateParams", "ClickableViewAccessibility")
    fun addCustomTab(
        categoryId: Int,
        name: String,
        position: Int,
        layoutRes: Int,
        selectFirst: Boolean,
        onTabTap: ((Context) -> Unit)?
    ) {
        val tabStrip = getChildAt(0) as ViewGroup

        val tab = newTab().apply {
            setText(name)
            setId(categoryId)
        }

        // The layout is inflated without a parent, so it gets no layout params from XML;
        // MATCH_PARENT is set explicitly to fill the tab.
        val customView = LayoutInflater.from(context).inflate(layoutRes, null)
        customView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        tab.setCustomView(customView)

        super.addTab(tab, position)

        val view = tabStrip.getChildAt(position)

        (view.layoutParams as LinearLayout.LayoutParams).apply {
            // A category id of 999 gets no end margin; every other id gets 4sdp.
            marginEnd = if (categoryId == 999) 0 else dimensionPixelSize
            marginStart = ((if (position == 0) 3 else 1) * dimensionPixelSize)
        }.let { view.layoutParams = it }

        // Removing padding and background lets the custom layout fill the tab view edge to edge.
        view.setPadding(0, 0, 0, 0)
        view.setBackgroundColor(Color.TRANSPARENT)

        // The tab is selected automatically only when selectFirst is set and it sits at position
        // 0.
        if (selectFirst && position == 0) {
            tab.select()
        }

        // Returning true consumes every touch event, so TabLayout's own click selection never
        // runs. On ACTION_UP the tab is selected if selectFirst is set and the tab is still
        // attached, and the callback fires on every ACTION_UP.
        view.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                if (selectFirst && tab.parent != null) {
                    tab.select()
                }
                onTabTap?.invoke(context)
            }
            true
        }
    }

    companion object {
        private fun Context.getDisplayMetricsOf(): DisplayMetrics {
            return resources.displayMetrics
        }

        private fun CustomTabLayout.get4sdpPadding(): Int {
            return resources.getDimensionPixelSize(DimenRes._4sdp)
        }

        private fun CustomTabLayout.get18sdpSize(): Int {
            return resources.getDimensionPixelSize(DimenRes._18sdp)
        }

        private fun CustomTabLayout.get60sdpSize(): Int {
            return resources.getDimensionPixelSize(DimenRes._60sdp)
        }

    }
}
