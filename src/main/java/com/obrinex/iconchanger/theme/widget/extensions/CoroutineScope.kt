/*
 * Launches coroutines on Android lifecycle scopes (ViewModel, LifecycleOwner, activity, fragment)
 * or on fresh scopes, in Main and IO variants, and returns each launched Job. A guarded UI-thread
 * runner and a suspend switch to Main round it out.
 */
package com.obrinex.iconchanger.theme.widget.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.obrinex.iconchanger.theme.widget.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * When the activity is not alive (isActivityAlive) the block is dropped without running.
 */
fun BaseActivity<*>.runOnUiThreadOrInActive(block: () -> Unit) {
    // The alive check runs on the calling thread before posting, so the block is not checked again
    // when it later runs.
    if (isActivityAlive()) {
        runOnUiThread {
            block()
        }
    }
}


/**
 * The job is cancelled when the ViewModel is cleared.
 */
fun ViewModel.viewModelScope(block: suspend CoroutineScope.() -> Unit) =
    viewModelScope.launch {
        block()
    }


fun ViewModel.viewModelScopeIO(block: suspend CoroutineScope.() -> Unit) =
    viewModelScope.launch(context = Dispatchers.IO) {
        block()
    }


/**
 * A null receiver yields a null Job and the block never runs.
 */
fun LifecycleOwner?.viewLifecycleOwnerLaunch(block: suspend CoroutineScope.() -> Unit) = this?.let {
    it.lifecycleScope?.launch {
        block()
    }
}

fun LifecycleOwner?.viewLifecycleOwnerLaunchIO(block: suspend CoroutineScope.() -> Unit) =
    this?.let {
        it.lifecycleScope?.launch(Dispatchers.IO) {
            block()
        }
    }


fun AppCompatActivity.lifecycleScope(block: suspend CoroutineScope.() -> Unit) =
    this.lifecycleScope.launch {
        block()
    }


fun AppCompatActivity.lifecycleScopeIO(block: suspend CoroutineScope.() -> Unit) =
    this.lifecycleScope.launch(Dispatchers.IO) { block() }

fun Fragment.lifecycleScope(block: suspend CoroutineScope.() -> Unit) =
    this.lifecycleScope.launch { block() }

fun Fragment.lifecycleScopeIO(block: suspend CoroutineScope.() -> Unit) =
    this.lifecycleScope.launch(Dispatchers.IO) { block() }


/**
 * Each call makes a new scope with no parent, so no lifecycle cancels this job; keep the returned
 * Job to cancel it.
 */
fun coroutineScope(block: suspend CoroutineScope.() -> Unit) =
    CoroutineScope(Dispatchers.Main).launch {
        block()
    }

/**
 * Like coroutineScope, this job has no parent and must be cancelled through its returned Job.
 */
fun coroutineScopeIO(block: suspend CoroutineScope.() -> Unit) =
    CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
        block()
    }

/**
 * Suspends the caller until the block finishes on Main, then resumes on the caller's dispatcher.
 */
suspend fun withContextMain(block: suspend CoroutineScope.() -> Unit) =
    withContext(context = Dispatchers.Main) {
        block()
    }
