package pricing

import app.util.PaywallSource
import app.util.PurchaseDialogType
import com.google.gson.Gson
import com.obrinex.iconchanger.theme.widget.data.model.paywall.GlobalPaywallConfig
import org.junit.Assert.assertEquals
import org.junit.Test

class PaywallConfigFactoryTest {
    @Test
    fun paywallNamesFollowPurchaseUiAndSurviveTheFragmentArgument() {
        val config = PaywallConfigFactory.createPaywallConfig(
            true, PurchaseDialogType.Multiplan_05, PaywallSource.Splash, PurchaseDialogType.Dialog01, "{}"
        )
        assertEquals("Paywall05_Buy_Success", config.eventNamePurchaseSuccessful)
        assertEquals("Dialog01_Buy_Success", config.eventNameDialogPurchaseSuccessful)
        // PaywallsActivity hands the config to the fragment as JSON under "data".
        assertEquals(config, Gson().fromJson(Gson().toJson(config), GlobalPaywallConfig::class.java))

        // A dialog type as purchase UI names no paywall, and then no dialog either.
        val none = PaywallConfigFactory.createPaywallConfig(
            false, PurchaseDialogType.Dialog01, PaywallSource.None, PurchaseDialogType.Dialog02, ""
        )
        assertEquals("", none.eventNamePurchaseSuccessful)
        assertEquals("", none.eventNameDialogPurchaseSuccessful)
    }
}
