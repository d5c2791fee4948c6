package com.obrinex.iconchanger.theme.widget.screens.guide

import android.os.Bundle
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import databinding.ActivityPreviewBinding

/**
 * Tutorial for making a custom widget: the steps are images in the layout, read by scrolling.
 */
class CustomWidgetGuideActivity : BaseActivity<ActivityPreviewBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_custom_widget_guide

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getBinding().ivIcon.setOnClickListener { finish() }
    }

    override fun onStartAfterResume() = Unit
}
