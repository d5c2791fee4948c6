package helper

import app.event.observeEventLiveData
import com.obrinex.iconchanger.theme.widget.screens.main.MainActivity
import com.obrinex.iconchanger.theme.widget.screens.main.initPages
import com.obrinex.iconchanger.theme.widget.screens.main.registerCallbacks

/**
 * The main screen's set-up steps, called from MainActivity's Java side.
 */
object ActivityHelper {

    /** Once the screen is first resumed: the tab pages, the bottom bar, the header's clicks and the event promo. */
    @JvmStatic
    fun onStartSetup(activity: MainActivity) {
        activity.initPages()
        activity.registerCallbacks()
        activity.getBinding().setListener(activity)
        activity.observeEventLiveData()
    }

    /** On every resume: the service the main screen relies on is started again if it stopped. */
    @JvmStatic
    fun onResumeSetup(activity: MainActivity) {
        activity.startServiceIfNeeded(true, null)
    }
}
