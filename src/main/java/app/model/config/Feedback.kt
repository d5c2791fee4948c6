/*
 * Pairs a FeedbackState with a mutable selection flag, defaulting to unselected and NONE.
 */
package app.model.config

import com.obrinex.iconchanger.theme.widget.constants.FeedbackState

data class Feedback(var selected: Boolean = false, val state: FeedbackState = FeedbackState.NONE)
