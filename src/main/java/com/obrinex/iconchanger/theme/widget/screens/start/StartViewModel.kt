package com.obrinex.iconchanger.theme.widget.screens.start

import androidx.lifecycle.ViewModel

/**
 * The splash screen's view model (startModule provides it in the SplashActivity scope); the splash
 * keeps no state of its own in it.
 */
class StartViewModel : ViewModel()
