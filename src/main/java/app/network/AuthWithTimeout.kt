package app.network

import com.obrinex.iconchanger.theme.widget.data.model.auth.Auth

/**
 * Calls login directly, so this function adds no timeout of its own.
 */
internal suspend fun NetworkDataSource.AuthWithTimeout(): Auth? = login()
