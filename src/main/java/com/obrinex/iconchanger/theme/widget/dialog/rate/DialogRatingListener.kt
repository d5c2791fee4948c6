/*
 * Callbacks the host activity supplies to the rating sheet's binding.
 */
package com.obrinex.iconchanger.theme.widget.dialog.rate

interface DialogRatingListener {

    fun onDialogRatingFeedbackClicked()

    fun onDialogRatingOutsideClicked()
}
