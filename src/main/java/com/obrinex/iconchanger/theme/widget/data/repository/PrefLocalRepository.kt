/*
 * Reads the saved theme and icon pack through Context extension functions and wraps each in a cold
 * flow of states. Each flow emits Loading, then Success with the stored value, or Error when the
 * read returns null or throws.
 */
package com.obrinex.iconchanger.theme.widget.data.repository

import android.content.Context
import com.obrinex.iconchanger.theme.widget.data.model.icon.IconPack
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.preferences.getIconPackFromPref
import com.obrinex.iconchanger.theme.widget.preferences.getThemePackFromPref
import com.obrinex.iconchanger.theme.widget.utils.DataState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PrefLocalRepository(
    private val context: Context
) {

    suspend fun getThemePackFlow(): Flow<DataState<Theme>> = flow {
        emit(DataState.Loading)
        try {
            // A null result is turned into a NullPointerException, so a missing value reaches the
            // same Error emission as a failed read.
            val themeId = context.getThemePackFromPref() ?: throw NullPointerException("theme null")
            emit(DataState.Success(themeId))
        } catch (e: Exception) {
            emit(DataState.Error(e))
        }
    }

    suspend fun getIconPackFlow(): Flow<DataState<IconPack>> = flow {
        emit(DataState.Loading)
        try {
            // This uses the same null-to-exception step as the theme read, so a missing icon pack
            // ends in Error rather than in a Success with no value.
            val iconPack = context.getIconPackFromPref() ?: throw NullPointerException("icon null")
            emit(DataState.Success(iconPack))
        } catch (e: Exception) {
            emit(DataState.Error(e))
        }
    }
}
