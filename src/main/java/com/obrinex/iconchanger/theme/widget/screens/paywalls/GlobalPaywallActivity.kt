/*
 * Shows one paywall screen chosen by intent extras. The companion starters pack the style, dialog
 * style, purchase location, back-ad flag and a JSON config into the intent. onCreateView reads
 * these in a coroutine and replaces any missing or unknown names with defaults. It then builds an
 * argument object, serializes it and passes it to the fragment that createFragment picks, which is
 * placed into frameLayout on the main thread. Separately, onCreate raises a stored count of
 * paywall shows.
 */
package com.obrinex.iconchanger.theme.widget.screens.paywalls

import common.CoroutineUtils
import common.FragmentUtils
import common.PaywallConfigJson
import common.PaywallUi
import common.PurchaseLocation
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import com.obrinex.iconchanger.theme.widget.data.model.paywall.PaywallConfig
import org.koin.android.ext.android.inject
import paywallargs.PaywallArgsBuilder
import paywallbase.PaywallFragment
import multiplan01.Multiplan01Model
import resources.R
import prefs.PrefUtils
import multiplan02.Multiplan02Model
import multiplan03.Multiplan03Model
import multiplan04.Multiplan04Model
import multiplan05.Multiplan05Model
import multiplan06.Multiplan06Model
import offer01.Offer01Model
import offer02.Offer02Model
import databinding.ActivityGlobalPaywallBinding
import oneplan01.Oneplan01Model
import oneplan02.Oneplan02Model
import oneplan03.Oneplan03Model

class GlobalPaywallActivity : BaseActivity<ActivityGlobalPaywallBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_global_paywall

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CoroutineUtils.launch(this) {
            // This reads and then writes in one coroutine, so the count starts from 0 when nothing
            // is stored and goes up by one per onCreate. That includes onCreate calls when the
            // system recreates the activity.
            val current = PrefUtils.getInt(this@GlobalPaywallActivity, "paywall_show_count_pref", 0)
            PrefUtils.putInt(this@GlobalPaywallActivity, "paywall_show_count_pref", current + 1)
        }
    }

    override fun onResume() {
        super.onResume()
        onResumeView()
    }

    override fun onCreateView() {
        CoroutineUtils.launch(this) {
            // valueOf throws for an empty or unknown name, and runCatching turns that into null so
            // the default applies. For example, start() sets no purchase_ui, so the screen becomes
            // Multiplan_01 with dialog Dialog02.
            val purchaseUi = runCatching {
                PaywallUi.valueOf(intent.getStringExtra("purchase_ui") ?: "")
            }.getOrNull() ?: PaywallUi.Multiplan_01
            val dialogUi = runCatching {
                PaywallUi.valueOf(intent.getStringExtra("purchase_dialog_ui") ?: "")
            }.getOrNull() ?: PaywallUi.Dialog02
            val purchaseLocation = runCatching {
                PurchaseLocation.valueOf(intent.getStringExtra("purchase_location") ?: "")
            }.getOrNull() ?: PurchaseLocation.None
            val enableShowInterAdActionBack = intent.getBooleanExtra(
                "enable_show_inter_ad_action_back", false
            )
            val paywallConfig = intent.getStringExtra("paywall_config") ?: ""

            val data = PaywallArgsBuilder.build(
                enableShowInterAdActionBack = enableShowInterAdActionBack,
                purchaseUi = purchaseUi,
                purchaseLocation = purchaseLocation,
                dialogUi = dialogUi,
                paywallConfigJson = paywallConfig,
            )
            // The whole argument object is flattened to one JSON string, because the fragment gets
            // its settings only through that string.
            val jsonData = PaywallConfigJson.toJson(data)

            // The fragment transaction runs on the main thread, while the parsing and serializing
            // above stay in the launched coroutine.
            CoroutineUtils.withMain {
                FragmentUtils.replace(
                    this@GlobalPaywallActivity, R.id.frameLayout, createFragment(
                        purchaseUi
                    ).apply {
                        arguments = Bundle().apply {
                            putString("data", jsonData)
                        }
                    })
            }
        }
    }

    /**
     * inject is a lazy delegate, so only the model that createFragment touches is resolved.
     * Repeated calls return that same cached fragment object.
     */
    private val multiplan01Model by inject<Multiplan01Model>()
    private val multiplan02Model by inject<Multiplan02Model>()
    private val multiplan03Model by inject<Multiplan03Model>()
    private val multiplan04Model by inject<Multiplan04Model>()
    private val multiplan05Model by inject<Multiplan05Model>()
    private val multiplan06Model by inject<Multiplan06Model>()
    private val oneplan01Model by inject<Oneplan01Model>()
    private val oneplan02Model by inject<Oneplan02Model>()
    private val oneplan03Model by inject<Oneplan03Model>()
    private val offer01Model by inject<Offer01Model>()
    private val offer02Model by inject<Offer02Model>()

    // Styles without their own paywall screen fall back to Multiplan_01.
    private fun createFragment(purchaseUi: PaywallUi): PaywallFragment<*> = when (purchaseUi) {
        PaywallUi.Multiplan_01 -> multiplan01Model
        PaywallUi.Multiplan_02 -> multiplan02Model
        PaywallUi.Multiplan_03 -> multiplan03Model
        PaywallUi.Multiplan_04 -> multiplan04Model
        PaywallUi.Multiplan_05 -> multiplan05Model
        PaywallUi.Multiplan_06 -> multiplan06Model
        PaywallUi.Oneplan_01 -> oneplan01Model
        PaywallUi.Oneplan_02 -> oneplan02Model
        PaywallUi.Oneplan_03 -> oneplan03Model
        PaywallUi.Offer_01 -> offer01Model
        PaywallUi.Offer_02 -> offer02Model
        else -> multiplan01Model
    }

    companion object {
        /**
         * Only the location is set, so onCreateView uses its defaults for every other extra.
         */
        fun start(context: Context, purchaseLocation: PurchaseLocation) {
            context.startActivity(Intent(context, GlobalPaywallActivity::class.java).apply {
                putExtra("purchase_location", purchaseLocation.name)
            })
        }

        fun startWithConfig(
            context: Context,
            enableShowInterAdActionBack: Boolean,
            purchaseUi: PaywallUi?,
            dialogUi: PaywallUi?,
            purchaseLocation: PurchaseLocation,
            paywallConfig: PaywallConfig
        ) {
            context.startActivity(Intent(context, GlobalPaywallActivity::class.java).apply {
                // A null style is stored as a null extra, which getStringExtra returns as null, so
                // the default style is chosen.
                putExtra("purchase_ui", purchaseUi?.name)
                putExtra("enable_show_inter_ad_action_back", enableShowInterAdActionBack)
                putExtra("purchase_dialog_ui", dialogUi?.name)
                putExtra("purchase_location", purchaseLocation.name)
                // The config travels as a JSON string and is handed to PaywallArgsBuilder
                // unchanged on the receiving side.
                putExtra("paywall_config", PaywallConfigJson.toJson(paywallConfig))
            })
        }
    }
}
