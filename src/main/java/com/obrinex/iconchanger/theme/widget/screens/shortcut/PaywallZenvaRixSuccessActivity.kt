package com.obrinex.iconchanger.theme.widget.screens.shortcut

import app.util.PaywallSource
import com.obrinex.iconchanger.theme.widget.constants.UnlockableContent

/**
 * The DIY icon pack's success screen for users who are not Pro (ZenvaRixInstallActivity opens it):
 * the shortcut success paywall under the DIY screen's analytics names.
 */
class PaywallZenvaRixSuccessActivity : ShortcutSuccessPaywallActivity() {
    override val backEventName = "ZenvaRixScr_Success_Back_Clicked"
    override val createEventName = "ZenvaRixScr_Success_Show"
    override val unlockAllEventName = "ZenvaRixScr_Success_UnlockAll_Clicked"
    override val purchaseEventName = "ZenvaRixScr_Success_Buy_Clicked"
    override val resumeEventName = "ZenvaRixScr_Success_Resume"
    override val premiumSource = PaywallSource.ZenvaRixActivity
    override val unlockSource = UnlockableContent.ICON
}
