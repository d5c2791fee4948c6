/*
 * Mutable selection flag and state pair, defaulting to unselected and NONE.
 */
package com.obrinex.iconchanger.theme.widget.model

import com.obrinex.iconchanger.theme.widget.constants.FeedbackState

data class Feedback(
    var selected: Boolean = false,
    var state: FeedbackState = FeedbackState.NONE
)
