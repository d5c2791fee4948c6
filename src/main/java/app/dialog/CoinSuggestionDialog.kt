/*
 * Non-cancelable dialog offering two routes: get-coin through layoutTop and go-back through
 * textTitle. Each tap is logged and forwarded to a caller callback, while imageStart logs and
 * dismisses. The mission count is held in missionCount and copied into textDetail both when
 * binding is set up and on each setMissionCount. showTextButton updates the bottom button unless
 * locked is set.
 */
package app.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.view.View
import analytics.AnalyticsHelper
import app.resources.LayoutRes
import app.util.hide
import app.util.setOnClick
import app.util.show
import databinding.LoadingStateBinding
import ui.base.BindingDialog

class CoinSuggestionDialog(
    context: Context,
) : BindingDialog<LoadingStateBinding>(context) {

    private var getCoinAction: (() -> Unit)? = null
    private var goBackAction: (() -> Unit)? = null
    private var missionCount = 0

    override fun getLayoutResId(): Int = LayoutRes.dialog_suggestion_to_get_coins

    // When set, showTextButton leaves the button as it is
    var locked = false

    @SuppressLint("SetTextI18n")
    override fun setupBinding(binding: LoadingStateBinding) {
        // The back key and outside touches are ignored, so imageStart is the only built-in way to
        // close.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        setOnShowListener { onShow(it) }
        // Shows whatever count was stored before binding, which is 0 unless setMissionCount ran
        // first.
        getBinding().textDetail.text = missionCount.toString()

        getBinding().imageStart.setOnClick { onCloseClicked(it) }
        getBinding().layoutTop.setOnClick { onGetCoinClicked(it) }
        getBinding().textTitle.setOnClick { onGoBackClicked(it) }
    }

    private fun onShow(dialog: DialogInterface?) {
        AnalyticsHelper.logEvent("CoinsScr_Inst_MissionDlg_Show")
    }

    private fun onCloseClicked(view: View) {
        AnalyticsHelper.logEvent("CoinsScr_Inst_MissionDlg_Close_Clicked")
        dismiss()
    }

    private fun onGetCoinClicked(view: View) {
        AnalyticsHelper.logEvent("CoinsScr_Inst_MissionDlg_GetCoin_Clicked")
        // Neither this nor the go-back tap dismisses; with a null callback the tap is only logged.
        getCoinAction?.invoke()
    }

    private fun onGoBackClicked(view: View) {
        AnalyticsHelper.logEvent("CoinsScr_Inst_MissionDlg_GoBack_Clicked")
        goBackAction?.invoke()
    }

    fun setMessage(message: CharSequence) {
        getBinding().textCount.text = message
    }

    fun setGoBackAction(action: (() -> Unit)?) {
        goBackAction = action
    }

    fun setGetCoinAction(action: (() -> Unit)?) {
        getCoinAction = action
    }

    fun showTextButton(text: String) {
        // The early return leaves the text, layoutBottom and progressBar untouched while locked is
        // true.
        if (locked) return
        getBinding().textAction.text = text
        getBinding().layoutBottom.show()
        getBinding().progressBar.hide()
    }

    fun setSubtitle(text: String) {
        getBinding().textFooter.text = text
    }

    fun setMissionCount(count: Int) {
        missionCount = count
        getBinding().textDetail.text = missionCount.toString()
    }
}
