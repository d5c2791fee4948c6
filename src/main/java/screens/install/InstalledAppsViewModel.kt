/*
 * Holds the installed apps and a filtered subset used for search. loadInstalledApps fetches the
 * list from the repository on an IO coroutine and posts it. searchApps filters that posted list,
 * so it returns early until a load has delivered a value. Both results go out through LiveData
 * posts.
 */
package screens.install

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util.viewModelScopeIO
import app.widget.template.InstalledAppsRepository
import com.obrinex.iconchanger.theme.widget.data.model.applocal.InstalledAppInfo
import java.util.Locale
import org.apache.commons.lang3.StringUtils

class InstalledAppsViewModel(private val appRepository: InstalledAppsRepository) : ViewModel() {

    private val searchQueryData = MutableLiveData<String>()
    val searchQuery: LiveData<String>
        get() = searchQueryData

    private val installedAppsData = MutableLiveData<List<InstalledAppInfo>>()
    val installedApps: LiveData<List<InstalledAppInfo>>
        get() = installedAppsData

    private val filteredAppsData = MutableLiveData<List<InstalledAppInfo>>()
    val filteredApps: LiveData<List<InstalledAppInfo>>
        get() = filteredAppsData

    fun loadInstalledApps() = viewModelScopeIO {
        installedAppsData.postValue(appRepository.getInstalledApps())
    }

    fun searchApps(keyword: String) = viewModelScopeIO {
        val apps = installedApps.value ?: return@viewModelScopeIO

        // An empty keyword restores the full list instead of filtering it.
        if (TextUtils.isEmpty(keyword)) {
            filteredAppsData.postValue(apps)
            return@viewModelScopeIO
        }

        val filteredApps = ArrayList<InstalledAppInfo>()
        for (app in apps) {
            if (matchesQuery(keyword, app)) {
                filteredApps.add(app)
            }
        }

        filteredAppsData.postValue(filteredApps.toList())
    }

    private fun matchesQuery(keyword: String, app: InstalledAppInfo): Boolean {
        // Uses a case- and accent-insensitive substring test: after stripping accents and
        // uppercasing, the name "Café" becomes "CAFE", which contains the keyword "afé" once it
        // becomes "AFE".
        return StringUtils.stripAccents(app.name).uppercase(Locale.getDefault()).contains(StringUtils.stripAccents(keyword).uppercase(Locale.getDefault()))
    }
}
