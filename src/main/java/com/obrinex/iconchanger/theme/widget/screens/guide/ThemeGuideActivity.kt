/*
 * Shows the theme tutorial and posts the screen showing, the back control and the first drag on
 * the scroll view through Tracking. The companion's launch and open both go to one GuideLauncher
 * for this class. scrollEnded is an instance field, so each new instance of the screen can post
 * the scroll event once.
 */
package com.obrinex.iconchanger.theme.widget.screens.guide

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.tracking.Tracking
import com.obrinex.iconchanger.theme.widget.tracking.TutThemeScr_Back_Clicked
import com.obrinex.iconchanger.theme.widget.tracking.TutThemeScr_ScrollEnd
import com.obrinex.iconchanger.theme.widget.tracking.TutThemeScr_Show
import databinding.ThemeGridBinding

/**
 * Tutorial for applying a theme: the steps are images in the layout, read by scrolling.
 */
class ThemeGuideActivity : BaseActivity<ThemeGridBinding>() {
    companion object {
        val launcher = GuideLauncher(ThemeGuideActivity::class.java)

        fun launch(context: Context) = launcher.launch(context)

        fun open(context: Context) = launcher.launch(context)
    }

    /**
     * The scroll event is logged once per screen, on the first move gesture.
     */
    var scrollEnded = false

    override fun getLayoutId(): Int = R.layout.activity_theme_guide

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ivBadge serves as the back control here; the event goes out before finish.
        getBinding().ivBadge.setOnClickListener {
            Tracking.post(TutThemeScr_Back_Clicked)
            finish()
        }
        // The listener returns false so the scroll view keeps handling the touch and scrolls
        // normally; only the first ACTION_MOVE posts the event.
        getBinding().scrollView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_MOVE && !scrollEnded) {
                Tracking.post(TutThemeScr_ScrollEnd)
                scrollEnded = true
            }
            false
        }
    }

    override fun onStartAfterResume() {
        Tracking.post(TutThemeScr_Show)
    }
}
