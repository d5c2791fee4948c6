package extensions

import android.view.View
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.obrinex.iconchanger.theme.widget.base.BaseActivity

/** Covers the screen with the loading dialog while billing works. */
fun BaseActivity<*>.showInterLoading() {
    getLoadingDialog().showLoading()
}

/** Pulses a call-to-action button for as long as it is shown. */
fun View.startButtonAnimation() {
    YoYo.with(Techniques.Pulse).duration(1000L).repeat(YoYo.INFINITE).playOn(this)
}
