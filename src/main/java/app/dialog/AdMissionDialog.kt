/*
 * Drives a non-cancelable five-step reward dialog whose views are updated only through its public
 * setters. Callers supply text, a per-step coin count and a progress number, advance it with
 * showStep(1..5), and finish with showCompletedState. Each step pairs one circle background, one
 * icon and one label. A progress line, view14, has its end constraint moved with ConstraintSet on
 * each advance. Taps on layoutActions1 run the caller's get-coin callback until showCompletedState
 * rebinds that tap to dismiss, and each user event is logged to AnalyticsHelper.
 */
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
import app.util.hide
import app.util.setOnClick
import app.util.setCompleted
import app.util.show
import databinding.ThemeDetailBinding2
import ui.base.BindingDialog

class AdMissionDialog(
    context: Context,
) : BindingDialog<ThemeDetailBinding2>(context) {

    /**
     * Callback read at click time, so setGetCoinAction can be called before or after the dialog is
     * shown; while null, a tap on layoutActions1 is only logged.
     */
    private var getCoinAction: (() -> Unit)? = null

    override fun getLayoutResId(): Int = LayoutRes.dialog_ad_mission

    @SuppressLint("SetTextI18n")
    override fun setupBinding(binding: ThemeDetailBinding2) {
        // With both flags false, the back key and outside touches leave the dialog open, so it
        // closes only through ivAction6 or, after showCompletedState, through layoutActions1.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        setOnShowListener { onShow(it) }

        getBinding().ivAction6.setOnClick { onCloseClicked(it) }
        // showCompletedState later replaces this listener with one calling onOkClicked; whichever
        // of the two assignments runs last decides what the tap does.
        getBinding().layoutActions1.setOnClick { onGetCoinClicked(it) }
    }

    private fun onShow(dialog: DialogInterface?) {
        // Runs on every show, so reopening the same instance logs the show event again.
        AnalyticsHelper.logEvent("CoinsScr_WatchAd_Show")
    }

    private fun onCloseClicked(view: View) {
        AnalyticsHelper.logEvent("CoinsScr_WatchAd_Close_Clicked")
        dismiss()
    }

    private fun onGetCoinClicked(view: View) {
        AnalyticsHelper.logEvent("CoinsScr_WatchAd_GetCoin_Clicked")
        // Does not dismiss; closing after the get-coin tap is left to the callback or to the
        // completed state.
        getCoinAction?.invoke()
    }

    /**
     * Reachable only once showCompletedState has rebound layoutActions1 to this handler.
     */
    private fun onOkClicked(view: View) {
        AnalyticsHelper.logEvent("CoinsScr_WatchAd_OK_Clicked")
        dismiss()
    }

    fun setMessage(message: String) {
        getBinding().tvLabel8.text = message
    }

    /**
     * Marks all five steps as showStep(5) does, but pins the line's end to view13's end rather
     * than tvStep5's start. It also sets tvLabel15 and tvLabel14 from string resources, calls show
     * on layoutActions2 and hide on ivAction7, tvLabel1 and progressBar, and rebinds the action
     * tap.
     */
    fun showCompletedState() {
        getBinding().ivAction1.setImageResource(DrawableIds.ic_ad_coin_complete)
        getBinding().ivAction3.setImageResource(DrawableIds.ic_ad_coin_complete)
        getBinding().ivAction4.setImageResource(DrawableIds.ic_ad_coin_complete)
        getBinding().ivAction2.setImageResource(DrawableIds.ic_ad_coin_complete)
        getBinding().ivAction5.setImageResource(DrawableIds.ic_ad_coin_complete)

        getBinding().tvLabel9.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        getBinding().tvLabel10.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        getBinding().tvLabel11.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        getBinding().tvLabel12.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        getBinding().tvLabel13.setBackgroundResource(DrawableIds.bg_circle_next_selected)

        getBinding().tvLabel2.setCompleted()
        getBinding().tvLabel3.setCompleted()
        getBinding().tvLabel4.setCompleted()
        getBinding().tvLabel5.setCompleted()
        getBinding().tvLabel6.setCompleted()

        getBinding().viewDivider2.setBackgroundResource(DrawableIds.bg_line_ad_coin)
        // Stretch the progress line to the end of the last step (7 = END)
        val constraintSet = ConstraintSet()
        // clone copies the layout's current constraints, so applying the set changes only view14's
        // end and keeps every other constraint as it is.
        constraintSet.clone(getBinding().layoutContent)
        constraintSet.connect(ViewIds.view14, 7, ViewIds.view13, 7)
        constraintSet.applyTo(getBinding().layoutContent)

        getBinding().tvLabel15.text = context.getString(StringResources.daily_mission_complete)
        getBinding().tvLabel14.text = context.getString(StringResources.ok)

        getBinding().layoutActions2.show()
        getBinding().ivAction7.hide()
        getBinding().tvLabel1.hide()
        getBinding().progressBar.hide()
        // From here a tap on layoutActions1 logs the OK event and dismisses instead of running
        // getCoinAction.
        getBinding().layoutActions1.setOnClick { onOkClicked(it) }
    }

    fun setGetCoinAction(action: (() -> Unit)?) {
        getCoinAction = action
    }

    // Each step marks the steps up to it as done and moves the progress line's end to its start
    fun showStep(step: Int) {
        Logger.logStep(step)
        // Values other than 1 to 5 are logged and change nothing. No step reverts earlier marks:
        // showStep(2) after showStep(4) leaves steps 3 and 4 marked and only pulls the line's end
        // back to tvStep2.
        when (step) {
            1 -> showStep1()
            2 -> showStep2()
            3 -> showStep3()
            4 -> showStep4()
            5 -> showStep5()
        }
    }

    /**
     * Step k uses circle tvLabel(8+k), icon ivAction(k) and label tvLabel(1+k). Each showStepN
     * repeats the work for steps 1..N, so any step can be shown directly. For example, showStep3
     * marks tvLabel9–11, ivAction1–3 and tvLabel2–4.
     */
    private fun showStep1() {
        getBinding().tvLabel9.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        getBinding().ivAction1.setImageResource(DrawableIds.ic_ad_coin_complete)
        getBinding().viewDivider2.setBackgroundResource(DrawableIds.bg_line_ad_coin)
        getBinding().tvLabel2.setCompleted()
        val constraintSet = ConstraintSet()
        constraintSet.clone(getBinding().layoutContent)
        // 6 is ConstraintSet.START, so the line's end attaches to the start edge of tvStep1; later
        // steps attach to tvStep2..tvStep5 in turn.
        constraintSet.connect(ViewIds.view14, 7, ViewIds.tvStep1, 6)
        constraintSet.applyTo(getBinding().layoutContent)
    }

    private fun showStep2() {
        getBinding().viewDivider2.setBackgroundResource(DrawableIds.bg_line_ad_coin)
        getBinding().tvLabel9.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        getBinding().ivAction1.setImageResource(DrawableIds.ic_ad_coin_complete)
        getBinding().tvLabel2.setCompleted()

        getBinding().tvLabel10.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        getBinding().ivAction2.setImageResource(DrawableIds.ic_ad_coin_complete)
        getBinding().tvLabel3.setCompleted()
        val constraintSet = ConstraintSet()
        constraintSet.clone(getBinding().layoutContent)
        constraintSet.connect(ViewIds.view14, 7, ViewIds.tvStep2, 6)
        constraintSet.applyTo(getBinding().layoutContent)
    }

    private fun showStep3() {
        getBinding().viewDivider2.setBackgroundResource(DrawableIds.bg_line_ad_coin)
        getBinding().tvLabel9.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        getBinding().ivAction1.setImageResource(DrawableIds.ic_ad_coin_complete)
        getBinding().tvLabel2.setCompleted()

        getBinding().tvLabel10.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        getBinding().ivAction2.setImageResource(DrawableIds.ic_ad_coin_complete)
        getBinding().tvLabel3.setCompleted()

        getBinding().tvLabel11.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        getBinding().ivAction3.setImageResource(DrawableIds.ic_ad_coin_complete)
        getBinding().tvLabel4.setCompleted()
        val constraintSet = ConstraintSet()
        constraintSet.clone(getBinding().layoutContent)
        constraintSet.connect(ViewIds.view14, 7, ViewIds.tvStep3, 6)
        constraintSet.applyTo(getBinding().layoutContent)
    }

    private fun showStep4() {
        getBinding().viewDivider2.setBackgroundResource(DrawableIds.bg_line_ad_coin)
        getBinding().tvLabel9.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        getBinding().ivAction1.setImageResource(DrawableIds.ic_ad_coin_complete)
        getBinding().tvLabel2.setCompleted()

        getBinding().tvLabel10.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        getBinding().ivAction2.setImageResource(DrawableIds.ic_ad_coin_complete)
        getBinding().tvLabel3.setCompleted()

        getBinding().tvLabel11.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        getBinding().ivAction3.setImageResource(DrawableIds.ic_ad_coin_complete)
        getBinding().tvLabel4.setCompleted()

        getBinding().tvLabel12.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        getBinding().ivAction4.setImageResource(DrawableIds.ic_ad_coin_complete)
        getBinding().tvLabel5.setCompleted()
        val constraintSet = ConstraintSet()
        constraintSet.clone(getBinding().layoutContent)
        constraintSet.connect(ViewIds.view14, 7, ViewIds.tvStep4, 6)
        constraintSet.applyTo(getBinding().layoutContent)
    }

    private fun showStep5() {
        getBinding().viewDivider2.setBackgroundResource(DrawableIds.bg_line_ad_coin)
        getBinding().tvLabel9.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        getBinding().ivAction1.setImageResource(DrawableIds.ic_ad_coin_complete)
        getBinding().tvLabel2.setCompleted()

        getBinding().tvLabel10.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        getBinding().ivAction2.setImageResource(DrawableIds.ic_ad_coin_complete)
        getBinding().tvLabel3.setCompleted()

        getBinding().tvLabel11.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        getBinding().ivAction3.setImageResource(DrawableIds.ic_ad_coin_complete)
        getBinding().tvLabel4.setCompleted()

        getBinding().tvLabel12.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        getBinding().ivAction4.setImageResource(DrawableIds.ic_ad_coin_complete)
        getBinding().tvLabel5.setCompleted()

        getBinding().tvLabel13.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        getBinding().ivAction5.setImageResource(DrawableIds.ic_ad_coin_complete)
        getBinding().tvLabel6.setCompleted()
        val constraintSet = ConstraintSet()
        constraintSet.clone(getBinding().layoutContent)
        constraintSet.connect(ViewIds.view14, 7, ViewIds.tvStep5, 6)
        constraintSet.applyTo(getBinding().layoutContent)
    }

    /**
     * Sets the action text, calls show on layoutActions2 and hide on progressBar.
     * showCompletedState overwrites tvLabel14 with the OK string.
     */
    fun setButtonText(text: String) {
        getBinding().tvLabel14.text = text
        getBinding().layoutActions2.show()
        getBinding().progressBar.hide()
    }

    /**
     * Writes one count into all five step labels tvLabel2..tvLabel6, the same views showStep and
     * showCompletedState pass to setCompleted; for example, 20 puts "20" in each.
     */
    fun setCoinCount(coinCount: Int) {
        getBinding().tvLabel2.text = coinCount.toString()
        getBinding().tvLabel3.text = coinCount.toString()
        getBinding().tvLabel4.text = coinCount.toString()
        getBinding().tvLabel5.text = coinCount.toString()
        getBinding().tvLabel6.text = coinCount.toString()
    }

    fun setCompleteText(message: String) {
        getBinding().tvLabel15.text = message
    }

    /**
     * The number is written as plain digits into tvLabel1, the view showCompletedState hides.
     */
    fun setAdProgress(position: Int) {
        getBinding().tvLabel1.text = position.toString()
    }
}
