package testing

import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.obrinex.iconchanger.theme.widget.application.initializer.KoinInitializer
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer

/**
 * A screen test's start, as the program's start-up gives it: with [server] the content server stand-in, a default
 * FirebaseApp (the screens' analytics go to it; with [freshFirebase] a new one, as one left by an earlier test is bound
 * to that test's files and remote config), with [freshBus] a fresh EventBus, with [pauseFrames] frames only as the test
 * moves the clock (for endless animations), then the app's Koin modules through KoinInitializer (not AppInitializer:
 * it keeps the first, later stopped, Koin), then with [remoteConfig] the remote values the test starts from (nothing
 * else: the server's values, active as if fetched before the start, which the app's own defaults and a reset leave).
 * After the test's @After: the server's values are dropped and the remote config reset, frames run again and Koin stops.
 */
class AppRule(
    private val server: Boolean = false,
    private val freshFirebase: Boolean = false,
    private val freshBus: Boolean = false,
    private val pauseFrames: Boolean = false,
    private val remoteConfig: Map<String, Any>? = null,
) : ExternalResource() {
    override fun before() {
        val app = RuntimeEnvironment.getApplication()
        if (server) contentServer()
        if (freshFirebase) FirebaseApp.getApps(app).forEach { it.delete() }
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        if (freshBus) freshEventBus()
        if (pauseFrames) ShadowChoreographer.setPaused(true)
        KoinInitializer().create(app)
        remoteConfig?.let {
            Firebase.remoteConfig.reset().settle()
            Firebase.remoteConfig.setServerValuesAsync(it).settle()
        }
    }

    override fun after() {
        if (remoteConfig != null) {
            Firebase.remoteConfig.setServerValuesAsync(emptyMap()).settle()
            Firebase.remoteConfig.reset().settle()
        }
        if (pauseFrames) ShadowChoreographer.setPaused(false)
        stopKoin()
    }
}
