package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dao.ThemePackUnlockDao
import app.util.viewModelScopeIO
import app.wallpaper3.Result
import app.widget.template.PrefLocalRepository
import app.widget.template.ThemeRepository
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme

/**
 * The v2/v3 get-theme screens' model: the theme that the list saved before opening the screen
 * (reset) and the theme the user goes on with (select).
 */
class ThemeViewModel(
    private val prefLocalRepository: PrefLocalRepository,
    private val themePackUnlockDao: ThemePackUnlockDao,
    private val themeRepository: ThemeRepository,
) : ViewModel() {

    private val _loadingLiveData = MutableLiveData(true)
    val loadingLiveData: LiveData<Boolean> get() = _loadingLiveData

    private val _themeLiveData = MutableLiveData<Theme?>()
    val themeLiveData: LiveData<Theme?> get() = _themeLiveData

    private val selectedIds = mutableSetOf<Long>()

    /** Reads the saved theme pack again; a missing pack posts null. */
    fun reset() = viewModelScopeIO {
        prefLocalRepository.getThemePackFlow().collect { result ->
            when (result) {
                is Result.Loading -> _loadingLiveData.postValue(true)
                is Result.Success -> {
                    _loadingLiveData.postValue(false)
                    _themeLiveData.postValue(result.data)
                }
                is Result.Failure -> {
                    _loadingLiveData.postValue(false)
                    _themeLiveData.postValue(null)
                }
                else -> {}
            }
        }
    }

    /** The chosen theme is reported to the content server once per screen, as the v1 screen does. */
    fun selectTheme(theme: Theme) {
        if (!selectedIds.add(theme.id)) return
        viewModelScopeIO {
            try {
                themeRepository.putThemeDownload(theme.id)
            } catch (e: Exception) {
                // an unreachable server leaves the counter as it is
            }
        }
    }

    /** v2's name for selectTheme. */
    fun select(theme: Theme) = selectTheme(theme)
}
