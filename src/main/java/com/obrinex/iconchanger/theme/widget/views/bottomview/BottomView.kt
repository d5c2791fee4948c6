package com.obrinex.iconchanger.theme.widget.views.bottomview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt

import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseView

import app.util.hide
import app.util.setOnClick
import app.util.show

import databinding.IconGridBinding

/**
 * Bottom navigation bar with four tabs; selectedIndex starts at 0, so the theme tab counts as
 * selected until another one is picked.
 *
 * bottom_view is bound by IconGridBinding, whose fields hold the tab views as: llTheme = maskRecord,
 * ivTheme = ivIcon6, tvTheme = tvPrice; llIcon = maskPlay, ivIcon = ivIcon3, ivIconBadge = ivIcon4,
 * tvIcon = tvDesc; llWidget = maskRecordBg, ivWidget = ivIcon7, ivWidgetBadge = ivIcon8,
 * tvWidget = tvTitle; llSetting = maskPlayCircle, ivSetting = ivIcon5, tvSetting = tvPlanName.
 */
class BottomView(
    context: Context,
    attrs: AttributeSet?,
) : BaseView<IconGridBinding>(context, attrs) {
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

    override fun initViews() {
        // selectTab stores the index itself, so a tab chosen from outside the bar (MainActivity's
        // see-all) counts as selected too.
        binding.maskRecord.setOnClick {
            selectTab(0)
            selectedIndex = 0
        }
        binding.maskPlay.setOnClick {
            selectTab(1)
            selectedIndex = 1
        }
        binding.maskRecordBg.setOnClick {
            selectTab(2)
            selectedIndex = 2
        }
        binding.maskPlayCircle.setOnClick {
            selectTab(3)
            selectedIndex = 3
        }
    }

    // Tab indexes: 0 theme, 1 icon, 2 widget, 3 setting
    fun selectTab(
        index: Int,
        notify: Boolean = true,
    ) {
        // Reselecting the current tab changes nothing and does not notify the listener.
        if (!isBindingAttached()) return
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
        selectedIndex = index
        // With notify false the tabs change their look without calling the listener.
        if (notify) {
            bottomViewListener?.onBottomItemSelected(index)
        }
    }

    private fun setSettingSelect(selected: Boolean) {
        if (selected) {
            setTabIcon(true, R.drawable.ic_settings_fill, binding.ivIcon5)
            // Selected tabs take the content_color resource; unselected ones use the fixed grey
            // #DADADA.
            binding.tvPlanName.setTextColor(ContextCompat.getColor(context, R.color.content_color))
        } else {
            setTabIcon(selectedIndex == 3, R.drawable.ic_setting_stroke, binding.ivIcon5)
            binding.tvPlanName.setTextColor("#DADADA".toColorInt())
        }
    }

    private fun setIconSelect(selected: Boolean) {
        if (selected) {
            setTabIcon(true, R.drawable.ic_apps_fill, binding.ivIcon3)
            binding.tvDesc.setTextColor(ContextCompat.getColor(context, R.color.content_color))
        } else {
            setTabIcon(selectedIndex == 1, R.drawable.ic_apps_stroke, binding.ivIcon3)
            binding.tvDesc.setTextColor("#DADADA".toColorInt())
        }
    }

    private fun setWidgetSelect(selected: Boolean) {
        if (selected) {
            setTabIcon(true, R.drawable.ic_widget_fill, binding.ivIcon7)
            binding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.content_color))
        } else {
            setTabIcon(selectedIndex == 2, R.drawable.ic_widget_stroke, binding.ivIcon7)
            binding.tvTitle.setTextColor("#DADADA".toColorInt())
        }
    }

    private fun setThemeSelect(selected: Boolean) {
        if (selected) {
            setTabIcon(true, R.drawable.ic_brush_fill, binding.ivIcon6)
            binding.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.content_color))
        } else {
            setTabIcon(selectedIndex == 0, R.drawable.ic_brush_stroke, binding.ivIcon6)
            binding.tvPrice.setTextColor("#DADADA".toColorInt())
        }
    }

    fun setBottomViewListener(listener: BottomViewListener?) {
        this.bottomViewListener = listener
    }

    /**
     * Shows or hides the icon badge on the bottom navigation Icon tab.
     */
    fun setIconBadgeState(visible: Boolean) {
        if (visible) binding.ivIcon4.show() else binding.ivIcon4.hide()
    }

    /**
     * Shows or hides the widget badge on the bottom navigation Widget tab.
     */
    fun setWidgetBadgeState(visible: Boolean) {
        if (visible) binding.ivIcon8.show() else binding.ivIcon8.hide()
    }
}
