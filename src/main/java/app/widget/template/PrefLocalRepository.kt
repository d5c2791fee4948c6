/*
 * Exposes the saved category and theme pack, read through Context extension functions, as flows
 * that emit Loading and then either Success or Failure.
 */
package app.widget.template

import android.content.Context
import com.obrinex.iconchanger.theme.widget.data.model.category.Category
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.wallpaper3.Result
import app.network2.getCategory
import app.network2.getThemePack

class PrefLocalRepository(
    private val context: Context,
) {
    fun getCategoryFlow(): Flow<Result<Category>> = flow {
        emit(Result.Loading)
        // Loading is emitted before the try, so it is sent even when the read fails. A missing
        // value is thrown as a NullPointerException only so that it is caught and emitted as
        // Failure.
        try {
            val category = context.getCategory()

            if(category != null) {
                emit(Result.Success(category))
            } else {
                throw NullPointerException("theme null")
            }
        } catch (e: Exception) {
            emit(Result.Failure(e))
        }
    }

    fun getThemePackFlow(): Flow<Result<Theme>> = flow {
        emit(Result.Loading)
        try {
            val theme = context.getThemePack()
            if(theme != null) {
                emit(Result.Success(theme))
            } else {
                throw NullPointerException("theme null")
            }
        } catch(e: Exception) {
            emit(Result.Failure(e))
        }
    }
}
