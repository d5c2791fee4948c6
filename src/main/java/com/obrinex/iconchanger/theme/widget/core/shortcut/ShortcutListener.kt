/*
 * Receives shortcut progress through one callback, each ShortcutState wrapped in DataState.
 */
package com.obrinex.iconchanger.theme.widget.core.shortcut

import com.obrinex.iconchanger.theme.widget.utils.DataState

interface ShortcutListener {

    fun onShortcutState(dataState: DataState<out ShortcutState>)
}
