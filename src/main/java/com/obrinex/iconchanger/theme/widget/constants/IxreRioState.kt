package com.obrinex.iconchanger.theme.widget.constants

// State of one day of the daily gift; stored in the IxreRio table by its name.
enum class IxreRioState {
    DISABLE, ENABLE, COMPLETED
}
