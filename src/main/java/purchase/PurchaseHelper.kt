package purchase

import androidx.lifecycle.ViewModel
import com.obrinex.iconchanger.theme.widget.data.model.theme.Theme
import com.obrinex.iconchanger.theme.widget.data.repository.ThemeRepository
import com.obrinex.iconchanger.theme.widget.extensions.viewModelScopeIO

/**
 * The get-theme screen's "get" step: the chosen theme is reported to the content server once per
 * screen; the parts of the theme are unlocked (Pro, coins or ad) on the install screen.
 */
class PurchaseHelper(private val themeRepository: ThemeRepository) : ViewModel() {

    private val purchasedIds = mutableSetOf<Long>()

    fun purchase(theme: Theme) {
        if (!purchasedIds.add(theme.id)) return
        viewModelScopeIO {
            try {
                themeRepository.putThemeDownload(theme.id)
            } catch (e: Exception) {
                // an unreachable server leaves the counter as it is
            }
        }
    }
}
