/*
 * Bottom dialog for picking a widget size by swiping a ViewPager2 whose three pages are
 * WidgetChoiceFragment previews. onView loads the pages into the injected PagerAdapter and, on
 * each page change, writes the matching size key to binding.widgetType and a label to tvChoice.
 * themeInstall only switches which tracking event names are posted. showIfReady binds the Widget
 * and sends its preview URLs to the pages.
 */
package com.obrinex.iconchanger.theme.widget.dialog.widget

import android.view.Gravity
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.base.BaseDialogV2
import com.obrinex.iconchanger.theme.widget.base.PagerAdapter
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import com.obrinex.iconchanger.theme.widget.databinding.DialogChoiceWidgetBinding
import com.obrinex.iconchanger.theme.widget.extensions.setCarousel
import com.obrinex.iconchanger.theme.widget.extensions.setJsonDataInFragmentBundle
import com.obrinex.iconchanger.theme.widget.tracking.Tracking

class DialogChoiceWidget constructor(activity: BaseActivity<*>, private val pagerAdapter: PagerAdapter) : BaseDialogV2<DialogChoiceWidgetBinding>(activity) {

    /**
     * Each page is built on first use and carries its size key in its arguments, which
     * WidgetChoiceFragment reads back to size its preview.
     */
    private val previewWidgetFragment2x2: WidgetChoiceFragment by lazy {
        val previewWidgetFragment2x2 = WidgetChoiceFragment()

        previewWidgetFragment2x2.setJsonDataInFragmentBundle("type_widget", "widget_2_x_2")

        previewWidgetFragment2x2
    }

    private val previewWidgetFragment4x2: WidgetChoiceFragment by lazy {
        val previewWidgetFragment4x2 = WidgetChoiceFragment()

        previewWidgetFragment4x2.setJsonDataInFragmentBundle("type_widget", "widget_4_x_2")

        previewWidgetFragment4x2
    }

    private val previewWidgetFragment4x4: WidgetChoiceFragment by lazy {
        val previewWidgetFragment4x4 = WidgetChoiceFragment()

        previewWidgetFragment4x4.setJsonDataInFragmentBundle("type_widget", "widget_4_x_4")

        previewWidgetFragment4x4
    }

    override fun getLayoutId() = R.layout.dialog_choice_widget

    override fun gravity() = Gravity.BOTTOM

    var listener: DialogChoiceListener? = null

    /**
     * Chooses between the InstallScr_ and WidScr_ event names; set it before the dialog is shown.
     */
    var themeInstall: Boolean = false

    override fun onView(binding: DialogChoiceWidgetBinding) {
        setOnShowListener {
            if (themeInstall) {
                Tracking.post("InstallScr_Wid_Dialog_Clicked")
            } else Tracking.post("WidScr_Dialog_Clicked")
        }

        binding.listener = listener

        binding.viewPager.setOffscreenPageLimit(1)

        // This page order fixes the mapping in onPageSelected below: 0 is 2x2, 1 is 4x2, 2 is 4x4.
        pagerAdapter.setFragments(mutableListOf<Fragment>(previewWidgetFragment2x2, previewWidgetFragment4x2, previewWidgetFragment4x4))

        // Registered before the adapter is attached and the start page is set, so the jump to
        // position 1 can already reach this callback.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                // Positions outside 0..2 leave widgetType and the label as they were.
                when (position) {
                    0 -> {
                        if (themeInstall) {
                            Tracking.post("InstallScr_Wid_Dialog_S_Choose")
                        } else Tracking.post("WidScr_Dialog_S_Choose")

                        binding.widgetType = "widget_2_x_2"

                        binding.tvChoice.setText(context.getString(R.string.widget_small_2_2))
                    }

                    1 -> {
                        if (themeInstall) {
                            Tracking.post("InstallScr_Wid_Dialog_M_Choose")
                        } else Tracking.post("WidScr_Dialog_M_Choose")

                        binding.widgetType = "widget_4_x_2"

                        binding.tvChoice.setText(context.getString(R.string.widget_meidum_4_2))
                    }

                    2 -> {
                        if (themeInstall) {
                            Tracking.post("InstallScr_Wid_Dialog_L_Choose")
                        } else Tracking.post("WidScr_Dialog_L_Choose")

                        binding.widgetType = "widget_4_x_4"

                        binding.tvChoice.setText(context.getString(R.string.widget_big_4_4))
                    }
                }
            }
        })

        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.setCarousel()
        // Starts on the middle 4x2 page without a scroll animation.
        binding.viewPager.setCurrentItem(1, false)

        binding.pageIndicatorView.attachTo(binding.viewPager)

        // Tag each page's item view with its adapter position
        binding.viewPager.post {
            // Posted so it runs after the pager has laid out; viewPager[0] is the pager's inner
            // RecyclerView, and a position with no view holder yet gets no tag.
            for (item in 0..2) {
                // Every position is skipped while isActive is false.
                if (!this.isActive) continue

                (binding.viewPager[0] as RecyclerView).findViewHolderForAdapterPosition(item)?.itemView?.tag = item
            }
        }
    }

    /**
     * Binds the widget, then gives each lazily created page its image URL; both square sizes share
     * squareFileUrl and only 4x2 uses rectangleFileUrl.
     */
    fun showIfReady(widget: Widget) {
        super.showIfReady()

        binding.widget = widget

        previewWidgetFragment2x2.loadWidgetPreview(widget.squareFileUrl)

        previewWidgetFragment4x2.loadWidgetPreview(widget.rectangleFileUrl)

        previewWidgetFragment4x4.loadWidgetPreview(widget.squareFileUrl)
    }

    /**
     * Implemented by the host; the add callback receives the size key, such as widget_4_x_2,
     * together with the widget.
     */
    interface DialogChoiceListener {
        fun onDialogChoiceCloseClicked()

        fun onDialogChoiceAddWidgetClicked(widgetType: String, widget: Widget)
    }

}
