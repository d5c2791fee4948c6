/*
 * Holds the device's installed apps for a widget success screen: loadInstalledApps fetches them
 * through the repository in viewModelScopeIO and publishes them on installedApps.
 */
package app.widget.success2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util.viewModelScopeIO
import app.widget.template.InstalledAppsRepository
import com.obrinex.iconchanger.theme.widget.data.model.applocal.InstalledAppInfo

class WidgetSuccessViewModel(private val installedAppsRepository: InstalledAppsRepository) : ViewModel() {

    private val _installedApps = MutableLiveData<List<InstalledAppInfo>>()
    val installedApps: LiveData<List<InstalledAppInfo>> get() = _installedApps

    /**
     * Each call fetches again with no caching; postValue may be called from any thread, and if two
     * posts arrive before delivery, observers see only the last.
     */
    fun loadInstalledApps() = viewModelScopeIO {
        val apps = installedAppsRepository.getInstalledApps()
        _installedApps.postValue(apps)
    }
}
