/*
 * Shows the phone maker's own steps for granting the shortcut permission, as a column of images,
 * and logs analytics for the screen. onStartAfterResume logs the show event and binds the back
 * view. On Xiaomi it loads four images, and on Vivo it loads three and hides the fourth; any other
 * maker gets no images and no vendor event. It then attaches a touch listener. That listener
 * shares the scrollEnded flag with the instance, so the scroll event is logged once per activity
 * instance.
 */
package com.obrinex.iconchanger.theme.widget.screens.guide.permission

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import analytics.AnalyticsHelper
import app.resources.DrawableIds
import app.resources.LayoutRes
import app.util.hide
import app.util.loadImage
import app.util.setOnClick
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import databinding.BaseDetailBinding
import device.vendor.VendorDetector

class IconGuideShortcutPermissionActivity: BaseActivity<BaseDetailBinding>(){
    companion object {
        fun start(context: Context) {
            val starter = Intent(context, IconGuideShortcutPermissionActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK lets start() be called with a non-Activity context, such as
            // the application context, which Android otherwise rejects.
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(starter)
        }

        /**
         * Logs the back event before finishing, so the event is sent while the activity is still
         * alive; the clicked view is not read.
         */
        private fun onBackClicked(activity: IconGuideShortcutPermissionActivity, it: View) {
            AnalyticsHelper.instance.logEvent("TutICPerScr_Back_Clicked")
            activity.finish()
        }

        // Logs the scroll event once, on the first move gesture; never consumes the touch
        private fun onScrollTouch(activity: IconGuideShortcutPermissionActivity, v: View, event: MotionEvent): Boolean {
            if (event.action == MotionEvent.ACTION_MOVE && !activity.scrollEnded) {
                AnalyticsHelper.instance.logEvent("TutICPerScr_ScrollEnd")
                activity.scrollEnded = true
            }
            return false
        }
    }

    /**
     * Starts false for each new instance and is only ever set to true by onScrollTouch, so a
     * recreated activity logs the scroll event again.
     */
    var scrollEnded: Boolean = false

    override fun getLayoutId(): Int = LayoutRes.activity_icon_guide_shortcut_permission

    /**
     * The touch listener returns false and never calls performClick, which is what the lint check
     * flags.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onStartAfterResume() {
        val binding = getBinding()
        val analytics = AnalyticsHelper.instance
        analytics.logEvent("TutICPerScr_Show")
        binding.ivBackground.setOnClick { view -> onBackClicked(this@IconGuideShortcutPermissionActivity, view) }
        // Xiaomi is checked before Vivo, and a device matching neither keeps whatever the layout
        // shows by default.
        if (VendorDetector.instance.isXiaomi()) {
            analytics.logEvent("TutThemeScr_Xiaomi_Show")
            binding.ivThumb1.loadImage(DrawableIds.guide_icon_shortcut_xiaomi_permission_step1)
            binding.ivThumb2.loadImage(DrawableIds.guide_icon_shortcut_xiaomi_permission_step2)
            binding.ivThumb3.loadImage(DrawableIds.guide_icon_shortcut_xiaomi_permission_step3)
            binding.ivThumb4.loadImage(DrawableIds.guide_icon_shortcut_permission_end)
        } else if (VendorDetector.instance.isVivo()) {
            analytics.logEvent("TutThemeScr_Vivo_Show")
            binding.ivThumb1.loadImage(DrawableIds.guide_icon_shortcut_vivo_permission_step1)
            binding.ivThumb2.loadImage(DrawableIds.guide_icon_shortcut_vivo_permission_step2)
            // Vivo has two steps, so the shared end image moves up to the third slot and the
            // fourth view is hidden.
            binding.ivThumb3.loadImage(DrawableIds.guide_icon_shortcut_permission_end)
            binding.ivThumb4.hide()
        }
        binding.scrollContainer.setOnTouchListener { view2, event -> onScrollTouch(this@IconGuideShortcutPermissionActivity, view2, event) }
    }
}
