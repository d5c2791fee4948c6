/*
 * Gives the main screens theme, icon-pack and widget data from three repositories. Items for one
 * category come as Paging flows cached in viewModelScope. Category lists are collected from
 * repository DataState flows and published through three LiveData pairs, where null means the load
 * failed. The put*Download methods pass an item's id to its repository. The category and download
 * methods run inside viewModelScopeIO and return whatever that helper returns.
 */
package com.obrinex.iconchanger.theme.widget.screens.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.obrinex.iconchanger.theme.widget.data.model.category.Category
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconPack
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.data.model.widget.Widget
import com.obrinex.iconchanger.theme.widget.data.repository.IconRepository
import com.obrinex.iconchanger.theme.widget.data.repository.ThemeRepository
import com.obrinex.iconchanger.theme.widget.data.repository.WidgetRepository
import com.obrinex.iconchanger.theme.widget.extensions.viewModelScopeIO
import com.obrinex.iconchanger.theme.widget.utils.DataState

import kotlinx.coroutines.flow.Flow

class NetworkViewModel(
    private val themeRepository: ThemeRepository,
    private val iconRepository: IconRepository,
    private val widgetRepository: WidgetRepository
) : ViewModel() {
    /**
     * Each private MutableLiveData is written only in this class and exposed read-only through its
     * matching LiveData. Each holds no value until a get*Categories call posts one.
     */
    private val _liveThemeCategories = MutableLiveData<List<Category>?>()
    val liveThemeCategories: LiveData<List<Category>?> = _liveThemeCategories
    private val _liveIconCategories = MutableLiveData<List<Category>?>()
    val liveIconCategories: LiveData<List<Category>?> = _liveIconCategories
    private val _liveWidgetCategories = MutableLiveData<List<Category>?>()
    val liveWidgetCategories: LiveData<List<Category>?> = _liveWidgetCategories

    /**
     * cachedIn shares loaded pages among collectors of the returned flow until viewModelScope is
     * cleared. Each call builds a separate flow with its own cache.
     */
    fun getPagingThemeDataByCategoryIdFlow(categoryId: Long): Flow<PagingData<Theme>> {
        return themeRepository.getThemesFromAPIByCategoryIdFlow(categoryId)
            .cachedIn(viewModelScope)
    }

    fun getPagingIconDataByCategoryIdFlow(categoryId: Long): Flow<PagingData<IconPack>> {
        return iconRepository.getIconPacksFromAPIByCategoryIdFlow(categoryId)
            .cachedIn(viewModelScope)
    }
    fun getPagingWidgetDataByCategoryIdFlow(categoryId: Long): Flow<PagingData<Widget>> {
        return widgetRepository.getWidgetsFromAPIByCategoryIdFlow(categoryId)
            .cachedIn(viewModelScope)
    }

    /**
     * Loading states are ignored, so observers keep the previous value until an Error posts null
     * or a Success posts the list. postValue is used because it can be called from any thread.
     */
    fun getThemeCategories() = viewModelScopeIO {
        themeRepository.getThemeCategoriesFromAPIFlow().collect {
            when (it) {
                is DataState.Loading -> {}
                is DataState.Error -> {
                    _liveThemeCategories.postValue(null)
                }

                is DataState.Success -> {
                    _liveThemeCategories.postValue(it.data)
                }
            }
        }
    }

    /**
     * Handles states the same way as getThemeCategories but writes to liveIconCategories.
     */
    fun getIconCategories() = viewModelScopeIO {
        iconRepository.getIconCategoriesFromAPIFlow().collect {
            when (it) {
                is DataState.Loading -> {}
                is DataState.Error -> {
                    _liveIconCategories.postValue(null)
                }

                is DataState.Success -> {
                    _liveIconCategories.postValue(it.data)
                }
            }
        }
    }
    /**
     * Handles states the same way but writes to liveWidgetCategories, reacting to each state the
     * flow emits until the flow completes.
     */
    fun getWidgetCategories() = viewModelScopeIO {
        widgetRepository.getWidgetCategoriesFromAPIFlow().collect {
            when (it) {
                is DataState.Loading -> {}
                is DataState.Error -> {
                    _liveWidgetCategories.postValue(null)
                }

                is DataState.Success -> {
                    _liveWidgetCategories.postValue(it.data)
                }
            }
        }
    }

    /**
     * Only the pack id reaches the repository, and the rest of the IconPack is not used.
     */
    fun putIconDownload(iconPack: IconPack) = viewModelScopeIO {
        iconRepository.putIconDownload(iconPack.id)
    }
    fun putWidgetDownload(widget: Widget) = viewModelScopeIO {
        widgetRepository.putWidgetDownload(widget.id)
    }
    fun putThemeDownload(theme: Theme) = viewModelScopeIO {
        themeRepository.putThemeDownload(theme.id)
    }
}
