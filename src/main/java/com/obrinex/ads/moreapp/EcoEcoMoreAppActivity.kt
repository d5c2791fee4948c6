/*
 * Activity that shows the more-apps screen and sizes its top and bottom spacer views from the
 * screenHeight callback. It registers with EventBus in onCreate and unregisters in onDestroy. A
 * sticky EcoMoreAppAds event is delivered on the main thread and passed, with the activity, to
 * MoreAppAdsHandler. The info icon opens AdInfoDialog with no callback, and the close and back
 * buttons finish the activity.
 */
package com.obrinex.ads.moreapp

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.obrinex.ads.R
import dialog.AdInfoDialog
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.screenHeight

class EcoEcoMoreAppActivity :  AppCompatActivity() {

    private var job: Job? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_more_app)

        // The callback's top and bottom values become the spacer heights. The safe calls skip
        // either view if the layout lacks it.
        screenHeight { top, bottom ->
            findViewById<View>(R.id.topView)?.layoutParams?.apply { height = top }
            findViewById<View>(R.id.bottomView)?.layoutParams?.apply { height = bottom }
        }

        // EventBus delivers sticky events as soon as the activity registers. Registering after
        // setContentView means the views already exist when the handler runs.
        EventBus.getDefault().register(this)

        setupClickListeners()

    }

    override fun onResume() {
        super.onResume()

    }



    override fun onDestroy() {
        // Unregistering here stops events from reaching a destroyed activity, and the job is
        // cancelled and dropped with it.
        EventBus.getDefault().unregister(this)
        job?.cancel()
        job = null
        super.onDestroy()
    }



    private fun setupClickListeners() {
        findViewById<View>(R.id.ivInfo)?.setOnClickListener { view -> onInfoClick(this, view) }
        findViewById<View>(R.id.layoutCloseAd)?.setOnClickListener { onCloseClick(this, it) }
        findViewById<View>(R.id.ivBack)?.setOnClickListener { onBackClick(this, it) }
    }

    companion object {
        private fun onInfoClick(activity: EcoEcoMoreAppActivity, view: View) {
            val dialog = AdInfoDialog()
            dialog.setCallback(null)
            dialog.show(activity.supportFragmentManager, "show")
        }

        private fun onCloseClick(activity: EcoEcoMoreAppActivity, view: View) = activity.finish()

        private fun onBackClick(activity: EcoEcoMoreAppActivity, view: View) = activity.finish()
    }

    /**
     * Because the subscription is sticky, an event posted before this activity started is still
     * delivered when it registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMoreAppAdsEvent(ecoMoreAppAds: EcoMoreAppAds){
        MoreAppAdsHandler(ecoMoreAppAds,this)
    }

}
