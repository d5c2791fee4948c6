/*
 * Launches coroutines on activity, fragment, ViewModel or standalone scopes, picking either the
 * scope's default main dispatcher or Dispatchers.IO, and returns the Job where there is one.
 * Several helpers hold a callback until the lifecycle is RESUMED through withResumed, some with an
 * extra delay and a 50 ms step that drops the callback once the activity is finishing or
 * destroyed. awaitReadySignal polls a condition from an IO loop, then takes that same resumed
 * path. The resumed helpers launch through the lifecycleScope extensions defined here.
 */
package app.util

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.withResumed
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Launch in a standalone IO scope
fun coroutineScopeIO(block: suspend CoroutineScope.() -> Unit) =
    CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
        // The scope is built per call and nothing here keeps it, so only the returned Job can
        // cancel this work; no lifecycle ends it.
        block()
    }

// Lifecycle scope utils
fun launchWhenActive(
    lifecycleOwner: LifecycleOwner?,
    block: suspend CoroutineScope.() -> Unit
) = lifecycleOwner?.lifecycleScope?.launch {
    // A null owner gives null and block never runs; otherwise block runs on the owner's
    // lifecycleScope, which cancels it when the owner is destroyed.
    block()
}

fun launchWhenActiveIO(
    lifecycleOwner: LifecycleOwner?,
    block: suspend CoroutineScope.() -> Unit
) = lifecycleOwner?.lifecycleScope?.launch(Dispatchers.IO) {
    block()
}

fun AppCompatActivity.lifecycleScope(
    block: suspend CoroutineScope.() -> Unit
) = lifecycleScope.launch {
    block()
}

fun Fragment.fragmentLifecycleScope(
    block: suspend CoroutineScope.() -> Unit
) = lifecycleScope.launch {
    block()
}

fun AppCompatActivity.lifecycleScopeIO(
    block: suspend CoroutineScope.() -> Unit
) = lifecycleScope.launch(Dispatchers.IO) {
    block()
}

fun Fragment.fragmentLifecycleScopeIO(
    block: suspend CoroutineScope.() -> Unit
) = lifecycleScope.launch(Dispatchers.IO) {
    block()
}

// Polls condition until it holds after the threshold share of the max wait, or the max wait runs out
fun AppCompatActivity.awaitReadySignal(
    maxWaitSeconds: Int,
    condition: () -> Boolean,
    readyThresholdPercent: Int = 15,
    delayMillis: Long = 100,
    onComplete: () -> Unit
) = lifecycleScopeIO {
    val maxTime = maxWaitSeconds * 1000L
    // With maxWaitSeconds = 10 and the default 15 percent, maxTime is 10000 ms and readyTime is
    // 1500 ms, so a condition already true at 400 ms still waits until 1500 ms.
    val readyTime = (maxTime * readyThresholdPercent) / 100
    val startTime = System.currentTimeMillis()

    while (isActive) {
        val elapsed = System.currentTimeMillis() - startTime
        // The condition is always checked on Dispatchers.Main, while the loop itself sleeps on IO.
        val ready = withContextMain { condition() }

        // && binds tighter than ||, so the loop stops when the condition holds past readyTime, or
        // at maxTime even if it never held; onComplete still follows in both cases.
        if (ready && elapsed >= readyTime || elapsed >= maxTime) {
            break
        }
        delay(delayMillis)
    }

    withContextMain {
        lifecycle.withResumed {
            // The withResumed block cannot suspend, so a child launch carries the 50 ms delay, and
            // the state check covers the activity closing during that delay.
            launch(Dispatchers.Main) {
                delay(50)
                if (!isFinishing && !isDestroyed) {
                    onComplete()
                }
            }
        }
    }
}

// Context execution
suspend fun withContextIO(block: suspend CoroutineScope.() -> Unit) =
    withContext(Dispatchers.IO, block)

suspend fun <T> withContextMain(block: suspend CoroutineScope.() -> T) =
    withContext(Dispatchers.Main, block)

fun AppCompatActivity.runAfterResumedDelay(
    delayMillis: Long,
    onComplete: () -> Unit
) = lifecycleScope {
    // The delay comes first; if the activity is not resumed when it ends, withResumed waits
    // further.
    delay(delayMillis)

    lifecycle.withResumed {
        launch {
            delay(50)
            if (!isFinishing && !isDestroyed) {
                onComplete()
            }
        }
    }
}

// ViewModel scope
fun ViewModel.viewModelScope(
    block: suspend CoroutineScope.() -> Unit
) = viewModelScope.launch {
    block()
}

fun ViewModel.viewModelScopeIO(
    block: suspend CoroutineScope.() -> Unit
) = viewModelScope.launch(Dispatchers.IO) {
    block()
}

// Activity and fragment resumed-state handlers
fun AppCompatActivity.whenResumed(
    delayMillis: Long = 0,
    onComplete: () -> Unit
) = lifecycleScope {
    // An activity that is already closing returns here without waiting for a resume that may never
    // come.
    if (isFinishing || isDestroyed) return@lifecycleScope

    if (delayMillis > 0) {
        delay(delayMillis)
    }

    lifecycle.withResumed {
        onComplete()
    }
}

fun Fragment.whenResumedFragment(
    delayMillis: Long = 0,
    onComplete: () -> Unit
) = fragmentLifecycleScope {
    // Unlike the activity versions, there is no finishing check here.
    if (delayMillis > 0) {
        delay(delayMillis)
    }

    lifecycle.withResumed {
        onComplete()
    }
}

fun AppCompatActivity.whenResumedScope(
    delayMillis: Long = 0,
    onComplete: suspend CoroutineScope.() -> Unit
) = lifecycleScope {
    if (isFinishing || isDestroyed) return@lifecycleScope

    if (delayMillis > 0) {
        delay(delayMillis)
    }

    lifecycle.withResumed {
        // onComplete can suspend, so it is launched as a child and keeps running after later
        // pauses until the scope is cancelled.
        launch { onComplete() }
    }
}

fun BaseActivity<*>.runOnUiIfReady(block: () -> Unit) {
    if (isActivityAlive()) {
        // When the check fails, block is dropped and not queued; runOnUiThread runs it at once on
        // the UI thread or posts it otherwise.
        runOnUiThread(block)
    }
}

fun BaseActivity<*>.runWhenResumedOnce(block: suspend () -> Unit) {
    var job: Job? = null
    job = lifecycleScope.launch {
        // repeatOnLifecycle would restart block on every return to RESUMED; cancelling the outer
        // launch after the first run ends it.
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            block()
            // Stop repeating after the first resumed run
            this@launch.coroutineContext[Job]?.cancel()
            job = null
        }
    }
}

/**
 * Runs block in the activity's lifecycle scope after delayMillis; the Job lets the caller cancel
 * it before it runs (SafeRequestPinWidget's dialog timers).
 */
fun AppCompatActivity.launchDelayed(delayMillis: Long, block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch {
        // Cancelling the Job or destroying the activity during this delay means block never runs.
        delay(delayMillis)
        block()
    }
