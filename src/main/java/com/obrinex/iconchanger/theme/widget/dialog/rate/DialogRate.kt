/*
 * Shows a centred, full-screen rating dialog with two paths. A good rating asks Google Play for an
 * in-app review flow and marks the app rated. A not-good rating swaps the buttons for a feedback
 * field and raises the keyboard. One main-thread handler is created on the first not-good tap and
 * emptied when the dialog is cancelled, and sent feedback goes to the activity before the dialog
 * dismisses.
 */
package com.obrinex.iconchanger.theme.widget.dialog.rate

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.WindowManager
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.base.BaseDialogV2
import com.obrinex.iconchanger.theme.widget.databinding.DialogRateBinding
import app.util.ViewUtils2.click
import com.obrinex.iconchanger.theme.widget.extensions.feedback
import app.util.ViewUtils2.gone
import com.obrinex.iconchanger.theme.widget.extensions.load
import com.obrinex.iconchanger.theme.widget.extensions.requestFocusWithKeyboard
import app.util.ViewUtils2.visible
import app.network2.setRated as saveRate
import com.google.android.play.core.review.ReviewManagerFactory

class DialogRate(activity: BaseActivity<*>) : BaseDialogV2<DialogRateBinding>(activity) {

    private var handler: Handler? = null

    override fun onView(binding: DialogRateBinding) {
        binding.ivAppRate.load(R.drawable.ic_app_rate)
        click(binding.ivCancel) {
            cancel()
        }
        click(binding.llGood) {
            // The review request is asynchronous, so the dialog is dismissed right after it starts
            // rather than when it completes; the flow launches on the activity, not on this
            // dialog.
            val reviewManager = ReviewManagerFactory.create(activity)
            val request = reviewManager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val reviewInfo = task.result
                    reviewManager.launchReviewFlow(activity, reviewInfo)
                    // Runs only when the review info request succeeds, and right after the launch
                    // call, without waiting for the user to finish the review.
                    activity.saveRate()
                }
            }
            dismissIfReady()
        }
        click(binding.llNotGood) {
            gone(binding.csButton)
            visible(binding.edtFeedback)
            visible(binding.btSendFeedback)
            binding.llNotGood.setBackgroundResource(R.drawable.ripple_shape_rate_select)
            // Repeated not-good taps reuse one handler, so the cancel listener can clear
            // everything queued on it.
            if (handler == null) {
                handler  = Handler(Looper.getMainLooper())
            }
            // Let the dialog window take focus and show the soft keyboard
            window?.clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
            )
            window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
            )
            binding.edtFeedback.requestFocusWithKeyboard(handler)
        }
        click(binding.btSendFeedback) {
            // Whitespace-only input trims to empty, so nothing is sent and the dialog stays open.
            val feedback = binding.edtFeedback.text.toString().trim()
            if (feedback.isEmpty()) {
                return@click
            }
            activity.feedback(feedback)
            dismissIfReady()
        }
        setOnCancelListener {
            // Drops any callbacks still queued on the handler so none run after cancel; the
            // handler is null if not-good was never tapped.
            handler?.removeCallbacksAndMessages(null)
        }
    }

    override fun gravity(): Int = Gravity.CENTER

    override fun getLayoutId(): Int = R.layout.dialog_rate

    override fun isFullscreen(): Boolean = true

    override fun showKeyboard(): Boolean = false
}
