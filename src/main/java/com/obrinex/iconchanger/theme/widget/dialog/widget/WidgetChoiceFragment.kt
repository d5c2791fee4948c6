/*
 * Shows one widget-size preview page. It reads its size key from the arguments, sizes and centres
 * the previewWidget image with a ConstraintSet, then loads the image. loadWidgetPreview may be
 * called before the view exists, so it stores the URL for onViewCreated to load later.
 */
package com.obrinex.iconchanger.theme.widget.dialog.widget

import androidx.constraintlayout.widget.ConstraintSet
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseFragment
import com.obrinex.iconchanger.theme.widget.databinding.FragmentPreviewWidgetBinding
import com.obrinex.iconchanger.theme.widget.extensions.loadAPI
import com.google.gson.GsonBuilder

class WidgetChoiceFragment : BaseFragment<FragmentPreviewWidgetBinding>() {

    private var url: String? = null

    override fun getLayoutId() = R.layout.fragment_preview_widget

    override fun onViewCreated() {
        val constraintSet = ConstraintSet()

        // The argument holds the key as JSON text; a missing bundle or a parse failure yields
        // null, which matches no branch and leaves the preview without size constraints.
        val typeWidget = arguments?.let {
            runCatching {
                GsonBuilder().create().fromJson(it.getString("type_widget"), String::class.java)
            }.getOrNull()
        }

        when (typeWidget) {
            "widget_2_x_2" -> {
                constraintSet.constrainPercentHeight(R.id.previewWidget, 0.5F)

                constraintSet.setDimensionRatio(R.id.previewWidget, "1:1")
            }

            "widget_4_x_2" -> {
                constraintSet.constrainPercentHeight(R.id.previewWidget, 0.5F)

                // W,2:1 computes width from height, so at half the parent height the preview is
                // twice as wide: 200 px tall gives 400 px wide.
                constraintSet.setDimensionRatio(R.id.previewWidget, "W,2:1")
            }

            "widget_4_x_4" -> {
                constraintSet.constrainPercentHeight(R.id.previewWidget, 0.9F)

                constraintSet.setDimensionRatio(R.id.previewWidget, "1:1")
            }
        }

        // Pinning all four sides to the parent centres the preview in the root.
        constraintSet.connect(R.id.previewWidget, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0)

        constraintSet.connect(R.id.previewWidget, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)

        constraintSet.connect(R.id.previewWidget, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0)

        constraintSet.connect(R.id.previewWidget, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)

        constraintSet.applyTo(binding.csRoot)

        binding.previewWidget.loadAPI(this.url.toString(), R.drawable.bg_placeholder)
    }

    fun loadWidgetPreview(url: String) {
        this.url = url

        // Without a live view the URL waits for onViewCreated.
        if (!isActive) return

        binding.previewWidget.loadAPI(url, R.drawable.bg_placeholder)
    }
}
