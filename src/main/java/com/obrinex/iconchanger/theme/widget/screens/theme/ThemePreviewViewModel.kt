/*
 * Turns the repository's theme-pack flow into two LiveData streams that the preview screen can
 * observe: a loading flag and the loaded Theme. getThemePackFromPref starts collecting inside
 * viewModelScopeIO. Each DataState emission updates the streams through postValue, which is safe
 * to call from a background thread.
 */
package com.obrinex.iconchanger.theme.widget.screens.theme

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.data.repository.PrefLocalRepository
import com.obrinex.iconchanger.theme.widget.extensions.viewModelScopeIO
import com.obrinex.iconchanger.theme.widget.utils.DataState

class ThemePreviewViewModel(
    private val prefLocalRepository: PrefLocalRepository,
) : ViewModel() {

    /**
     * Starts as true, so an observer that subscribes before getThemePackFromPref runs sees the
     * loading state.
     */
    private val _loadingFetchThemePackLiveData = MutableLiveData(true)
    val loadingFetchThemePackLiveData: LiveData<Boolean> get() = _loadingFetchThemePackLiveData

    private val _fetchThemePackLiveData = MutableLiveData<Theme>()
    val fetchThemePackLiveData: LiveData<Theme> get() = _fetchThemePackLiveData

    fun getThemePackFromPref() = viewModelScopeIO {
        prefLocalRepository.getThemePackFlow().collect { state ->
            when (state) {
                is DataState.Loading -> {
                    _loadingFetchThemePackLiveData.postValue(true)
                }

                is DataState.Success -> {
                    _loadingFetchThemePackLiveData.postValue(false)
                    _fetchThemePackLiveData.postValue(state.data)
                }

                is DataState.Error -> {
                    _loadingFetchThemePackLiveData.postValue(false)
                    // Error clears the flag and posts null, so observers of fetchThemePackLiveData
                    // must treat null as "no theme".
                    _fetchThemePackLiveData.postValue(null)
                }

                else -> {}
            }
        }
    }
}
