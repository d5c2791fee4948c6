/*
 * Extension functions for FeedbackActivity that fill its feedback option list, style the
 * description input, log which options were chosen and send the result by email. initFeedbacks
 * adds one Feedback per state in a fixed order. logSelectedProblems and sendFeedback both read
 * only the entries whose selected flag is set, and map each state to the same string resources.
 * sendFeedback turns those entries plus the typed description into one text and passes it to
 * sendFeedbackEmail.
 */
package app.feedback

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import analytics.AnalyticsHelper
import app.model.config.Feedback
import app.resources.StringResources
import app.util.sendFeedbackEmail
import androidx.lifecycle.lifecycleScope
import com.obrinex.iconchanger.theme.widget.constants.FeedbackState.*
import com.obrinex.iconchanger.theme.widget.screens.feedback.FeedbackActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.sdp.SdpDimens

fun FeedbackActivity.initFeedbacks() {
    // The adds run in a coroutine on the IO dispatcher, so items may still be empty right after
    // this function returns.
    lifecycleScope.launch(Dispatchers.IO) {
        items.apply {
            add(Feedback(state = CANNOT_APPLY_THEME))
            add(Feedback(state = CANNOT_APPLY_WIDGET))
            add(Feedback(state = DO_NOT_KNOW_HOW_TO_USE))
            add(Feedback(state = TOO_MANY_ADS))
            add(Feedback(state = DO_NOT_LIKE_THE_CONTENT))
            add(Feedback(state = OTHER))
        }
    }
}

fun FeedbackActivity.applyStroke() {
    (getBinding().searchInput.background as GradientDrawable).setStroke(
        resources.getDimensionPixelSize(SdpDimens._3sdp) / 2,
        Color.parseColor("#DDDDDD")
    )

}

/**
 * Logs one event per selected item, in list order.
 */
fun FeedbackActivity.logSelectedProblems() {
    items.filter { it.selected }.forEach { item ->
        val problem = when (item.state) {
            CANNOT_APPLY_THEME -> getString(StringResources.cannot_apply_theme)
            CANNOT_APPLY_WIDGET -> getString(StringResources.cannot_apply_widget)
            DO_NOT_KNOW_HOW_TO_USE -> getString(StringResources.do_not_know_how_to_use)
            TOO_MANY_ADS -> getString(StringResources.too_many_ads)
            DO_NOT_LIKE_THE_CONTENT -> getString(StringResources.do_not_like_the_content)
            OTHER -> getString(StringResources.other)
            else -> ""
        }

        if (problem.isNotEmpty()) {
            AnalyticsHelper.instance.logEventWithString(
                "FeedbackScr_Problem_Click", "problem_choose", problem
            )
        }
    }
}

/**
 * With theme and ads selected and "slow" typed, the text is "• <theme text>\n• <ads
 * text>\n\nslow". With nothing selected and no input, an empty string is still sent.
 */
fun FeedbackActivity.sendFeedback() {
    val stringBuilder = StringBuilder()
    items.filter { it.selected }.forEach {
        when (it.state) {
            CANNOT_APPLY_THEME -> {
                stringBuilder.append("•" + " " + getString(StringResources.cannot_apply_theme))
                stringBuilder.append("\n")
            }

            CANNOT_APPLY_WIDGET -> {
                stringBuilder.append("•" + " " + getString(StringResources.cannot_apply_widget))
                stringBuilder.append("\n")
            }

            DO_NOT_KNOW_HOW_TO_USE -> {
                stringBuilder.append("•" + " " + getString(StringResources.do_not_know_how_to_use))
                stringBuilder.append("\n")
            }

            TOO_MANY_ADS -> {
                stringBuilder.append("•" + " " + getString(StringResources.too_many_ads))
                stringBuilder.append("\n")
            }

            DO_NOT_LIKE_THE_CONTENT -> {
                stringBuilder.append("•" + " " + getString(StringResources.do_not_like_the_content))
                stringBuilder.append("\n")
            }

            OTHER -> {
                stringBuilder.append("•" + " " + getString(StringResources.other))
                stringBuilder.append("\n")
            }

            else -> {}
        }
    }

    // Whitespace-only input counts as non-empty and is appended.
    val mInput = getBinding().searchInput.text?.takeIf { it.isNotEmpty() }?.toString().orEmpty()
    if (mInput.isNotEmpty()) {
        // The extra newline leaves a blank line between the bullets and the description.
        stringBuilder.append("\n")
        stringBuilder.append(mInput)
        AnalyticsHelper.instance.logEvent("FeedbackScr_Describe_Click")
    }
    val feedbackString = stringBuilder.toString()
    sendFeedbackEmail(feedbackString)
}
