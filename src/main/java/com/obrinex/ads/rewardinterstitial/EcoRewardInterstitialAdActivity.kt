/*
 * Activity for the reward interstitial ad. It pads its root view by the system bar insets and
 * creates a RewardAdLoader for itself with the flag true. It then registers with EventBus, whose
 * sticky EcoRewardInterstitialAd events arrive on the main thread in an empty handler. onDestroy
 * destroys the web view, releases the ad controller and unregisters from EventBus. The safe calls
 * skip the web view or controller if either is null.
 */
package com.obrinex.ads.rewardinterstitial

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.obrinex.ads.R
import controller.AdController
import event.EcoRewardInterstitialAd
import loader.RewardAdLoader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EcoRewardInterstitialAdActivity : AppCompatActivity() {

    private var loader: RewardAdLoader? = null
    private var adController: AdController? = null
    private var webView: WebView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reward_interstitial)
        // The insets are returned unconsumed, so child views still receive them after the root
        // takes the system bar padding.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        loader = RewardAdLoader(this,true)

        // Đăng ký EventBus
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        webView?.destroy()
        adController?.release()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Because the subscription is sticky, an event posted before registration is delivered as soon
     * as the activity registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onERewardAdsEvent(ecoRewardInterstitialAd: EcoRewardInterstitialAd){
    }
}
