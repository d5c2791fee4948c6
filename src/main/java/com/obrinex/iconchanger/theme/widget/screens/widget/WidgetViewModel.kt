/*
 * Supplies a screen with a loading flag and the local files for one widget type, through read-only
 * LiveData views over two private MutableLiveData fields. fetchFileLocalList runs inside
 * viewModelScopeIO and collects the repository's DataState flow. Each state is turned into posts
 * to those fields, so the UI only observes and never writes.
 */
package com.obrinex.iconchanger.theme.widget.screens.widget

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obrinex.iconchanger.theme.widget.data.model.filelocal.FileLocal
import com.obrinex.iconchanger.theme.widget.data.repository.StorageLocalRepository
import com.obrinex.iconchanger.theme.widget.extensions.viewModelScopeIO
import com.obrinex.iconchanger.theme.widget.utils.DataState
import kotlinx.coroutines.Job

class WidgetViewModel(
    private val storageLocalRepository: StorageLocalRepository
) : ViewModel() {

    /**
     * Starts as true, so observers show loading before the first state arrives.
     */
    private val _loadingLiveData = MutableLiveData<Boolean>(true)
    private val _fetchFileLocalLiveData = MutableLiveData<List<FileLocal>>()

    val loadingLiveData: LiveData<Boolean> get() = _loadingLiveData
    val fetchFileLocalLiveData: LiveData<List<FileLocal>> get() = _fetchFileLocalLiveData

    /**
     * Returns the Job so a caller can cancel the collection. postValue lets the updates come from
     * any thread.
     */
    fun fetchFileLocalList(widgetType: String): Job = viewModelScopeIO {
        storageLocalRepository.fetchFileLocalList(widgetType).collect {
            when (it) {
                is DataState.Loading -> _loadingLiveData.postValue(true)
                is DataState.Error -> {
                    _loadingLiveData.postValue(false)
                    // On error the list becomes empty and loading stops, so observers still get a
                    // value.
                    _fetchFileLocalLiveData.postValue(arrayListOf())
                }

                is DataState.Success -> {
                    _loadingLiveData.postValue(false)
                    _fetchFileLocalLiveData.postValue(it.data)
                }
            }
        }
    }
}
