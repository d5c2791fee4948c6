/*
 * Declares one top-level compile-time string constant for other code to import.
 */
package com.obrinex.iconchanger.theme.widget.constants

/**
 * As a const val, the value is inlined wherever it is referenced.
 */
const val INTENT_KEY_OPEN_FROM_GET_THEME = "open_from_get_theme"
