/*
 * Shows one paywall screen, chosen at launch from intent extras, inside a single frame layout.
 * Callers start it through the companion functions, which store enum names, a back-action ad flag
 * and a Gson-serialized config as string extras. onCreate first checks that the extras bundle can
 * be read, then bumps a stored show counter on an IO scope. onStartAfterResume reads the extras
 * back with fallbacks, builds a config through PaywallConfigFactory and turns it into JSON. On the
 * main thread it attaches the matching injected fragment with that JSON as its "data" argument.
 */
package com.obrinex.iconchanger.theme.widget.screens.paywalls

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.network2.getInt
import app.network2.putInt
import app.paywall.BasePaywallActivity
import app.paywall.multiplan02.Multiplan02Fragment
import app.paywall.multiplan04.Multiplan04Fragment
import app.paywall.offer01.Offer01PaywallFragment
import app.paywall2.Multiplan06Fragment
import app.resources.LayoutRes
import app.resources.ViewIds
import app.util.PaywallSource
import app.util.PurchaseDialogType
import app.util.addFragment
import app.util.lifecycleScopeIO
import app.util.withContextMain
import com.google.gson.Gson
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.data.model.paywall.PaywallConfig
import databinding.FrameBinding
import diagnostics.ExtrasTracker
import org.koin.android.ext.android.inject
import paywall.PaywallFragment
import paywall.multiplan05.Multiplan05Fragment
import paywall.offer02.Offer02Fragment
import paywall.oneplan01.OnePlan01Fragment
import paywall.oneplan02.OnePlan02Fragment
import paywall.oneplan03.OnePlan03Fragment
import paywall2.MultiplanPaywallFragment
import pricing.PaywallConfigFactory

class PaywallsActivity : BaseActivity<FrameBinding>() {
    companion object {
        /**
         * Starts [PaywallsActivity] with only the purchase location set
         */
        fun start(
            context: Context,
            purchaseLocation: PaywallSource,
        ) {
            // Only the location extra is set, so onStartAfterResume falls back to Multiplan_01,
            // Dialog02, no ad on back and an empty config string.
            val intent = Intent(context, PaywallsActivity::class.java)
            intent.putExtra("purchase_location", purchaseLocation.name)
            context.startActivity(intent)
        }

        fun startWithOptions(
            context: Context,
            enableInterAdBack: Boolean,
            purchaseUi: PurchaseDialogType?,
            dialogUi: PurchaseDialogType?,
            purchaseLocation: PaywallSource,
            paywallConfig: PaywallConfig,
            intentConfig: ((Intent) -> Unit)? = null,
        ) {
            val intent = Intent(context, PaywallsActivity::class.java)
            // intentConfig runs before the extras below are written, so any extra it adds under
            // the same key is overwritten.
            intentConfig?.invoke(intent)
            // Enums travel by name; a null type stores a null string, which onStartAfterResume
            // turns into "" and then into the default.
            intent.putExtra("purchase_ui", purchaseUi?.name)
            intent.putExtra("enable_show_inter_ad_action_back", enableInterAdBack)
            intent.putExtra("purchase_dialog_ui", dialogUi?.name)
            intent.putExtra("purchase_location", purchaseLocation.name)
            // The config crosses as JSON text, and onStartAfterResume passes that raw string to
            // PaywallConfigFactory.
            intent.putExtra("paywall_config", Gson().toJson(paywallConfig))
            context.startActivity(intent)
        }
    }

    /**
     * Each paywall is a lazy Koin injection, so a fragment is only resolved when selectFragment
     * returns it.
     */
    private val multiplan01: PaywallFragment by inject()
    private val multiplan02: Multiplan02Fragment by inject()
    private val multiplan03: MultiplanPaywallFragment by inject()
    private val multiplan04: Multiplan04Fragment by inject()
    private val multiplan05: Multiplan05Fragment by inject()
    private val multiplan06: Multiplan06Fragment by inject()
    private val oneplan01: OnePlan01Fragment by inject()
    private val oneplan02: OnePlan02Fragment by inject()
    private val oneplan03: OnePlan03Fragment by inject()
    private val offer01: Offer01PaywallFragment by inject()
    private val offer02: Offer02Fragment by inject()

