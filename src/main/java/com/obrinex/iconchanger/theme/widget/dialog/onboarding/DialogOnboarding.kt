/*
 * A centered dialog that collects a free-text suggestion and hands it to the owner through
 * onSuggest. It posts a tracking event when it is shown, when the input gains focus, and when
 * close or suggest is tapped. The suggest button ignores empty input. Otherwise it dismisses first
 * and then invokes the callback with the typed text. showIfReady is extended so the input is
 * focused after the base show runs.
 */
package com.obrinex.iconchanger.theme.widget.dialog.onboarding

import android.view.Gravity
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.base.BaseDialogV2
import com.obrinex.iconchanger.theme.widget.databinding.DialogOnboardingBinding
import app.util.click
import com.obrinex.iconchanger.theme.widget.tracking.Tracking

class DialogOnboarding(activity: BaseActivity<*>) :
    BaseDialogV2<DialogOnboardingBinding>(activity) {

    /**
     * Assigned by the owner. While null, a submitted suggestion is dropped after the dialog
     * dismisses.
     */
    var onSuggest: ((suggest: String) -> Unit)? = null

    override fun onView(binding: DialogOnboardingBinding) {
        setOnShowListener {
            Tracking.post("Onboarding_Dialog_Show")
        }

        binding.btClose.click {
            Tracking.post("Onboarding_Dialog_X_Clicked")
            dismissIfReady()
        }

        binding.btSuggest.click {
            Tracking.post("Onboarding_Dialog_Suggest_Clicked")
            val text = binding.editText.text.toString()
            // Only an exactly empty string is rejected, so whitespace-only text passes. The tap is
            // still tracked, and the dialog stays open.
            if (text.isEmpty()) {
                return@click
            }
            dismissIfReady()
            onSuggest?.invoke(text)
        }

        binding.editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                Tracking.post("Onboarding_Dialog_Input_Clicked")
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_onboarding

    override fun gravity(): Int = Gravity.CENTER

    /**
     * Width is the screen width divided by 1.12 and truncated, e.g. 1080 px gives 964.28, which
     * becomes 964.
     */
    override fun getWidth(): Int =
        (context.resources.displayMetrics.widthPixels / 1.12f).toInt()


    override fun showKeyboard(): Boolean = true
    override fun showIfReady() {
        super.showIfReady()
        // Focus is requested after super.showIfReady() so it targets the input of the dialog that
        // was just shown.
        binding.editText.requestFocus()
    }

}
