package com.obrinex.iconchanger.theme.widget.screens.paywalls

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.data.model.paywall.PaywallConfig
import common.PaywallSource
import common.UnlockSource
import common.launchTask
import common.replaceFragment
import common.toJson
import common.withMainContext
import databinding.PaywallBinding
import diagnostics.ExtrasTracker
import multiplan01.Multiplan01Fragment
import multiplan02.Multiplan02Fragment
import multiplan03.Multiplan03Fragment
import multiplan04.Multiplan04Fragment
import multiplan05.Multiplan05Fragment
import multiplan06.Multiplan06Fragment
import offer01.Offer01Fragment
import offer02.Offer02Fragment
import oneplan01.Oneplan01Fragment
import oneplan02.Oneplan02Fragment
import oneplan03.Oneplan03Fragment
import org.koin.android.ext.android.inject
import paywall.BaseFragment
import paywallargs.PaywallDataFactory
import prefs.getIntPref
import prefs.putIntPref
import res.IdRes
import res.LayoutRes

/**
 * Hosts one paywall fragment, picked from the "purchase_ui" extra, and passes it the paywall data
 * as JSON under the "data" argument.
 */
class PaywallsActivity : BaseActivity<PaywallBinding>() {
    companion object {
        /**
         * Starts [PaywallsActivity] with only the purchase location set
         */
        fun start(
            context: Context,
            purchaseLocation: PaywallSource,
        ) {
            val intent = Intent(context, PaywallsActivity::class.java)
            intent.putExtra("purchase_location", purchaseLocation.name)
            context.startActivity(intent)
        }

        fun startWithOptions(
            context: Context,
            enableInterAdBack: Boolean,
            purchaseUi: UnlockSource?,
            dialogUi: UnlockSource?,
            purchaseLocation: PaywallSource,
            paywallConfig: PaywallConfig,
            intentConfig: ((Intent) -> Unit)? = null,
        ) {
            val intent = Intent(context, PaywallsActivity::class.java)
            // Runs before the fixed extras are set, so any of these keys set by the callback are
            // overwritten.
            intentConfig?.invoke(intent)
            // A null source stores a null name, and initView then falls back to its default.
            intent.putExtra("purchase_ui", purchaseUi?.name)
            intent.putExtra("enable_show_inter_ad_action_back", enableInterAdBack)
            intent.putExtra("purchase_dialog_ui", dialogUi?.name)
            intent.putExtra("purchase_location", purchaseLocation.name)
            intent.putExtra("paywall_config", paywallConfig.toJson())
            context.startActivity(intent)
        }
    }

    private val multiplan01: Multiplan01Fragment by inject()
    private val multiplan02: Multiplan02Fragment by inject()
    private val multiplan03: Multiplan03Fragment by inject()
    private val multiplan04: Multiplan04Fragment by inject()
    private val multiplan05: Multiplan05Fragment by inject()
    private val multiplan06: Multiplan06Fragment by inject()
    private val oneplan01: Oneplan01Fragment by inject()
    private val oneplan02: Oneplan02Fragment by inject()
    private val oneplan03: Oneplan03Fragment by inject()
    private val offer01: Offer01Fragment by inject()
    private val offer02: Offer02Fragment by inject()

    override fun getLayoutId() = LayoutRes.activity_global_paywall

    private fun selectFragment(unlockSource: UnlockSource): BaseFragment<*> {
        return when (unlockSource) {
            UnlockSource.Multiplan_01 -> multiplan01
            UnlockSource.Multiplan_02 -> multiplan02
            UnlockSource.Multiplan_03 -> multiplan03
            UnlockSource.Multiplan_04 -> multiplan04
            UnlockSource.Multiplan_05 -> multiplan05
            UnlockSource.Multiplan_06 -> multiplan06
            UnlockSource.Oneplan_01 -> oneplan01
            UnlockSource.Oneplan_02 -> oneplan02
            UnlockSource.Oneplan_03 -> oneplan03
            UnlockSource.Offer_01 -> offer01
            UnlockSource.Offer_02 -> offer02
            else -> multiplan01
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Gives the bundle this class loader so it can rebuild its contents when first read.
        intent?.extras?.classLoader = PaywallsActivity::class.java.classLoader
        // Check that the Intent bundle can be read
        val extrasValid = kotlin.runCatching {
            // Reading the extras can throw when the bundle cannot be unparcelled.
            intent.extras
        }.isSuccess
        ExtrasTracker.onExtrasChecked(extrasValid)
        // An unreadable bundle becomes an empty one before super.onCreate, so initView then uses
        // its defaults for every value.
        if (!extrasValid) {
            // Reset the bundle by creating a new modified intent
            setIntent(Intent(intent).replaceExtras(Bundle()))
        }
        super.onCreate(savedInstanceState)
        launchTask(this) {
            // Starts at 0, so the first show stores 1.
            val count = getIntPref("paywall_show_count_pref", 0)
            putIntPref("paywall_show_count_pref", count + 1)
        }
    }

    override fun onResume() {
        super.onResume()
        setFullscreenWindow()
    }

    override fun initView() {
        launchTask(this) {
            // A missing extra becomes "", and valueOf then throws, so missing or unknown names get
            // the default.
            val purchaseUi = kotlin.runCatching {
                UnlockSource.valueOf(intent.getStringExtra("purchase_ui") ?: "")
            }.getOrDefault(UnlockSource.Multiplan_01)
            val purchaseDialogUi = kotlin.runCatching {
                UnlockSource.valueOf(intent.getStringExtra("purchase_dialog_ui") ?: "")
            }.getOrDefault(UnlockSource.Dialog02)
            val purchaseLocation = kotlin.runCatching {
                PaywallSource.valueOf(intent.getStringExtra("purchase_location") ?: "")
            }.getOrDefault(PaywallSource.None)
            val enableInterAdOnAction = intent.getBooleanExtra("enable_show_inter_ad_action_back", false)
            // An absent config is passed on as an empty string.
            val paywallConfigString = intent.getStringExtra("paywall_config") ?: ""
            val json = PaywallDataFactory.create(
                enableInterAdOnAction,
                purchaseUi,
                purchaseLocation,
                purchaseDialogUi,
                paywallConfigString
            ).toJson()
            withMainContext {
                // The fragment is built and shown on the main thread, after the data is prepared
                // in the task.
                val f = selectFragment(purchaseUi)
                val b = Bundle()
                b.putString("data", json)
                f.arguments = b
                replaceFragment(this@PaywallsActivity, IdRes.frameLayout, f)
            }
        }
    }
}
