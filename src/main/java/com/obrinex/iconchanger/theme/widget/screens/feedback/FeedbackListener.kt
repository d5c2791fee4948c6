/*
 * Callbacks the feedback screen reports taps through; chip taps carry both position and the Chip
 * view.
 */
package com.obrinex.iconchanger.theme.widget.screens.feedback

import com.google.android.material.chip.Chip

interface FeedbackListener {
    fun onBackClicked()
    fun onFeedbackClicked()
    fun onChipClicked(position: Int, chip: Chip)
}
