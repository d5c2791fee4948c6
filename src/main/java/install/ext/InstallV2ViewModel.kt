/*
 * Holds the data for an install screen and exposes it as LiveData. Each load runs inside
 * viewModelScopeIO and hands its result over with postValue, so observers receive it on the main
 * thread whatever thread the block runs on. loadInstalledApps publishes the repository's list
 * unchanged. loadTheme either publishes a theme whose widgets have had adapterType set by
 * position, or, when no theme pack is found, raises finishEvent instead.
 */
package install.ext

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network2.getThemePack
import app.util.viewModelScopeIO
import app.widget.template.InstalledAppsRepository
import com.obrinex.iconchanger.theme.widget.data.model.applocal.InstalledAppInfo
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme

class InstallV2ViewModel(
    private val repository: InstalledAppsRepository,
): ViewModel() {
    private val _theme = MutableLiveData<Theme?>()
    val theme: LiveData<Theme?> = _theme

    private val _installedApps = MutableLiveData<List<InstalledAppInfo>>()
    val installedApps: LiveData<List<InstalledAppInfo>> = _installedApps

    /**
     * Starts as false and is only ever set to true here, so observers can treat true as a one-way
     * signal to close.
     */
    private val _finishEvent = MutableLiveData(false)
    val finishEvent: LiveData<Boolean> = _finishEvent

    /**
     * Each call replaces the whole published list with whatever the repository returns.
     */
    fun loadInstalledApps() = viewModelScopeIO {
        val apps = repository.getInstalledApps()
        _installedApps.postValue(apps)
    }

    fun loadTheme(context: Context) = viewModelScopeIO {
        val theme = context.getThemePack()
        // A missing pack publishes no theme at all, so observers of theme keep their previous
        // value while finishEvent turns true.
        if(theme == null) {
            _finishEvent.postValue(true)
        } else {
            // Every third widget gets adapter type 2, the others type 3
            theme.widgets.forEachIndexed { index, widget ->
                widget.adapterType = if (index % 3 == 0) 2 else 3
            }

            // With six widgets, indices 0 and 3 get type 2 and indices 1, 2, 4 and 5 get type 3.
            // The widgets are changed in place before the theme is posted.
            _theme.postValue(theme)
        }
    }
}
