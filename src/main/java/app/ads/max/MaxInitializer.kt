package app.ads.max

import android.content.Context
import app.core.Logger
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object MaxInitializer {

    private var sdkKey: String = ""
    private var initDeferred: CompletableDeferred<Unit>? = null

    suspend fun initialize(context: Context) = withContext(Dispatchers.IO) {
        // Nếu SDK đã được khởi tạo trước đó, thoát luôn
        if (AppLovinSdk.getInstance(context).isInitialized) {
            return@withContext
        }

        // Đảm bảo có SDK key trước khi khởi tạo
        if (sdkKey.isEmpty()) throw Exception("sdkKey is empty")

        // Tạo deferred mới để chờ cho các coroutine khác
        val deferred = CompletableDeferred<Unit>()
        // Stored before the SDK call so that concurrent callers wait on it instead of starting a
        // second initialization.
        val existing = synchronized(this) { initDeferred.also { if (it == null) initDeferred = deferred } }

        // Nếu đã có coroutine chờ khác đang khởi tạo, thì nhảy vào chờ kết quả
        existing?.let {
            Logger.log("Waiting for existing initialization to complete")
            it.await()
            return@withContext
        }

        val initConfig = AppLovinSdkInitializationConfiguration.builder(sdkKey, context)
            .setMediationProvider("max") // Chỉ định rõ nhà cung cấp
            .build()

        AppLovinSdk.getInstance(context).initialize(initConfig) { onSdkInitialized(deferred, it) }
        // Suspends until the SDK callback completes the deferred.
        deferred.await()
    }

    fun initializeAsync(context: Context, sdkKey: String) {
        // The key must be set before initialize runs, or it throws because the key is empty.
        this.sdkKey = sdkKey
        CoroutineScope(Dispatchers.IO).launch {
            initialize(context)
        }
    }

    fun setMutedAsync(context: Context, isMuted: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            // Failures while muting are swallowed.
            kotlin.runCatching  {
                val sdk = AppLovinSdk.getInstance(context)
                sdk.settings.isMuted = isMuted
            }

        }
    }

    private fun onSdkInitialized(deferred: CompletableDeferred<Unit>, config: AppLovinSdkConfiguration) {
        Logger.log("AppLovinSdk initialization complete")
        deferred.complete(Unit)
        // Cleared after completion, so later calls rely on the isInitialized check instead.
        synchronized(this) { initDeferred = null }
    }
}
