package com.obrinex.iconchanger.theme.widget.constants

/**
 * The problems a user can pick on the feedback screen. NONE marks an item with no problem set.
 */
enum class FeedbackState {
    NONE,
    CANNOT_APPLY_THEME,
    CANNOT_APPLY_WIDGET,
    DO_NOT_KNOW_HOW_TO_USE,
    TOO_MANY_ADS,
    DO_NOT_LIKE_THE_CONTENT,
    OTHER
}
