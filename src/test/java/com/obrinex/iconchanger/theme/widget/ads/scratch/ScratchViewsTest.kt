package com.obrinex.iconchanger.theme.widget.ads.scratch

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.obrinex.iconchanger.theme.widget.ads.nativesmall.SmallNativeAdView
import com.obrinex.iconchanger.theme.widget.ads.nativev2.NativeAdView
import com.obrinex.iconchanger.theme.widget.views.ProView
import com.obrinex.iconchanger.theme.widget.views.StatusBarView
import com.obrinex.iconchanger.theme.widget.views.StepTabLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScratchViewsTest {
    @Test
    fun inflate() {
        val a = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val attrs = Robolectric.buildAttributeSet().build()
        for (f in listOf<() -> Any>({ SmallNativeAdView(a, attrs) }, { NativeAdView(a, attrs) }, { ProView(a, attrs) }, { StatusBarView(a, attrs) }, { StepTabLayout(a, attrs) })) {
            try { println("OK " + f()) } catch (t: Throwable) { println("FAIL " + t) ; t.printStackTrace(System.out) }
        }
    }
}
