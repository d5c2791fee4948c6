/*
 * Provides a data-binding activity base that wires a Koin scope, analytics session, EventBus
 * registration, window inset setup and app-open ad handling. Koin is resolved while the object is
 * built, so injected managers are ready before onCreate. onCreate inflates the binding and
 * prepares the ad manager, then waits for the root view to attach before running
 * onStartAfterResume once the lifecycle reaches RESUMED. App-open requests show a non-dismissible
 * loading dialog. The ad callbacks then record a pending state that onResume or onAppOpenFinished
 * clears when hiding the dialog.
 */
package com.obrinex.iconchanger.theme.widget.base

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import analytics.AnalyticsTracker
import appopenad.AppOpenAdManager
import appopenad.AppOpenHost
import com.obrinex.iconchanger.theme.widget.extensions.coroutineScope
import com.obrinex.iconchanger.theme.widget.extensions.delay
import com.obrinex.iconchanger.theme.widget.extensions.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import di.AppModules
import app.dialog2.LoadingDialog
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.scope.Scope
import org.koin.androidx.scope.LifecycleScopeDelegate
import org.koin.androidx.scope.activityScope
import app.network2.getInt
import app.network2.putBoolean
import remoteconfig.RemoteConfigReader
import java.util.UUID

abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity(), KoinScopeComponent, AppOpenHost {

    /**
     * Built during construction, before onCreate runs, so Koin must already be reachable or be
     * started by getOrStartKoin.
     */
    private val koinScope = createKoinScope(this)
    override val scope: Scope by koinScope

    /**
     * Holds a value only from setContentView in onCreate until onDestroy, and getBinding throws
     * outside that window.
     */
    private var binding: B? = null
    /**
     * One Toast is reused across showToast calls so a new message replaces the old one rather than
     * stacking.
     */
    private var toast: Toast? = null

    // android.app.Activity already has a final isResumed(), so the JVM getter takes another name.
    @get:JvmName("isScreenResumed")
    var isResumed = false
        private set

    /**
     * Set when an ad is dismissed and cleared either by onResume, which then hides the loading
     * dialog, or by onAppOpenFinished.
     */
    private var pendingAppOpen = false

    private val appOpenApplication = inject<AppOpenAdManager>()

    private val analytics = inject<AnalyticsTracker>()

    private val loadingDialog = lazy {
        LoadingDialog(this)
    }

    /**
     * Generated on first read; onDestroy reads it, so a UUID is created even when no other code
     * asked for one.
     */
    private val sessionId = lazy { generateSessionId() }

    fun getAppOpenApplication(): AppOpenAdManager = appOpenApplication.value
    fun getAnalytics(): AnalyticsTracker = analytics.value
    fun getLoadingDialog(): LoadingDialog = loadingDialog.value
    fun getSessionId(): String = sessionId.value

    fun getBinding(): B =
        binding ?: throw IllegalStateException("Binding only valid between onCreate and onDestroy")

    abstract fun getLayoutId(): Int

    abstract fun onStartAfterResume()

    /**
     * Any failure building the delegate from the resolved Koin falls back to the standard
     * activityScope helper.
     */
    private fun createKoinScope(activity: ComponentActivity): LifecycleScopeDelegate<Activity> {
        return try {
            LifecycleScopeDelegate<Activity>(activity, getOrStartKoin(activity))
        } catch (e: Throwable) {
            activity.activityScope()
        }
    }

    /**
     * Lookup order is the activity's own Koin, then the global context, and only if both are
     * absent a new Koin started with the app modules; once started, later activities reuse the
     * global instance.
     */
    private fun getOrStartKoin(activity: ComponentActivity): Koin {
        if (activity is KoinComponent) {
            return activity.getKoin()
        }

        return GlobalContext.getOrNull()
            ?: startKoin {
                configureKoin(activity, this)
            }.koin
    }

    private fun configureKoin(
        activity: ComponentActivity,
        koinApp: KoinApplication,
    ) {
        koinApp.androidContext(activity.applicationContext)
        koinApp.modules(AppModules.modules())
    }

    private fun generateSessionId(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * The isRegistered check makes repeated calls harmless, since EventBus rejects registering the
     * same subscriber twice.
     */
    fun registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    protected fun unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Bars stay hidden and a swipe shows them only briefly; status bar icons are set dark for
     * light backgrounds.
     */
    protected fun configureInsets() {
        WindowCompat.getInsetsController(window, window.decorView).apply {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.systemBars())
        }

        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
    }

    protected fun setFullscreenWindow() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        WindowCompat.getInsetsController(window, window.decorView).apply {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.systemBars())
        }

        // Cutout mode exists from API 28, so older devices only get the no-limits flag and hidden
        // bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
    }

    /**
     * Called from the ad's first callback; the dialog stays up and non-dismissible until the
     * activity resumes.
     */
    protected open fun handleAdDismiss() {
        if (!isActivityAlive()) return

        // The loading dialog is dismissed in onResume once the activity comes back
        pendingAppOpen = true
        loadingDialog.value.showLoading()
        loadingDialog.value.setDismissible(false)
    }

    protected open fun onAppOpenFinished() {
        if (!isActivityAlive()) return

        pendingAppOpen = false
        loadingDialog.value.setDismissible(true)
        loadingDialog.value.hideLoading()
    }

    /**
     * The first call creates the toast; later calls cancel the visible one and reuse it, with the
     * text set inside the deferred block so the latest message is the one shown.
     */
    fun showToast(message: String) {
        if (toast == null) {
            toast = Toast.makeText(this, message, Toast.LENGTH_LONG)
        } else {
            toast?.cancel()
        }

        delay(250L) {
            toast?.setText(message)
            toast?.show()
        }
    }

    protected fun getOpenAppCount(): Int {
        return getInt("count_open_app_pref", 0)
    }

    protected fun isAdForRussia(): Boolean {
        return RemoteConfigReader.hasFlag("ad_for_russia")
    }

    /**
     * Used as a guard before touching dialogs, because the ad callbacks can arrive after the
     * activity has started finishing.
     */
    fun isActivityAlive(): Boolean {
        return !isFinishing && !isDestroyed
    }

    protected fun markUserAsPro(): Boolean {
        putBoolean("is_user_pro", false)
        return true
    }

    /**
     * withResumed runs the block when the lifecycle is at least RESUMED, so onStartAfterResume
     * sees a visible activity.
     */
    private fun launchOnCreateCoroutine() {
        lifecycleScope.launch {
            lifecycle.withResumed {
                onStartAfterResume()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
        enableEdgeToEdge()
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true

        binding = DataBindingUtil.setContentView(this, getLayoutId())
        getBinding().lifecycleOwner = this

        getAppOpenApplication().prepare()

        val rootView = getBinding().root

        // Starting only after attachment means onStartAfterResume can rely on the view hierarchy
        // being in a window.
        if (rootView.isAttachedToWindow) {
            launchOnCreateCoroutine()
        } else {
            rootView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    // Removed first so the coroutine is launched only once even if the view
                    // attaches again.
                    rootView.removeOnAttachStateChangeListener(this)
                    launchOnCreateCoroutine()
                }

                override fun onViewDetachedFromWindow(view: View) = Unit
            })
        }
    }

    override fun onDestroy() {
        // Session end, unbinding and scope close happen before super.onDestroy, while injected
        // objects and the binding are still valid.
        analytics.value.endSession(sessionId.value)
        binding?.unbind()
        toast?.cancel()
        toast = null
        scope.close()
        super.onDestroy()

        coroutineScope { System.gc() }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) = Unit

    override fun onPause() {
        // Cleared before super.onPause so the flag is already false while the lifecycle moves out
        // of RESUMED.
        isResumed = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        isResumed = true

        // Return from the ad: the flag is cleared at once, and if the dialog is still up it is
        // hidden after a one-second wait.
        if (pendingAppOpen) {
            pendingAppOpen = false
            if (loadingDialog.value.isShowing) {
                lifecycleScope {
                    kotlinx.coroutines.delay(1000)
                    loadingDialog.value.hideLoading()
                }
            }
        }
    }

    /**
     * When the activity is finishing or destroyed, the manager is only prepared for a later
     * request, and no dialog is shown.
     */
    override fun onAppOpenRequested(appOpenApplication: AppOpenAdManager) {
        if (!isActivityAlive()) {
            appOpenApplication.prepare()
            return
        }

        // A dialog that is already showing means a request is in progress, so a second one is
        // dropped.
        if (loadingDialog.value.isShowing) return

        loadingDialog.value.showLoading()
        loadingDialog.value.setDismissible(false)

        // The first callback marks the ad as dismissed and keeps the dialog up; the second ends
        // the flow and hides it.
        delay(100L) {
            appOpenApplication.showIfAvailable(
                this@BaseActivity,
                {
                    handleAdDismiss()
                },
                {
                    onAppOpenFinished()
                }
            )
        }
    }
}
