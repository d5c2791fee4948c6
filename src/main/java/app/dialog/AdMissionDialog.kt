package app.dialog

import analytics.AnalyticsHelper
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import app.core.Logger
import app.resources.DrawableIds
import app.resources.LayoutRes
import app.resources.StringResources
import app.resources.ViewIds
import app.util.setOnClick
import app.util.setCompleted
import app.util.setVisible
import app.util.show
import databinding.ThemeDetailBinding2
import ui.base.BindingDialog

/**
 * Shows five ad-watch steps, each with a circle, an icon and a coin label that switch to the
 * completed look as steps advance. The close button and, after showCompletedState, the main button
 * both log an event and then dismiss.
 */
class AdMissionDialog(
    context: Context,
) : BindingDialog<ThemeDetailBinding2>(context) {

    /**
     * Null until setGetCoinAction is called; tapping the main button then only logs the event.
     */
    private var getCoinAction: (() -> Unit)? = null

    override fun getLayoutResId(): Int = LayoutRes.dialog_ad_mission

    @SuppressLint("SetTextI18n")
    override fun bindContent(binding: ThemeDetailBinding2) {
        // Back presses and outside taps do not close this dialog, so its own close path runs only
        // through onCloseClicked and onOkClicked.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        setOnShowListener { onShow(it) }

        binding.ivClose.setOnClick { onCloseClicked(it) }
        binding.layoutButton.setOnClick { onGetCoinClicked(it) }
    }

    private fun onShow(dialog: DialogInterface?) {
        AnalyticsHelper.logEvent("CoinsScr_WatchAd_Show")
    }

    private fun onCloseClicked(view: View) {
        AnalyticsHelper.logEvent("CoinsScr_WatchAd_Close_Clicked")
        dismiss()
    }

    private fun onGetCoinClicked(view: View) {
        AnalyticsHelper.logEvent("CoinsScr_WatchAd_GetCoin_Clicked")
        getCoinAction?.invoke()
    }

    private fun onOkClicked(view: View) {
        AnalyticsHelper.logEvent("CoinsScr_WatchAd_OK_Clicked")
        dismiss()
    }

    fun setMessage(message: String) {
        binding.tvMessage.text = message
    }

    /**
     * Marks all five steps done whether or not showStep was called, and sets the completion title
     * and OK label.
     */
    fun showCompletedState() {
        binding.ivStep1.setImageResource(DrawableIds.ic_ad_coin_complete)
        binding.ivStep3.setImageResource(DrawableIds.ic_ad_coin_complete)
        binding.ivStep4.setImageResource(DrawableIds.ic_ad_coin_complete)
        binding.ivStep2.setImageResource(DrawableIds.ic_ad_coin_complete)
        binding.ivStep5.setImageResource(DrawableIds.ic_ad_coin_complete)

        binding.viewStep1.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        binding.viewStep2.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        binding.viewStep3.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        binding.viewStep4.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        binding.viewStep5.setBackgroundResource(DrawableIds.bg_circle_next_selected)

        binding.tvCoin1.setCompleted()
        binding.tvCoin2.setCompleted()
        binding.tvCoin3.setCompleted()
        binding.tvCoin4.setCompleted()
        binding.tvCoin5.setCompleted()

        binding.viewLine.setBackgroundResource(DrawableIds.bg_line_ad_coin)
        // Stretch the progress line to the end of the last step (7 = END)
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.layoutContent)
        // Anchors view14's END to view13's END, unlike showStep, which anchors it to a step
        // label's START (6).
        constraintSet.connect(ViewIds.view14, 7, ViewIds.view13, 7)
        constraintSet.applyTo(binding.layoutContent)

        binding.tvTitle.text = context.getString(StringResources.daily_mission_complete)
        binding.tvTextButton.text = context.getString(StringResources.ok)

        binding.layoutTextButton.show()
        binding.ivCoin.setVisible()
        binding.tvAd.setVisible()
        binding.progressBar.setVisible()
        // Rebinds the button to onOkClicked. If setOnClick keeps a single listener, getCoinAction
        // no longer runs from this button.
        binding.layoutButton.setOnClick { onOkClicked(it) }
    }

    fun setGetCoinAction(action: (() -> Unit)?) {
        getCoinAction = action
    }

    // Each step marks the steps up to it as done and moves the progress line's end to its start
    fun showStep(step: Int) {
        Logger.logStep(step)
        // Values outside 1..5 only log and leave the views as they are. Each step rewrites steps
        // 1..n, so a lower step after a higher one leaves the higher ones marked. For example,
        // showStep(4) then showStep(2) keeps steps 3 and 4 completed.
        when (step) {
            1 -> showStep1()
            2 -> showStep2()
            3 -> showStep3()
            4 -> showStep4()
            5 -> showStep5()
        }
    }

    private fun showStep1() {
        binding.viewStep1.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        binding.ivStep1.setImageResource(DrawableIds.ic_ad_coin_complete)
        binding.viewLine.setBackgroundResource(DrawableIds.bg_line_ad_coin)
        binding.tvCoin1.setCompleted()
        // The set is cloned from the current layout, so earlier constraints carry over and connect
        // replaces only view14's END anchor.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.layoutContent)
        // 6 is START: view14's end meets the start of tvStep1.
        constraintSet.connect(ViewIds.view14, 7, ViewIds.tvStep1, 6)
        constraintSet.applyTo(binding.layoutContent)
    }

    private fun showStep2() {
        binding.viewLine.setBackgroundResource(DrawableIds.bg_line_ad_coin)
        binding.viewStep1.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        binding.ivStep1.setImageResource(DrawableIds.ic_ad_coin_complete)
        binding.tvCoin1.setCompleted()

        binding.viewStep2.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        binding.ivStep2.setImageResource(DrawableIds.ic_ad_coin_complete)
        binding.tvCoin2.setCompleted()
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.layoutContent)
        constraintSet.connect(ViewIds.view14, 7, ViewIds.tvStep2, 6)
        constraintSet.applyTo(binding.layoutContent)
    }

    private fun showStep3() {
        binding.viewLine.setBackgroundResource(DrawableIds.bg_line_ad_coin)
        binding.viewStep1.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        binding.ivStep1.setImageResource(DrawableIds.ic_ad_coin_complete)
        binding.tvCoin1.setCompleted()

        binding.viewStep2.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        binding.ivStep2.setImageResource(DrawableIds.ic_ad_coin_complete)
        binding.tvCoin2.setCompleted()

        binding.viewStep3.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        binding.ivStep3.setImageResource(DrawableIds.ic_ad_coin_complete)
        binding.tvCoin3.setCompleted()
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.layoutContent)
        constraintSet.connect(ViewIds.view14, 7, ViewIds.tvStep3, 6)
        constraintSet.applyTo(binding.layoutContent)
    }

    private fun showStep4() {
        binding.viewLine.setBackgroundResource(DrawableIds.bg_line_ad_coin)
        binding.viewStep1.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        binding.ivStep1.setImageResource(DrawableIds.ic_ad_coin_complete)
        binding.tvCoin1.setCompleted()

        binding.viewStep2.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        binding.ivStep2.setImageResource(DrawableIds.ic_ad_coin_complete)
        binding.tvCoin2.setCompleted()

        binding.viewStep3.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        binding.ivStep3.setImageResource(DrawableIds.ic_ad_coin_complete)
        binding.tvCoin3.setCompleted()

        binding.viewStep4.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        binding.ivStep4.setImageResource(DrawableIds.ic_ad_coin_complete)
        binding.tvCoin4.setCompleted()
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.layoutContent)
        constraintSet.connect(ViewIds.view14, 7, ViewIds.tvStep4, 6)
        constraintSet.applyTo(binding.layoutContent)
    }

    private fun showStep5() {
        binding.viewLine.setBackgroundResource(DrawableIds.bg_line_ad_coin)
        binding.viewStep1.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        binding.ivStep1.setImageResource(DrawableIds.ic_ad_coin_complete)
        binding.tvCoin1.setCompleted()

        binding.viewStep2.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        binding.ivStep2.setImageResource(DrawableIds.ic_ad_coin_complete)
        binding.tvCoin2.setCompleted()

        binding.viewStep3.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        binding.ivStep3.setImageResource(DrawableIds.ic_ad_coin_complete)
        binding.tvCoin3.setCompleted()

        binding.viewStep4.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        binding.ivStep4.setImageResource(DrawableIds.ic_ad_coin_complete)
        binding.tvCoin4.setCompleted()

        binding.viewStep5.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        binding.ivStep5.setImageResource(DrawableIds.ic_ad_coin_complete)
        binding.tvCoin5.setCompleted()
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.layoutContent)
        constraintSet.connect(ViewIds.view14, 7, ViewIds.tvStep5, 6)
        constraintSet.applyTo(binding.layoutContent)
    }

    /**
     * Matches the button setup in showCompletedState but leaves the current click handler in
     * place.
     */
    fun setButtonText(text: String) {
        binding.tvTextButton.text = text
        binding.layoutTextButton.show()
        binding.progressBar.setVisible()
    }

    /**
     * The same amount appears under all five steps.
     */
    fun setCoinCount(coinCount: Int) {
        binding.tvCoin1.text = coinCount.toString()
        binding.tvCoin2.text = coinCount.toString()
        binding.tvCoin3.text = coinCount.toString()
        binding.tvCoin4.text = coinCount.toString()
        binding.tvCoin5.text = coinCount.toString()
    }

    fun setCompleteText(message: String) {
        binding.tvTitle.text = message
    }

    fun setAdProgress(position: Int) {
        binding.tvProgress.text = position.toString()
    }
}
