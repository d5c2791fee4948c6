/*
 * Loads the theme pack and then the install result inside viewModelScope and publishes them
 * through read-only LiveData with postValue.
 */
package app.shortcut.success

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.network2.getInstallResult
import app.network2.getThemePack
import app.util.viewModelScope
import com.obrinex.iconchanger.theme.widget.data.model.install.InstallResult
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme

class SuccessViewModel : ViewModel() {

    private val mutableTheme = MutableLiveData<Theme>()
    val theme: LiveData<Theme> = mutableTheme

    private val mutableInstallResult = MutableLiveData<Pair<Theme?, InstallResult>?>(null)
    val installResult: LiveData<Pair<Theme?, InstallResult>?> = mutableInstallResult

    fun loadData(context: Context) = viewModelScope {
        val theme = context.getThemePack()
        theme?.let { mutableTheme.postValue(it) }

        val installResult = context.getInstallResult()
        // The install result is posted paired with the theme, which may be null; a null install
        // result posts nothing, leaving installResult at its initial null.
        installResult?.let { mutableInstallResult.postValue(theme to it) }
    }
}
