package inapppaywall

/**
 * What an in-app paywall screen (CW screens/inapp) answers: its buttons and links, the retry of
 * the no-internet state, and the network error. Each screen overrides the ones its layout has.
 */
interface PaywallCallbacks {
    fun onCloseClick() {}
    fun onBuyClick() {}
    fun onRetryClick() {}
    fun openPrivacy() {}
    fun openTerms() {}
    fun openSupport() {}
    fun showNetworkError() {}
    fun onTermsClick() {}
    fun onPrivacyClick() {}
    fun onRestoreClick() {}
    fun onRetryInternet() {}
    fun setupStatusBar() {}
    fun setupWindow() {}
    fun observeConnectivity() {}
    fun onShowFlowClick() {}
    fun onHideFlowClick() {}
    fun onBackClick() {}
    fun onDialogDismiss() {}
    fun setupBilling() {}
    fun onStartAds() {}
    fun onStopAds() {}
    fun onSettingsClicked() {}
}
