/*
 * Declares an empty ViewModel that holds no state and has no behaviour.
 */
package com.obrinex.iconchanger.theme.widget.screens.main.viewmodel

import androidx.lifecycle.ViewModel

class MainViewModel : ViewModel() {

}
