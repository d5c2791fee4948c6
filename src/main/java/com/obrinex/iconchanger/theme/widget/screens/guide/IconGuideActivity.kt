/*
 * Shows the icon-pinning tutorial and posts three events through Tracking: the screen showing, the
 * back control, and the first drag on the scroll view. The companion holds one GuideLauncher, and
 * start, launch and open are three names for the same call. scrollEnded lives only in this
 * instance, so a newly created activity can post the scroll event again.
 */
package com.obrinex.iconchanger.theme.widget.screens.guide

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.tracking.Tracking
import com.obrinex.iconchanger.theme.widget.tracking.TutICScr_Back_Clicked
import com.obrinex.iconchanger.theme.widget.tracking.TutICScr_ScrollEnd
import com.obrinex.iconchanger.theme.widget.tracking.TutICScr_Show
import databinding.ThemePreviewBinding

/**
 * Tutorial for pinning icons: the steps are images in the layout, read by scrolling.
 */
class IconGuideActivity : BaseActivity<ThemePreviewBinding>() {
    companion object {
        val launcher = GuideLauncher(IconGuideActivity::class.java)

        fun start(context: Context) = launcher.launch(context)

        fun launch(context: Context) = launcher.launch(context)

        fun open(context: Context) = launcher.launch(context)
    }

    /**
     * The scroll event is logged once per screen, on the first move gesture.
     */
    var scrollEnded = false

    override fun getLayoutId(): Int = R.layout.activity_icon_guide

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // backIcon acts as the back control; its event is posted before finish so it is sent while
        // the screen is still open.
        getBinding().backIcon.setOnClickListener {
            Tracking.post(TutICScr_Back_Clicked)
            finish()
        }
        // Returning false leaves the touch to the scroll view, so it still scrolls; returning true
        // would swallow the drag.
        getBinding().scrollView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_MOVE && !scrollEnded) {
                Tracking.post(TutICScr_ScrollEnd)
                scrollEnded = true
            }
            false
        }
    }

    override fun onStartAfterResume() {
        Tracking.post(TutICScr_Show)
    }
}
