package com.obrinex.iconchanger.theme.widget.data.model.content

/**
 * Sealed, so a when over it can cover CustomIcon and Widgets exhaustively without else.
 */
sealed class MultiContent
