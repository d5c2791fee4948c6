/*
 * Holds the installed-app list for the apps screen and a filtered copy for search.
 * getAppLocalInfoList feeds repository states into liveAppLocalInfoList. search reads that list's
 * current value and posts matches to liveSearch, so search only has an effect after a successful
 * load has been delivered.
 */
package com.obrinex.iconchanger.theme.widget.screens.apps

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obrinex.iconchanger.theme.widget.data.model.applocal.AppLocalInfo
import com.obrinex.iconchanger.theme.widget.data.repository.AppLocalRepository
import com.obrinex.iconchanger.theme.widget.extensions.viewModelScopeIO
import com.obrinex.iconchanger.theme.widget.utils.DataState
import java.util.Locale
import kotlinx.coroutines.Job
import org.apache.commons.lang3.StringUtils

class AppLocalViewModel(private val appLocalRepository: AppLocalRepository) : ViewModel() {

    private val _liveAppLocalInfoList = MutableLiveData<List<AppLocalInfo>>()
    val liveAppLocalInfoList: LiveData<List<AppLocalInfo>> = _liveAppLocalInfoList

    private val _liveSearch = MutableLiveData<List<AppLocalInfo>>()
    val liveSearch: LiveData<List<AppLocalInfo>> = _liveSearch

    /**
     * Loading and Error states are dropped, so observers see no change until data arrives. Each
     * Success replaces the whole list.
     */
    fun getAppLocalInfoList(): Job = viewModelScopeIO {
        appLocalRepository.getAppListFlow().collect { state ->
            when (state) {
                DataState.Loading -> Unit
                is DataState.Success -> {
                    _liveAppLocalInfoList.postValue(state.data)
                }
                is DataState.Error -> Unit
            }
        }
    }

    /**
     * Matching is a substring test: the name "Café Maps" and input "cafe" become "CAFE MAPS" and
     * "CAFE", so the app is kept.
     */
    fun search(input: String): Job = viewModelScopeIO {
        // postValue delivers asynchronously, so a search started right after loading can find no
        // value here and return without posting.
        val list = liveAppLocalInfoList.value ?: return@viewModelScopeIO
        // An empty query shows the full list rather than no matches.
        if (TextUtils.isEmpty(input)) {
            _liveSearch.postValue(list)
            return@viewModelScopeIO
        }
        // Case- and accent-insensitive match on the app name
        val filterList = list.filter { appLocalInfo ->
            StringUtils.stripAccents(appLocalInfo.name)
                .uppercase(Locale.getDefault()).contains(
                    StringUtils.stripAccents(input).uppercase(Locale.getDefault()),
                )
        }

        _liveSearch.postValue(filterList.toMutableList())
    }
}