    override fun getLayoutId() = LayoutRes.activity_global_paywall

    /**
     * Any PurchaseDialogType without its own branch, such as Dialog02, falls back to multiplan01.
     */
    private fun selectFragment(unlockSource: PurchaseDialogType): BasePaywallActivity<*> {
        return when (unlockSource) {
            PurchaseDialogType.Multiplan_01 -> multiplan01
            PurchaseDialogType.Multiplan_02 -> multiplan02
            PurchaseDialogType.Multiplan_03 -> multiplan03
            PurchaseDialogType.Multiplan_04 -> multiplan04
            PurchaseDialogType.Multiplan_05 -> multiplan05
            PurchaseDialogType.Multiplan_06 -> multiplan06
            PurchaseDialogType.Oneplan_01 -> oneplan01
            PurchaseDialogType.Oneplan_02 -> oneplan02
            PurchaseDialogType.Oneplan_03 -> oneplan03
            PurchaseDialogType.Offer_01 -> offer01
            PurchaseDialogType.Offer_02 -> offer02
            else -> multiplan01
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The class loader is set before the extras are first read, so the bundle can unparcel
        // this app's classes.
        intent?.extras?.classLoader = PaywallsActivity::class.java.classLoader
        // Check that the Intent bundle can be read
        val extrasValid = kotlin.runCatching {
            intent.extras
        }.isSuccess
        // The result is reported to ExtrasTracker whether or not the read succeeded.
        ExtrasTracker.onExtrasChecked(extrasValid)
        // A bundle that throws is swapped for an empty one, so later reads get defaults instead of
        // failing again.
        if (!extrasValid) {
            // Reset the bundle by creating a new modified intent
            setIntent(Intent(intent).replaceExtras(Bundle()))
        }
        // super.onCreate runs only after the intent repair, so the base activity never sees the
        // broken bundle.
        super.onCreate(savedInstanceState)
        lifecycleScopeIO {
            // On the first show the read returns the default 0 and 1 is stored.
            val count = getInt("paywall_show_count_pref", 0)
            putInt("paywall_show_count_pref", count + 1)
        }
    }

    override fun onResume() {
        super.onResume()
        // Fullscreen is reapplied on every resume.
        setFullscreenWindow()
    }

    override fun onStartAfterResume() {
        lifecycleScopeIO {
            // A missing extra becomes "", which valueOf rejects, so runCatching falls back to
            // Multiplan_01; the dialog type and the location below use the same pattern.
            val purchaseUi = kotlin.runCatching {
                PurchaseDialogType.valueOf(intent.getStringExtra("purchase_ui") ?: "")
            }.getOrDefault(PurchaseDialogType.Multiplan_01)
            val purchaseDialogUi = kotlin.runCatching {
                PurchaseDialogType.valueOf(intent.getStringExtra("purchase_dialog_ui") ?: "")
            }.getOrDefault(PurchaseDialogType.Dialog02)
            val purchaseLocation = kotlin.runCatching {
                PaywallSource.valueOf(intent.getStringExtra("purchase_location") ?: "")
            }.getOrDefault(PaywallSource.None)
            val enableInterAdOnAction = intent.getBooleanExtra("enable_show_inter_ad_action_back", false)
            val paywallConfigString = intent.getStringExtra("paywall_config") ?: ""
            // The config is built and serialized on the IO scope, so the main thread only has to
            // attach the fragment.
            val json = Gson().toJson(PaywallConfigFactory.createPaywallConfig(
                enableInterAdOnAction,
                purchaseUi,
                purchaseLocation,
                purchaseDialogUi,
                paywallConfigString
            ))
            // Fragment changes must happen on the main thread, so selection and attachment are
            // switched there.
            withContextMain {
                val f = selectFragment(purchaseUi)
                val b = Bundle()
                b.putString("data", json)
                // A new Bundle replaces any earlier arguments, and the fragment reads the config
                // from its "data" key.
                f.arguments = b
                addFragment(ViewIds.frameLayout, f)
            }
        }
    }
}
