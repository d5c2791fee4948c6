package com.obrinex.iconchanger.theme.widget.screens.guide

import android.os.Bundle
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import databinding.AbstractThemePreviewBinding

/**
 * Tutorial for making a custom icon: the steps are images in the layout, read by scrolling.
 */
class CustomIconGuideActivity : BaseActivity<AbstractThemePreviewBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_custom_icon_guide

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getBinding().ivBadge.setOnClickListener { finish() }
    }

    override fun onStartAfterResume() = Unit
}
