/*
 * Extension functions that run GetThemeActivity's preview screen. They set up the install result
 * launcher, make the activity the click listener, and observe the view model's loading and theme
 * LiveData before asking it to load the theme pack from preferences. Loading flags show or hide
 * the progress bar. Each fetched theme picks a preview layout by its group number, inflates it
 * with the theme as its model, and places it in frPreviewTheme.
 */
package com.obrinex.iconchanger.theme.widget.screens.theme

import android.app.Activity
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.databinding.ThemePreviewG1Binding
import com.obrinex.iconchanger.theme.widget.databinding.ThemePreviewG2Binding
import com.obrinex.iconchanger.theme.widget.databinding.ThemePreviewG3Binding
import com.obrinex.iconchanger.theme.widget.databinding.ThemePreviewG4Binding
import com.obrinex.iconchanger.theme.widget.databinding.ThemePreviewG5Binding
import com.obrinex.iconchanger.theme.widget.databinding.ThemePreviewG6Binding
import com.obrinex.iconchanger.theme.widget.databinding.ThemePreviewG7Binding
import com.obrinex.iconchanger.theme.widget.extensions.createResultLauncher
import app.util.gone
import app.util.visible

fun GetThemeActivity.registerLaunchers() {
    // Only RESULT_OK closes this screen. Any other result code leaves the preview open.
    installLauncher = createResultLauncher { result ->
        if (result.resultCode == Activity.RESULT_OK) finish()
    }
}

fun GetThemeActivity.registerListener() {
    // The activity itself serves as the layout's click handler.
    binding.listener = this
}

fun GetThemeActivity.registerObserver() {
    viewModel.apply {
        // The activity is the lifecycle owner, so these callbacks stop once it is destroyed.
        loadingFetchThemePackLiveData.observe(this@registerObserver) { onLoadingChanged(it) }
        fetchThemePackLiveData.observe(this@registerObserver) { onThemeFetched(it) }
    }
}

private fun GetThemeActivity.onLoadingChanged(isLoading: Boolean) {
    if (isLoading) {
        binding.progressBar.visible()
    } else {
        binding.progressBar.gone()
    }
}

/**
 * A null theme is ignored. Each non-null emission replaces the preview shown in frPreviewTheme.
 */
private fun GetThemeActivity.onThemeFetched(theme: Theme?) = theme?.let {
    val view = getViewByGroupId(it).root
    binding.theme = it
    // Clearing first keeps one preview on screen. Without it, each new emission would stack
    // another preview under the old one.
    binding.frPreviewTheme.removeAllViews()
    binding.frPreviewTheme.addView(view)
    // The download controls only appear after a non-null theme has been rendered.
    binding.groupViewDownload.visible()
}

fun GetThemeActivity.getThemePackFromPref() {
    viewModel.getThemePackFromPref()
}

// Unknown groups fall back to the G1 preview layout
private fun GetThemeActivity.getViewByGroupId(theme: Theme) = when (theme.group.toInt()) {
    // A group value of 3 inflates ThemePreviewG3Binding, for example. Every branch sets the model
    // before its root view goes back to onThemeFetched.
    1 -> ThemePreviewG1Binding.inflate(layoutInflater).apply {
        model = theme
    }

    2 -> ThemePreviewG2Binding.inflate(layoutInflater).apply {
        model = theme
    }

    3 -> ThemePreviewG3Binding.inflate(layoutInflater).apply {
        model = theme
    }

    4 -> ThemePreviewG4Binding.inflate(layoutInflater).apply {
        model = theme
    }

    5 -> ThemePreviewG5Binding.inflate(layoutInflater).apply {
        model = theme
    }

    6 -> ThemePreviewG6Binding.inflate(layoutInflater).apply {
        model = theme
    }

    7 -> ThemePreviewG7Binding.inflate(layoutInflater).apply {
        model = theme
    }

    else -> {
        ThemePreviewG1Binding.inflate(layoutInflater).apply {
            model = theme
        }
    }
}
