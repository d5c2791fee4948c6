/*
 * Checks that a rewarded ad request with four ad unit ids still completes when no ad network can
 * be reached under Robolectric. The caller's onComplete gets a result that is neither rewarded nor
 * displayed, the waiting dialog opens and then closes, and the load failure reaches the reward
 * listener. Koin is started inside the test and stopped after it.
 */
package ads

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.ads2.AdRewardListener
import app.util.showRewardAd
import com.obrinex.iconchanger.theme.widget.application.initializer.KoinInitializer
import com.obrinex.libads.model.CustomRewardResult
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RewardedAdManagerTest {

    @After
    fun tearDown() {
        // Koin keeps one global context, so stopping it after each test lets the next test start a
        // fresh one.
        stopKoin()
    }

    @Test
    fun withNoReachableNetworkTheRewardedPlacementEndsNotRewardedAndTheCallerGoesOn() {
        val app = RuntimeEnvironment.getApplication()
        KoinInitializer().create(app)
        val manager = RewardedAdManager(app)
        manager.setAdUnitIds("admob-unit", "max-unit", "pangle-unit", "eco-unit")
        val loadErrors = mutableListOf<String>()
        manager.setRewardListener(object : AdRewardListener {
            override fun onAdError(message: String) { loadErrors += message }
        })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        val visibility = mutableListOf<Boolean>()
        var result: CustomRewardResult? = null
        manager.showRewardAd(
            activity,
            onDialogVisibilityChange = { visibility += it },
            onComplete = { result = it }
        )

        // The wait for a ready ad polls off the main thread; keep the main looper turning.
        val deadline = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(20)
        // The loop ends as soon as onComplete fires, or after 20 seconds. Each pass moves the main
        // looper's clock on by 100 ms so that posted callbacks and delays run, then sleeps 20 ms
        // to give the background polling time to move.
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }

        assertNotNull(result)
        assertFalse(result!!.isRewardedAd)
        assertFalse(result!!.displayedAd)
        assertFalse(manager.isReady())
        // visibility collects every onDialogVisibilityChange call, so the dialog must open once
        // (true) and close once (false), with nothing in between.
        assertEquals(listOf(true, false), visibility)
        // With no ad ready the request starts a load; the AdMob stand-in answers it with a failure.
        assertTrue(loadErrors.isNotEmpty())
    }
}
