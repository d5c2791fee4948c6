/*
 * Shows the widget tutorial and reports through Tracking when it shows, when back is pressed, and
 * on the first drag over the scroll view. start, launch and open in the companion all call the
 * same GuideLauncher. scrollEnded resets with every new instance, so the scroll event is posted at
 * most once per instance.
 */
package com.obrinex.iconchanger.theme.widget.screens.guide

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.tracking.Tracking
import com.obrinex.iconchanger.theme.widget.tracking.TutWidScr_Back_Clicked
import com.obrinex.iconchanger.theme.widget.tracking.TutWidScr_ScrollEnd
import com.obrinex.iconchanger.theme.widget.tracking.TutWidScr_Show
import databinding.ThemeDetailBinding6

/**
 * Tutorial for adding widgets: the steps are images in the layout, read by scrolling.
 */
class WidgetGuideActivity : BaseActivity<ThemeDetailBinding6>() {
    companion object {
        val launcher = GuideLauncher(WidgetGuideActivity::class.java)

        fun start(context: Context) = launcher.launch(context)

        fun launch(context: Context) = launcher.launch(context)

        fun open(context: Context) = launcher.launch(context)
    }

    /**
     * The scroll event is logged once per screen, on the first move gesture.
     */
    var scrollEnded = false

    override fun getLayoutId(): Int = R.layout.activity_widget_guide

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // headerImage acts as the back control: it posts the back event, then finishes the screen.
        getBinding().headerImage.setOnClickListener {
            Tracking.post(TutWidScr_Back_Clicked)
            finish()
        }
        // Returning false passes the touch on to the scroll view, so scrolling still works; a true
        // result would block it.
        getBinding().scrollView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_MOVE && !scrollEnded) {
                Tracking.post(TutWidScr_ScrollEnd)
                scrollEnded = true
            }
            false
        }
    }

    override fun onStartAfterResume() {
        Tracking.post(TutWidScr_Show)
    }
}
