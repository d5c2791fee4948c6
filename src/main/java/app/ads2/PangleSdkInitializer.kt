/*
 * Turns the Pangle SDK's callback start-up into a suspending call: the caller's coroutine waits
 * until either callback resumes it, and carries on the same way after success or failure.
 */
package app.ads2

import android.content.Context
import app.core.Logger
import com.bytedance.sdk.openadsdk.api.init.PAGConfig
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object PangleSdkInitializer {
    /** Suspends until the Pangle SDK has answered; a failed initialization is only logged. */
    suspend fun initialize(context: Context) = suspendCancellableCoroutine { continuation ->
        PAGSdk.init(context, PAGConfig.Builder().build(), object : PAGSdk.PAGInitCallback {
            override fun success() {
                continuation.resume(Unit)
            }

            override fun fail(code: Int, message: String) {
                Logger.log("PAGSdk initialization failed: $code $message")
                // Resuming with Unit instead of an exception means a failed start-up never stops
                // the caller's sequence.
                continuation.resume(Unit)
            }
        })
    }
}
