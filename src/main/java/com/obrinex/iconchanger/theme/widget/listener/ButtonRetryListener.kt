/*
 * Callback contract with two separate retry events, one for missing internet.
 */
package com.obrinex.iconchanger.theme.widget.listener

interface ButtonRetryListener {
    fun onRetryClicked()
    fun onNoInternetRetryClicked()
}
