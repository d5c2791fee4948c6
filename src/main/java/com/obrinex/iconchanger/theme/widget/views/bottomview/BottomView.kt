package com.obrinex.iconchanger.theme.widget.views.bottomview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt

import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseView

import databinding.BottomViewBinding

import extensions.hide
import extensions.setOnClick
import extensions.show

import navigation.BottomViewListener

/**
 * Bottom navigation bar with four tabs; selectedIndex starts at 0, so the theme tab counts as
 * selected until another one is picked.
 */
class BottomView(
    context: Context,
    attrs: AttributeSet?,
) : BaseView<BottomViewBinding>(context, attrs) {
    private var bottomViewListener: BottomViewListener? = null
    private var selectedIndex = 0

    override fun getLayoutId(): Int = R.layout.bottom_view

    fun setTabIcon(
        selected: Boolean,
        @DrawableRes resId: Int,
        imageView: ImageView,
    ) {
        imageView.setImageResource(resId)
    }

    override fun setupClickListeners() {
        // selectTab must run before selectedIndex is updated: it returns early when the index
        // equals selectedIndex, and the deselect branches still read the previous value.
        binding.llTheme.setOnClick {
            selectTab(0)
            selectedIndex = 0
        }
        binding.llIcon.setOnClick {
            selectTab(1)
            selectedIndex = 1
        }
        binding.llWidget.setOnClick {
            selectTab(2)
            selectedIndex = 2
        }
        binding.llSetting.setOnClick {
            selectTab(3)
            selectedIndex = 3
        }
    }

    // Tab indexes: 0 theme, 1 icon, 2 widget, 3 setting
    fun selectTab(
        index: Int,
        notify: Boolean = true,
    ) {
        // Reselecting the current tab changes nothing and does not notify the listener. This
        // method never writes selectedIndex; only the click handlers store it afterwards.
        if (!isSelectable()) return
        if (selectedIndex == index) return

        // An index outside 0..3 matches no branch, so no tab changes its look, yet the listener is
        // still told when notify is true.
        when (index) {
            0 -> {
                setThemeSelect(selected = true)
                setIconSelect(selected = false)
                setWidgetSelect(selected = false)
                setSettingSelect(selected = false)
            }
            1 -> {
                setThemeSelect(selected = false)
                setIconSelect(selected = true)
                setWidgetSelect(selected = false)
                setSettingSelect(selected = false)
            }
            2 -> {
                setThemeSelect(selected = false)
                setIconSelect(selected = false)
                setWidgetSelect(selected = true)
                setSettingSelect(selected = false)
            }
            3 -> {
                setThemeSelect(selected = false)
                setIconSelect(selected = false)
                setWidgetSelect(selected = false)
                setSettingSelect(selected = true)
            }
        }
        // With notify false the tabs change their look without calling the listener.
        if (notify) {
            bottomViewListener?.onTabSelected(index)
        }
    }

    private fun setSettingSelect(selected: Boolean) {
        if (selected) {
            setTabIcon(true, R.drawable.ic_settings_fill, binding.ivSetting)
            // Selected tabs take the content_color resource; unselected ones use the fixed grey
            // #DADADA.
            binding.tvSetting.setTextColor(ContextCompat.getColor(context, R.color.content_color))
        } else {
            setTabIcon(selectedIndex == 3, R.drawable.ic_setting_stroke, binding.ivSetting)
            binding.tvSetting.setTextColor("#DADADA".toColorInt())
        }
    }

    private fun setIconSelect(selected: Boolean) {
        if (selected) {
            setTabIcon(true, R.drawable.ic_apps_fill, binding.ivIcon)
            binding.tvIcon.setTextColor(ContextCompat.getColor(context, R.color.content_color))
        } else {
            setTabIcon(selectedIndex == 1, R.drawable.ic_apps_stroke, binding.ivIcon)
            binding.tvIcon.setTextColor("#DADADA".toColorInt())
        }
    }

    private fun setWidgetSelect(selected: Boolean) {
        if (selected) {
            setTabIcon(true, R.drawable.ic_widget_fill, binding.ivWidget)
            binding.tvWidget.setTextColor(ContextCompat.getColor(context, R.color.content_color))
        } else {
            setTabIcon(selectedIndex == 2, R.drawable.ic_widget_stroke, binding.ivWidget)
            binding.tvWidget.setTextColor("#DADADA".toColorInt())
        }
    }

    private fun setThemeSelect(selected: Boolean) {
        if (selected) {
            setTabIcon(true, R.drawable.ic_brush_fill, binding.ivTheme)
            binding.tvTheme.setTextColor(ContextCompat.getColor(context, R.color.content_color))
        } else {
            setTabIcon(selectedIndex == 0, R.drawable.ic_brush_stroke, binding.ivTheme)
            binding.tvTheme.setTextColor("#DADADA".toColorInt())
        }
    }

    fun setBottomViewListener(listener: BottomViewListener?) {
        this.bottomViewListener = listener
    }

    /**
     * Shows or hides the icon badge on the bottom navigation Icon tab.
     */
    fun setIconBadgeState(visible: Boolean) {
        if (visible) binding.ivIconBadge.show() else binding.ivIconBadge.hide()
    }

    /**
     * Shows or hides the widget badge on the bottom navigation Widget tab.
     */
    fun setWidgetBadgeState(visible: Boolean) {
        if (visible) binding.ivWidgetBadge.show() else binding.ivWidgetBadge.hide()
    }
}
