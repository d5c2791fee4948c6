package app.theme.dialog

/**
 * Clicks of the customize-icon sheet (dialog_customize_icon): next and back.
 */
interface ClickListener {
    fun onNextClick()
    fun onBackClick()
}
