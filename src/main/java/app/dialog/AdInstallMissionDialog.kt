/*
 * Drives a non-cancelable dialog that tracks five steps. Each step is marked complete by
 * recoloring its circle, swapping its icon to the complete image and hiding its coin label, and a
 * progress line grows by re-anchoring view14's end through a ConstraintSet. The host fills texts
 * and callbacks through the setters, then calls setStep with the number of finished steps, or
 * showCompleteState once all are done. The bottom area switches between a loading spinner and a
 * text button. setupBinding wires the close, get-coin and go-back clicks to analytics events and
 * the stored callbacks, and showCompleteState later rebinds the get-coin area so it only
 * dismisses.
 */
package app.dialog

import analytics.AnalyticsHelper
import android.annotation.SuppressLint
import android.content.Context
import androidx.constraintlayout.widget.ConstraintSet
import app.core.Logger
import app.resources.DrawableIds
import app.resources.LayoutRes
import app.resources.StringResources
import app.resources.ViewIds
import app.util.hide
import app.util.setOnClick
import app.util.show
import databinding.ActivityMainBinding
import ui.base.BindingDialog

class AdInstallMissionDialog(context: Context) :
    BindingDialog<ActivityMainBinding>(context) {
    /**
     * Runs when the get-coin area (layoutTabs) is clicked; while null, that click only logs its
     * analytics event.
     */
    private var onGetCoinCallback: (() -> Unit)? = null
    /**
     * Runs when tvTitle is clicked; it is set or cleared through setOnGoBackListener, and while
     * null the click only logs.
     */
    private var onGoBackCallback: (() -> Unit)? = null

    /**
     * Marks step one: tvLabel9 gets the selected circle, ivMenu1 gets the complete icon and
     * tvLabel2, the coin label filled by setCoinTexts, is hidden.
     */
    fun showStepOneComplete() {
        getBinding().divider2.setBackgroundResource(DrawableIds.bg_line_ad_coin)
        getBinding().tvLabel9.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        getBinding().ivMenu1.setImageResource(DrawableIds.ic_ad_coin_complete)
        getBinding().tvLabel2.hide()
        // Stretch the progress line up to the completed step
        val constraintSet = ConstraintSet()
        // Cloning starts the set from rootLayout's current constraints, so applying it changes
        // only view14's end anchor.
        constraintSet.clone(getBinding().rootLayout)
        // view14's end is tied to the start of tvStep1, so the line stops where step one's marker
        // begins.
        constraintSet.connect(
            ViewIds.view14,
            ConstraintSet.END,
            ViewIds.tvStep1,
            ConstraintSet.START
        )
        constraintSet.applyTo(getBinding().rootLayout)
    }

    /**
     * Repeats step one's changes instead of calling showStepOneComplete, then marks step two
     * (tvLabel10, ivMenu2, tvLabel3); each later showStep method likewise redoes every earlier
     * step, so each one works on its own.
     */
    fun showStepTwoComplete() {
        getBinding().divider2.setBackgroundResource(DrawableIds.bg_line_ad_coin)
        getBinding().tvLabel9.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        getBinding().ivMenu1.setImageResource(DrawableIds.ic_ad_coin_complete)
        getBinding().tvLabel2.hide()
        getBinding().tvLabel10.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        getBinding().ivMenu2.setImageResource(DrawableIds.ic_ad_coin_complete)
        getBinding().tvLabel3.hide()
        val constraintSet = ConstraintSet()
        constraintSet.clone(getBinding().rootLayout)
        // Each call clones the live layout and overwrites view14's END constraint, so only the
        // most recently applied anchor counts.
        constraintSet.connect(
            ViewIds.view14,
            ConstraintSet.END,
            ViewIds.tvStep2,
            ConstraintSet.START
        )
        constraintSet.applyTo(getBinding().rootLayout)
    }

    /**
     * Marks steps one to three, with the third using tvLabel11, ivMenu3 and tvLabel4, and ends the
     * line at tvStep3.
     */
    fun showStepThreeComplete() {
        getBinding().divider2.setBackgroundResource(DrawableIds.bg_line_ad_coin)
        getBinding().tvLabel9.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        getBinding().ivMenu1.setImageResource(DrawableIds.ic_ad_coin_complete)
        getBinding().tvLabel2.hide()
        getBinding().tvLabel10.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        getBinding().ivMenu2.setImageResource(DrawableIds.ic_ad_coin_complete)
        getBinding().tvLabel3.hide()
        getBinding().tvLabel11.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        getBinding().ivMenu3.setImageResource(DrawableIds.ic_ad_coin_complete)
        getBinding().tvLabel4.hide()
        val constraintSet = ConstraintSet()
        constraintSet.clone(getBinding().rootLayout)
        constraintSet.connect(
            ViewIds.view14,
            ConstraintSet.END,
            ViewIds.tvStep3,
            ConstraintSet.START
        )
        constraintSet.applyTo(getBinding().rootLayout)
    }

    /**
     * Marks steps one to four, with the fourth using tvLabel12, ivMenu4 and tvLabel5, and ends the
     * line at tvStep4.
     */
    fun showStepFourComplete() {
        getBinding().divider2.setBackgroundResource(DrawableIds.bg_line_ad_coin)
        getBinding().tvLabel9.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        getBinding().ivMenu1.setImageResource(DrawableIds.ic_ad_coin_complete)
        getBinding().tvLabel2.hide()
        getBinding().tvLabel10.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        getBinding().ivMenu2.setImageResource(DrawableIds.ic_ad_coin_complete)
        getBinding().tvLabel3.hide()
        getBinding().tvLabel11.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        getBinding().ivMenu3.setImageResource(DrawableIds.ic_ad_coin_complete)
        getBinding().tvLabel4.hide()
        getBinding().tvLabel12.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        getBinding().ivMenu4.setImageResource(DrawableIds.ic_ad_coin_complete)
        getBinding().tvLabel5.hide()
        val constraintSet = ConstraintSet()
        constraintSet.clone(getBinding().rootLayout)
        constraintSet.connect(
            ViewIds.view14,
            ConstraintSet.END,
            ViewIds.tvStep4,
            ConstraintSet.START
        )
        constraintSet.applyTo(getBinding().rootLayout)
    }

    /**
     * Marks all five steps, the fifth through tvLabel13, ivMenu5 and tvLabel6. Unlike
     * showCompleteState, it keeps the line anchored at a step marker and leaves the title, the
     * button and the click handlers unchanged.
     */
    fun showStepFiveComplete() {
        getBinding().divider2.setBackgroundResource(DrawableIds.bg_line_ad_coin)
        getBinding().tvLabel9.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        getBinding().ivMenu1.setImageResource(DrawableIds.ic_ad_coin_complete)
        getBinding().tvLabel2.hide()
        getBinding().tvLabel10.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        getBinding().ivMenu2.setImageResource(DrawableIds.ic_ad_coin_complete)
        getBinding().tvLabel3.hide()
        getBinding().tvLabel11.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        getBinding().ivMenu3.setImageResource(DrawableIds.ic_ad_coin_complete)
        getBinding().tvLabel4.hide()
        getBinding().tvLabel12.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        getBinding().ivMenu4.setImageResource(DrawableIds.ic_ad_coin_complete)
        getBinding().tvLabel5.hide()
        getBinding().tvLabel13.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        getBinding().ivMenu5.setImageResource(DrawableIds.ic_ad_coin_complete)
        getBinding().tvLabel6.hide()
        val constraintSet = ConstraintSet()
        constraintSet.clone(getBinding().rootLayout)
        constraintSet.connect(
            ViewIds.view14,
            ConstraintSet.END,
            ViewIds.tvStep5,
            ConstraintSet.START
        )
        constraintSet.applyTo(getBinding().rootLayout)
    }

    override fun getLayoutResId(): Int {
        return LayoutRes.dialog_ad_install_mission
    }

    @SuppressLint("SetTextI18n")
    override fun setupBinding(binding: ActivityMainBinding) {
        // Together these keep back presses and outside touches from closing the dialog, so it
        // closes through dismiss(), as the close icon and the OK handler do.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // The event is logged each time the dialog is shown, not once per instance.
        setOnShowListener {
            AnalyticsHelper.logEvent("CoinsScr_Inst_WatchAd_Show")
        }
        getBinding().ivMenu6.setOnClick {
            AnalyticsHelper.logEvent("CoinsScr_Inst_WatchAd_Close_Clicked")
            dismiss()
        }
        getBinding().layoutTabs.setOnClick {
            AnalyticsHelper.logEvent("CoinsScr_Inst_WatchAd_GetCoin_Clicked")
            onGetCoinCallback?.invoke()
        }
        // This click is wired whether or not enableGoBackButton was called.
        getBinding().tvTitle.setOnClick {
            AnalyticsHelper.logEvent("CoinsScr_Inst_WatchAd_GoBack_Clicked")
            onGoBackCallback?.invoke()
        }
    }

    /**
     * Writes the same amount into the five per-step coin labels, tvLabel2 to tvLabel6. Marking a
     * step complete hides its label, so setCoinTexts(20) leaves "20" visible only under steps not
     * yet finished.
     */
    fun setCoinTexts(text: Int) {
        getBinding().tvLabel2.text = "${text}"
        getBinding().tvLabel3.text = "${text}"
        getBinding().tvLabel4.text = "${text}"
        getBinding().tvLabel5.text = "${text}"
        getBinding().tvLabel6.text = "${text}"
    }

    fun setTitleText(title: String) {
        // tvLabel15 holds the title, which showCompleteState overwrites with the mission-complete
        // string.
        getBinding().tvLabel15.text = title
    }

    fun setMessage(message: CharSequence) {
        getBinding().tvLabel8.text = message
    }

    fun setOnGetCoinListener(listener: (() -> Unit)?) {
        this.onGetCoinCallback = listener
    }

    fun setOnGoBackListener(listener: (() -> Unit)?) {
        this.onGoBackCallback = listener
    }

    fun setCoinTotal(total: Int) {
        getBinding().tvLabel7.text = total.toString()
    }

    /**
     * Routes the count of finished steps to the matching showStep method; setStep(3), for example,
     * marks steps one to three and ends the line at tvStep3. Values outside 1 to 5 are only
     * logged. No method here restores a step's incomplete look, so a lower value after a higher
     * one leaves the higher marks in place.
     */
    fun setStep(missionClicked: Int) {
        Logger.log(missionClicked)
        when (missionClicked) {
            1 -> showStepOneComplete()
            2 -> showStepTwoComplete()
            3 -> showStepThreeComplete()
            4 -> showStepFourComplete()
            5 -> showStepFiveComplete()
        }
    }

    /**
     * Hides the bottom button area and shows the loading spinner; showButtonText reverses this and
     * also sets the button label.
     */
    fun showButtonHideProgress() {
        getBinding().layoutBottom.hide()
        getBinding().progressLoading.show()
    }

    fun showButtonText(text: String) {
        getBinding().tvLabel14.text = text
        getBinding().layoutBottom.show()
        getBinding().progressLoading.hide()
    }

    /**
     * Only tvTitle's background changes here; its click handler from setupBinding is already
     * active.
     */
    fun enableGoBackButton() {
        getBinding().tvTitle.setBackgroundResource(DrawableIds.bg_button_go_back_enable)
    }

    /**
     * Final state: marks all five steps, ends the line at view13 rather than at a step marker,
     * sets the title and button label from string resources, and hides the spinner, ivMenu7 and
     * tvLabel1.
     */
    fun showCompleteState() {
        getBinding().divider2.setBackgroundResource(DrawableIds.bg_line_ad_coin)
        getBinding().tvLabel9.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        getBinding().ivMenu1.setImageResource(DrawableIds.ic_ad_coin_complete)

        getBinding().tvLabel2.hide()
        getBinding().tvLabel10.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        getBinding().ivMenu2.setImageResource(DrawableIds.ic_ad_coin_complete)

        getBinding().tvLabel3.hide()
        getBinding().tvLabel11.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        getBinding().ivMenu3.setImageResource(DrawableIds.ic_ad_coin_complete)

        getBinding().tvLabel4.hide()
        getBinding().tvLabel12.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        getBinding().ivMenu4.setImageResource(DrawableIds.ic_ad_coin_complete)

        getBinding().tvLabel5.hide()
        getBinding().tvLabel13.setBackgroundResource(DrawableIds.bg_circle_next_selected)
        getBinding().ivMenu5.setImageResource(DrawableIds.ic_ad_coin_complete)

        getBinding().tvLabel6.hide()
        val constraintSet = ConstraintSet()
        constraintSet.clone(getBinding().rootLayout)
        // Unlike the step methods, which tie view14's end to a marker's start, this ties it end to
        // end with view13.
        constraintSet.connect(
            ViewIds.view14,
            ConstraintSet.END,
            ViewIds.view13,
            ConstraintSet.END
        )
        constraintSet.applyTo(getBinding().rootLayout)

        getBinding().tvLabel15.text = context.getString(StringResources.daily_mission_complete)
        getBinding().tvLabel14.text = context.getString(StringResources.ok)
        // The button area is shown and the spinner hidden even if showButtonHideProgress was the
        // last call, so the OK button can be used.
        getBinding().layoutBottom.show()
        getBinding().ivMenu7.hide()
        getBinding().tvLabel1.hide()
        getBinding().progressLoading.hide()

        // Once all steps are done the main button only closes the dialog
        getBinding().layoutTabs.setOnClick {
            // This handler replaces the one from setupBinding, so onGetCoinCallback is no longer
            // reached from layoutTabs.
            AnalyticsHelper.logEvent("CoinsScr_Inst_WatchAd_OK_Clicked")
            dismiss()
        }
    }
}
