/*
 * Hosts the feedback form and binds itself as the layout's view model, so chip toggles, back and
 * send arrive here through ChipSelectionListener. items holds one entry per chip, in chip order,
 * and onChipChecked copies each chip's checked state into the matching entry. onReset then logs
 * and sends whatever is selected at that moment, so the flags in items are the only record of the
 * user's choices.
 */
package com.obrinex.iconchanger.theme.widget.screens.feedback

import android.os.Bundle
import analytics.AnalyticsHelper
import app.feedback.ChipSelectionListener
import app.feedback.applyStroke
import app.feedback.initFeedbacks
import app.feedback.logSelectedProblems
import app.feedback.sendFeedback
import app.model.config.Feedback
import com.obrinex.iconchanger.theme.widget.R
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.tracking.FeedbackScr_Back_Click
import com.obrinex.iconchanger.theme.widget.tracking.FeedbackScr_BtFeedback_Click
import com.obrinex.iconchanger.theme.widget.tracking.FeedbackScr_Show
import com.google.android.material.chip.Chip
import databinding.ChipFilterBinding

/**
 * Feedback form: the user ticks problems and may describe them, and the result goes out by email.
 * Chip positions follow the order of items, which initFeedbacks fills.
 */
class FeedbackActivity : BaseActivity<ChipFilterBinding>(), ChipSelectionListener {

    val items = mutableListOf<Feedback>()

    override fun getLayoutId(): Int = R.layout.activity_feedback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding gets this activity before applyStroke and initFeedbacks run, so the listener
        // methods are wired by the time the chips exist.
        getBinding().setViewModel(this)
        applyStroke()
        initFeedbacks()
    }

    override fun onStartAfterResume() {
        AnalyticsHelper.logEvent(FeedbackScr_Show)
    }

    /**
     * getOrNull ignores a position past the end of items, so a chip toggled before initFeedbacks
     * fills the list, or an extra chip, changes nothing.
     */
    override fun onChipChecked(pos: Int, chip: Chip) {
        items.getOrNull(pos)?.selected = chip.isChecked
    }

    override fun onDismiss() {
        AnalyticsHelper.logEvent(FeedbackScr_Back_Click)
        finish()
    }

    override fun onReset() {
        // The click event is logged first, then the selected problems, then the feedback is sent
        // from the same selection.
        AnalyticsHelper.logEvent(FeedbackScr_BtFeedback_Click)
        logSelectedProblems()
        sendFeedback()
    }
}
