/*
 * Three shortcut states: creation started, not supported, or complete.
 */
package com.obrinex.iconchanger.theme.widget.core.shortcut

enum class ShortcutState {
    START_CREATE,
    NOT_SUPPORT,
    COMPLETE
}
