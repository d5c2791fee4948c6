package com.obrinex.iconchanger.theme.widget.constants

/**
 * Outcome of unlocking a whole pack with coins (InstallViewModel.unlockPackState).
 */
enum class UnlockPackState {
    SUCCESS,
    NOT_ENOUGH_COIN
}
